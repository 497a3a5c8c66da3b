/*
 * Connects a DeviceSucAdapter.DeviceViewHolder to its row views. The constructor finds the name
 * field and the two action labels by id in source. unbind nulls them and can run only once.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class DeviceSucAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceSucAdapter.DeviceViewHolder target;

  /**
   * tv_name must be an EditText in the layout, not a plain TextView. Otherwise the typed lookup
   * throws naming field 'tvName'.
   */
  @UiThread
  public DeviceSucAdapter$DeviceViewHolder_ViewBinding(DeviceSucAdapter.DeviceViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSucAdapter.DeviceViewHolder target = this.target;
    // Throws if unbind already ran, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBind = null;
    target.tvDelete = null;
  }
}
