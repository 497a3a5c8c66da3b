/*
 * Connects FoodRecommendActivity's bound fields to the views in its layout and sends clicks on
 * five of them to onViewClicked. The constructor looks up each id under the source view, fails
 * when one is missing, and keeps the clickable views so that unbind can later remove their
 * listeners and null every field. After unbind the activity's view fields are null, and a second
 * unbind throws.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class FoodRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private FoodRecommendActivity target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners.
   */
  private View viewImgRightClick;

  private View viewImgLeft;

  private View viewTvDate;

  private View viewImgRight;

  private View viewLlChoiceData;

  @UiThread
  public FoodRecommendActivity_ViewBinding(FoodRecommendActivity target) {
    // When no source is given, lookups start from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodRecommendActivity_ViewBinding(final FoodRecommendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this field description when the id is
    // absent, so a layout missing any of these views fails at bind time and not at first use.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewImgRightClick = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread enables it again
    // after handling one, so taps delivered together reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    viewImgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_data, "field 'llChoiceData' and method 'onViewClicked'");
    target.llChoiceData = Utils.castView(view, R.id.ll_choice_data, "field 'llChoiceData'", RelativeLayout.class);
    viewLlChoiceData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodRecommendActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.imgLeft = null;
    target.tvDate = null;
    target.imgRight = null;
    target.rvContent = null;
    target.llChoiceData = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    viewImgRightClick.setOnClickListener(null);
    viewImgRightClick = null;
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
    viewLlChoiceData.setOnClickListener(null);
    viewLlChoiceData = null;
  }
}
