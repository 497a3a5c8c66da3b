/*
 * Fills VipPaySucActivity's view fields from a view tree and routes clicks on img_back to its
 * no-argument onViewClicked. unbind clears those fields and the back listener, and throws if
 * called again because target is already null.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class VipPaySucActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so a repeated call can be detected.
   */
  private VipPaySucActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View imgBackView;

  @UiThread
  public VipPaySucActivity_ViewBinding(VipPaySucActivity target) {
    // Searches the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPaySucActivity_ViewBinding(final VipPaySucActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    // The lookup throws if img_back is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The clicked view is dropped because the handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.nameVip = Utils.findRequiredViewAsType(source, R.id.name_vip, "field 'nameVip'", TextView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPaySucActivity target = this.target;
    // A second unbind fails here instead of clearing an activity that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.imgBack = null;
    target.nameVip = null;
    target.tvRenew = null;
    target.viewBg = null;

    // Removes the listener, which holds the captured target, before dropping the view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
