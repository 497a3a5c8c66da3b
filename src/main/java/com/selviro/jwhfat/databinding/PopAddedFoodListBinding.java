/*
 * Gives typed access to three required children of the pop_added_food_list layout: a RecyclerView
 * and two TextViews. Both inflate overloads pass the new root to bind. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopAddedFoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvCancleEdit;

  @NonNull
  public final TextView tvClear;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private PopAddedFoodListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDevices, @NonNull TextView tvCancleEdit,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.rvDevices = rvDevices;
    this.tvCancleEdit = tvCancleEdit;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddedFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddedFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The addView call below attaches
    // the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_added_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddedFoodListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // With both rv_devices and tv_clear absent, the break after rv_devices fires first, so only
    // rv_devices appears in the message.
    missingId: {
      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_cancle_edit;
      TextView tvCancleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleEdit == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Only reached when all three lookups return views. The cast needs the root to be a
      // LinearLayout.
      return new PopAddedFoodListBinding((LinearLayout) rootView, rvDevices, tvCancleEdit,
          tvClear);
    }
    // The numeric id left by the failed lookup becomes its package:type/entry name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
