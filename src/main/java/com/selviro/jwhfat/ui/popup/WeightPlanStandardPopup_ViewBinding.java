/*
 * Binds WeightPlanStandardPopup. The constructor assigns the two weight TextViews straight into
 * the popup's package-visible fields and sets debouncing click listeners on the close and confirm
 * views that call onClick. unbind reverses this by nulling those fields and removing the
 * listeners, and it may be called only once.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class WeightPlanStandardPopup_ViewBinding implements Unbinder {
  private WeightPlanStandardPopup target;

  private View ivCloseView;

  private View tvConfirmView;

  @UiThread
  public WeightPlanStandardPopup_ViewBinding(WeightPlanStandardPopup target) {
    this(target, target);
  }

  @UiThread
  public WeightPlanStandardPopup_ViewBinding(final WeightPlanStandardPopup target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the view is missing or is not a TextView, naming the field in the
    // message.
    target.tvInitWeight = Utils.findRequiredViewAsType(source, R.id.tv_init_weight, "field 'tvInitWeight'", TextView.class);
    target.tvTargetWeight = Utils.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // The debouncing listener ignores a repeat click delivered before its re-enable step runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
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
    // Copied into a local so the popup's fields can still be cleared after this.target is set to
    // null.
    WeightPlanStandardPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInitWeight = null;
    target.tvTargetWeight = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
