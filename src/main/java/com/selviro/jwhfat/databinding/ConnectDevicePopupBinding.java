/*
 * Holds typed references to the views of the connect_device_popup layout so callers can skip
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds each of thirteen required child views by id and passes them, with the root, to the private
 * constructor. Callers that already have an inflated view call bind directly. Every reference is
 * final, so a binding stays tied to the one view tree it was built from.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;

public final class ConnectDevicePopupBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts it to LinearLayout, so a root
   * of any other type fails there with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoadingView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final ImageView ivManufacturerLogo;

  @NonNull
  public final ImageView ivPopEdit;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llChangeName;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private: only bind calls this, and only after every lookup returned non-null, so none of the
   * public fields can hold null.
   */
  private ConnectDevicePopupBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadingView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDeviceLogo, @NonNull ImageView ivManufacturerLogo,
      @NonNull ImageView ivPopEdit, @NonNull ImageView ivStatus, @NonNull LinearLayout llChangeName,
      @NonNull LinearLayout llTips, @NonNull TextView tvConfirm, @NonNull TextView tvDeviceName,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.avLoadingView = avLoadingView;
    this.ivClose = ivClose;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivManufacturerLogo = ivManufacturerLogo;
    this.ivPopEdit = ivPopEdit;
    this.ivStatus = ivStatus;
    this.llChangeName = llChangeName;
    this.llTips = llTips;
    this.tvConfirm = tvConfirm;
    this.tvDeviceName = tvDeviceName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectDevicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params generated from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectDevicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; a non-null parent still lets the inflater
    // build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.connect_device_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectDevicePopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so the code after the block knows which view was
    // missing.
    int id;
    // Any failed lookup breaks out to the throw after the block; only a run where all thirteen
    // succeed reaches the return. The order of the lookups decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.av_loading_view;
      // findChildViewById searches the subtrees of the root's children, so a match on the root's
      // own id is not found.
      AVLoadingIndicatorView avLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.iv_manufacturer_logo;
      ImageView ivManufacturerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturerLogo == null) {
        break missingId;
      }

      id = R.id.iv_pop_edit;
      ImageView ivPopEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPopEdit == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_change_name;
      LinearLayout llChangeName = ViewBindings.findChildViewById(rootView, id);
      if (llChangeName == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ConnectDevicePopupBinding((LinearLayout) rootView, avLoadingView, ivClose,
          ivDeviceLogo, ivManufacturerLogo, ivPopEdit, ivStatus, llChangeName, llTips, tvConfirm,
          tvDeviceName, tvTips, tvTitle, tvTypeName);
    }
    // Example: if only tv_title is absent, the ten earlier lookups succeed, id holds
    // R.id.tv_title, and the message ends with that entry's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
