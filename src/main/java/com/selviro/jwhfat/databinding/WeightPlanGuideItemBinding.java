/*
 * Gives typed access to R.layout.weight_plan_guide_item, a LinearLayout root with two TextViews,
 * tv_cancel and tv_get_plan. inflate loads the layout detached, attaches it on request, and passes
 * the root to bind. bind looks the two views up in that order and builds the binding only when
 * both are found; otherwise it throws NullPointerException naming the first missing ID.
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

public final class WeightPlanGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetPlan;

  private WeightPlanGuideItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGetPlan) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGetPlan = tvGetPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightPlanGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightPlanGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent's layout params; addView attaches afterwards, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.weight_plan_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightPlanGuideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failed ID. If tv_cancel is
      // missing, tv_get_plan is never searched and the error names tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_get_plan;
      TextView tvGetPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPlan == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new WeightPlanGuideItemBinding((LinearLayout) rootView, tvCancel, tvGetPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
