/*
 * Resolves the six views of a MealFoodAdapter.MealDeatailHolder from its row view into the
 * holder's fields, and nulls them all on unbind. Besides the image, name and calorie text, it
 * fetches the ll_mainBox container, the tv_del delete text and the right container. All six ids
 * must exist in the row layout, or construction throws.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

public class MealFoodAdapter$MealDeatailHolder_ViewBinding implements Unbinder {
  private MealFoodAdapter.MealDeatailHolder target;

  @UiThread
  public MealFoodAdapter$MealDeatailHolder_ViewBinding(MealFoodAdapter.MealDeatailHolder target,
      View source) {
    this.target = target;

    // Every lookup checks both presence and type, so a layout where iv_product is not a
    // RoundedImageView fails at bind time.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.llMainBox = Utils.findRequiredViewAsType(source, R.id.ll_mainBox, "field 'llMainBox'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealFoodAdapter.MealDeatailHolder target = this.target;
    // unbind is one-shot: target is cleared right after this check, so a repeat call throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvName = null;
    target.tvEnergy = null;
    target.llMainBox = null;
    target.tvDel = null;
    target.right = null;
  }
}
