/*
 * Inflates or wraps the dialog_loading layout and binds its LinearLayout root and three
 * descendants, a loading indicator and two text views, into final fields. The root is exposed
 * twice: as the private rootView behind getRoot, and as the public dialogView. Both inflate
 * overloads end in bind. bind searches for the ids in declaration order and throws
 * NullPointerException naming the first one that is absent, so every field of a returned binding
 * is non-null.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoadingTip;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogView,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull TextView tvLoading,
      @NonNull TextView tvLoadingTip) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadingView = loadingView;
    this.tvLoading = tvLoading;
    this.tvLoadingTip = tvLoadingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when it is asked for,
    // so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The root itself serves as dialogView, so no lookup can fail for it. A root that is not a
      // LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.loading_view;
      // The checks run loading_view, then tv_loading, then tv_loading_tip. If the last two are
      // both absent, only tv_loading is named.
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip;
      TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, dialogView, loadingView, tvLoading,
          tvLoadingTip);
    }
    // The message names whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
