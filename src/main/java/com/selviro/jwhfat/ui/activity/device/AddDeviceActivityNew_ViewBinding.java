/*
 * Binds AddDeviceActivityNew's views to its fields by id and sends rescan-button clicks to
 * onViewClicked through a debounced listener; unbind undoes both.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class AddDeviceActivityNew_ViewBinding implements Unbinder {
  private AddDeviceActivityNew target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View view7f0900bf;

  /**
   * Looks the views up from the activity window's decor view.
   */
  public AddDeviceActivityNew_ViewBinding(AddDeviceActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivityNew_ViewBinding(final AddDeviceActivityNew target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field or method, if the id is missing or the view has the
    // wrong type.
    target.llScanDevice = Utils.findRequiredViewAsType(source, R.id.ll_scan_device, "field 'llScanDevice'", LinearLayout.class);
    target.llScanError = Utils.findRequiredViewAsType(source, R.id.ll_scan_error, "field 'llScanError'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvScanError = Utils.findRequiredViewAsType(source, R.id.tv_scan_error_tips, "field 'tvScanError'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_ageen, "method 'onViewClicked'");
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivityNew target = this.target;
    // A second unbind throws; otherwise the target's view fields are nulled and the button
    // listener is removed, so the views stop referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llScanDevice = null;
    target.llScanError = null;
    target.tvTips = null;
    target.tvScanError = null;
    target.appToolbar = null;

    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
