/*
 * Binds the fragment_devices_list layout: a RelativeLayout root with a toolbar, a background
 * image, an empty-state container, two text views and a ViewPager2. inflate creates the tree and
 * calls bind. bind looks up the six ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so every field of a returned holder is non-null. The holder
 * attaches no adapter, listener or text to any of these views.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class FragmentDevicesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppToolbar is a view class from this app's ui.view package; the app_toolbar view must be an
   * instance of it, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivDeviceBg;

  @NonNull
  public final LinearLayout llEmptyDevice;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvAutoScan;

  /**
   * bind attaches no adapter to this pager; the caller must supply one before any pages are shown.
   */
  @NonNull
  public final ViewPager2 vpDeviceList;

  private FragmentDevicesListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView ivDeviceBg,
      @NonNull LinearLayout llEmptyDevice, @NonNull TextView tvAddDevice,
      @NonNull TextView tvAutoScan, @NonNull ViewPager2 vpDeviceList) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivDeviceBg = ivDeviceBg;
    this.llEmptyDevice = llEmptyDevice;
    this.tvAddDevice = tvAddDevice;
    this.tvAutoScan = tvAutoScan;
    this.vpDeviceList = vpDeviceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params because attach is false. When attachToParent is true,
    // parent.addView runs below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path can report which view was missing.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_device_bg;
      ImageView ivDeviceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBg == null) {
        break missingId;
      }

      id = R.id.ll_empty_device;
      LinearLayout llEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_auto_scan;
      TextView tvAutoScan = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoScan == null) {
        break missingId;
      }

      id = R.id.vp_device_list;
      ViewPager2 vpDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (vpDeviceList == null) {
        break missingId;
      }

      return new FragmentDevicesListBinding((RelativeLayout) rootView, appToolbar, ivDeviceBg,
          llEmptyDevice, tvAddDevice, tvAutoScan, vpDeviceList);
    }
    // getResourceName turns the stored int id into a readable resource name. For example, if
    // vp_device_list alone is missing, the message ends with id/vp_device_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
