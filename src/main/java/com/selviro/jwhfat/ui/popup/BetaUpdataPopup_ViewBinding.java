/*
 * Binds BetaUpdataPopup's three text views and routes its close and confirm views to the popup's
 * onClick through debouncing listeners. The constructor must find every id or it fails at once.
 * unbind clears the bound fields and listeners, and may be called only once.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class BetaUpdataPopup_ViewBinding implements Unbinder {
  private BetaUpdataPopup target;

  private View ivCloseView;

  private View slConfirmView;

  public BetaUpdataPopup_ViewBinding(BetaUpdataPopup target) {
    // Searches the popup's own view tree.
    this(target, target);
  }

  public BetaUpdataPopup_ViewBinding(BetaUpdataPopup target, View source) {
    this.target = target;

    // Each lookup also checks that the view is a TextView; a view of another type fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // Both clickable views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_confirm, "method 'onClick'");
    slConfirmView = view;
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
    BetaUpdataPopup target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvVersion = null;

    // Removing the listeners releases the anonymous classes' reference to the old target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    slConfirmView.setOnClickListener(null);
    slConfirmView = null;
  }
}
