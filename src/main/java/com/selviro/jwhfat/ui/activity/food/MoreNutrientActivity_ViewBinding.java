/*
 * Binds MoreNutrientActivity's one list view, rv_more_nutrient, into its rvNutrient field, and
 * unbind clears that field again. unbind nulls the target first, so a second call throws.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class MoreNutrientActivity_ViewBinding implements Unbinder {
  private MoreNutrientActivity target;

  public MoreNutrientActivity_ViewBinding(MoreNutrientActivity target) {
    // The lookup runs against the decor view, which must already contain rv_more_nutrient or it
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public MoreNutrientActivity_ViewBinding(MoreNutrientActivity target, View source) {
    this.target = target;

    target.rvNutrient = Utils.findRequiredViewAsType(source, R.id.rv_more_nutrient, "field 'rvNutrient'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreNutrientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNutrient = null;
  }
}
