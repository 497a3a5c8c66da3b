/*
 * Binds JumpStartActivity's views and routes clicks on nine of them to its single onClick method,
 * each through a debouncing listener. Views that are both a field and a click source are found
 * with findRequiredView and then cast, so one lookup serves both. Display-only views use
 * findRequiredViewAsType, while two click-only rows get no field on the activity. Each clickable
 * view is also held here, so that unbind() can null all 24 activity fields and then detach every
 * listener. A second call to unbind() throws.
 */
package com.selviro.jwhfat.ui.activity.jump;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;

public class JumpStartActivity_ViewBinding implements Unbinder {
  private JumpStartActivity target;

  /**
   * Each field holds one clicked view so unbind can detach its listener; tvReconnectView and
   * llArrowView are the only way those two rows are reached.
   */
  private View ivContinueView;
  private View ivStopView;
  private View tvCountTimeView;
  private View tvStartJumpView;
  private View tvNickNameView;
  private View ivHeadView;
  private View ivSpeakView;
  private View tvReconnectView;
  private View llArrowView;

  /**
   * Looks views up from the window's decor view, so the layout must be set before this constructor
   * runs.
   */
  public JumpStartActivity_ViewBinding(JumpStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Construction stops at the first missing or wrongly typed id, leaving the target only partly
   * bound.
   */
  public JumpStartActivity_ViewBinding(final JumpStartActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.iv_continue, "field 'ivContinue' and method 'onClick'");
    // castView checks the found view's type against ImageView without a second lookup.
    target.ivContinue = Utils.castView(view, R.id.iv_continue, "field 'ivContinue'", ImageView.class);
    ivContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, which must branch on the view id to act per
        // control.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop, "field 'ivStop' and method 'onClick'");
    target.ivStop = Utils.castView(view, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    ivStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id tv_count_time is stored in the field tvCountDown.
    view = Utils.findRequiredView(source, R.id.tv_count_time, "field 'tvCountDown' and method 'onClick'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_time, "field 'tvCountDown'", TextView.class);
    tvCountTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvStartCount is display-only, so no click listener or held view is needed.
    target.tvStartCount = Utils.findRequiredViewAsType(source, R.id.tv_start_count, "field 'tvStartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_jump, "field 'tvStartJump' and method 'onClick'");
    target.tvStartJump = Utils.castView(view, R.id.tv_start_jump, "field 'tvStartJump'", TextView.class);
    tvStartJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onClick'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These rows and labels are looked up only to be shown, hidden or updated by the activity.
    target.llStartCountDown = Utils.findRequiredViewAsType(source, R.id.ll_start_count_down, "field 'llStartCountDown'", LinearLayout.class);
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.llConnectDevice = Utils.findRequiredViewAsType(source, R.id.ll_connect_device, "field 'llConnectDevice'", LinearLayout.class);
    target.llConnectError = Utils.findRequiredViewAsType(source, R.id.ll_connect_error, "field 'llConnectError'", LinearLayout.class);
    target.llConnectSuccess = Utils.findRequiredViewAsType(source, R.id.ll_connect_success, "field 'llConnectSuccess'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvJumpCount = Utils.findRequiredViewAsType(source, R.id.tv_jump_count, "field 'tvJumpCount'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    // The field keeps the underscore name iv_head, unlike the activity's other camel-case fields.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Battery, connection status, target and used-time views are display-only bindings.
    target.tvBatteryLevel = Utils.findRequiredViewAsType(source, R.id.tv_battery_level, "field 'tvBatteryLevel'", TextView.class);
    target.icBatteryLevel = Utils.findRequiredViewAsType(source, R.id.ic_battery_level, "field 'icBatteryLevel'", ImageView.class);
    target.ivConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'ivConnectStatus'", ImageView.class);
    target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tvConnectStatus'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.llUsedTime = Utils.findRequiredViewAsType(source, R.id.ll_used_time, "field 'llUsedTime'", LinearLayout.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'onClick'");
    target.ivSpeak = Utils.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    ivSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // The reconnect row exists only as a click source; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.tv_reconnect, "method 'onClick'");
    tvReconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The arrow row is clickable, while the arrow image inside it is bound separately as ivArrow
    // with no listener.
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onClick'");
    llArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JumpStartActivity target = this.target;
    // A repeated unbind is reported as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // All 24 fields set in the constructor are nulled, so the activity stops holding views after
    // unbinding.
    target.ivContinue = null;
    target.ivStop = null;
    target.tvCountDown = null;
    target.tvStartCount = null;
    target.tvStartJump = null;
    target.tvNickName = null;
    target.llStartCountDown = null;
    target.llJump = null;
    target.llConnectDevice = null;
    target.llConnectError = null;
    target.llConnectSuccess = null;
    target.ivArrow = null;
    target.tvJumpCount = null;
    target.tvKcal = null;
    target.iv_head = null;
    target.tvBatteryLevel = null;
    target.icBatteryLevel = null;
    target.ivConnectStatus = null;
    target.tvConnectStatus = null;
    target.tvTarget = null;
    target.llUsedTime = null;
    target.tvUsedTime = null;
    target.ivSpeak = null;
    target.appToolbar = null;

    // Listeners are removed from the held views, which are then dropped, so no released view can
    // call back into the activity.
    ivContinueView.setOnClickListener(null);
    ivContinueView = null;
    ivStopView.setOnClickListener(null);
    ivStopView = null;
    tvCountTimeView.setOnClickListener(null);
    tvCountTimeView = null;
    tvStartJumpView.setOnClickListener(null);
    tvStartJumpView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivSpeakView.setOnClickListener(null);
    ivSpeakView = null;
    tvReconnectView.setOnClickListener(null);
    tvReconnectView = null;
    llArrowView.setOnClickListener(null);
    llArrowView = null;
  }
}
