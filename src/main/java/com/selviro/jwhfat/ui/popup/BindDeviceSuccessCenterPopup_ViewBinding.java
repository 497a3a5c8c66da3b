/*
 * Connects BindDeviceSuccessCenterPopup to its inflated layout. The constructor looks up each
 * annotated view by id and stores it in the popup's field. It then routes taps on the edit icon
 * and the bind button to the popup's onClick. unbind undoes all of this, and
 * ButterKnife.bind(this) in the popup's onCreate is what creates it.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.selviro.jwhfat.R;

public class BindDeviceSuccessCenterPopup_ViewBinding implements Unbinder {
  private BindDeviceSuccessCenterPopup target;

  /**
   * The popup has no field for the edit icon, so this reference exists only so that unbind can
   * remove its listener.
   */
  private View ivPopEditView;

  private View tvBindDeviceView;

  public BindDeviceSuccessCenterPopup_ViewBinding(BindDeviceSuccessCenterPopup target) {
    // The popup is itself a View, so it serves as the root that all ids are searched under.
    this(target, target);
  }

  public BindDeviceSuccessCenterPopup_ViewBinding(final BindDeviceSuccessCenterPopup target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the member in that error.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.ivDeviceLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_logo, "field 'ivDeviceLogo'", ImageView.class);
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvDeviceTypeName'", TextView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivBle = Utils.findRequiredViewAsType(source, R.id.iv_ble, "field 'ivBle'", ImageView.class);
    target.ivManufacturerLogo = Utils.findRequiredViewAsType(source, R.id.iv_manufacturer_logo, "field 'ivManufacturerLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pop_edit, "method 'onClick'");
    ivPopEditView = view;
    // A debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // quick double tap calls onClick once.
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
  public void unbind() {
    BindDeviceSuccessCenterPopup target = this.target;
    // target is cleared first, so a second unbind fails with this exception instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.ivDeviceLogo = null;
    target.tvDeviceTypeName = null;
    target.animationView = null;
    target.ivStatus = null;
    target.ivBle = null;
    target.ivManufacturerLogo = null;

    // Removing the listeners stops the views from holding on to the popup after unbind.
    ivPopEditView.setOnClickListener(null);
    ivPopEditView = null;
    tvBindDeviceView.setOnClickListener(null);
    tvBindDeviceView = null;
  }
}
