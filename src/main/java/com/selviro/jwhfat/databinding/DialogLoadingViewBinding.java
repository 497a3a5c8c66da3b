/*
 * Inflates or wraps the dialog_loading_view layout and binds its LinearLayout root, a loading
 * indicator found under id img, and one text view into final fields. The root also appears as the
 * public dialogView, so getRoot and dialogView return the same object. Both inflate overloads end
 * in bind. bind checks img first and tv_loading second, then throws NullPointerException naming
 * the first id it cannot find.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;

public final class DialogLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final AVLoadingIndicatorView img;

  @NonNull
  public final TextView tvLoading;

  private DialogLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull AVLoadingIndicatorView img,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.img = img;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The optional attach below keeps the view handed to bind
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException instead of a missing-id message.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.img;
      AVLoadingIndicatorView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      // Reached only if img was found, so a missing tv_loading is reported only once img is
      // present.
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new DialogLoadingViewBinding((LinearLayout) rootView, dialogView, img, tvLoading);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
