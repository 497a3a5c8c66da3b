/*
 * Binds singleDeviceLogin. The title and content views are looked up and stored as fields. The
 * confirm and cancel buttons are each stored as a field and also given a debouncing click listener
 * that calls onBindClick. unbind nulls the four popup fields, detaches both listeners and can run
 * only once.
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

public class singleDeviceLogin_ViewBinding implements Unbinder {
  private singleDeviceLogin target;

  private View tvDialogConfirmView;

  private View tvDialogCancleView;

  @UiThread
  public singleDeviceLogin_ViewBinding(singleDeviceLogin target) {
    this(target, target);
  }

  @UiThread
  public singleDeviceLogin_ViewBinding(final singleDeviceLogin target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_dialog_confirm, "field 'tvDialogConfirm' and method 'onBindClick'");
    // castView checks that the view already found is a TextView and throws with the field
    // description if it is not.
    target.tvDialogConfirm = Utils.castView(view, R.id.tv_dialog_confirm, "field 'tvDialogConfirm'", TextView.class);
    tvDialogConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancle, "field 'tvDialogCancle' and method 'onBindClick'");
    target.tvDialogCancle = Utils.castView(view, R.id.tv_dialog_cancle, "field 'tvDialogCancle'", TextView.class);
    tvDialogCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Held locally because this.target is cleared on the next line, before the popup's fields are
    // reset.
    singleDeviceLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvDialogConfirm = null;
    target.tvDialogCancle = null;

    // Listeners are removed through the kept button references so the views no longer hold the
    // popup through the anonymous listeners.
    tvDialogConfirmView.setOnClickListener(null);
    tvDialogConfirmView = null;
    tvDialogCancleView.setOnClickListener(null);
    tvDialogCancleView = null;
  }
}
