/*
 * Binds the activity_measure_capacity layout: a LinearLayout root plus seven required children,
 * namely two ImageViews, one inner LinearLayout and four TextViews. Inflation goes through bind,
 * which looks up the children in field order and constructs the binding only when all are present.
 * Otherwise it throws with the name of the first missing id. The public fields are final, so a
 * binding always points at the views it was built from.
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

public final class ActivityMeasureCapacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrepareBottom;

  @NonNull
  public final ImageView ivPrepareTop;

  @NonNull
  public final LinearLayout llWeightPrepare;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeight;

  private ActivityMeasureCapacityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrepareBottom, @NonNull ImageView ivPrepareTop,
      @NonNull LinearLayout llWeightPrepare, @NonNull TextView tvDes, @NonNull TextView tvNext,
      @NonNull TextView tvTips, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivPrepareBottom = ivPrepareBottom;
    this.ivPrepareTop = ivPrepareTop;
    this.llWeightPrepare = llWeightPrepare;
    this.tvDes = tvDes;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be bound first. Layout params still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.activity_measure_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureCapacityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The seven lookups run in turn, and the first null result breaks with id still set to that
    // view's id. For example, a missing tv_tips leaves id equal to R.id.tv_tips after five
    // successful lookups.
    missingId: {
      id = R.id.iv_prepare_bottom;
      ImageView ivPrepareBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepareBottom == null) {
        break missingId;
      }

      id = R.id.iv_prepare_top;
      ImageView ivPrepareTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepareTop == null) {
        break missingId;
      }

      id = R.id.ll_weight_prepare;
      LinearLayout llWeightPrepare = ViewBindings.findChildViewById(rootView, id);
      if (llWeightPrepare == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Built only once all seven lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMeasureCapacityBinding((LinearLayout) rootView, ivPrepareBottom,
          ivPrepareTop, llWeightPrepare, tvDes, tvNext, tvTips, tvWeight);
    }
    // Turns the numeric id into its resource name so the exception message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
