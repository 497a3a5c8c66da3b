/*
 * Looks up DeviceTypeListActivity's seven required views in a root view and assigns them to its
 * fields; unbind nulls them again. No listeners are set here, because the activity attaches its
 * own click handlers in initData and initEvent. Each lookup throws if its id is absent or the view
 * has the wrong type. unbind may run only once.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class DeviceTypeListActivity_ViewBinding implements Unbinder {
  private DeviceTypeListActivity target;

  @UiThread
  public DeviceTypeListActivity_ViewBinding(DeviceTypeListActivity target) {
    // The window's decor view is the root, so all of the activity's views are searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceTypeListActivity_ViewBinding(DeviceTypeListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tv_line_1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tv_line_1'", TextView.class);
    target.tv_line_2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tv_line_2'", TextView.class);
    target.rvDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'rvDeviceList'", RecyclerView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeListActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.tv_line_1 = null;
    target.tv_line_2 = null;
    target.rvDeviceList = null;
    target.appToolbar = null;
  }
}
