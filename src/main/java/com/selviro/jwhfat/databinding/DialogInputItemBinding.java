/*
 * Binds the dialog_input_item layout: an EditText, three TextViews and a nested LinearLayout, all
 * required. inflate builds the view tree and delegates to bind. bind resolves the six children in
 * a fixed order and creates the binding only if every lookup succeeds. A missing view ends binding
 * with a NullPointerException whose message names the first id not found.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class DialogInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputValue;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final LinearLayout llMiddleButton;

  @NonNull
  public final TextView tvDialogCancle;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvEmptyTips;

  /**
   * Private and reached only from bind after all six lookups returned non-null views.
   */
  private DialogInputItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputValue,
      @NonNull TextView inputTitle, @NonNull LinearLayout llMiddleButton,
      @NonNull TextView tvDialogCancle, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.etInputValue = etInputValue;
    this.inputTitle = inputTitle;
    this.llMiddleButton = llMiddleButton;
    this.tvDialogCancle = tvDialogCancle;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually afterward; a given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_input_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, read after the block to build the error message.
    int id;
    // Order is et_input_value, input_title, ll_middle_button, tv_dialog_cancle, tv_dialog_confirm,
    // tv_empty_tips; with several missing, the earliest in this order is reported.
    missingId: {
      id = R.id.et_input_value;
      EditText etInputValue = ViewBindings.findChildViewById(rootView, id);
      if (etInputValue == null) {
        break missingId;
      }

      id = R.id.input_title;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.ll_middle_button;
      // The nested LinearLayout is matched by id among the root's descendants, separately from the
      // root, which is also a LinearLayout.
      LinearLayout llMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleButton == null) {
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

      id = R.id.tv_empty_tips;
      TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new DialogInputItemBinding((LinearLayout) rootView, etInputValue, inputTitle,
          llMiddleButton, tvDialogCancle, tvDialogConfirm, tvEmptyTips);
    }
    // Example: if only tv_empty_tips is absent, five lookups pass, id ends as R.id.tv_empty_tips,
    // and its resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
