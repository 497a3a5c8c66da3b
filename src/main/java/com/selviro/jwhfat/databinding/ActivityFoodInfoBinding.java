/*
 * Holds typed references to every view of the food info layout: a toolbar, food image and name,
 * collect image, label and container, a NutrientView, a nutrient list, and title, value and rate
 * text views for carbohydrate, fat and protein plus kcal and weight labels. The inflate overloads
 * produce the view tree from the layout resource and pass it to bind, which looks up twenty-four
 * child ids in a fixed order. Only when every lookup succeeds does bind call the private
 * constructor, so each public field is non-null and fixed for the binding's life. Any absent id
 * aborts bind with a NullPointerException naming that id.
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

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.NutrientView;

public final class ActivityFoodInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFoodImage;

  /**
   * Each of ivCollect, llCollect and tvCollect is bound by its own id, so renaming any one of
   * those ids in the layout makes bind fail for the whole screen.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFoodBaseInfo;

  /**
   * NutrientView is the app's own view class; bind casts the found view to it, so the layout must
   * declare that class or a subclass at this id.
   */
  @NonNull
  public final NutrientView nutrientView;

  @NonNull
  public final RecyclerView rvMoreNutrient;

  /**
   * The carbohydrate, fat and protein groups each bind three text views (rate, title, value), nine
   * lookups in all, checked in alphabetical id order rather than grouped by nutrient.
   */
  @NonNull
  public final TextView tvCarbohydrateRate;

  @NonNull
  public final TextView tvCarbohydrateTitle;

  @NonNull
  public final TextView tvCarbohydrateValue;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvElementTitle;

  @NonNull
  public final TextView tvFatRate;

  @NonNull
  public final TextView tvFatTitle;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final TextView tvFoodKcal;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodSuggest;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvNutritionTitle;

  @NonNull
  public final TextView tvProteinRate;

  @NonNull
  public final TextView tvProteinTitle;

  @NonNull
  public final TextView tvProteinValue;

  @NonNull
  public final TextView tvTotalWeight;

  /**
   * Twenty-five parameters, most of identical TextView type; because same-typed arguments can swap
   * silently, the call in bind must list them in exactly this order.
   */
  private ActivityFoodInfoBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull ImageView ivCollect, @NonNull ImageView ivFoodImage, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llFoodBaseInfo, @NonNull NutrientView nutrientView,
      @NonNull RecyclerView rvMoreNutrient, @NonNull TextView tvCarbohydrateRate,
      @NonNull TextView tvCarbohydrateTitle, @NonNull TextView tvCarbohydrateValue,
      @NonNull TextView tvCollect, @NonNull TextView tvElementTitle, @NonNull TextView tvFatRate,
      @NonNull TextView tvFatTitle, @NonNull TextView tvFatValue, @NonNull TextView tvFoodKcal,
      @NonNull TextView tvFoodName, @NonNull TextView tvFoodSuggest, @NonNull TextView tvKcal,
      @NonNull TextView tvNutritionTitle, @NonNull TextView tvProteinRate,
      @NonNull TextView tvProteinTitle, @NonNull TextView tvProteinValue,
      @NonNull TextView tvTotalWeight) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivCollect = ivCollect;
    this.ivFoodImage = ivFoodImage;
    this.llCollect = llCollect;
    this.llFoodBaseInfo = llFoodBaseInfo;
    this.nutrientView = nutrientView;
    this.rvMoreNutrient = rvMoreNutrient;
    this.tvCarbohydrateRate = tvCarbohydrateRate;
    this.tvCarbohydrateTitle = tvCarbohydrateTitle;
    this.tvCarbohydrateValue = tvCarbohydrateValue;
    this.tvCollect = tvCollect;
    this.tvElementTitle = tvElementTitle;
    this.tvFatRate = tvFatRate;
    this.tvFatTitle = tvFatTitle;
    this.tvFatValue = tvFatValue;
    this.tvFoodKcal = tvFoodKcal;
    this.tvFoodName = tvFoodName;
    this.tvFoodSuggest = tvFoodSuggest;
    this.tvKcal = tvKcal;
    this.tvNutritionTitle = tvNutritionTitle;
    this.tvProteinRate = tvProteinRate;
    this.tvProteinTitle = tvProteinTitle;
    this.tvProteinValue = tvProteinValue;
    this.tvTotalWeight = tvTotalWeight;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and its layout_ attributes get no parent
    // to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // attaching, if requested, is done by addView afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // The generic lookup is cast to the variable's type, so a view with this id of a different
      // class throws ClassCastException, which skips the missing-view message.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_food_image;
      ImageView ivFoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImage == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_food_base_info;
      LinearLayout llFoodBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFoodBaseInfo == null) {
        break missingId;
      }

      id = R.id.nutrient_view;
      NutrientView nutrientView = ViewBindings.findChildViewById(rootView, id);
      if (nutrientView == null) {
        break missingId;
      }

      id = R.id.rv_more_nutrient;
      RecyclerView rvMoreNutrient = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreNutrient == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_rate;
      TextView tvCarbohydrateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateRate == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_title;
      TextView tvCarbohydrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateTitle == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_value;
      TextView tvCarbohydrateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateValue == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_element_title;
      TextView tvElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElementTitle == null) {
        break missingId;
      }

      id = R.id.tv_fat_rate;
      TextView tvFatRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFatRate == null) {
        break missingId;
      }

      id = R.id.tv_fat_title;
      TextView tvFatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFatTitle == null) {
        break missingId;
      }

      id = R.id.tv_fat_value;
      TextView tvFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatValue == null) {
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

      id = R.id.tv_food_suggest;
      TextView tvFoodSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodSuggest == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_nutrition_title;
      TextView tvNutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionTitle == null) {
        break missingId;
      }

      id = R.id.tv_protein_rate;
      TextView tvProteinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinRate == null) {
        break missingId;
      }

      id = R.id.tv_protein_title;
      TextView tvProteinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinTitle == null) {
        break missingId;
      }

      id = R.id.tv_protein_value;
      TextView tvProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinValue == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null; the root cast fails with
      // ClassCastException if the layout's top-level view is not a LinearLayout.
      return new ActivityFoodInfoBinding((LinearLayout) rootView, appToolbar, ivCollect, ivFoodImage,
          llCollect, llFoodBaseInfo, nutrientView, rvMoreNutrient, tvCarbohydrateRate,
          tvCarbohydrateTitle, tvCarbohydrateValue, tvCollect, tvElementTitle, tvFatRate,
          tvFatTitle, tvFatValue, tvFoodKcal, tvFoodName, tvFoodSuggest, tvKcal, tvNutritionTitle,
          tvProteinRate, tvProteinTitle, tvProteinValue, tvTotalWeight);
    }
    // Reached only through a break; for example, if tv_fat_rate alone were absent, every earlier
    // lookup succeeds, id is left at R.id.tv_fat_rate, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
