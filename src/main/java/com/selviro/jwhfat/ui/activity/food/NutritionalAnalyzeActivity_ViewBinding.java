/*
 * Binds NutritionalAnalyzeActivity's three rings, found by id, into cpvFat, cpvProtein and
 * cpvCarbohy, checking that each one is a CompletedView, and unbind nulls them again. The
 * one-argument constructor uses the activity's decor view as the root of the search. unbind clears
 * its own target before the fields, so calling it twice throws IllegalStateException instead of
 * running again.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CompletedView;

public class NutritionalAnalyzeActivity_ViewBinding implements Unbinder {
  private NutritionalAnalyzeActivity target;

  public NutritionalAnalyzeActivity_ViewBinding(NutritionalAnalyzeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NutritionalAnalyzeActivity_ViewBinding(NutritionalAnalyzeActivity target, View source) {
    this.target = target;

    target.cpvFat = Utils.findRequiredViewAsType(source, R.id.cpv_fat, "field 'cpvFat'", CompletedView.class);
    target.cpvProtein = Utils.findRequiredViewAsType(source, R.id.cpv_protein, "field 'cpvProtein'", CompletedView.class);
    target.cpvCarbohy = Utils.findRequiredViewAsType(source, R.id.cpv_carbohy, "field 'cpvCarbohy'", CompletedView.class);
  }

  @Override
  public void unbind() {
    NutritionalAnalyzeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpvFat = null;
    target.cpvProtein = null;
    target.cpvCarbohy = null;
  }
}
