/*
 * Wires the four view fields of a SportAdapter.SportHolder to views found by id in one item
 * layout, and clears them again on unbind. The constructor fills the fields and keeps the holder;
 * unbind drops the holder first and then nulls each field.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

public class SportAdapter$SportHolder_ViewBinding implements Unbinder {
  private SportAdapter.SportHolder target;

  @UiThread
  public SportAdapter$SportHolder_ViewBinding(SportAdapter.SportHolder target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.ivSport = Utils.findRequiredViewAsType(source, R.id.iv_sport, "field 'ivSport'", RoundedImageView.class);
    target.tvSportName = Utils.findRequiredViewAsType(source, R.id.tv_sport_name, "field 'tvSportName'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportAdapter.SportHolder target = this.target;
    // Because target is cleared just below, a second unbind call throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSport = null;
    target.tvSportName = null;
    target.tvEnergy = null;
    target.ivLock = null;
  }
}
