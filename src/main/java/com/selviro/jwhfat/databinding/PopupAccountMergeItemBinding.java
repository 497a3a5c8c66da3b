/*
 * Binds the popup_account_merge_item layout under a LinearLayout root, holding a RecyclerView, a
 * ShadowLayout, an ImageView and three TextViews as final fields. The inflate overloads create the
 * tree and defer to bind. bind looks up each child by ID, stops at the first one absent and
 * throws; otherwise it passes all six to the private constructor.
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

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;

public final class PopupAccountMergeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This class attaches no adapter or layout manager to the RecyclerView, so the caller has to set
   * them before items appear.
   */
  @NonNull
  public final RecyclerView rvAccountMerge;

  @NonNull
  public final ShadowLayout shadowSubmit;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvShowNotice;

  private PopupAccountMergeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvAccountMerge, @NonNull ShadowLayout shadowSubmit,
      @NonNull TextView tvClose, @NonNull TextView tvGuideTitle, @NonNull TextView tvShowNotice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAccountMerge = rvAccountMerge;
    this.shadowSubmit = shadowSubmit;
    this.tvClose = tvClose;
    this.tvGuideTitle = tvGuideTitle;
    this.tvShowNotice = tvShowNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountMergeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountMergeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes layout params. The third argument is false, so the result is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.popup_account_merge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountMergeItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup being tried, for use in the error message if the block is left early.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_account_merge;
      RecyclerView rvAccountMerge = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountMerge == null) {
        break missingId;
      }

      id = R.id.shadow_submit;
      // ShadowLayout is matched by ID like the plain views. Its type is fixed by this assignment,
      // so a view of another class under this ID would fail with ClassCastException.
      ShadowLayout shadowSubmit = ViewBindings.findChildViewById(rootView, id);
      if (shadowSubmit == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_notice;
      TextView tvShowNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNotice == null) {
        break missingId;
      }

      // All six views are non-null at this point; a root that is not a LinearLayout fails the
      // cast.
      return new PopupAccountMergeItemBinding((LinearLayout) rootView, ivClose, rvAccountMerge,
          shadowSubmit, tvClose, tvGuideTitle, tvShowNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
