/*
 * Ties the views of the activity_nutrition_weight_new layout to typed final fields, so callers
 * reach them without their own findViewById calls. Control flows from either inflate overload,
 * which builds the view tree from the layout resource, into bind. bind looks up each required id
 * beneath the root and hands the results to the private constructor. Nothing is kept beyond those
 * references, so one instance mirrors exactly one inflated tree. If a listed id is absent or the
 * root is not a RelativeLayout, bind throws rather than return a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Holds one final reference per required view, all filled in together by the private constructor,
 * so an instance exists only after every lookup in bind has succeeded. Implementing ViewBinding
 * lets generic code ask it for its root through getRoot.
 */
public final class ActivityNutritionWeightNewBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind obtains it by
   * casting the view it is given, so it is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * Typed as a plain TextView, so only the TextView API is reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView etWeight;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivClearWeight;

  @NonNull
  public final ImageView ivNutritionBg;

  @NonNull
  public final ImageView ivNutritionCover;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivShowDelete;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ImageView ivSwitchUnit;

  @NonNull
  public final LinearLayout llAppendFood;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llNutritionTotal;

  @NonNull
  public final LinearLayout llSelectFood;

  @NonNull
  public final LinearLayout llSelectList;

  @NonNull
  public final LinearLayout llSwitchUnit;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llWeightBg;

  @NonNull
  public final LinearLayout llWeightHistory;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvMeasureHistory;

  /**
   * Like every field here, it is found by id and cast to its declared type, so a layout element of
   * another type makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ShadowLayout slFoodDetail;

  @NonNull
  public final ShadowLayout slFoodList;

  @NonNull
  public final ShadowLayout slSaveRecord;

  @NonNull
  public final TextView tvCarbohydrateTotal;

  @NonNull
  public final TextView tvCarbohydrateValue;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFatTotal;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final TextView tvKeepWeight;

  @NonNull
  public final TextView tvProteinTotal;

  @NonNull
  public final TextView tvProteinValue;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeightCount;

  @NonNull
  public final TextView tvWeightKcalTotal;

  @NonNull
  public final TextView tvWeightStatus;

  /**
   * Declared as a bare View, so any view type used for view_cover in the layout passes the lookup
   * in bind.
   */
  @NonNull
  public final View viewCover;

  /**
   * Private so that bind is the only way to build an instance; it performs no checks and relies on
   * bind having confirmed every argument is present.
   */
  private ActivityNutritionWeightNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull TextView etWeight, @NonNull ImageView ivArrowUp,
      @NonNull ImageView ivClearWeight, @NonNull ImageView ivNutritionBg,
      @NonNull ImageView ivNutritionCover, @NonNull ImageView ivSelectAll,
      @NonNull ImageView ivShowDelete, @NonNull ImageView ivSpeak, @NonNull ImageView ivSwitchUnit,
      @NonNull LinearLayout llAppendFood, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llNutritionTotal, @NonNull LinearLayout llSelectFood,
      @NonNull LinearLayout llSelectList, @NonNull LinearLayout llSwitchUnit,
      @NonNull LinearLayout llToolbar, @NonNull LinearLayout llWeightBg,
      @NonNull LinearLayout llWeightHistory, @NonNull RecyclerView rvMeasureHistory,
      @NonNull ShadowLayout slFoodDetail, @NonNull ShadowLayout slFoodList,
      @NonNull ShadowLayout slSaveRecord, @NonNull TextView tvCarbohydrateTotal,
      @NonNull TextView tvCarbohydrateValue, @NonNull TextView tvDelete,
      @NonNull TextView tvFatTotal, @NonNull TextView tvFatValue, @NonNull TextView tvKeepWeight,
      @NonNull TextView tvProteinTotal, @NonNull TextView tvProteinValue,
      @NonNull TextView tvRecordCount, @NonNull TextView tvSelectAll, @NonNull TextView tvUnit,
      @NonNull TextView tvWeightCount, @NonNull TextView tvWeightKcalTotal,
      @NonNull TextView tvWeightStatus, @NonNull View viewCover) {
    // Each assignment stores the reference as found; no view is copied or altered, so changes made
    // through a field act on the live view tree.
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.etWeight = etWeight;
    this.ivArrowUp = ivArrowUp;
    this.ivClearWeight = ivClearWeight;
    this.ivNutritionBg = ivNutritionBg;
    this.ivNutritionCover = ivNutritionCover;
    this.ivSelectAll = ivSelectAll;
    this.ivShowDelete = ivShowDelete;
    this.ivSpeak = ivSpeak;
    this.ivSwitchUnit = ivSwitchUnit;
    this.llAppendFood = llAppendFood;
    this.llDelete = llDelete;
    this.llNutritionTotal = llNutritionTotal;
    this.llSelectFood = llSelectFood;
    this.llSelectList = llSelectList;
    this.llSwitchUnit = llSwitchUnit;
    this.llToolbar = llToolbar;
    this.llWeightBg = llWeightBg;
    this.llWeightHistory = llWeightHistory;
    this.rvMeasureHistory = rvMeasureHistory;
    this.slFoodDetail = slFoodDetail;
    this.slFoodList = slFoodList;
    this.slSaveRecord = slSaveRecord;
    this.tvCarbohydrateTotal = tvCarbohydrateTotal;
    this.tvCarbohydrateValue = tvCarbohydrateValue;
    this.tvDelete = tvDelete;
    this.tvFatTotal = tvFatTotal;
    this.tvFatValue = tvFatValue;
    this.tvKeepWeight = tvKeepWeight;
    this.tvProteinTotal = tvProteinTotal;
    this.tvProteinValue = tvProteinValue;
    this.tvRecordCount = tvRecordCount;
    this.tvSelectAll = tvSelectAll;
    this.tvUnit = tvUnit;
    this.tvWeightCount = tvWeightCount;
    this.tvWeightKcalTotal = tvWeightKcalTotal;
    this.tvWeightStatus = tvWeightStatus;
    this.viewCover = viewCover;
  }

  /**
   * Returns the RelativeLayout bind received, narrowing ViewBinding's View return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: passes null and false, so the root gets no layout
   * params from a parent and is attached nowhere.
   */
  @NonNull
  public static ActivityNutritionWeightNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is then
   * dereferenced to add the view; with attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityNutritionWeightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_nutrition_weight_new, parent, false);
    // Attaching here, after inflation, gives the same tree as attachToRoot true would, but keeps
    // root pointing at the layout's own view, which bind needs to cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the checks in bind apply to every instance however it
    // was created.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, provided it contains every id below and its root
   * is a RelativeLayout; otherwise it throws instead of returning.
   */
  @NonNull
  public static ActivityNutritionWeightNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records the id before looking it up, so when a view is absent the block is left
    // with id still naming that view for the error message. Example: if tv_unit and view_cover are
    // both absent, the lookups run in order, tv_unit fails first, and only tv_unit is reported.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById returns null when no view with this id is found under rootView; the
      // non-null result is cast to the local's declared type.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.et_weight;
      TextView etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_clear_weight;
      ImageView ivClearWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivClearWeight == null) {
        break missingId;
      }

      id = R.id.iv_nutrition_bg;
      ImageView ivNutritionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNutritionBg == null) {
        break missingId;
      }

      id = R.id.iv_nutrition_cover;
      ImageView ivNutritionCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNutritionCover == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_show_delete;
      ImageView ivShowDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDelete == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.iv_switch_unit;
      ImageView ivSwitchUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchUnit == null) {
        break missingId;
      }

      id = R.id.ll_append_food;
      LinearLayout llAppendFood = ViewBindings.findChildViewById(rootView, id);
      if (llAppendFood == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_nutrition_total;
      LinearLayout llNutritionTotal = ViewBindings.findChildViewById(rootView, id);
      if (llNutritionTotal == null) {
        break missingId;
      }

      id = R.id.ll_select_food;
      LinearLayout llSelectFood = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFood == null) {
        break missingId;
      }

      id = R.id.ll_select_list;
      LinearLayout llSelectList = ViewBindings.findChildViewById(rootView, id);
      if (llSelectList == null) {
        break missingId;
      }

      id = R.id.ll_switch_unit;
      LinearLayout llSwitchUnit = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchUnit == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ll_weight_bg;
      LinearLayout llWeightBg = ViewBindings.findChildViewById(rootView, id);
      if (llWeightBg == null) {
        break missingId;
      }

      id = R.id.ll_weight_history;
      LinearLayout llWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWeightHistory == null) {
        break missingId;
      }

      id = R.id.rv_measure_history;
      RecyclerView rvMeasureHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMeasureHistory == null) {
        break missingId;
      }

      id = R.id.sl_food_detail;
      ShadowLayout slFoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (slFoodDetail == null) {
        break missingId;
      }

      id = R.id.sl_food_list;
      ShadowLayout slFoodList = ViewBindings.findChildViewById(rootView, id);
      if (slFoodList == null) {
        break missingId;
      }

      id = R.id.sl_save_record;
      ShadowLayout slSaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (slSaveRecord == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_total;
      TextView tvCarbohydrateTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateTotal == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_value;
      TextView tvCarbohydrateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateValue == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_fat_total;
      TextView tvFatTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFatTotal == null) {
        break missingId;
      }

      id = R.id.tv_fat_value;
      TextView tvFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatValue == null) {
        break missingId;
      }

      id = R.id.tv_keep_weight;
      TextView tvKeepWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepWeight == null) {
        break missingId;
      }

      id = R.id.tv_protein_total;
      TextView tvProteinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinTotal == null) {
        break missingId;
      }

      id = R.id.tv_protein_value;
      TextView tvProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinValue == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_count;
      TextView tvWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCount == null) {
        break missingId;
      }

      id = R.id.tv_weight_kcal_total;
      TextView tvWeightKcalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightKcalTotal == null) {
        break missingId;
      }

      id = R.id.tv_weight_status;
      TextView tvWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightStatus == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The cast assumes the layout's root element is
      // a RelativeLayout; binding any other root type fails here with a ClassCastException.
      return new ActivityNutritionWeightNewBinding((RelativeLayout) rootView, appToolbar, etWeight,
          ivArrowUp, ivClearWeight, ivNutritionBg, ivNutritionCover, ivSelectAll, ivShowDelete,
          ivSpeak, ivSwitchUnit, llAppendFood, llDelete, llNutritionTotal, llSelectFood,
          llSelectList, llSwitchUnit, llToolbar, llWeightBg, llWeightHistory, rvMeasureHistory,
          slFoodDetail, slFoodList, slSaveRecord, tvCarbohydrateTotal, tvCarbohydrateValue,
          tvDelete, tvFatTotal, tvFatValue, tvKeepWeight, tvProteinTotal, tvProteinValue,
          tvRecordCount, tvSelectAll, tvUnit, tvWeightCount, tvWeightKcalTotal, tvWeightStatus,
          viewCover);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
