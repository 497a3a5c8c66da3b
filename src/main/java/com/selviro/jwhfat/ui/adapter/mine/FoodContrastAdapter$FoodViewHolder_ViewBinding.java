/*
 * Finds the left value, nutrient name and right value text views of a food comparison row by id
 * and stores them in a FoodContrastAdapter.FoodViewHolder. unbind nulls them again.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class FoodContrastAdapter$FoodViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is caught.
   */
  private FoodContrastAdapter.FoodViewHolder target;

  @UiThread
  public FoodContrastAdapter$FoodViewHolder_ViewBinding(FoodContrastAdapter.FoodViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing or the view is not a
    // TextView.
    target.tvFoodLeft = Utils.findRequiredViewAsType(source, R.id.tv_food_left, "field 'tvFoodLeft'", TextView.class);
    target.tvFoodContent = Utils.findRequiredViewAsType(source, R.id.tv_food_content, "field 'tvFoodContent'", TextView.class);
    target.tvFoodRight = Utils.findRequiredViewAsType(source, R.id.tv_food_right, "field 'tvFoodRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodContrastAdapter.FoodViewHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodLeft = null;
    target.tvFoodContent = null;
    target.tvFoodRight = null;
  }
}
