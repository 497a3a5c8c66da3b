/*
 * Fills the four TextView fields of an UpdateVersionPopup from its layout and routes clicks on the
 * update and cancel views to the popup's onClick through debouncing listeners. unbind nulls the
 * fields and listeners and throws on a second call. The popup's onCreate reaches this through
 * ButterKnife.bind, and setAppVersionbBean relies on the fields set here.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UpdateVersionPopup_ViewBinding implements Unbinder {
  private UpdateVersionPopup target;

  private View tvUpdateVersionView;

  private View tvCancelVersionView;

  public UpdateVersionPopup_ViewBinding(UpdateVersionPopup target) {
    this(target, target);
  }

  public UpdateVersionPopup_ViewBinding(final UpdateVersionPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_version, "field 'tvUpdateVersion' and method 'onClick'");
    target.tvUpdateVersion = Utils.castView(view, R.id.tv_update_version, "field 'tvUpdateVersion'", TextView.class);
    // The clickable views are also kept here so unbind can remove their listeners after clearing
    // the popup's fields.
    tvUpdateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_version, "field 'tvCancelVersion' and method 'onClick'");
    target.tvCancelVersion = Utils.castView(view, R.id.tv_cancel_version, "field 'tvCancelVersion'", TextView.class);
    tvCancelVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_content has no click handler, so it is bound with a plain typed lookup.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateVersionPopup target = this.target;
    // target doubles as the already-unbound marker; clearing it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvUpdateVersion = null;
    target.tvCancelVersion = null;
    target.tvContent = null;

    tvUpdateVersionView.setOnClickListener(null);
    tvUpdateVersionView = null;
    tvCancelVersionView.setOnClickListener(null);
    tvCancelVersionView = null;
  }
}
