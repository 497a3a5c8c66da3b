/*
 * Binds the three views of a NutritionAdapter.NutritionHolder from the row view into the holder: a
 * title text, a calorie text and a nested RecyclerView. It clears them again on unbind. unbind
 * throws if the binding was already cleared.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class NutritionAdapter$NutritionHolder_ViewBinding implements Unbinder {
  private NutritionAdapter.NutritionHolder target;

  @UiThread
  public NutritionAdapter$NutritionHolder_ViewBinding(NutritionAdapter.NutritionHolder target,
      View source) {
    this.target = target;

    target.tvBreakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tvBreakfast'", TextView.class);
    target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_Calorie, "field 'tvCalorie'", TextView.class);
    // The nested list is bound as a plain RecyclerView; NutritionAdapter gives it a layout manager
    // and an adapter on every bind.
    target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritionAdapter.NutritionHolder target = this.target;
    // Only the first unbind passes; it nulls target so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBreakfast = null;
    target.tvCalorie = null;
    target.recyclerViewContent = null;
  }
}
