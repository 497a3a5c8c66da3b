/*
 * Gives typed access to the views of the item_upload_image_view layout: two image views, three
 * LinearLayout groups, a retry label and a progress label. Unlike the LinearLayout-rooted bindings
 * beside it, its root is a RelativeLayout, and getRoot returns that type. inflate builds the
 * layout and passes its root to bind. bind verifies the seven children in a fixed order and either
 * returns a complete binding or throws naming the first id it could not find.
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

import com.selviro.jwhfat.R;

public final class ItemUploadImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddSetpImage;

  @NonNull
  public final ImageView ivSetpImage;

  @NonNull
  public final LinearLayout llUploadBefore;

  @NonNull
  public final LinearLayout llUploadError;

  @NonNull
  public final LinearLayout llUploading;

  @NonNull
  public final TextView tvAgainUpload;

  @NonNull
  public final TextView tvUploadProgress;

  /**
   * Only bind reaches this constructor, after every child has been found.
   */
  private ItemUploadImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddSetpImage, @NonNull ImageView ivSetpImage,
      @NonNull LinearLayout llUploadBefore, @NonNull LinearLayout llUploadError,
      @NonNull LinearLayout llUploading, @NonNull TextView tvAgainUpload,
      @NonNull TextView tvUploadProgress) {
    this.rootView = rootView;
    this.ivAddSetpImage = ivAddSetpImage;
    this.ivSetpImage = ivSetpImage;
    this.llUploadBefore = llUploadBefore;
    this.llUploadError = llUploadError;
    this.llUploading = llUploading;
    this.tvAgainUpload = tvAgainUpload;
    this.tvUploadProgress = tvUploadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; inflate still returns this layout's root, because it
    // is told not to attach.
    View root = inflater.inflate(R.layout.item_upload_image_view, parent, false);
    if (attachToParent) {
      // Attaching is done here after inflation, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is recorded before its lookup, so a break leaves id pointing at the absent view. For
    // example, if ll_upload_error and tv_again_upload are both missing, only ll_upload_error is
    // reported, because it is checked first.
    missingId: {
      id = R.id.iv_add_setp_image;
      ImageView ivAddSetpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSetpImage == null) {
        break missingId;
      }

      id = R.id.iv_setp_image;
      ImageView ivSetpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSetpImage == null) {
        break missingId;
      }

      id = R.id.ll_upload_before;
      LinearLayout llUploadBefore = ViewBindings.findChildViewById(rootView, id);
      if (llUploadBefore == null) {
        break missingId;
      }

      id = R.id.ll_upload_error;
      LinearLayout llUploadError = ViewBindings.findChildViewById(rootView, id);
      if (llUploadError == null) {
        break missingId;
      }

      id = R.id.ll_uploading;
      LinearLayout llUploading = ViewBindings.findChildViewById(rootView, id);
      if (llUploading == null) {
        break missingId;
      }

      id = R.id.tv_again_upload;
      TextView tvAgainUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_progress;
      TextView tvUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root, for instance, would fail this cast
      // even when every child is present.
      return new ItemUploadImageViewBinding((RelativeLayout) rootView, ivAddSetpImage, ivSetpImage,
          llUploadBefore, llUploadError, llUploading, tvAgainUpload, tvUploadProgress);
    }
    // Builds the readable resource name of the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
