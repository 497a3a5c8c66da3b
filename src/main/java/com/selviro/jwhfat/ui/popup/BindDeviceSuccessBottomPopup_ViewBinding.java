/*
 * Wires BindDeviceSuccessBottomPopup to its layout. The name field, logo and type label are looked
 * up and stored in the popup. The edit icon and bind button get debouncing listeners that call the
 * popup's onClick. unbind nulls those fields, detaches both listeners, and throws if the binding
 * was already released.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class BindDeviceSuccessBottomPopup_ViewBinding implements Unbinder {
  private BindDeviceSuccessBottomPopup target;

  private View ivPopEditView;

  private View tvBindDeviceView;

  public BindDeviceSuccessBottomPopup_ViewBinding(BindDeviceSuccessBottomPopup target) {
    // Uses the popup itself as the root to search.
    this(target, target);
  }

  public BindDeviceSuccessBottomPopup_ViewBinding(BindDeviceSuccessBottomPopup target,
      View source) {
    this.target = target;

    // tv_device_name must be an EditText to match the field; a view of another type fails here
    // instead of at first use.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", EditText.class);
    target.ivDeviceLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_logo, "field 'ivDeviceLogo'", ImageView.class);
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type_name, "field 'tvDeviceTypeName'", TextView.class);
    View view;
    // The edit icon and bind button are stored only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_pop_edit, "method 'onClick'");
    ivPopEditView = view;
    // Repeat clicks arriving in quick succession are dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_device, "method 'onClick'");
    tvBindDeviceView = view;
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
    BindDeviceSuccessBottomPopup target = this.target;
    // A null target means the binding was already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.ivDeviceLogo = null;
    target.tvDeviceTypeName = null;

    ivPopEditView.setOnClickListener(null);
    ivPopEditView = null;
    tvBindDeviceView.setOnClickListener(null);
    tvBindDeviceView = null;
  }
}
