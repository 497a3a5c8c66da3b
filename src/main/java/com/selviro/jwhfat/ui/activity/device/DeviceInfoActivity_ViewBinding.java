/*
 * Binds DeviceInfoActivity's views and click handlers to a layout, and clears them again in
 * unbind. The constructor looks up each required view in the given root and stores it in the
 * activity's fields. Clicks on the two link text views are routed to the activity's onClick, and
 * those two views are also kept here so unbind can detach their listeners. unbind may run only
 * once: it nulls the target, and a second call throws.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  private DeviceInfoActivity target;

  private View tvTaobaUrlView;

  private View tvDeviceUrlView;

  @UiThread
  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    // The window's decor view is the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    target.ivDeviceLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_logo, "field 'ivDeviceLogo'", ImageView.class);
    target.ivDeviceBg = Utils.findRequiredViewAsType(source, R.id.iv_device_bg, "field 'ivDeviceBg'", ImageView.class);
    target.rvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.rv_device_info, "field 'rvDeviceInfo'", RecyclerView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_taobao_url, "field 'tvTaobaUrl' and method 'onClick'");
    target.tvTaobaUrl = Utils.castView(view, R.id.tv_taobao_url, "field 'tvTaobaUrl'", TextView.class);
    // Held separately because unbind nulls the activity's field before it removes this view's
    // listener.
    tvTaobaUrlView = view;
    // Butterknife's debouncing listener drops a repeat click that arrives before it re-enables, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound for tv_device_url; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_device_url, "method 'onClick'");
    tvDeviceUrlView = view;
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
    DeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appToolbar = null;
    target.ivDeviceLogo = null;
    target.ivDeviceBg = null;
    target.rvDeviceInfo = null;
    target.tvDeviceName = null;
    target.tvTaobaUrl = null;

    // Removing the listeners releases the anonymous listeners, which capture the target activity.
    tvTaobaUrlView.setOnClickListener(null);
    tvTaobaUrlView = null;
    tvDeviceUrlView.setOnClickListener(null);
    tvDeviceUrlView = null;
  }
}
