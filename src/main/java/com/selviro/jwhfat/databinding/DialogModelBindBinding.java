/*
 * Inflates or wraps the dialog_model_bind layout, a LinearLayout root with four required text
 * views, and holds them in final fields. Both inflate overloads end in bind. bind looks the views
 * up in the order tv_content, tv_dialog_cancle, tv_dialog_confirm, tv_title, and stops at the
 * first that is absent. For example, if both tv_content and tv_title are missing, the exception
 * names only tv_content. A returned binding therefore has every field set.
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

public final class DialogModelBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogCancle;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are all TextView, so swapping two of them still compiles but binds the wrong
   * view to a field. The order must match the fields.
   */
  private DialogModelBindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDialogCancle, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDialogCancle = tvDialogCancle;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done below on request, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_model_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelBindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Each step assigns id before searching, so the break below leaves id set to the view that
      // was not found.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancle;
      TextView tvDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancle == null) {
        break missingId;
      }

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
      return new DialogModelBindBinding((LinearLayout) rootView, tvContent, tvDialogCancle,
          tvDialogConfirm, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
