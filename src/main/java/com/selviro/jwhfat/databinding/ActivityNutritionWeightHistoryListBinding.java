/*
 * Binds the activity_nutrition_weight_history_list layout (a LinearLayout root holding an
 * AppToolbar, a RecyclerView and three TextViews) to typed fields. Callers inflate through either
 * overload or pass an existing root to bind. bind looks up five ids in order and throws on the
 * first one missing, so a returned binding has no null fields.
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

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityNutritionWeightHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final RecyclerView rvWeightHistory;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFoodListCount;

  @NonNull
  public final TextView tvTotalKcal;

  private ActivityNutritionWeightHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull RecyclerView rvWeightHistory,
      @NonNull TextView tvDelete, @NonNull TextView tvFoodListCount, @NonNull TextView tvTotalKcal) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.rvWeightHistory = rvWeightHistory;
    this.tvDelete = tvDelete;
    this.tvFoodListCount = tvFoodListCount;
    this.tvTotalKcal = tvTotalKcal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityNutritionWeightHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutritionWeightHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; with attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_nutrition_weight_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNutritionWeightHistoryListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A break from this block jumps straight to the error path below; for example, if only
    // tv_total_kcal were missing, the four earlier lookups succeed, id ends as R.id.tv_total_kcal
    // and that name is reported.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.rv_weight_history;
      RecyclerView rvWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvWeightHistory == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_food_list_count;
      TextView tvFoodListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodListCount == null) {
        break missingId;
      }

      id = R.id.tv_total_kcal;
      TextView tvTotalKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKcal == null) {
        break missingId;
      }

      // Because of the unchecked cast, a root that is not a LinearLayout fails with
      // ClassCastException, and only after all five lookups.
      return new ActivityNutritionWeightHistoryListBinding((LinearLayout) rootView, appToolbar,
          rvWeightHistory, tvDelete, tvFoodListCount, tvTotalKcal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the message
    // carries the resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
