/*
 * Binds the activity_add_device layout to typed fields: a toolbar, a SpreadView, an image, two
 * LinearLayout sections and text views under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind fetches the eight required children by id, treats the root itself
 * as layoutMain, and only then calls the private constructor. The first child not found ends
 * binding with a NullPointerException carrying that view's resource name.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.SpreadView;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * Bound as a TextView here, so the view with btn_scan_ageen in this layout must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView btnScanAgeen;

  @NonNull
  public final ImageView ivDeviceLogo;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llScanDevice;

  @NonNull
  public final LinearLayout llScanError;

  @NonNull
  public final SpreadView spread;

  @NonNull
  public final TextView tvScanErrorTips;

  @NonNull
  public final TextView tvTips;

  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull TextView btnScanAgeen, @NonNull ImageView ivDeviceLogo,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llScanDevice,
      @NonNull LinearLayout llScanError, @NonNull SpreadView spread,
      @NonNull TextView tvScanErrorTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnScanAgeen = btnScanAgeen;
    this.ivDeviceLogo = ivDeviceLogo;
    this.layoutMain = layoutMain;
    this.llScanDevice = llScanDevice;
    this.llScanError = llScanError;
    this.spread = spread;
    this.tvScanErrorTips = tvScanErrorTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent. When
    // attachToParent is true, parent must be non-null and receives the root below.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: app_toolbar is checked
      // first, tv_tips last.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_scan_ageen;
      TextView btnScanAgeen = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgeen == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      // Cast after three lookups. A root that is not a LinearLayout is still reported as a missing
      // view if one of the first three children is absent, and as a ClassCastException otherwise.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.ll_scan_device;
      LinearLayout llScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (llScanDevice == null) {
        break missingId;
      }

      id = R.id.ll_scan_error;
      LinearLayout llScanError = ViewBindings.findChildViewById(rootView, id);
      if (llScanError == null) {
        break missingId;
      }

      id = R.id.spread;
      SpreadView spread = ViewBindings.findChildViewById(rootView, id);
      if (spread == null) {
        break missingId;
      }

      id = R.id.tv_scan_error_tips;
      TextView tvScanErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScanErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityAddDeviceBinding((LinearLayout) rootView, appToolbar, btnScanAgeen,
          ivDeviceLogo, layoutMain, llScanDevice, llScanError, spread, tvScanErrorTips, tvTips);
    }
    // Here id names the view whose lookup returned null, e.g. R.id.spread when the SpreadView is
    // absent. getResourceName expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
