/*
 * Gives typed access to the seven child views of the activity_set_cup_capacity layout, including a
 * RuleView and a VerticalRulerView from the app's own view package. Both inflate overloads lead
 * into bind. bind looks each view up by id and either constructs the binding with all of them or
 * throws, naming the first id it could not find.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.RuleView;
import com.selviro.jwhfat.ui.view.VerticalRulerView;

public final class ActivitySetCupCapacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMeasureCup;

  @NonNull
  public final RuleView ruleCup;

  @NonNull
  public final VerticalRulerView ruleX;

  @NonNull
  public final TextView tvCupName;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVolume;

  private ActivitySetCupCapacityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMeasureCup, @NonNull RuleView ruleCup,
      @NonNull VerticalRulerView ruleX, @NonNull TextView tvCupName, @NonNull TextView tvExample,
      @NonNull TextView tvSave, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.llMeasureCup = llMeasureCup;
    this.ruleCup = ruleCup;
    this.ruleX = ruleX;
    this.tvCupName = tvCupName;
    this.tvExample = tvExample;
    this.tvSave = tvSave;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root view passed to bind, typed as LinearLayout because bind cast it
    // before construction.
    return rootView;
  }

  @NonNull
  public static ActivitySetCupCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root neither receives layout params from a
    // parent nor gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCupCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because a true value makes
    // LayoutInflater return parent rather than the inflated root.
    View root = inflater.inflate(R.layout.activity_set_cup_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCupCapacityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on its first null result. The block ends with a
    // return, so the code after it runs only when a lookup has failed.
    missingId: {
      id = R.id.ll_measure_cup;
      LinearLayout llMeasureCup = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureCup == null) {
        break missingId;
      }

      id = R.id.rule_cup;
      RuleView ruleCup = ViewBindings.findChildViewById(rootView, id);
      if (ruleCup == null) {
        break missingId;
      }

      id = R.id.rule_x;
      VerticalRulerView ruleX = ViewBindings.findChildViewById(rootView, id);
      if (ruleX == null) {
        break missingId;
      }

      id = R.id.tv_cup_name;
      TextView tvCupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCupName == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The constructor is private, so this call inside bind is the only way an instance is
      // created.
      return new ActivitySetCupCapacityBinding((LinearLayout) rootView, llMeasureCup, ruleCup,
          ruleX, tvCupName, tvExample, tvSave, tvVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
