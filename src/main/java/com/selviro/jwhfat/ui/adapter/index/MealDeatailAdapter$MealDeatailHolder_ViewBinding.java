/*
 * Looks up the three row views of a MealDeatailAdapter.MealDeatailHolder inside a row view and
 * stores them in the holder's fields, then nulls those fields again on unbind. The constructor
 * must run before the holder's fields are read, and unbind can succeed only once per instance.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

public class MealDeatailAdapter$MealDeatailHolder_ViewBinding implements Unbinder {
  private MealDeatailAdapter.MealDeatailHolder target;

  @UiThread
  public MealDeatailAdapter$MealDeatailHolder_ViewBinding(MealDeatailAdapter.MealDeatailHolder target,
      View source) {
    this.target = target;

    // Each lookup checks that the id exists under source and casts to the given type, so a bad
    // layout fails here, with the quoted field name in the error, rather than at first use.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealDeatailAdapter.MealDeatailHolder target = this.target;
    // target is nulled just below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvName = null;
    target.tvEnergy = null;
  }
}
