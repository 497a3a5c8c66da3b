/*
 * Binds the change-phone screen's toolbar views and its change-phone text into the activity and
 * wires that text's clicks to the activity's handler. The constructor finds each required view and
 * keeps the clickable one so that unbind() can detach its listener. unbind() may run only once.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and set to null by unbind(), which uses it to detect a repeated call.
   */
  private ChangePhoneActivity target;

  /**
   * Keeps the clickable view so unbind() can remove its listener after the activity's field is
   * cleared.
   */
  private View tvChangePhoneClickView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the activity window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // Fails with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_Change_Phone, "field 'tvChangePhone' and method 'onViewClicked'");
    target.tvChangePhone = Utils.castView(view, R.id.tv_Change_Phone, "field 'tvChangePhone'", TextView.class);
    tvChangePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.tvChangePhone = null;

    // Detaching the listener releases the anonymous listener, which holds a reference to the
    // activity.
    tvChangePhoneClickView.setOnClickListener(null);
    tvChangePhoneClickView = null;
  }
}
