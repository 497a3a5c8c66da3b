/*
 * Connects FoodLibraryActivity's annotated fields to the views of activity_food_library, looking
 * each one up by id from the given root. Only the search row gets a click listener, which calls
 * onViewClicked with no arguments. unbind nulls the fields and removes that listener.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class FoodLibraryActivity_ViewBinding implements Unbinder {
  private FoodLibraryActivity target;

  private View viewLlSearch;

  @UiThread
  public FoodLibraryActivity_ViewBinding(FoodLibraryActivity target) {
    // Uses the window's decor view as the root for finding the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodLibraryActivity_ViewBinding(final FoodLibraryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain every bound id.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tbFood = Utils.findRequiredViewAsType(source, R.id.tb_food, "field 'tbFood'", TabLayout.class);
    target.vpFood = Utils.findRequiredViewAsType(source, R.id.vp_food, "field 'vpFood'", ViewPager.class);
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    // The debouncing listener filters out quick repeat taps. The handler takes no view because
    // only one view uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodLibraryActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.toolBar = null;
    target.tbFood = null;
    target.vpFood = null;
    target.viewSystem = null;
    target.ivRight = null;
    target.etSearch = null;
    target.llSearch = null;

    // Removing the listener drops the view's reference back to the activity.
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
