/*
 * Binds the activity's single CustomViewPager field from the window's decor view and clears it in
 * unbind. No click listeners are set, so unbind only nulls that field, and it throws if the
 * bindings were already cleared.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CustomViewPager;

public class WeightFragmentActivity_ViewBinding implements Unbinder {
  private WeightFragmentActivity target;

  @UiThread
  public WeightFragmentActivity_ViewBinding(WeightFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightFragmentActivity_ViewBinding(WeightFragmentActivity target, View source) {
    this.target = target;

    // Throws if vp_content is missing from the layout or is not a CustomViewPager.
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_content = null;
  }
}
