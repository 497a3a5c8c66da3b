/*
 * Binds the pop_weigit_standard_item layout, a RelativeLayout holding a LottieAnimationView, two
 * ImageViews and three TextViews, into final fields. inflate creates the tree from the resource
 * and passes its root to bind. bind resolves the six children in a fixed order and constructs the
 * binding only when all are found. Since the fields are final and set once, a binding stays tied
 * to the one view tree it was made from.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selviro.jwhfat.R;

public final class PopWeigitStandardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInitWeight;

  @NonNull
  public final TextView tvTargetWeight;

  /**
   * Receives views already found under rootView; it stores references only and does no checks
   * itself.
   */
  private PopWeigitStandardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNotify, @NonNull TextView tvConfirm, @NonNull TextView tvInitWeight,
      @NonNull TextView tvTargetWeight) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.tvConfirm = tvConfirm;
    this.tvInitWeight = tvInitWeight;
    this.tvTargetWeight = tvTargetWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWeigitStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeigitStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root. With true, LayoutInflater would
    // return parent, and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.pop_weigit_standard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeigitStandardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from animation_view to tv_target_weight, and the first null
    // breaks out with id naming that view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_init_weight;
      TextView tvInitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvInitWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      return new PopWeigitStandardItemBinding((RelativeLayout) rootView, animationView, ivClose,
          ivNotify, tvConfirm, tvInitWeight, tvTargetWeight);
    }
    // Only reached by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
