/*
 * Wraps the history_weight_item row layout and holds direct references to six of its child views,
 * so callers avoid repeated lookups. Both inflate overloads end in bind, which finds the children
 * by ID in a fixed order and builds the object through the private constructor. bind is therefore
 * the only way to get an instance.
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

public final class HistoryWeightItemBinding implements ViewBinding {
  /**
   * The inflated root view. bind casts it to LinearLayout, so a layout whose root is any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLevel;

  private HistoryWeightItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvBmi, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightLevel) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvBmi = tvBmi;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.tvWeightLevel = tvWeightLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryWeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryWeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately, so bind gets this same root either way. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.history_weight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryWeightItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching. On a break, id therefore names exactly the
    // first missing view, and the views after it are never looked up.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_level;
      TextView tvWeightLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLevel == null) {
        break missingId;
      }

      return new HistoryWeightItemBinding((LinearLayout) rootView, ivCheck, tvBmi, tvDate, tvTime,
          tvWeight, tvWeightLevel);
    }
    // For example, if tv_date is absent, id still holds R.id.tv_date and the message ends with a
    // name of the form package:id/tv_date. The label and this String can both be called missingId
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
