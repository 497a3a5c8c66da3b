/*
 * Binds the meal library screen's views to fields of MealLibraryActivity and sends clicks on the
 * search bar, the save text and the food cart icon to its onViewClicked method. The constructor
 * looks up each view by id in the source view and casts it where a field needs a specific type. It
 * keeps the three clickable views in its own fields so that unbind can later remove their
 * listeners. unbind works once: it nulls the target first, then clears every bound field and
 * listener, so a second call throws.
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

public class MealLibraryActivity_ViewBinding implements Unbinder {
  private MealLibraryActivity target;

  private View llSearchView;

  private View tvSaveView;

  private View ivFoodCarView;

  /**
   * This form binds against the activity's decor view, so the content view must already be set. If
   * any required view is missing from that tree, the lookup throws.
   */
  public MealLibraryActivity_ViewBinding(MealLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MealLibraryActivity_ViewBinding(final MealLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.tbFood = Utils.findRequiredViewAsType(source, R.id.tb_food, "field 'tbFood'", TabLayout.class);
    target.vpFood = Utils.findRequiredViewAsType(source, R.id.vp_food, "field 'vpFood'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    // ll_search is both a field and a click source, so it is found once untyped and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // handled, so rapid taps call onViewClicked once.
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
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_food_total_kcal, "field 'tvTotalKcal'", TextView.class);
    target.relaFoodCar = Utils.findRequiredViewAsType(source, R.id.rala_food_car, "field 'relaFoodCar'", RelativeLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // iv_food_car has no field on the activity; only its listener is bound, so this view is kept
    // only in ivFoodCarView.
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
    MealLibraryActivity target = this.target;
    // Clearing this.target before anything else makes a repeated unbind fail at once instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFood = null;
    target.vpFood = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvSave = null;
    target.layoutMain = null;
    target.tvFoodCount = null;
    target.tvTotalKcal = null;
    target.relaFoodCar = null;
    target.appToolbar = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // a reference to it.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivFoodCarView.setOnClickListener(null);
    ivFoodCarView = null;
  }
}
