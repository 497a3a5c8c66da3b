/*
 * Wires HomeFragment's views: display fields receive their views by id, and ten views get
 * listeners that all forward to the fragment's onViewClicked. One of those views also forwards
 * long presses to onLongClick. unbind nulls the fragment fields and then removes every listener.
 * It reaches the listened views through fields kept in this binding, because five of them have no
 * fragment field at all. target is non-null only between construction and the first unbind.
 */
package com.selviro.jwhfat.ui.fragment.weight_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only for unbind. The arrow, back, audio-test and two button views have no fragment field,
   * so these fields are the binding's only way to reach them again.
   */
  private View ivHeadView;
  private View tvNickNameView;
  private View homeTalklayView;
  private View ivSpeakView;
  private View llBabyHoldView;
  private View llArrowView;
  private View llToolBarBackView;
  private View llAudioTestView;
  private View btnWeightChangeUserView;
  private View btnWeightConfirmView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The field and the handler share one lookup. castView then checks that the view is a
    // CircleImageView and fails, naming the field, if the layout uses another class.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    ivHeadView = view;
    // Each anonymous listener captures the final target parameter, which is why the constructor
    // declares it final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tv_nick_name' and method 'onViewClicked'");
    target.tv_nick_name = Utils.castView(view, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ids from here to home_talk are bound for display only and get no listener.
    target.homeBody = Utils.findRequiredViewAsType(source, R.id.home_body, "field 'homeBody'", TextView.class);
    target.homeBodytxt = Utils.findRequiredViewAsType(source, R.id.home_bodytxt, "field 'homeBodytxt'", TextView.class);
    target.homeTime = Utils.findRequiredViewAsType(source, R.id.home_time, "field 'homeTime'", TextView.class);
    target.homeWeightChangeTv = Utils.findRequiredViewAsType(source, R.id.homeWeightChangeTv, "field 'homeWeightChangeTv'", TextView.class);
    target.homeVaryimg = Utils.findRequiredViewAsType(source, R.id.home_varyimg, "field 'homeVaryimg'", ImageView.class);
    target.homeBmi = Utils.findRequiredViewAsType(source, R.id.home_bmi, "field 'homeBmi'", TextView.class);
    target.homeBmitxt = Utils.findRequiredViewAsType(source, R.id.home_bmitxt, "field 'homeBmitxt'", TextView.class);
    target.homeFat = Utils.findRequiredViewAsType(source, R.id.home_fat, "field 'homeFat'", TextView.class);
    target.homeFattxt = Utils.findRequiredViewAsType(source, R.id.home_fattxt, "field 'homeFattxt'", TextView.class);
    target.homeTalk = Utils.findRequiredViewAsType(source, R.id.home_talk, "field 'homeTalk'", TextView.class);
    // The talk layout is both a field and a click source, so it takes the same lookup-cast-listen
    // sequence as the head image.
    view = Utils.findRequiredView(source, R.id.home_talklay, "field 'homeTalklay' and method 'onViewClicked'");
    target.homeTalklay = Utils.castView(view, R.id.home_talklay, "field 'homeTalklay'", LinearLayout.class);
    homeTalklayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Another display-only group: the weighing area, the prepare image, and the tips and status
    // text.
    target.rlWeighting = Utils.findRequiredViewAsType(source, R.id.rl_weighting, "field 'rlWeighting'", RelativeLayout.class);
    target.ivPrepare = Utils.findRequiredViewAsType(source, R.id.iv_prepare, "field 'ivPrepare'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_weight_tips, "field 'tvTips'", TextView.class);
    target.tvWeightStatus = Utils.findRequiredViewAsType(source, R.id.tv_weight_status, "field 'tvWeightStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'onViewClicked'");
    target.ivSpeak = Utils.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    ivSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_hold, "field 'llBabyHold' and method 'onViewClicked'");
    target.llBabyHold = Utils.castView(view, R.id.ll_baby_hold, "field 'llBabyHold'", LinearLayout.class);
    llBabyHoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The field spelling llWeightConfitm and the id spelling ll_weight_confrim differ. Only the id
    // string decides which view is found.
    target.llWeightConfitm = Utils.findRequiredViewAsType(source, R.id.ll_weight_confrim, "field 'llWeightConfitm'", LinearLayout.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.changeWeightTv = Utils.findRequiredViewAsType(source, R.id.changeWeightTv, "field 'changeWeightTv'", TextView.class);
    // Bound for clicks only. No fragment field receives this view, so the fragment can reach it
    // only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onViewClicked'");
    llArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tool_bar_back, "method 'onViewClicked'");
    llToolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view carries two handlers. Android offers a long press to onLongClick first. If
    // target.onLongClick returns true, the press is consumed and no click follows; if it returns
    // false, the click listener still fires when the finger lifts.
    view = Utils.findRequiredView(source, R.id.ll_audio_test, "method 'onViewClicked' and method 'onLongClick'");
    llAudioTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        return target.onLongClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weight_change_user, "method 'onViewClicked'");
    btnWeightChangeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weight_confirm, "method 'onViewClicked'");
    btnWeightConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Checking before clearing makes a second unbind call throw IllegalStateException instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here. The click-only views were never stored
    // in the fragment, so they do not appear in this block.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.homeBody = null;
    target.homeBodytxt = null;
    target.homeTime = null;
    target.homeWeightChangeTv = null;
    target.homeVaryimg = null;
    target.homeBmi = null;
    target.homeBmitxt = null;
    target.homeFat = null;
    target.homeFattxt = null;
    target.homeTalk = null;
    target.homeTalklay = null;
    target.rlWeighting = null;
    target.ivPrepare = null;
    target.tvTips = null;
    target.tvWeightStatus = null;
    target.ivSpeak = null;
    target.llBabyHold = null;
    target.ivArrow = null;
    target.llWeightConfitm = null;
    target.tv_unit = null;
    target.changeWeightTv = null;

    // Listeners are removed through the binding's own view fields, since the fragment fields are
    // already null by this point. Leaving one set would keep a reference to the fragment alive
    // through the captured target.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    homeTalklayView.setOnClickListener(null);
    homeTalklayView = null;
    ivSpeakView.setOnClickListener(null);
    ivSpeakView = null;
    llBabyHoldView.setOnClickListener(null);
    llBabyHoldView = null;
    llArrowView.setOnClickListener(null);
    llArrowView = null;
    llToolBarBackView.setOnClickListener(null);
    llToolBarBackView = null;
    llAudioTestView.setOnClickListener(null);
    // The audio-test view is the only one given two listeners, so both are cleared before the
    // reference is dropped.
    llAudioTestView.setOnLongClickListener(null);
    llAudioTestView = null;
    btnWeightChangeUserView.setOnClickListener(null);
    btnWeightChangeUserView = null;
    btnWeightConfirmView.setOnClickListener(null);
    btnWeightConfirmView = null;
  }
}
