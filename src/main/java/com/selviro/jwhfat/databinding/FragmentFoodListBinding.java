/*
 * Binds the fragment_food_list layout, whose root is a LinearLayout, and exposes that root twice:
 * through getRoot and through layoutMain, which refer to the same object. bind looks up the
 * SwipeRecyclerView, the SwipeRefreshLayout and the TextView by ID in that order. It throws on the
 * first one missing, so every instance holds non-null views.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;

public final class FragmentFoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final SwipeRecyclerView rvFoodList;

  @NonNull
  public final SwipeRefreshLayout srllayFoodList;

  @NonNull
  public final TextView tvCustomFood;

  private FragmentFoodListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain,
      @NonNull SwipeRecyclerView rvFoodList, @NonNull SwipeRefreshLayout srllayFoodList,
      @NonNull TextView tvCustomFood) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.rvFoodList = rvFoodList;
    this.srllayFoodList = srllayFoodList;
    this.tvCustomFood = tvCustomFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_food_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The main view is the root itself, so it is taken by cast rather than searched for, because
      // the ID search only covers views below the root. A root that is not a LinearLayout fails
      // here with ClassCastException before any ID is checked.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rv_food_list;
      SwipeRecyclerView rvFoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodList == null) {
        break missingId;
      }

      id = R.id.srllay_food_list;
      SwipeRefreshLayout srllayFoodList = ViewBindings.findChildViewById(rootView, id);
      if (srllayFoodList == null) {
        break missingId;
      }

      id = R.id.tv_custom_food;
      TextView tvCustomFood = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFood == null) {
        break missingId;
      }

      return new FragmentFoodListBinding((LinearLayout) rootView, layoutMain, rvFoodList,
          srllayFoodList, tvCustomFood);
    }
    // id still holds the last ID tried, so if only tv_custom_food is missing the message ends in
    // id/tv_custom_food.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
