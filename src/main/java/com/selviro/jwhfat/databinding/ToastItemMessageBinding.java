/*
 * Binds the toast_item_message layout with the same shape as ToastItemBinding: a RelativeLayout
 * root, toast_iv and toast_tv. Only the inflated layout differs, and a binding of one class never
 * refers to views of the other. Both inflate methods end in bind, which returns a binding only
 * when both children are found.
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

public final class ToastItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toastIv;

  @NonNull
  public final TextView toastTv;

  private ToastItemMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView toastIv,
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
  public static ToastItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating, so a true attachToParent with a null parent fails
   * at addView.
   */
  @NonNull
  public static ToastItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves toast_iv and then toast_tv. The first null lookup stops the checks and decides which
   * id the exception names.
   */
  @NonNull
  public static ToastItemMessageBinding bind(@NonNull View rootView) {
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

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ToastItemMessageBinding((RelativeLayout) rootView, toastIv, toastTv);
    }
    // Looks up the resource name of the failing id. A numeric id with no name would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
