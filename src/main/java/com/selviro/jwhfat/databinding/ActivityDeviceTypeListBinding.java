/*
 * Binds the activity_device_type_list layout: a LinearLayout root and seven required children,
 * among them a RecyclerView and two AnsenTextView instances. inflate inflates the layout and
 * passes the root to bind. bind finds each child by id in field order and throws on the first
 * absent one, naming it. The resulting object only stores these references.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ansen.shape.AnsenTextView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Every field is final, so each instance is fixed to one inflated tree.
 */
public final class ActivityDeviceTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final AnsenTextView tvLine1;

  @NonNull
  public final AnsenTextView tvLine2;

  /**
   * Private; bind is the only caller, and it passes only non-null children.
   */
  private ActivityDeviceTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView ivBack, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull RecyclerView rvDeviceList, @NonNull AnsenTextView tvLine1,
      @NonNull AnsenTextView tvLine2) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rvDeviceList = rvDeviceList;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so no container layout params; the caller attaches getRoot() where needed.
   */
  @NonNull
  public static ActivityDeviceTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation while attachToRoot stays false. addView
   * attaches the root only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityDeviceTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTypeListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // The checks run in field order. For example, if ll_2 and rv_device_list are both absent, id
    // equals R.id.ll_2 at the break and rv_device_list is never looked up.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_line_1;
      // The assignment casts to AnsenTextView; a view with this id of another type throws
      // ClassCastException instead of reaching the null check.
      AnsenTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      AnsenTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout is done last, after every child was found.
      return new ActivityDeviceTypeListBinding((LinearLayout) rootView, appToolbar, ivBack, ll1,
          ll2, rvDeviceList, tvLine1, tvLine2);
    }
    // Turns the failing id into its resource name so the exception text identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
