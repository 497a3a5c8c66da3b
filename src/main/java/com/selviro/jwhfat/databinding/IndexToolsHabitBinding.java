/*
 * Binds the index_tools_habit layout, a RelativeLayout root with two ImageViews, iv_add_grow and
 * iv_grow_view, and a LinearLayout, ll_drink. bind looks the three children up in that order and
 * stops at the first one not found. inflate creates the tree and delegates to bind.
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

@SuppressWarnings("all")
public final class IndexToolsHabitBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddGrow;

  @NonNull
  public final ImageView ivGrowView;

  @NonNull
  public final LinearLayout llDrink;

  private IndexToolsHabitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddGrow,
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
  public static IndexToolsHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexToolsHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.index_tools_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexToolsHabitBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id last looked up is reported.
    int id;
    // Lookups run in the order iv_add_grow, iv_grow_view, ll_drink. If both iv_grow_view and
    // ll_drink are missing, the break after iv_grow_view fires first, so only that id is reported.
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

      return new IndexToolsHabitBinding((RelativeLayout) rootView, ivAddGrow, ivGrowView, llDrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
