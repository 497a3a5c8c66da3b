/*
 * Connects the food library screen's views to the activity's fields and sends clicks on three of
 * them to one handler. The constructor looks up each id under the given root view and fails if one
 * is missing or of another type. It keeps the clickable views so that unbind can later remove
 * their listeners. unbind clears every field on the activity and may run only once.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Binds the food library views and sends clicks on the search bar, save text and food-car icon to
 * onViewClicked.
 */
public class FoodLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private FoodLibraryActivity target;

  /**
   * The clickable views are also kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View llSearchView;

  private View tvSaveView;

  private View ivFoodCarView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups fail.
   */
  public FoodLibraryActivity_ViewBinding(FoodLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodLibraryActivity_ViewBinding(final FoodLibraryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested class. A
    // layout change that drops or retypes one of these views therefore fails when binding, not
    // later.
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    target.tvTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_food_total_kcal, "field 'tvTotalKcal'", TextView.class);
    target.relaFoodCar = Utils.findRequiredViewAsType(source, R.id.rala_food_car, "field 'relaFoodCar'", RelativeLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs a reset posted
    // after the first one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbFood = Utils.findRequiredViewAsType(source, R.id.tb_food, "field 'tbFood'", TabLayout.class);
    target.vpFood = Utils.findRequiredViewAsType(source, R.id.vp_food, "field 'vpFood'", ViewPager.class);
    // The food-car icon is wired for clicks only and has no field on the activity, so unbind only
    // clears its listener.
    view = Utils.findRequiredView(source, R.id.iv_food_car, "method 'onViewClicked'");
    ivFoodCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FoodLibraryActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodCount = null;
    target.appToolbar = null;
    target.tvTotalKcal = null;
    target.relaFoodCar = null;
    target.layoutMain = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvSave = null;
    target.tbFood = null;
    target.vpFood = null;

    // Removing the listeners leaves no click handler on these views that still points back at the
    // activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivFoodCarView.setOnClickListener(null);
    ivFoodCarView = null;
  }
}
