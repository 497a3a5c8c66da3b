/*
 * Connects UnitSwitchView's rvUnit field to the view with id rv_unit inside a source view, and
 * unbind clears that field again. The one-argument constructor uses the target as its own source,
 * and the lookup throws if the view is missing or of another type.
 */
package com.selviro.jwhfat.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UnitSwitchView_ViewBinding implements Unbinder {
  private UnitSwitchView target;

  @UiThread
  public UnitSwitchView_ViewBinding(UnitSwitchView target) {
    this(target, target);
  }

  @UiThread
  public UnitSwitchView_ViewBinding(UnitSwitchView target, View source) {
    this.target = target;

    target.rvUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvUnit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitSwitchView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUnit = null;
  }
}
