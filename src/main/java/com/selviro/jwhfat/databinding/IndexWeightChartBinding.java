/*
 * Binds the index_weight_chart layout: a LinearLayout root holding a LineChart, a no-data
 * LinearLayout and a TextView. The root itself is exposed a second time as llWeightRecord, so only
 * three ids are searched. inflate builds the tree, attaches it on request, and calls bind.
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

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;

@SuppressWarnings("all")
public final class IndexWeightChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartWeight;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Same object as getRoot(). It is taken from the root view, not found by an id lookup.
   */
  @NonNull
  public final LinearLayout llWeightRecord;

  @NonNull
  public final TextView tvChartWeight;

  private IndexWeightChartBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartWeight,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llWeightRecord,
      @NonNull TextView tvChartWeight) {
    this.rootView = rootView;
    this.chartWeight = chartWeight;
    this.llNoData = llNoData;
    this.llWeightRecord = llWeightRecord;
    this.tvChartWeight = tvChartWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexWeightChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexWeightChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.index_weight_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexWeightChartBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id last looked up is reported.
    int id;
    missingId: {
      id = R.id.chart_weight;
      LineChart chartWeight = ViewBindings.findChildViewById(rootView, id);
      if (chartWeight == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The root is cast and reused directly, and id is left unchanged here because no search is
      // made that could fail.
      LinearLayout llWeightRecord = (LinearLayout) rootView;

      // The ids that can be reported are therefore chart_weight, ll_no_data and tv_chart_weight.
      // For example, a missing tv_chart_weight leaves id at R.id.tv_chart_weight when the break
      // fires.
      id = R.id.tv_chart_weight;
      TextView tvChartWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvChartWeight == null) {
        break missingId;
      }

      return new IndexWeightChartBinding((LinearLayout) rootView, chartWeight, llNoData,
          llWeightRecord, tvChartWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
