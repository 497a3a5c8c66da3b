/*
 * Binds the activity_unit_set layout's views to typed fields under a LinearLayout root: four
 * RecyclerViews, two TabItems, a TabLayout and a TextView. inflate creates the tree and bind
 * resolves each id in a fixed order, constructing the object only when all eight are found. An
 * absent id ends the search with a NullPointerException naming it, so a partly filled binding is
 * never returned.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;

public final class ActivityUnitSetBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUnitFatSet;

  @NonNull
  public final RecyclerView rvUnitHight;

  @NonNull
  public final RecyclerView rvUnitNutritionSet;

  @NonNull
  public final RecyclerView rvUnitPressureSet;

  @NonNull
  public final TabItem tabCountry;

  @NonNull
  public final TabItem tabLocal;

  @NonNull
  public final TabLayout tablayUnit;

  @NonNull
  public final TextView tvHeightTitle;

  private ActivityUnitSetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUnitFatSet, @NonNull RecyclerView rvUnitHight,
      @NonNull RecyclerView rvUnitNutritionSet, @NonNull RecyclerView rvUnitPressureSet,
      @NonNull TabItem tabCountry, @NonNull TabItem tabLocal, @NonNull TabLayout tablayUnit,
      @NonNull TextView tvHeightTitle) {
    this.rootView = rootView;
    this.rvUnitFatSet = rvUnitFatSet;
    this.rvUnitHight = rvUnitHight;
    this.rvUnitNutritionSet = rvUnitNutritionSet;
    this.rvUnitPressureSet = rvUnitPressureSet;
    this.tabCountry = tabCountry;
    this.tabLocal = tabLocal;
    this.tablayUnit = tablayUnit;
    this.tvHeightTitle = tvHeightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; the root is added to parent below only on request, and then
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_unit_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_unit_fat_set;
      RecyclerView rvUnitFatSet = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitFatSet == null) {
        break missingId;
      }

      id = R.id.rv_unit_hight;
      RecyclerView rvUnitHight = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitHight == null) {
        break missingId;
      }

      id = R.id.rv_unit_nutrition_set;
      RecyclerView rvUnitNutritionSet = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitNutritionSet == null) {
        break missingId;
      }

      id = R.id.rv_unit_pressure_set;
      RecyclerView rvUnitPressureSet = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitPressureSet == null) {
        break missingId;
      }

      // The two TabItems are checked before tablay_unit, so if all three were absent the message
      // would name tab_country.
      id = R.id.tab_country;
      TabItem tabCountry = ViewBindings.findChildViewById(rootView, id);
      if (tabCountry == null) {
        break missingId;
      }

      id = R.id.tab_local;
      TabItem tabLocal = ViewBindings.findChildViewById(rootView, id);
      if (tabLocal == null) {
        break missingId;
      }

      id = R.id.tablay_unit;
      TabLayout tablayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tablayUnit == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups; a root of another
      // type throws ClassCastException at this point.
      return new ActivityUnitSetBinding((LinearLayout) rootView, rvUnitFatSet, rvUnitHight,
          rvUnitNutritionSet, rvUnitPressureSet, tabCountry, tabLocal, tablayUnit, tvHeightTitle);
    }
    // id still holds the failed lookup's value, so the message reads like
    // "com.selviro.jwhfat:id/tab_local".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
