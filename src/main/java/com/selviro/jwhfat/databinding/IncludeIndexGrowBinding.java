/*
 * Binds the include_index_grow layout: a RelativeLayout root plus two images and one LinearLayout,
 * found by ID in bind and reached afterwards through final fields. The inflate overloads produce
 * the root and pass it to bind, which throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class IncludeIndexGrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddGrow;

  @NonNull
  public final ImageView ivGrowView;

  /**
   * Looked up with R.id.ll_drink, the same ID name IncludeIndexDrinkBinding uses. Each binding
   * searches only beneath its own root, so the two lookups stay separate.
   */
  @NonNull
  public final LinearLayout llDrink;

  private IncludeIndexGrowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddGrow,
      @NonNull ImageView ivGrowView, @NonNull LinearLayout llDrink) {
    this.rootView = rootView;
    this.ivAddGrow = ivAddGrow;
    this.ivGrowView = ivGrowView;
    this.llDrink = llDrink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndexGrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. addView below adds it when requested.
    View root = inflater.inflate(R.layout.include_index_grow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexGrowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add_grow;
      ImageView ivAddGrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGrow == null) {
        break missingId;
      }

      id = R.id.iv_grow_view;
      ImageView ivGrowView = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowView == null) {
        break missingId;
      }

      id = R.id.ll_drink;
      LinearLayout llDrink = ViewBindings.findChildViewById(rootView, id);
      if (llDrink == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The RelativeLayout cast is
      // the last check.
      return new IncludeIndexGrowBinding((RelativeLayout) rootView, ivAddGrow, ivGrowView, llDrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
