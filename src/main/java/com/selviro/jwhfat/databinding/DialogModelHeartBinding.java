/*
 * Inflates or wraps the dialog_model_heart layout and binds its LinearLayout root and two required
 * text views, confirm and title, into final fields. Both inflate overloads end in bind. bind
 * checks tv_dialog_confirm before tv_title and throws NullPointerException naming the first one
 * missing, so a returned binding never holds a null view.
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

import com.selviro.jwhfat.R;

public final class DialogModelHeartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogModelHeartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below when it is requested, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_model_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelHeartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // When both views are absent, this check fails first, so only tv_dialog_confirm is named.
      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogModelHeartBinding((LinearLayout) rootView, tvDialogConfirm, tvTitle);
    }
    // getResourceName turns the id that failed into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
