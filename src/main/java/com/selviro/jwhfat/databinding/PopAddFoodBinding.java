/*
 * Gives typed access to the thirty-three required children of the pop_add_food layout through
 * final public fields. A caller either inflates the layout with an inflate overload or passes an
 * existing root to bind. Both routes end in bind, which finds each child by id in declaration
 * order and builds the holder only after every lookup succeeds. The first absent child stops
 * binding and raises a NullPointerException naming its resource id. Afterwards the fields are only
 * read and the root is reached through getRoot.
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
import com.selviro.jwhfat.ui.view.RuleView;
import com.selviro.jwhfat.widget.CustomProgressView;

public final class PopAddFoodBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout. A root of any other type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressView cpvBodyfat;

  @NonNull
  public final CustomProgressView cpvCarbohy;

  @NonNull
  public final CustomProgressView cpvProtein;

  /**
   * Declared as a TextView, so code using this field gets only TextView members without a further
   * cast.
   */
  @NonNull
  public final TextView etWeight;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFoodImage;

  @NonNull
  public final ImageView ivSwitchUnit;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFoodDetail;

  @NonNull
  public final LinearLayout llInputWeight;

  @NonNull
  public final LinearLayout llMeasureWeight;

  @NonNull
  public final LinearLayout llSwitchUnit;

  @NonNull
  public final LinearLayout llWeighingCard;

  /**
   * Typed as RuleView, so bind requires the view under rule_food_weight to be that type or a
   * subclass.
   */
  @NonNull
  public final RuleView ruleFoodWeight;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCarbohydrateValue;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final TextView tvFoodKcal;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodScale;

  @NonNull
  public final TextView tvFoodSuggest;

  @NonNull
  public final TextView tvFoodTotalKcal;

  @NonNull
  public final TextView tvFoodWeight;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProteinValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitG;

  @NonNull
  public final TextView tvUnitMl;

  @NonNull
  public final TextView tvWeightStatus;

  /**
   * Private, so every instance comes from bind with all thirty-three views checked non-null. Many
   * parameters share the type TextView, so the compiler cannot catch a swapped pair.
   */
  private PopAddFoodBinding(@NonNull LinearLayout rootView, @NonNull CustomProgressView cpvBodyfat,
      @NonNull CustomProgressView cpvCarbohy, @NonNull CustomProgressView cpvProtein,
      @NonNull TextView etWeight, @NonNull ImageView ivCollect, @NonNull ImageView ivFoodImage,
      @NonNull ImageView ivSwitchUnit, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llFoodDetail, @NonNull LinearLayout llInputWeight,
      @NonNull LinearLayout llMeasureWeight, @NonNull LinearLayout llSwitchUnit,
      @NonNull LinearLayout llWeighingCard, @NonNull RuleView ruleFoodWeight,
      @NonNull TextView tvCancle, @NonNull TextView tvCarbohydrateValue,
      @NonNull TextView tvCollect, @NonNull TextView tvDelete, @NonNull TextView tvFatValue,
      @NonNull TextView tvFoodKcal, @NonNull TextView tvFoodName, @NonNull TextView tvFoodScale,
      @NonNull TextView tvFoodSuggest, @NonNull TextView tvFoodTotalKcal,
      @NonNull TextView tvFoodWeight, @NonNull TextView tvMore, @NonNull TextView tvProteinValue,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitG, @NonNull TextView tvUnitMl, @NonNull TextView tvWeightStatus) {
    this.rootView = rootView;
    this.cpvBodyfat = cpvBodyfat;
    this.cpvCarbohy = cpvCarbohy;
    this.cpvProtein = cpvProtein;
    this.etWeight = etWeight;
    this.ivCollect = ivCollect;
    this.ivFoodImage = ivFoodImage;
    this.ivSwitchUnit = ivSwitchUnit;
    this.llCollect = llCollect;
    this.llFoodDetail = llFoodDetail;
    this.llInputWeight = llInputWeight;
    this.llMeasureWeight = llMeasureWeight;
    this.llSwitchUnit = llSwitchUnit;
    this.llWeighingCard = llWeighingCard;
    this.ruleFoodWeight = ruleFoodWeight;
    this.tvCancle = tvCancle;
    this.tvCarbohydrateValue = tvCarbohydrateValue;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvFatValue = tvFatValue;
    this.tvFoodKcal = tvFoodKcal;
    this.tvFoodName = tvFoodName;
    this.tvFoodScale = tvFoodScale;
    this.tvFoodSuggest = tvFoodSuggest;
    this.tvFoodTotalKcal = tvFoodTotalKcal;
    this.tvFoodWeight = tvFoodWeight;
    this.tvMore = tvMore;
    this.tvProteinValue = tvProteinValue;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnitG = tvUnitG;
    this.tvUnitMl = tvUnitMl;
    this.tvWeightStatus = tvWeightStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved and the tree is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for generating layout parameters. Attachment is left to the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_add_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share the same checks, so an inflated layout that lacks a required
    // child also ends in the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static PopAddFoodBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom, so when several children are missing only the earliest one is
    // reported. For example, with both tv_more and tv_save absent, tv_more is named.
    missingId: {
      // If cpv_bodyfat is absent, id already holds its value when the break fires, so the message
      // names cpv_bodyfat.
      id = R.id.cpv_bodyfat;
      CustomProgressView cpvBodyfat = ViewBindings.findChildViewById(rootView, id);
      if (cpvBodyfat == null) {
        break missingId;
      }

      id = R.id.cpv_carbohy;
      CustomProgressView cpvCarbohy = ViewBindings.findChildViewById(rootView, id);
      if (cpvCarbohy == null) {
        break missingId;
      }

      id = R.id.cpv_protein;
      CustomProgressView cpvProtein = ViewBindings.findChildViewById(rootView, id);
      if (cpvProtein == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from this variable, so a view under
      // et_weight that is not a TextView throws a ClassCastException at this assignment.
      id = R.id.et_weight;
      TextView etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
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

      id = R.id.iv_switch_unit;
      ImageView ivSwitchUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchUnit == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_food_detail;
      LinearLayout llFoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFoodDetail == null) {
        break missingId;
      }

      id = R.id.ll_input_weight;
      LinearLayout llInputWeight = ViewBindings.findChildViewById(rootView, id);
      if (llInputWeight == null) {
        break missingId;
      }

      id = R.id.ll_measure_weight;
      LinearLayout llMeasureWeight = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureWeight == null) {
        break missingId;
      }

      id = R.id.ll_switch_unit;
      LinearLayout llSwitchUnit = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchUnit == null) {
        break missingId;
      }

      id = R.id.ll_weighing_card;
      LinearLayout llWeighingCard = ViewBindings.findChildViewById(rootView, id);
      if (llWeighingCard == null) {
        break missingId;
      }

      // Like every lookup here, this searches only under rootView, so a rule_food_weight view in
      // another part of the window does not satisfy it.
      id = R.id.rule_food_weight;
      RuleView ruleFoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (ruleFoodWeight == null) {
        break missingId;
      }

      // The ids tv_cancle, tv_title and tv_save are shared R entries that other layouts may also
      // use. This is harmless here because the search is limited to this root.
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_food_scale;
      TextView tvFoodScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodScale == null) {
        break missingId;
      }

      id = R.id.tv_food_suggest;
      TextView tvFoodSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodSuggest == null) {
        break missingId;
      }

      id = R.id.tv_food_total_kcal;
      TextView tvFoodTotalKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTotalKcal == null) {
        break missingId;
      }

      id = R.id.tv_food_weight;
      TextView tvFoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodWeight == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_protein_value;
      TextView tvProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinValue == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Each later lookup is reached only if every earlier one returned a view, so a failure here
      // means all twenty-five children before tv_title were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_g;
      TextView tvUnitG = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitG == null) {
        break missingId;
      }

      id = R.id.tv_unit_ml;
      TextView tvUnitMl = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMl == null) {
        break missingId;
      }

      id = R.id.tv_weight_status;
      TextView tvWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightStatus == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The arguments follow the
      // constructor's parameter order, and the cast needs the root itself to be a LinearLayout.
      return new PopAddFoodBinding((LinearLayout) rootView, cpvBodyfat, cpvCarbohy, cpvProtein,
          etWeight, ivCollect, ivFoodImage, ivSwitchUnit, llCollect, llFoodDetail, llInputWeight,
          llMeasureWeight, llSwitchUnit, llWeighingCard, ruleFoodWeight, tvCancle,
          tvCarbohydrateValue, tvCollect, tvDelete, tvFatValue, tvFoodKcal, tvFoodName, tvFoodScale,
          tvFoodSuggest, tvFoodTotalKcal, tvFoodWeight, tvMore, tvProteinValue, tvSave, tvTitle,
          tvUnit, tvUnitG, tvUnitMl, tvWeightStatus);
    }
    // getResourceName converts the integer id left by the failed lookup into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
