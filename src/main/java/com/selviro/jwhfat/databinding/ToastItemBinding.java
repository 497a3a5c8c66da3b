/*
 * Binds the toast_item layout, a RelativeLayout root holding one image view and one text view,
 * toast_iv and toast_tv. Callers inflate it through either inflate method or pass an existing tree
 * to bind. bind resolves both children by id and returns a binding only when both are present;
 * otherwise it throws.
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

public final class ToastItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toastIv;

  @NonNull
  public final TextView toastTv;

  private ToastItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView toastIv,
      @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.toastIv = toastIv;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called after
   * inflation.
   */
  @NonNull
  public static ToastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.toast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * toast_iv is checked before toast_tv. If both are missing, only toast_iv is named in the
   * exception.
   */
  @NonNull
  public static ToastItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toast_iv;
      ImageView toastIv = ViewBindings.findChildViewById(rootView, id);
      if (toastIv == null) {
        break missingId;
      }

      id = R.id.toast_tv;
      TextView toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      // The cast requires the root of toast_item to be a RelativeLayout.
      return new ToastItemBinding((RelativeLayout) rootView, toastIv, toastTv);
    }
    // Converts the id left in place by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
