/*
 * Looks up the popup's logo and three text views by id and stores them in its fields. It also
 * wires the tv_cancle view, which has no field, to the popup's onClick through a debouncing
 * listener. unbind nulls the fields, detaches that listener and throws if it runs twice.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UnbindDevicePopup_ViewBinding implements Unbinder {
  private UnbindDevicePopup target;

  private View cancelView;

  public UnbindDevicePopup_ViewBinding(UnbindDevicePopup target) {
    this(target, target);
  }

  public UnbindDevicePopup_ViewBinding(final UnbindDevicePopup target, View source) {
    this.target = target;

    View view;
    target.ivDeviceLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_logo, "field 'ivDeviceLogo'", ImageView.class);
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type_name, "field 'tvDeviceTypeName'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // tv_unbind is bound as a field only; its click handler comes from setOnUnbindClick.
    target.tvUnbind = Utils.findRequiredViewAsType(source, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    // Only the listener uses this view, so it is kept in cancelView rather than on the popup,
    // letting unbind remove the listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindDevicePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceLogo = null;
    target.tvDeviceTypeName = null;
    target.tvDeviceName = null;
    target.tvUnbind = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
