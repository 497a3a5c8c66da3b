/*
 * Looks up nine required views of HandScaleActivity under a root view and stores them in the
 * activity's fields, then clears them on unbind. No click listeners are set, because the keypad
 * and toolbar handlers are set in the activity itself, so unbind only nulls fields.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class HandScaleActivity_ViewBinding implements Unbinder {
  private HandScaleActivity target;

  public HandScaleActivity_ViewBinding(HandScaleActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HandScaleActivity_ViewBinding(HandScaleActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the string
    // names the field in that error.
    target.rvKeyboard = Utils.findRequiredViewAsType(source, R.id.rv_keyboard, "field 'rvKeyboard'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvWeightStatus = Utils.findRequiredViewAsType(source, R.id.tv_weight_status, "field 'tvWeightStatus'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    HandScaleActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any callback that still touches these fields, such as a late scale reading, gets
    // null.
    target.rvKeyboard = null;
    target.tvPrice = null;
    target.tvUnitPrice = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvWeightStatus = null;
    target.tvMode = null;
    target.tvTemperature = null;
    target.appToolbar = null;
  }
}
