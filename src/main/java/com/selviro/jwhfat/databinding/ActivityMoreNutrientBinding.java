/*
 * Binds the activity_more_nutrient layout, a LinearLayout root with one required RecyclerView.
 * Both inflate overloads pass the inflated root to bind, which finds rv_more_nutrient among the
 * root's children or throws with that id's name.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivityMoreNutrientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any instance, because bind never constructs one without it.
   */
  @NonNull
  public final RecyclerView rvMoreNutrient;

  private ActivityMoreNutrientBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoreNutrient) {
    this.rootView = rootView;
    this.rvMoreNutrient = rvMoreNutrient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_more_nutrient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreNutrientBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_more_nutrient;
      RecyclerView rvMoreNutrient = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreNutrient == null) {
        break missingId;
      }

      // Reached only when the RecyclerView exists. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMoreNutrientBinding((LinearLayout) rootView, rvMoreNutrient);
    }
    // With a single lookup, id can only be R.id.rv_more_nutrient here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
