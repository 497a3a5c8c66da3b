/*
 * Exposes thirteen required child views of the activity_device_info_old layout, plus its
 * LinearLayout root, as final fields. Either inflate overload inflates the layout and passes the
 * root to bind, and bind alone serves a tree inflated elsewhere. bind checks each child for null
 * in declaration order and stops at the first absent one, reporting it by resource name, so a
 * constructed binding has no null view fields. The class holds no state beyond these references.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Fields are final and assigned once, so replacing a view in the tree later does not update this
 * binding.
 */
public final class ActivityDeviceInfoOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivEditDevice;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llSwitchDevice;

  @NonNull
  public final LinearLayout llSwitchDeviceContent;

  @NonNull
  public final LinearLayout llSwitchUnit;

  @NonNull
  public final Switch switchEnableDevices;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvNameDevice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSwitchUnitKg;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Private so that construction goes through bind, which validates all thirteen children first.
   */
  private ActivityDeviceInfoOldBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView ivEditDevice, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llSwitchDevice, @NonNull LinearLayout llSwitchDeviceContent,
      @NonNull LinearLayout llSwitchUnit, @NonNull Switch switchEnableDevices,
      @NonNull TextView tvAdress, @NonNull TextView tvDeviceStatus, @NonNull TextView tvNameDevice,
      @NonNull TextView tvProduct, @NonNull TextView tvSwitchUnitKg, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivEditDevice = ivEditDevice;
    this.ivLogo = ivLogo;
    this.llSwitchDevice = llSwitchDevice;
    this.llSwitchDeviceContent = llSwitchDeviceContent;
    this.llSwitchUnit = llSwitchUnit;
    this.switchEnableDevices = switchEnableDevices;
    this.tvAdress = tvAdress;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvNameDevice = tvNameDevice;
    this.tvProduct = tvProduct;
    this.tvSwitchUnitKg = tvSwitchUnitKg;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root has no container layout params until the caller attaches it.
   */
  @NonNull
  public static ActivityDeviceInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params, with attachToRoot false. Attachment is done
   * by addView when requested, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityDeviceInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoOldBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // On each failed check, id still holds the id just tried. For example, with ll_switch_unit
    // missing, the five earlier lookups succeeded and the message names ll_switch_unit.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_edit_device;
      ImageView ivEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDevice == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_switch_device;
      LinearLayout llSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchDevice == null) {
        break missingId;
      }

      id = R.id.ll_switch_device_content;
      LinearLayout llSwitchDeviceContent = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchDeviceContent == null) {
        break missingId;
      }

      id = R.id.ll_switch_unit;
      LinearLayout llSwitchUnit = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchUnit == null) {
        break missingId;
      }

      // The assignment casts to the platform android.widget.Switch, so a view with this id that
      // does not derive from it raises ClassCastException here rather than reaching the null
      // check.
      id = R.id.switch_enable_devices;
      Switch switchEnableDevices = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableDevices == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_device;
      TextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDevice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_switch_unit_kg;
      TextView tvSwitchUnitKg = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUnitKg == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed; a root that is not a
      // LinearLayout then throws ClassCastException.
      return new ActivityDeviceInfoOldBinding((LinearLayout) rootView, appToolbar, ivEditDevice,
          ivLogo, llSwitchDevice, llSwitchDeviceContent, llSwitchUnit, switchEnableDevices,
          tvAdress, tvDeviceStatus, tvNameDevice, tvProduct, tvSwitchUnitKg, tvUnbind);
    }
    // Reached only via break; the resource name lets the thrown message identify the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
