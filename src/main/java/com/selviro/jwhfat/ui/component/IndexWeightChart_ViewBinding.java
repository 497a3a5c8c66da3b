/*
 * Connects IndexWeightChart to its layout: the constructor finds chart_weight, tv_chart_weight and
 * ll_no_data under the source view and assigns them with their expected types, and unbind sets all
 * three back to null. The one-argument constructor uses the view itself as the search root. A
 * second unbind throws IllegalStateException.
 */
package com.selviro.jwhfat.ui.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;

public class IndexWeightChart_ViewBinding implements Unbinder {
	private IndexWeightChart target;
	
	public IndexWeightChart_ViewBinding(IndexWeightChart target) {
		this(target, target);
	}
	
	public IndexWeightChart_ViewBinding(IndexWeightChart target, View source) {
		this.target = target;
		
		target.chartWeight = Utils.findRequiredViewAsType(source, R.id.chart_weight, "field 'chartWeight'", LineChart.class);
		target.tvChartWeight = Utils.findRequiredViewAsType(source, R.id.tv_chart_weight, "field 'tvChartWeight'", TextView.class);
		target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
	}
	
	@Override
	public void unbind() {
		IndexWeightChart target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.chartWeight = null;
		target.tvChartWeight = null;
		target.llNoData = null;
	}
}
