/*
 * Binds the small pop_weight_menu layout, a RelativeLayout root with two LinearLayout children,
 * which bind finds and checks before building the object.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopWeightMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llListWeight;

  @NonNull
  public final LinearLayout llWeightHistory;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private PopWeightMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llListWeight, @NonNull LinearLayout llWeightHistory) {
    this.rootView = rootView;
    this.llListWeight = llListWeight;
    this.llWeightHistory = llWeightHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWeightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout root itself. Attaching, when asked, is
    // done by parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_weight_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeightMenuBinding bind(@NonNull View rootView) {
    int id;
    // If ll_list_weight is missing, the block ends with id set to R.id.ll_list_weight and
    // ll_weight_history is never looked up.
    missingId: {
      id = R.id.ll_list_weight;
      LinearLayout llListWeight = ViewBindings.findChildViewById(rootView, id);
      if (llListWeight == null) {
        break missingId;
      }

      id = R.id.ll_weight_history;
      LinearLayout llWeightHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWeightHistory == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other view type fails here with
      // ClassCastException.
      return new PopWeightMenuBinding((RelativeLayout) rootView, llListWeight, llWeightHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
