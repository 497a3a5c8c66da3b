/*
 * Looks up the tab bar, the four unit lists and the height title in a UnitSetActivity's view tree
 * and stores them in the activity's fields; unbind clears those fields once and throws if it is
 * called again.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;

public class UnitSetActivity_ViewBinding implements Unbinder {
  private UnitSetActivity target;

  public UnitSetActivity_ViewBinding(UnitSetActivity target) {
    // Uses the window's decor view, so it must run after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public UnitSetActivity_ViewBinding(UnitSetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change shows up here rather than as a later null.
    target.tabLayoutUnit = Utils.findRequiredViewAsType(source, R.id.tablay_unit, "field 'tabLayoutUnit'", TabLayout.class);
    target.rvUnitFat = Utils.findRequiredViewAsType(source, R.id.rv_unit_fat_set, "field 'rvUnitFat'", RecyclerView.class);
    target.rvUnitNutrition = Utils.findRequiredViewAsType(source, R.id.rv_unit_nutrition_set, "field 'rvUnitNutrition'", RecyclerView.class);
    target.rvUnitPressure = Utils.findRequiredViewAsType(source, R.id.rv_unit_pressure_set, "field 'rvUnitPressure'", RecyclerView.class);
    target.rvUnitHeight = Utils.findRequiredViewAsType(source, R.id.rv_unit_hight, "field 'rvUnitHeight'", RecyclerView.class);
    target.tvHightTitle = Utils.findRequiredViewAsType(source, R.id.tv_height_title, "field 'tvHightTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutUnit = null;
    target.rvUnitFat = null;
    target.rvUnitNutrition = null;
    target.rvUnitPressure = null;
    target.rvUnitHeight = null;
    target.tvHightTitle = null;
  }
}
