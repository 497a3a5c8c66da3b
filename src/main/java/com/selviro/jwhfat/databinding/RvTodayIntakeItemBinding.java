/*
 * Binds a today's-intake food row with a LinearLayout root and exposes its delete and food-image
 * ImageViews plus TextViews for calories, name and weight. The inflate overloads build the tree
 * from rv_today_intake_item and pass it to bind. bind resolves the five children once in a fixed
 * order, so later access needs no further findViewById calls. If any child is absent, no instance
 * is built and a NullPointerException names that id.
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

public final class RvTodayIntakeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteFood;

  @NonNull
  public final ImageView ivFoodImage;

  @NonNull
  public final TextView tvFoodKcal;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodWeight;

  private RvTodayIntakeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteFood, @NonNull ImageView ivFoodImage,
      @NonNull TextView tvFoodKcal, @NonNull TextView tvFoodName,
      @NonNull TextView tvFoodWeight) {
    this.rootView = rootView;
    this.ivDeleteFood = ivDeleteFood;
    this.ivFoodImage = ivFoodImage;
    this.tvFoodKcal = tvFoodKcal;
    this.tvFoodName = tvFoodName;
    this.tvFoodWeight = tvFoodWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTodayIntakeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTodayIntakeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually means attachToParent true with a null
    // parent throws at addView; with false the parent only supplies layout params.
    View root = inflater.inflate(R.layout.rv_today_intake_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTodayIntakeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is iv_delete_food, iv_food_image, tv_food_kcal, tv_food_name, tv_food_weight; if for
    // example the first two exist but tv_food_kcal does not, id stays at tv_food_kcal and the
    // message names it.
    missingId: {
      id = R.id.iv_delete_food;
      ImageView ivDeleteFood = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFood == null) {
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

      id = R.id.tv_food_weight;
      TextView tvFoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodWeight == null) {
        break missingId;
      }

      // The root view itself is never looked up; it is cast to LinearLayout, so the layout's top
      // element must be a LinearLayout.
      return new RvTodayIntakeItemBinding((LinearLayout) rootView, ivDeleteFood, ivFoodImage,
          tvFoodKcal, tvFoodName, tvFoodWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
