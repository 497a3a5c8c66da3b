/*
 * Binds the activity_nutrition_weight_history layout to typed fields: an AppToolbar, a
 * RecyclerView, a SwipeRefreshLayout, the ivFoodCar image and rlFoodCar container, and three
 * TextViews. Both inflate overloads hand the inflated root to bind. bind looks up seven child ids
 * in order and throws on the first missing one, naming it. The root LinearLayout fills two fields,
 * rootView and layoutMain, so both refer to one object.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityNutritionWeightHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivFoodCar;

  /**
   * Same object as the root returned by getRoot; it is taken from the root itself rather than
   * looked up by id.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout rlFoodCar;

  @NonNull
  public final RecyclerView rvWeightHistory;

  @NonNull
  public final SwipeRefreshLayout srflayFood;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFoodCount;

  @NonNull
  public final TextView tvSave;

  private ActivityNutritionWeightHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView ivFoodCar,
      @NonNull LinearLayout layoutMain, @NonNull RelativeLayout rlFoodCar,
      @NonNull RecyclerView rvWeightHistory, @NonNull SwipeRefreshLayout srflayFood,
      @NonNull TextView tvDelete, @NonNull TextView tvFoodCount, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivFoodCar = ivFoodCar;
    this.layoutMain = layoutMain;
    this.rlFoodCar = rlFoodCar;
    this.rvWeightHistory = rvWeightHistory;
    this.srflayFood = srflayFood;
    this.tvDelete = tvDelete;
    this.tvFoodCount = tvFoodCount;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNutritionWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind receives its root; parent only shapes
    // layout parameters, and the optional attach that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_nutrition_weight_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionWeightHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Breaking out of this block leaves id at the last id tried; for example, if rl_food_car is
    // missing, id stays R.id.rl_food_car and the later lookups never run.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_food_car;
      ImageView ivFoodCar = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodCar == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type before the remaining lookups are made.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rl_food_car;
      RelativeLayout rlFoodCar = ViewBindings.findChildViewById(rootView, id);
      if (rlFoodCar == null) {
        break missingId;
      }

      id = R.id.rv_weight_history;
      RecyclerView rvWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvWeightHistory == null) {
        break missingId;
      }

      id = R.id.srflay_food;
      SwipeRefreshLayout srflayFood = ViewBindings.findChildViewById(rootView, id);
      if (srflayFood == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_food_count;
      TextView tvFoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and layoutMain end up as the same
      // reference.
      return new ActivityNutritionWeightHistoryBinding((LinearLayout) rootView, appToolbar,
          ivFoodCar, layoutMain, rlFoodCar, rvWeightHistory, srflayFood, tvDelete, tvFoodCount,
          tvSave);
    }
    // For example, a missing tv_save gives "Missing required view with ID:
    // com.selviro.jwhfat:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
