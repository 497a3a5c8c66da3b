/*
 * Binds a BodyWeightActivity's view fields to views found by id under a root view, and routes taps
 * on eleven of those views to the activity's one onViewClicked(View) method. The constructor does
 * every lookup and listener setup in one pass. unbind() undoes it in a fixed order: null the
 * activity's fields, detach each listener, then drop the stored view references. A binding is
 * meant to be unbound once; the target field doubles as the "still bound" flag.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.WeightStatusView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.SpreadView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.UnitSwitchView;

/**
 * Implements ButterKnife's Unbinder so the owner can release all view references through one
 * unbind() call, usually when the activity is destroyed.
 */
public class BodyWeightActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that to reject a
   * second call.
   */
  private BodyWeightActivity target;

  /**
   * These eleven fields hold the views that got a click listener, so unbind() can clear those
   * listeners later. Five of them (tvFinish, llArrow, btnWeightChangeUser, tvWeightAgain,
   * tvAddWeightRecord) have no matching field on the activity, so this class holds their only
   * reference here.
   */
  private View ivHeadView;
  private View tvNickNameView;
  private View ivVoiceView;
  private View slBabyHoldView;
  private View slReconnectView;
  private View slWeightConfirmView;
  private View tvFinishView;
  private View llArrowView;
  private View btnWeightChangeUserView;
  private View tvWeightAgainView;
  private View tvAddWeightRecordView;

  /**
   * Searches from the window's decor view, so the activity's content must already be inflated (for
   * example by setContentView) before this runs, or the required lookups below fail.
   */
  public BodyWeightActivity_ViewBinding(BodyWeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's required variants. A missing id, or a view of the wrong class,
   * throws at once with the quoted description naming the field or method. A broken layout
   * therefore surfaces here, not later as a null field.
   */
  public BodyWeightActivity_ViewBinding(final BodyWeightActivity target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a typed field and a click listener.
    View view;
    // Fields that only need a typed reference use findRequiredViewAsType, which does the lookup
    // and cast in one call.
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // Views that are both a field and a click target are looked up untyped first. The same View
    // object can then be cast into the activity field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind() clears the listener. DebouncingOnClickListener ignores a further click that
    // arrives before it re-arms after the previous one, so a quick double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same handler and pass the tapped view. The activity must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onViewClicked'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.rlWeighting = Utils.findRequiredViewAsType(source, R.id.rl_weighting, "field 'rlWeighting'", RelativeLayout.class);
    target.ivPrepare = Utils.findRequiredViewAsType(source, R.id.iv_prepare, "field 'ivPrepare'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_weight_tips, "field 'tvTips'", TextView.class);
    target.tvWeightStatus = Utils.findRequiredViewAsType(source, R.id.tv_weight_status, "field 'tvWeightStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_baby_hold, "field 'slBabyHold' and method 'onViewClicked'");
    target.slBabyHold = Utils.castView(view, R.id.sl_baby_hold, "field 'slBabyHold'", ShadowLayout.class);
    slBabyHoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivBlueStatus = Utils.findRequiredViewAsType(source, R.id.iv_blue_status, "field 'ivBlueStatus'", ImageView.class);
    target.loadingConnect = Utils.findRequiredViewAsType(source, R.id.loading_connect, "field 'loadingConnect'", AVLoadingIndicatorView.class);
    target.llWeightConfitm = Utils.findRequiredViewAsType(source, R.id.ll_weight_confrim, "field 'llWeightConfitm'", LinearLayout.class);
    target.llBabyWeightConfrim = Utils.findRequiredViewAsType(source, R.id.ll_baby_weight_confrim, "field 'llBabyWeightConfrim'", LinearLayout.class);
    target.llConnectDevices = Utils.findRequiredViewAsType(source, R.id.ll_connect_device, "field 'llConnectDevices'", LinearLayout.class);
    target.llConnectError = Utils.findRequiredViewAsType(source, R.id.ll_connect_error, "field 'llConnectError'", LinearLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.spreadView = Utils.findRequiredViewAsType(source, R.id.spread, "field 'spreadView'", SpreadView.class);
    target.ivSpreadBg = Utils.findRequiredViewAsType(source, R.id.iv_spread_bg, "field 'ivSpreadBg'", ImageView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", RelativeLayout.class);
    target.unitSwitchView = Utils.findRequiredViewAsType(source, R.id.unit_swtich_view, "field 'unitSwitchView'", UnitSwitchView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.statusViewBodyfat = Utils.findRequiredViewAsType(source, R.id.status_view_bodyfat, "field 'statusViewBodyfat'", WeightStatusView.class);
    target.statusViewHeart = Utils.findRequiredViewAsType(source, R.id.status_view_heart, "field 'statusViewHeart'", WeightStatusView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sl_reconnect, "field 'slReconnect' and method 'onViewClicked'");
    target.slReconnect = Utils.castView(view, R.id.sl_reconnect, "field 'slReconnect'", ShadowLayout.class);
    slReconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivConnectErrorLogo = Utils.findRequiredViewAsType(source, R.id.iv_connect_error_logo, "field 'ivConnectErrorLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sl_weight_confirm, "field 'slWeightConfirm' and method 'onViewClicked'");
    target.slWeightConfirm = Utils.castView(view, R.id.sl_weight_confirm, "field 'slWeightConfirm'", ShadowLayout.class);
    slWeightConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivConnectDevice = Utils.findRequiredViewAsType(source, R.id.iv_connect_device, "field 'ivConnectDevice'", ImageView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_weight_tips2, "field 'tvTips2'", TextView.class);
    // Click-only view: no activity field is assigned, and the description names only the method.
    // tvFinishView is the sole stored reference.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only pattern for the arrow container. The arrow image itself was bound separately
    // as ivArrow, without a listener.
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onViewClicked'");
    llArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weight_change_user, "method 'onViewClicked'");
    btnWeightChangeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight_again, "method 'onViewClicked'");
    tvWeightAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last click-only binding; its stored reference is cleared at the end of unbind().
    view = Utils.findRequiredView(source, R.id.tv_add_weight_record, "method 'onViewClicked'");
    tvAddWeightRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method still works
    // on the activity while the binding already counts as released.
    BodyWeightActivity target = this.target;
    // A second unbind() call throws here instead of failing on a null view reference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step. If a later line threw, the binding would still count as
    // released and could not be unbound again.
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer keeps the view tree
    // alive. Activity code that reads these fields after unbind() sees null.
    target.appToolbar = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvWeight = null;
    target.rlWeighting = null;
    target.ivPrepare = null;
    target.tvTips = null;
    target.tvWeightStatus = null;
    target.ivVoice = null;
    target.slBabyHold = null;
    target.ivArrow = null;
    target.ivBlueStatus = null;
    target.loadingConnect = null;
    target.llWeightConfitm = null;
    target.llBabyWeightConfrim = null;
    target.llConnectDevices = null;
    target.llConnectError = null;
    target.tv_unit = null;
    target.tvTemperature = null;
    target.spreadView = null;
    target.ivSpreadBg = null;
    target.layoutMain = null;
    target.unitSwitchView = null;
    target.tvSymbol = null;
    target.statusViewBodyfat = null;
    target.statusViewHeart = null;
    target.ivBackground = null;
    target.slReconnect = null;
    target.ivConnectErrorLogo = null;
    target.slWeightConfirm = null;
    target.ivConnectDevice = null;
    target.tvTips2 = null;

    // Listeners are removed before the references are dropped. Each listener still points at the
    // activity through its captured target. Clearing it stops a view that outlives the activity
    // from keeping it alive or calling onViewClicked on it.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    slBabyHoldView.setOnClickListener(null);
    slBabyHoldView = null;
    slReconnectView.setOnClickListener(null);
    slReconnectView = null;
    slWeightConfirmView.setOnClickListener(null);
    slWeightConfirmView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llArrowView.setOnClickListener(null);
    llArrowView = null;
    btnWeightChangeUserView.setOnClickListener(null);
    btnWeightChangeUserView = null;
    tvWeightAgainView.setOnClickListener(null);
    tvWeightAgainView = null;
    // Final step. After it, neither the activity nor this object holds any of the bound views.
    tvAddWeightRecordView.setOnClickListener(null);
    tvAddWeightRecordView = null;
  }
}
