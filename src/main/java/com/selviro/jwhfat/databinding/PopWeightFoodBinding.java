/*
 * Binds the pop_weight_food layout under a LinearLayout root, giving callers six typed child views
 * as final fields. Control runs from inflate, which builds the tree without attaching it during
 * inflation, to bind. bind finds each child in order and only then calls the private constructor.
 * A layout missing any of the six IDs makes bind throw instead of returning.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopWeightFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so EditText-only methods are not available on this field.
   */
  @NonNull
  public final TextView etWeight;

  @NonNull
  public final TextView tvCancle;

  /**
   * Typed as EditText, unlike the TextView fields around it.
   */
  @NonNull
  public final EditText tvFoodName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private PopWeightFoodBinding(@NonNull LinearLayout rootView, @NonNull TextView etWeight,
      @NonNull TextView tvCancle, @NonNull EditText tvFoodName, @NonNull TextView tvNext,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etWeight = etWeight;
    this.tvCancle = tvCancle;
    this.tvFoodName = tvFoodName;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied and nothing is attached.
   */
  @NonNull
  public static PopWeightFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeightFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_weight_food, parent, false);
    // Needs a non-null parent when attachToParent is true. The root is added only after inflation
    // so that bind receives the layout root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeightFoodBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path can name the view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.et_weight;
      TextView etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      EditText tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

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

      return new PopWeightFoodBinding((LinearLayout) rootView, etWeight, tvCancle, tvFoodName,
          tvNext, tvTitle, tvUnit);
    }
    // getResourceName gives the package-qualified name of the ID, so the NullPointerException
    // message tells which layout entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
