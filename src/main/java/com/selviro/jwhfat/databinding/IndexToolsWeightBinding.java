/*
 * Binds the index_tools_weight layout: a RelativeLayout root with a LineChart chart_weight, an
 * ImageView iv_add_weight and a TextView tv_target_weight. bind searches for the three in that
 * order and throws on the first missing one. inflate builds the tree, attaches it to parent only
 * on request, and then calls bind.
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

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;

@SuppressWarnings("all")
public final class IndexToolsWeightBinding implements ViewBinding {
  /**
   * Exposed by getRoot. The cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chartWeight;

  @NonNull
  public final ImageView ivAddWeight;

  @NonNull
  public final TextView tvTargetWeight;

  private IndexToolsWeightBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chartWeight,
      @NonNull ImageView ivAddWeight, @NonNull TextView tvTargetWeight) {
    this.rootView = rootView;
    this.chartWeight = chartWeight;
    this.ivAddWeight = ivAddWeight;
    this.tvTargetWeight = tvTargetWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexToolsWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexToolsWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.index_tools_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexToolsWeightBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id last looked up is reported.
    int id;
    // For example, if only tv_target_weight is absent, the first two lookups succeed, id becomes
    // R.id.tv_target_weight, and the break sends control to the throw with that id.
    missingId: {
      id = R.id.chart_weight;
      LineChart chartWeight = ViewBindings.findChildViewById(rootView, id);
      if (chartWeight == null) {
        break missingId;
      }

      id = R.id.iv_add_weight;
      ImageView ivAddWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      return new IndexToolsWeightBinding((RelativeLayout) rootView, chartWeight, ivAddWeight,
          tvTargetWeight);
    }
    // getResourceName yields the full package:type/entry name for the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
