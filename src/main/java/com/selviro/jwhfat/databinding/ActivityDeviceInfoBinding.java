/*
 * Gives typed access to the seven required children of the activity_device_info layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate the layout and pass the root to bind, and
 * bind can also be called on a tree that is already inflated. bind looks the children up in a
 * fixed order and stops at the first one not found, so an instance is built only when all seven
 * exist.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * All view references are final and set once, so the binding reflects the tree as it was when bind
 * ran.
 */
public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivDeviceBg;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final RecyclerView rvDeviceInfo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceUrl;

  @NonNull
  public final TextView tvTaobaoUrl;

  /**
   * Private, so it is reached only from bind after each child has passed its null check.
   */
  private ActivityDeviceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView ivDeviceBg,
      @NonNull ImageView ivDeviceLogo, @NonNull RecyclerView rvDeviceInfo,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceUrl, @NonNull TextView tvTaobaoUrl) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivDeviceBg = ivDeviceBg;
    this.ivDeviceLogo = ivDeviceLogo;
    this.rvDeviceInfo = rvDeviceInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceUrl = tvDeviceUrl;
    this.tvTaobaoUrl = tvTaobaoUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params until the caller attaches it.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and addView is called separately, while the parent still
   * supplies layout params to the inflated root. A null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Lookup order decides which id is reported: if both iv_device_logo and tv_device_name are
    // absent, id holds R.id.iv_device_logo when the block is left.
    missingId: {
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

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.rv_device_info;
      RecyclerView rvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_url;
      TextView tvDeviceUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUrl == null) {
        break missingId;
      }

      id = R.id.tv_taobao_url;
      TextView tvTaobaoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTaobaoUrl == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root type throws
      // ClassCastException only when every child was found.
      return new ActivityDeviceInfoBinding((RelativeLayout) rootView, appToolbar, ivDeviceBg,
          ivDeviceLogo, rvDeviceInfo, tvDeviceName, tvDeviceUrl, tvTaobaoUrl);
    }
    // getResourceName gives the full resource name of the missing id, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
