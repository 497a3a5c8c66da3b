/*
 * Connects a DeviceListViewHolder to the views in its row layout. The constructor finds each view
 * by id in source and stores it in the matching holder field. unbind later clears those fields and
 * this object's own target reference, and it can run only once.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class DeviceListAdapter$DeviceListViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.DeviceListViewHolder target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is missing from source or
   * the view is of another class. A layout that drops or retypes one of these four ids therefore
   * fails when the row is created, not later when the field is used.
   */
  @UiThread
  public DeviceListAdapter$DeviceListViewHolder_ViewBinding(
      DeviceListAdapter.DeviceListViewHolder target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first because this.target is cleared before the holder
    // fields are nulled.
    DeviceListAdapter.DeviceListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.tvCustomName = null;
    target.rlContent = null;
    target.tvType = null;
  }
}
