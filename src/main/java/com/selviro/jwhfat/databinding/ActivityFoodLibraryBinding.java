/*
 * Holds typed references to the views of the food library layout, so screen code can reach them
 * without repeated id lookups. An instance comes from inflate, which inflates
 * R.layout.activity_food_library and passes the new root to bind, or from bind called directly on
 * a root that is already inflated. bind looks up each required child by id in a fixed order. It
 * either builds the holder or throws, naming the first id it could not find. Every field is final
 * and set once in the private constructor, so one binding belongs to one inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityFoodLibraryBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the root to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivFoodCar;

  /**
   * This is the same object as rootView: bind takes it from the root by a cast instead of looking
   * up an id.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout ralaFoodCar;

  @NonNull
  public final TabLayout tbFood;

  @NonNull
  public final TextView tvFoodCount;

  @NonNull
  public final TextView tvFoodTotalKcal;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager vpFood;

  private ActivityFoodLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView ivFoodCar, @NonNull LinearLayout layoutMain,
      @NonNull RelativeLayout ralaFoodCar, @NonNull TabLayout tbFood,
      @NonNull TextView tvFoodCount, @NonNull TextView tvFoodTotalKcal, @NonNull TextView tvSave,
      @NonNull ViewPager vpFood) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivFoodCar = ivFoodCar;
    this.layoutMain = layoutMain;
    this.ralaFoodCar = ralaFoodCar;
    this.tbFood = tbFood;
    this.tvFoodCount = tvFoodCount;
    this.tvFoodTotalKcal = tvFoodTotalKcal;
    this.tvSave = tvSave;
    this.vpFood = vpFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is asked for, so it returns the
    // layout's own root rather than the parent, while the parent is still used for layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_food_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodLibraryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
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

      // No lookup is done here, so this step can never be the id reported as missing.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rala_food_car;
      RelativeLayout ralaFoodCar = ViewBindings.findChildViewById(rootView, id);
      if (ralaFoodCar == null) {
        break missingId;
      }

      id = R.id.tb_food;
      TabLayout tbFood = ViewBindings.findChildViewById(rootView, id);
      if (tbFood == null) {
        break missingId;
      }

      id = R.id.tv_food_count;
      TextView tvFoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCount == null) {
        break missingId;
      }

      id = R.id.tv_food_total_kcal;
      TextView tvFoodTotalKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTotalKcal == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vp_food;
      ViewPager vpFood = ViewBindings.findChildViewById(rootView, id);
      if (vpFood == null) {
        break missingId;
      }

      return new ActivityFoodLibraryBinding((LinearLayout) rootView, appToolbar, ivFoodCar,
          layoutMain, ralaFoodCar, tbFood, tvFoodCount, tvFoodTotalKcal, tvSave, vpFood);
    }
    // id still holds the value set just before the failed lookup; if tv_save is absent, for
    // example, id is R.id.tv_save and getResourceName turns it into a full name of the form
    // package:id/tv_save for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
