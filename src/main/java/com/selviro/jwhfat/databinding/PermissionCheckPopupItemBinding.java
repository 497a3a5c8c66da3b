/*
 * Binds one permission check popup item: two images and three text views under a LinearLayout
 * root, each held as a typed final field. inflate builds the view tree from the layout resource
 * and always passes it to bind. bind searches the root for all five ids in a fixed order and
 * creates the binding only when every lookup succeeds. If one is absent, the search stops and a
 * NullPointerException names that id, so an item view cannot exist with some fields unset.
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

public final class PermissionCheckPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, so all five fields are non-null.
   */
  private PermissionCheckPopupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull ImageView ivStatus, @NonNull TextView tvDescription, @NonNull TextView tvOpen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.ivStatus = ivStatus;
    this.tvDescription = tvDescription;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionCheckPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionCheckPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; false defers attachment to the addView below.
    View root = inflater.inflate(R.layout.permission_check_popup_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionCheckPopupItemBinding bind(@NonNull View rootView) {
    // id holds the first missing child for the error below.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if iv_open is found but iv_status is missing, the
      // error names iv_status and the three text views are never searched.
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PermissionCheckPopupItemBinding((LinearLayout) rootView, ivOpen, ivStatus,
          tvDescription, tvOpen, tvTitle);
    }
    // Reached only after a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
