/*
 * Connects AccountMergePopup's fields and click handler to its layout. The constructor looks up
 * the list and submit views and stores them in the popup. It gives the submit, notice and both
 * close views a debouncing listener that forwards to onClick. Those views are kept so unbind can
 * detach the listeners and clear the popup's fields; unbind may run only once.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;

public class AccountMergePopup_ViewBinding implements Unbinder {
  private AccountMergePopup target;

  private View shadowSubmitView;

  private View tvShowNoticeView;

  private View ivCloseView;

  private View tvCloseView;

  public AccountMergePopup_ViewBinding(AccountMergePopup target) {
    // The one-argument form searches the popup's own view tree.
    this(target, target);
  }

  public AccountMergePopup_ViewBinding(AccountMergePopup target, View source) {
    this.target = target;

    // If an id is absent, the lookup fails with an error naming the description string, so a
    // layout without these views fails here rather than at first use.
    target.rvAccountMerge = Utils.findRequiredViewAsType(source, R.id.rv_account_merge, "field 'rvAccountMerge'", RecyclerView.class);
    View view;
    // Submit is both a field and a click source, so the same view is cast into the field and also
    // wired to onClick.
    view = Utils.findRequiredView(source, R.id.shadow_submit, "field 'shadowSubmit' and method 'onClick'");
    target.shadowSubmit = Utils.castView(view, R.id.shadow_submit, "field 'shadowSubmit'", ShadowLayout.class);
    shadowSubmitView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_notice, "method 'onClick'");
    tvShowNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    tvCloseView = view;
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
    AccountMergePopup target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccountMerge = null;
    target.shadowSubmit = null;

    // Detaching the listeners drops their hold on the old popup.
    shadowSubmitView.setOnClickListener(null);
    shadowSubmitView = null;
    tvShowNoticeView.setOnClickListener(null);
    tvShowNoticeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
