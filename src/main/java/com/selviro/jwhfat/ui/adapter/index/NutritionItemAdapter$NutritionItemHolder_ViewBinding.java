/*
 * Binds the food-name, calorie and delete texts of a NutritionItemAdapter.NutritionItemHolder from
 * its row view into the holder's fields. unbind nulls those fields and can run only once.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class NutritionItemAdapter$NutritionItemHolder_ViewBinding implements Unbinder {
  private NutritionItemAdapter.NutritionItemHolder target;

  @UiThread
  public NutritionItemAdapter$NutritionItemHolder_ViewBinding(
      NutritionItemAdapter.NutritionItemHolder target, View source) {
    this.target = target;

    target.tvNttFood = Utils.findRequiredViewAsType(source, R.id.tv_ntt_food, "field 'tvNttFood'", TextView.class);
    target.tvNttCalorie = Utils.findRequiredViewAsType(source, R.id.tv_ntt_calorie, "field 'tvNttCalorie'", TextView.class);
    // tv_delete is the view NutritionItemAdapter attaches its click listener to, so item_nutrition
    // must contain it.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritionItemAdapter.NutritionItemHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNttFood = null;
    target.tvNttCalorie = null;
    target.tvDelete = null;
  }
}
