/*
 * Attaches ConnectDevicePopup to its inflated layout. The constructor resolves twelve view fields
 * by id. It also puts debounced click listeners on the confirm button, close icon and edit icon,
 * and each of these calls the popup's onClick. unbind nulls the fields and removes the listeners.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;

public class ConnectDevicePopup_ViewBinding implements Unbinder {
  private ConnectDevicePopup target;

  /**
   * This reference and the two below are kept so that unbind can detach the click listeners.
   */
  private View tvConfirmView;

  private View ivCloseView;

  /**
   * The popup has no field for the edit icon, so this is the binding's only handle on it.
   */
  private View ivPopEditView;

  public ConnectDevicePopup_ViewBinding(ConnectDevicePopup target) {
    // The popup is a View, so it serves as its own search root.
    this(target, target);
  }

  public ConnectDevicePopup_ViewBinding(final ConnectDevicePopup target, View source) {
    this.target = target;

    View view;
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDeviceLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_logo, "field 'ivDeviceLogo'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.av_loading_view, "field 'loadingView'", AVLoadingIndicatorView.class);
    // The view is found once as a plain View so the same object serves both the field and the
    // listener; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    // castView then checks the type separately and throws if the view is not a TextView.
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debouncing drops a tap that arrives while an earlier one is pending, so a fast double tap on
    // confirm runs onBindDevice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llChangeName = Utils.findRequiredViewAsType(source, R.id.ll_change_name, "field 'llChangeName'", LinearLayout.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.ivManufacturerLogo = Utils.findRequiredViewAsType(source, R.id.iv_manufacturer_logo, "field 'ivManufacturerLogo'", ImageView.class);
    // The edit icon is required even though only its tap is used; a layout without it makes this
    // constructor throw.
    view = Utils.findRequiredView(source, R.id.iv_pop_edit, "method 'onClick'");
    ivPopEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectDevicePopup target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.tvDeviceName = null;
    target.tvTips = null;
    target.tvTitle = null;
    target.ivDeviceLogo = null;
    target.loadingView = null;
    target.tvConfirm = null;
    target.ivClose = null;
    target.ivStatus = null;
    target.llChangeName = null;
    target.llTips = null;
    target.ivManufacturerLogo = null;

    // Detaching the listeners stops the views from calling into, or holding on to, the popup after
    // unbind.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivPopEditView.setOnClickListener(null);
    ivPopEditView = null;
  }
}
