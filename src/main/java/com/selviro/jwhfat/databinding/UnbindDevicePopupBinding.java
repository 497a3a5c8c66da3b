/*
 * Binds the unbind_device_popup layout, a RelativeLayout root with one image view and four text
 * views. The inflate methods inflate the layout and pass its root to bind; bind can also take a
 * tree inflated elsewhere. bind resolves the five children by id and returns a binding only when
 * all of them exist, otherwise it throws with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class UnbindDevicePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTypeName;

  @NonNull
  public final TextView tvUnbind;

  /**
   * bind calls this only after all five lookups succeed, so every field is non-null.
   */
  private UnbindDevicePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceLogo, @NonNull TextView tvCancle,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTypeName,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivDeviceLogo = ivDeviceLogo;
    this.tvCancle = tvCancle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTypeName = tvDeviceTypeName;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindDevicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine while attachToParent is false; with true, parent.addView is called on
   * it.
   */
  @NonNull
  public static UnbindDevicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.unbind_device_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_device_logo, tv_cancle, tv_device_name, tv_device_type_name and tv_unbind in that
   * order. A missing tv_device_name is reported even if tv_unbind is missing too.
   */
  @NonNull
  public static UnbindDevicePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new UnbindDevicePopupBinding((RelativeLayout) rootView, ivDeviceLogo, tvCancle,
          tvDeviceName, tvDeviceTypeName, tvUnbind);
    }
    // Resolves the resource name of the id held at the time of the break, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
