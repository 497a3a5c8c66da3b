/*
 * Inflates or wraps the dialog_model_blood layout and binds its LinearLayout root and sixteen
 * descendants into final fields. The descendants are twelve text views itemX1 to itemX6 and itemY1
 * to itemY6, an image view ivBloodChart, and text views for confirm, title and unit. bind looks up
 * the same ids as DialogModelBloodBabyBinding plus item_x_5, item_x_6, item_y_5 and item_y_6, in
 * declaration order. It throws NullPointerException naming the first one absent, so a returned
 * binding has every field set. Both inflate overloads end in bind.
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

public final class DialogModelBloodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of six text views looked up under item_x_1 to item_x_6. All six are required.
   */
  @NonNull
  public final TextView itemX1;

  @NonNull
  public final TextView itemX2;

  @NonNull
  public final TextView itemX3;

  @NonNull
  public final TextView itemX4;

  @NonNull
  public final TextView itemX5;

  @NonNull
  public final TextView itemX6;

  /**
   * Second row of six text views, looked up under item_y_1 to item_y_6 after the whole itemX set.
   */
  @NonNull
  public final TextView itemY1;

  @NonNull
  public final TextView itemY2;

  @NonNull
  public final TextView itemY3;

  @NonNull
  public final TextView itemY4;

  @NonNull
  public final TextView itemY5;

  @NonNull
  public final TextView itemY6;

  /**
   * Looked up under iv_blood_chart. A non-ImageView there fails with ClassCastException at
   * assignment, not with the missing-view message.
   */
  @NonNull
  public final ImageView ivBloodChart;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Fifteen of the sixteen view parameters are TextView. The argument order must follow the field
   * order, because a swap still compiles but wires views to the wrong fields.
   */
  private DialogModelBloodBinding(@NonNull LinearLayout rootView, @NonNull TextView itemX1,
      @NonNull TextView itemX2, @NonNull TextView itemX3, @NonNull TextView itemX4,
      @NonNull TextView itemX5, @NonNull TextView itemX6, @NonNull TextView itemY1,
      @NonNull TextView itemY2, @NonNull TextView itemY3, @NonNull TextView itemY4,
      @NonNull TextView itemY5, @NonNull TextView itemY6, @NonNull ImageView ivBloodChart,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.itemX1 = itemX1;
    this.itemX2 = itemX2;
    this.itemX3 = itemX3;
    this.itemX4 = itemX4;
    this.itemX5 = itemX5;
    this.itemX6 = itemX6;
    this.itemY1 = itemY1;
    this.itemY2 = itemY2;
    this.itemY3 = itemY3;
    this.itemY4 = itemY4;
    this.itemY5 = itemY5;
    this.itemY6 = itemY6;
    this.ivBloodChart = ivBloodChart;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. Attaching is a separate step below, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_model_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelBloodBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Every check sets id before searching, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.item_x_1;
      TextView itemX1 = ViewBindings.findChildViewById(rootView, id);
      if (itemX1 == null) {
        break missingId;
      }

      id = R.id.item_x_2;
      TextView itemX2 = ViewBindings.findChildViewById(rootView, id);
      if (itemX2 == null) {
        break missingId;
      }

      id = R.id.item_x_3;
      TextView itemX3 = ViewBindings.findChildViewById(rootView, id);
      if (itemX3 == null) {
        break missingId;
      }

      id = R.id.item_x_4;
      TextView itemX4 = ViewBindings.findChildViewById(rootView, id);
      if (itemX4 == null) {
        break missingId;
      }

      // item_x_5 and item_x_6 are checked here, between item_x_4 and item_y_1. If item_x_6 and
      // item_y_2 are both absent, only item_x_6 is reported.
      id = R.id.item_x_5;
      TextView itemX5 = ViewBindings.findChildViewById(rootView, id);
      if (itemX5 == null) {
        break missingId;
      }

      id = R.id.item_x_6;
      TextView itemX6 = ViewBindings.findChildViewById(rootView, id);
      if (itemX6 == null) {
        break missingId;
      }

      id = R.id.item_y_1;
      TextView itemY1 = ViewBindings.findChildViewById(rootView, id);
      if (itemY1 == null) {
        break missingId;
      }

      id = R.id.item_y_2;
      TextView itemY2 = ViewBindings.findChildViewById(rootView, id);
      if (itemY2 == null) {
        break missingId;
      }

      id = R.id.item_y_3;
      TextView itemY3 = ViewBindings.findChildViewById(rootView, id);
      if (itemY3 == null) {
        break missingId;
      }

      id = R.id.item_y_4;
      TextView itemY4 = ViewBindings.findChildViewById(rootView, id);
      if (itemY4 == null) {
        break missingId;
      }

      id = R.id.item_y_5;
      TextView itemY5 = ViewBindings.findChildViewById(rootView, id);
      if (itemY5 == null) {
        break missingId;
      }

      id = R.id.item_y_6;
      TextView itemY6 = ViewBindings.findChildViewById(rootView, id);
      if (itemY6 == null) {
        break missingId;
      }

      // Checked only after all twelve item views were found.
      id = R.id.iv_blood_chart;
      ImageView ivBloodChart = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodChart == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup succeeded.
      return new DialogModelBloodBinding((LinearLayout) rootView, itemX1, itemX2, itemX3, itemX4,
          itemX5, itemX6, itemY1, itemY2, itemY3, itemY4, itemY5, itemY6, ivBloodChart,
          tvDialogConfirm, tvTitle, tvUnit);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
