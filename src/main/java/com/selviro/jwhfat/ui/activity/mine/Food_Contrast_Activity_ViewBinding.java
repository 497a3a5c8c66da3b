/*
 * Connects Food_Contrast_Activity's view fields to views in its layout and routes taps on the two
 * food labels to onViewClicked. The constructor looks up each id under a source view and assigns
 * the result into the activity's fields, throwing if a required view is absent or of the wrong
 * type. unbind reverses this by nulling those fields and detaching the two click listeners.
 * Binding must happen before the activity uses its views, and unbind may run only once.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class Food_Contrast_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private Food_Contrast_Activity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after that field
   * is nulled.
   */
  private View tvFoodLeftView;
  private View tvFoodRightView;

  @UiThread
  public Food_Contrast_Activity_ViewBinding(Food_Contrast_Activity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Food_Contrast_Activity_ViewBinding(final Food_Contrast_Activity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // Looked up untyped first because the same view is needed both as the typed field and as the
    // listener's host.
    view = Utils.findRequiredView(source, R.id.tv_food_left, "field 'tvFoodLeft' and method 'onViewClicked'");
    target.tvFoodLeft = Utils.castView(view, R.id.tv_food_left, "field 'tvFoodLeft'", TextView.class);
    tvFoodLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap does not open
    // the food library twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the left label; both taps reach onViewClicked, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_food_right, "field 'tvFoodRight' and method 'onViewClicked'");
    target.tvFoodRight = Utils.castView(view, R.id.tv_food_right, "field 'tvFoodRight'", TextView.class);
    tvFoodRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CircleImageView.class);
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    target.civRight = Utils.findRequiredViewAsType(source, R.id.civ_right, "field 'civRight'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Food_Contrast_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.tvFoodLeft = null;
    target.tvFoodRight = null;
    target.header = null;
    target.rvContent = null;
    target.refresh = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.tvWrongContent = null;
    target.llLoadWrong = null;
    target.civRight = null;

    // Detaching the listeners stops the views from reaching the activity through the click
    // callbacks.
    tvFoodLeftView.setOnClickListener(null);
    tvFoodLeftView = null;
    tvFoodRightView.setOnClickListener(null);
    tvFoodRightView = null;
  }
}
