/*
 * Wraps pop_switch_index_menu in public final fields: a LinearLayout root with an ImageView, two
 * RecyclerViews and two TextViews. Either inflate overload returns the root through bind. bind
 * fetches the five children in order and throws a NullPointerException naming the first one
 * absent.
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

public final class PopSwitchIndexMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvIndexMenu;

  @NonNull
  public final RecyclerView rvIndexMenuCurrent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null.
   */
  private PopSwitchIndexMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvIndexMenu, @NonNull RecyclerView rvIndexMenuCurrent,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvIndexMenu = rvIndexMenu;
    this.rvIndexMenuCurrent = rvIndexMenuCurrent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSwitchIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated without a container's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSwitchIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root for bind even when a parent is
    // given; attaching below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.pop_switch_index_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSwitchIndexMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // rv_index_menu and rv_index_menu_current are separate IDs checked one after the other. If the
    // first is present and the second absent, the block breaks with id holding
    // R.id.rv_index_menu_current.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_index_menu;
      RecyclerView rvIndexMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexMenu == null) {
        break missingId;
      }

      id = R.id.rv_index_menu_current;
      RecyclerView rvIndexMenuCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexMenuCurrent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new PopSwitchIndexMenuBinding((LinearLayout) rootView, ivClose, rvIndexMenu,
          rvIndexMenuCurrent, tvConfirm, tvTitle);
    }
    // The resource name of the last ID tried goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
