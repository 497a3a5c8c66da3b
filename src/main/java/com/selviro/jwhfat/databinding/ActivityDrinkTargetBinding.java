/*
 * Holds typed references to the drink target screen's views: a submit button, a RuleView and six
 * text views. The inflate overloads turn the layout resource into a view tree and pass it to bind,
 * which looks up each view by id in a fixed order and only then builds the binding through the
 * private constructor. All fields are final and set once, so a binding always points at the views
 * found by that single bind call. A missing view ends bind with an exception naming that view's
 * resource.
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
import com.zjun.widget.RuleView;

public final class ActivityDrinkTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RuleView ruleDrink;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvDrinkSugesstValue;

  @NonNull
  public final TextView tvDrinkTarget;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeightSugesst;

  private ActivityDrinkTargetBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RuleView ruleDrink, @NonNull TextView tvCurrentWeight,
      @NonNull TextView tvDrinkSugesstValue, @NonNull TextView tvDrinkTarget,
      @NonNull TextView tvExample, @NonNull TextView tvTips, @NonNull TextView tvWeightSugesst) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ruleDrink = ruleDrink;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvDrinkSugesstValue = tvDrinkSugesstValue;
    this.tvDrinkTarget = tvDrinkTarget;
    this.tvExample = tvExample;
    this.tvTips = tvTips;
    this.tvWeightSugesst = tvWeightSugesst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root's layout_ attributes are not turned into
    // layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drink_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkTargetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById is generic, so the result is cast to Button here; a view with this id
      // but another type throws ClassCastException rather than taking the missing-view path.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rule_drink;
      RuleView ruleDrink = ViewBindings.findChildViewById(rootView, id);
      if (ruleDrink == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_drink_sugesst_value;
      TextView tvDrinkSugesstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkSugesstValue == null) {
        break missingId;
      }

      id = R.id.tv_drink_target;
      TextView tvDrinkTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkTarget == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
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

      // Reached only when all eight lookups returned non-null; the root cast throws if the
      // layout's top view is not a LinearLayout.
      return new ActivityDrinkTargetBinding((LinearLayout) rootView, btnSubmit, ruleDrink,
          tvCurrentWeight, tvDrinkSugesstValue, tvDrinkTarget, tvExample, tvTips, tvWeightSugesst);
    }
    // Because lookups stop at the first failure, any views missing after it are not reported;
    // fixing one may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
