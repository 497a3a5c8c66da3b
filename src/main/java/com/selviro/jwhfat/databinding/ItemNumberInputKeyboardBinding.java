/*
 * Keeps typed references to the views of the item_number_input_keyboard layout, so callers skip
 * repeated lookups. A caller gets an instance from inflate, which builds the layout and hands its
 * root to bind, or by calling bind on a root that is already inflated. bind resolves nine child
 * views by id in a fixed order. It either returns a binding with every field filled or throws an
 * error naming the first id it could not find, so code holding an instance can use each field
 * without null checks.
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

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;

public final class ItemNumberInputKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSelectCookUnit;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TabLayout tabNumber;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvZero;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ItemNumberInputKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llSelectCookUnit,
      @NonNull RecyclerView rvKeyboard, @NonNull TabLayout tabNumber, @NonNull TextView tvCancle,
      @NonNull TextView tvConfirm, @NonNull TextView tvDot, @NonNull TextView tvNumber,
      @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llSelectCookUnit = llSelectCookUnit;
    this.rvKeyboard = rvKeyboard;
    this.tabNumber = tabNumber;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvDot = tvDot;
    this.tvNumber = tvNumber;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberInputKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberInputKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of the parent, which bind
    // needs, while the parent still supplies layout params; the root is then attached by hand
    // below.
    View root = inflater.inflate(R.layout.item_number_input_keyboard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberInputKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id holding the view that
    // was missing. The checks run in the order listed: if both tv_dot and tv_zero are absent, the
    // error names tv_dot.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_select_cook_unit;
      LinearLayout llSelectCookUnit = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCookUnit == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.tab_number;
      TabLayout tabNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabNumber == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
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

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-id error.
      return new ItemNumberInputKeyboardBinding((LinearLayout) rootView, llDelete,
          llSelectCookUnit, rvKeyboard, tabNumber, tvCancle, tvConfirm, tvDot, tvNumber, tvZero);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
