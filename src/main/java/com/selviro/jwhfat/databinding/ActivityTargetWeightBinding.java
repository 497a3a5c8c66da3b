/*
 * Binds the activity_target_weight layout's views to typed fields, with a LinearLayout as root.
 * inflate creates the view tree and passes its root to bind, which finds eight children by id in a
 * fixed order and builds the object only after all of them are found. The first absent id stops
 * the search and becomes the message of a NullPointerException, so callers can use every field
 * without null checks. No field here aliases the root; it is reachable only through getRoot.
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

public final class ActivityTargetWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as CustomRuleView, so the layout must declare that class for rule_weight; a view of
   * another class under this id fails at its assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CustomRuleView ruleWeight;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeightSugesst;

  @NonNull
  public final TextView tvWeightSugesstValue;

  @NonNull
  public final TextView tvWeightTarget;

  @NonNull
  public final TextView tvWeightUnit;

  private ActivityTargetWeightBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CustomRuleView ruleWeight, @NonNull TextView tvCurrentWeight,
      @NonNull TextView tvTips, @NonNull TextView tvWeightSugesst,
      @NonNull TextView tvWeightSugesstValue, @NonNull TextView tvWeightTarget,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ruleWeight = ruleWeight;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvTips = tvTips;
    this.tvWeightSugesst = tvWeightSugesst;
    this.tvWeightSugesstValue = tvWeightSugesstValue;
    this.tvWeightTarget = tvWeightTarget;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params; attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_target_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rule_weight;
      CustomRuleView ruleWeight = ViewBindings.findChildViewById(rootView, id);
      if (ruleWeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_weight_sugesst;
      TextView tvWeightSugesst = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightSugesst == null) {
        break missingId;
      }

      id = R.id.tv_weight_sugesst_value;
      TextView tvWeightSugesstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightSugesstValue == null) {
        break missingId;
      }

      id = R.id.tv_weight_target;
      TextView tvWeightTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTarget == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type is only caught after all eight
      // lookups have succeeded.
      return new ActivityTargetWeightBinding((LinearLayout) rootView, btnSubmit, ruleWeight,
          tvCurrentWeight, tvTips, tvWeightSugesst, tvWeightSugesstValue, tvWeightTarget,
          tvWeightUnit);
    }
    // The message names the first missing id in lookup order, for example
    // "com.selviro.jwhfat:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName can resolve id because it always holds one of the R.id constants assigned
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
