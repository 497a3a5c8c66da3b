/*
 * Connects a BabyholdActivity's view fields to views in a layout and sends clicks from four views
 * to the activity's onClick. unbind then clears those fields and listeners. The constructor looks
 * up each required id under the source view and casts it to the field's type. Clicks go through
 * DebouncingOnClickListener. The four clickable views are also kept in this object, so unbind can
 * remove their listeners. unbind works only once, because a second call throws.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class BabyholdActivity_ViewBinding implements Unbinder {
  private BabyholdActivity target;

  /**
   * These fields hold the clickable views, including the toolbar back view, which has no field on
   * the activity, so unbind can reach each of them to clear its listener.
   */
  private View viewTvBabyAgain;
  private View viewTvBabyNext;
  private View viewIvSpeak;
  private View viewLlToolBarBack;

  @UiThread
  public BabyholdActivity_ViewBinding(BabyholdActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyholdActivity_ViewBinding(final BabyholdActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field or method, so the error raised for a missing view
    // points at the member that needed it.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'tbTitle'", TextView.class);
    target.babyholdWeight = Utils.findRequiredViewAsType(source, R.id.babyhold_weight, "field 'babyholdWeight'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.ivPerpare = Utils.findRequiredViewAsType(source, R.id.iv_prepare, "field 'ivPerpare'", ImageView.class);
    // The view is found first and cast separately because the same view object is also needed
    // untyped to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_baby_again, "field 'tvAgain' and method 'onClick'");
    target.tvAgain = Utils.castView(view, R.id.tv_baby_again, "field 'tvAgain'", TextView.class);
    viewTvBabyAgain = view;
    // All four listeners call the same onClick, so the activity must tell the views apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby_next, "field 'tvBabyNext' and method 'onClick'");
    target.tvBabyNext = Utils.castView(view, R.id.tv_baby_next, "field 'tvBabyNext'", TextView.class);
    viewTvBabyNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBabyNext = Utils.findRequiredViewAsType(source, R.id.ll_baby_next, "field 'llBabyNext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'onClick'");
    target.ivSpeak = Utils.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    viewIvSpeak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view is bound only for its click and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_tool_bar_back, "method 'onClick'");
    viewLlToolBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyholdActivity target = this.target;
    // A null target marks bindings already cleared, which makes a second unbind call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.babyholdWeight = null;
    target.tv_unit = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.ivPerpare = null;
    target.tvAgain = null;
    target.tvBabyNext = null;
    target.llBabyNext = null;
    target.ivSpeak = null;

    // The anonymous listeners capture target, so clearing them drops the views' references back to
    // the activity.
    viewTvBabyAgain.setOnClickListener(null);
    viewTvBabyAgain = null;
    viewTvBabyNext.setOnClickListener(null);
    viewTvBabyNext = null;
    viewIvSpeak.setOnClickListener(null);
    viewIvSpeak = null;
    viewLlToolBarBack.setOnClickListener(null);
    viewLlToolBarBack = null;
  }
}
