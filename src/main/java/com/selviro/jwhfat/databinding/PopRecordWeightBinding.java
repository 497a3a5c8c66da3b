/*
 * Wraps the pop_record_weight layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind, which finds nine required children by ID
 * and passes them, with the root, to the private constructor. A binding holds only these final
 * references and has no other state. The root must be a LinearLayout, because bind casts it to
 * one.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.CustomRuleView;

public final class PopRecordWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView etWeight;

  @NonNull
  public final LinearLayout linlayDate;

  @NonNull
  public final CustomRuleView ruleWeight;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFoodScale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private PopRecordWeightBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView etWeight, @NonNull LinearLayout linlayDate,
      @NonNull CustomRuleView ruleWeight, @NonNull TextView tvCancle, @NonNull TextView tvDate,
      @NonNull TextView tvFoodScale, @NonNull TextView tvTitle, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etWeight = etWeight;
    this.linlayDate = linlayDate;
    this.ruleWeight = ruleWeight;
    this.tvCancle = tvCancle;
    this.tvDate = tvDate;
    this.tvFoodScale = tvFoodScale;
    this.tvTitle = tvTitle;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's root rather
    // than the parent, and that root is what bind receives; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_record_weight, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordWeightBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view not
    // found. For example, if btn_save exists but et_weight does not, the block exits at the second
    // check with id equal to R.id.et_weight.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_weight;
      TextView etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.linlay_date;
      LinearLayout linlayDate = ViewBindings.findChildViewById(rootView, id);
      if (linlayDate == null) {
        break missingId;
      }

      id = R.id.rule_weight;
      CustomRuleView ruleWeight = ViewBindings.findChildViewById(rootView, id);
      if (ruleWeight == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_food_scale;
      TextView tvFoodScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodScale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PopRecordWeightBinding((LinearLayout) rootView, btnSave, etWeight, linlayDate,
          ruleWeight, tvCancle, tvDate, tvFoodScale, tvTitle, tvWeightUnit);
    }
    // Turns the numeric ID into its resource name, so the exception names the absent child instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
