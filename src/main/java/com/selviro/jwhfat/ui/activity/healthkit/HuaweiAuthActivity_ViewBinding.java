/*
 * Fills HuaweiAuthActivity's flWeb container from the layout, which throws if fl_web is missing,
 * and clears it on unbind(), which throws when called a second time.
 */
package com.selviro.jwhfat.ui.activity.healthkit;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class HuaweiAuthActivity_ViewBinding implements Unbinder {
  private HuaweiAuthActivity target;

  public HuaweiAuthActivity_ViewBinding(HuaweiAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuaweiAuthActivity_ViewBinding(HuaweiAuthActivity target, View source) {
    this.target = target;

    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HuaweiAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWeb = null;
  }
}
