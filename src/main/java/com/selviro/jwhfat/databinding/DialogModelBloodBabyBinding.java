/*
 * Inflates or wraps the dialog_model_blood_baby layout and binds its LinearLayout root and twelve
 * descendants into final fields. The descendants are eight text views itemX1 to itemX4 and itemY1
 * to itemY4, an image view ivBloodChart, and three more text views for confirm, title and unit.
 * Both inflate overloads end in bind. bind searches for the ids one by one in that order and
 * throws NullPointerException naming the first one it cannot find. A binding is therefore built
 * only when all twelve views exist under the root.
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

public final class DialogModelBloodBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four text views looked up under item_x_1 to item_x_4. Each must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextView itemX1;

  @NonNull
  public final TextView itemX2;

  @NonNull
  public final TextView itemX3;

  @NonNull
  public final TextView itemX4;

  /**
   * Counterparts of itemX1 to itemX4, looked up under item_y_1 to item_y_4 right after them.
   */
  @NonNull
  public final TextView itemY1;

  @NonNull
  public final TextView itemY2;

  @NonNull
  public final TextView itemY3;

  @NonNull
  public final TextView itemY4;

  /**
   * The only non-text descendant here. A view under iv_blood_chart is assigned to ImageView by
   * generic inference, so a view of another type fails with ClassCastException.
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
   * Eleven of the twelve view parameters are TextView. Reordering the arguments still compiles but
   * silently assigns views to the wrong fields.
   */
  private DialogModelBloodBabyBinding(@NonNull LinearLayout rootView, @NonNull TextView itemX1,
      @NonNull TextView itemX2, @NonNull TextView itemX3, @NonNull TextView itemX4,
      @NonNull TextView itemY1, @NonNull TextView itemY2, @NonNull TextView itemY3,
      @NonNull TextView itemY4, @NonNull ImageView ivBloodChart,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.itemX1 = itemX1;
    this.itemX2 = itemX2;
    this.itemX3 = itemX3;
    this.itemX4 = itemX4;
    this.itemY1 = itemY1;
    this.itemY2 = itemY2;
    this.itemY3 = itemY3;
    this.itemY4 = itemY4;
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
  public static DialogModelBloodBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelBloodBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below if asked, and bind always
    // works on the inflated root.
    View root = inflater.inflate(R.layout.dialog_model_blood_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelBloodBabyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The order of the checks decides what is reported. If item_x_3 and tv_unit are both
      // missing, the loop of checks stops at item_x_3 and tv_unit is not named until item_x_3
      // exists.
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

      // Reached only after all eight item views were found.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new DialogModelBloodBabyBinding((LinearLayout) rootView, itemX1, itemX2, itemX3,
          itemX4, itemY1, itemY2, itemY3, itemY4, ivBloodChart, tvDialogConfirm, tvTitle, tvUnit);
    }
    // id still holds the id that failed, and getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
