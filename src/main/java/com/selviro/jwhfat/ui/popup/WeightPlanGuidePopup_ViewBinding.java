/*
 * Wires the two buttons of WeightPlanGuidePopup to its onClick. The constructor finds each view by
 * id and sets a debouncing click listener on it, and unbind removes those listeners and drops the
 * references.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class WeightPlanGuidePopup_ViewBinding implements Unbinder {
  private WeightPlanGuidePopup target;

  private View tvGetPlanView;

  private View tvCancelView;

  @UiThread
  public WeightPlanGuidePopup_ViewBinding(WeightPlanGuidePopup target) {
    // Uses the popup itself as the root in which the button ids are searched.
    this(target, target);
  }

  @UiThread
  public WeightPlanGuidePopup_ViewBinding(final WeightPlanGuidePopup target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string goes into the error message.
    view = Utils.findRequiredView(source, R.id.tv_get_plan, "method 'onClick'");
    tvGetPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvGetPlanView.setOnClickListener(null);
    tvGetPlanView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
