/*
 * Wires the six view fields of a SportPlanAdapter.SportPlanHolder to views found by id in one item
 * layout, and clears them on unbind. The constructor fills the fields and keeps the holder; unbind
 * drops the holder and then nulls each field.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SportPlanAdapter$SportPlanHolder_ViewBinding implements Unbinder {
  private SportPlanAdapter.SportPlanHolder target;

  @UiThread
  public SportPlanAdapter$SportPlanHolder_ViewBinding(SportPlanAdapter.SportPlanHolder target,
      View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing from source or the view has another class,
    // and the quoted text names the field in the error.
    target.ivSport = Utils.findRequiredViewAsType(source, R.id.iv_sport, "field 'ivSport'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.numExpend = Utils.findRequiredViewAsType(source, R.id.num_expend, "field 'numExpend'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportPlanAdapter.SportPlanHolder target = this.target;
    // Because target is cleared next, calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSport = null;
    target.tvTag = null;
    target.tvName = null;
    target.numExpend = null;
    target.tvTime = null;
    target.ivLock = null;
  }
}
