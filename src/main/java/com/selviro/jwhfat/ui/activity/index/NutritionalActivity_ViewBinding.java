/*
 * Connects NutritionalActivity's annotated fields to views found under a root view, and routes
 * taps on the two arrows, the report label and the date label to its OnClick method. The
 * constructor looks up each id, casting to the field's type, and keeps the four clickable views so
 * that unbind can detach their listeners later. unbind clears all ten fields and the four
 * listeners, and may run only once per binding.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class NutritionalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private NutritionalActivity target;

  /**
   * This and the next three fields are kept only so unbind can remove their listeners.
   */
  private View viewImgLeft;

  private View viewImgRight;

  private View viewTvCheckReport;

  private View viewTvDate;

  @UiThread
  public NutritionalActivity_ViewBinding(NutritionalActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NutritionalActivity_ViewBinding(final NutritionalActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the quoted field name in the message, while
    // the AsType and castView calls also check the view's class.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'OnClick'");
    target.img_left = Utils.castView(view, R.id.img_left, "field 'img_left'", ImageView.class);
    viewImgLeft = view;
    // DebouncingOnClickListener filters out rapid repeat taps, then passes the clicked view to
    // OnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'OnClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_report, "field 'tvCheckReport' and method 'OnClick'");
    target.tvCheckReport = Utils.castView(view, R.id.tv_check_report, "field 'tvCheckReport'", TextView.class);
    viewTvCheckReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'OnClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvNutritionData = Utils.findRequiredViewAsType(source, R.id.rv_nutrition_data, "field 'rvNutritionData'", RecyclerView.class);
    target.tvContentCalorie = Utils.findRequiredViewAsType(source, R.id.tv_content_Calorie, "field 'tvContentCalorie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritionalActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.toolBar = null;
    target.img_left = null;
    target.img_right = null;
    target.tvCheckReport = null;
    target.tvDate = null;
    target.rvNutritionData = null;
    target.tvContentCalorie = null;

    // Detaching the listeners stops these views from keeping a reference to the activity through
    // the anonymous listener classes.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
    viewTvCheckReport.setOnClickListener(null);
    viewTvCheckReport = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
  }
}
