/*
 * Wraps the pop_weighing layout so callers reach its seven child views through typed final fields
 * instead of repeated lookups. The inflate methods build the view tree from the layout resource
 * and pass its root to bind, and bind can also be called on a tree that already exists. bind finds
 * every child before the private constructor runs, so each public field is non-null once an
 * instance exists, and getRoot returns the same RelativeLayout that was bound.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopWeighingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFoodName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llWeighingCard;

  @NonNull
  public final TextView tvFinishWeight;

  @NonNull
  public final TextView tvNextFoodName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightStatus;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null.
   */
  private PopWeighingBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFoodName,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llWeighingCard,
      @NonNull TextView tvFinishWeight, @NonNull TextView tvNextFoodName,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightStatus) {
    this.rootView = rootView;
    this.etFoodName = etFoodName;
    this.ivLogo = ivLogo;
    this.llWeighingCard = llWeighingCard;
    this.tvFinishWeight = tvFinishWeight;
    this.tvNextFoodName = tvNextFoodName;
    this.tvWeight = tvWeight;
    this.tvWeightStatus = tvWeightStatus;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWeighingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeighingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, LayoutInflater would return
    // parent instead of the layout's own root, and bind would search and cast the wrong view.
    // parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.pop_weighing, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeighingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves it naming the missing view. For
    // example, if et_food_name is found but iv_logo is not, id equals R.id.iv_logo and no later
    // view is checked.
    int id;
    missingId: {
      id = R.id.et_food_name;
      EditText etFoodName = ViewBindings.findChildViewById(rootView, id);
      if (etFoodName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_weighing_card;
      LinearLayout llWeighingCard = ViewBindings.findChildViewById(rootView, id);
      if (llWeighingCard == null) {
        break missingId;
      }

      id = R.id.tv_finish_weight;
      TextView tvFinishWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishWeight == null) {
        break missingId;
      }

      id = R.id.tv_next_food_name;
      TextView tvNextFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFoodName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_status;
      TextView tvWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightStatus == null) {
        break missingId;
      }

      return new PopWeighingBinding((RelativeLayout) rootView, etFoodName, ivLogo, llWeighingCard,
          tvFinishWeight, tvNextFoodName, tvWeight, tvWeightStatus);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
