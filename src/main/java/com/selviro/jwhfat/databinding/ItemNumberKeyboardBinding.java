/*
 * Binds the item_number_keyboard layout to twelve typed view fields, among them a close icon, a
 * keyboard list, a range label, a title and a unit label. inflate builds the layout from its
 * resource and always ends in bind. bind checks each required child in turn and stops at the first
 * absent one. Callers therefore receive either a complete binding or an exception naming the
 * missing view, never a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ItemNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llStartWeight;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZero;

  /**
   * Only bind calls this, and only once all twelve lookups have returned non-null views, so every
   * public field is set for the life of the instance.
   */
  private ItemNumberKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llStartWeight, @NonNull RecyclerView rvKeyboard,
      @NonNull TextView tvConfirm, @NonNull TextView tvDot, @NonNull TextView tvNumber,
      @NonNull TextView tvRange, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDelete = llDelete;
    this.llInput = llInput;
    this.llStartWeight = llStartWeight;
    this.rvKeyboard = rvKeyboard;
    this.tvConfirm = tvConfirm;
    this.tvDot = tvDot;
    this.tvNumber = tvNumber;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root; if it attached, it would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_number_keyboard, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when asking for attachment, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and falls through to the error path with id
    // still set to the lookup that failed. For example, if ll_input is absent, id equals
    // R.id.ll_input there, and the later views are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_start_weight;
      LinearLayout llStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (llStartWeight == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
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

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here, even
      // after every child lookup has passed.
      return new ItemNumberKeyboardBinding((LinearLayout) rootView, ivClose, llDelete, llInput,
          llStartWeight, rvKeyboard, tvConfirm, tvDot, tvNumber, tvRange, tvTitle, tvUnit, tvZero);
    }
    // Reached only through a break; the resource name gives the readable form of whichever id was
    // last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
