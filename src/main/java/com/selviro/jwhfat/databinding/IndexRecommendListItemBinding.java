/*
 * Holds typed references to the views of the index_recommend_list_item layout: a LinearLayout root
 * with a DividerView, a food image and two text views for the food's kcal and name. Callers either
 * inflate the layout through inflate, which hands the new root to bind, or pass an already
 * inflated root straight to bind. Both paths return a binding whose final fields never change
 * afterwards.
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
import com.selviro.jwhfat.ui.view.DividerView;

@SuppressWarnings("all")
public final class IndexRecommendListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView ivFoodImage;

  @NonNull
  public final TextView tvFoodKcal;

  @NonNull
  public final TextView tvFoodName;

  private IndexRecommendListItemBinding(@NonNull LinearLayout rootView,
      @NonNull DividerView divider, @NonNull ImageView ivFoodImage, @NonNull TextView tvFoodKcal,
      @NonNull TextView tvFoodName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivFoodImage = ivFoodImage;
    this.tvFoodKcal = tvFoodKcal;
    this.tvFoodName = tvFoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent only supplies layout params. Attaching
    // is done by hand below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.index_recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexRecommendListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id last looked up is reported.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the labelled
    // block, skipping the later lookups. For example, if iv_food_image is absent, id still holds
    // R.id.iv_food_image when the throw below runs, and tv_food_kcal and tv_food_name are never
    // searched.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_food_image;
      ImageView ivFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImage == null) {
        break missingId;
      }

      id = R.id.tv_food_kcal;
      TextView tvFoodKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodKcal == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      return new IndexRecommendListItemBinding((LinearLayout) rootView, divider, ivFoodImage,
          tvFoodKcal, tvFoodName);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
