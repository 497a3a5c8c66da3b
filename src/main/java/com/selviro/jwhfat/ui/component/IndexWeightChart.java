/*
 * Shows a weight trend on the home page as a line chart, with a text value for a single point and
 * a no-data layout when the list is empty. setWeightWeekTrend turns each WeekTrendEntity into a
 * point at its list index plus a week-number label, toggles the three bound views, and for
 * non-empty input calls initChatView to style the chart and attach a fresh data set. clear empties
 * the lists and the chart's data without switching any view. The x-axis formatter later reads the
 * same two lists.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.WeekTrendEntity;
import com.selviro.jwhfat.utils.ChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 体重图表
 */
public class IndexWeightChart extends CustomLinearLayout {
	/**
	 * Set by IndexWeightChart_ViewBinding when ButterKnife.bind runs in initView; every method
	 * below dereferences chartWeight, so it relies on construction having finished.
	 */
	@BindView(R.id.chart_weight)
	LineChart chartWeight;
	@BindView(R.id.tv_chart_weight)
	TextView  tvChartWeight;
	@BindView(R.id.ll_no_data)
	LinearLayout llNoData;
	/**
	 * chartListX holds one Entry per list item with x equal to its index; chartListY holds that
	 * item's week number as text at the same index.
	 */
	private List<Entry>   chartListX = new ArrayList<>();
	private List<String>  chartListY = new ArrayList<>();
	
	public IndexWeightChart(Context context) {
		super(context);
		initView(context);
	}
	
	public IndexWeightChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context) {
		// attachToRoot is true, so inflate returns this view and the bind call fills this object's
		// fields.
		View view = LayoutInflater.from(context).inflate(R.layout.index_weight_chart, this, true);
		ButterKnife.bind(view);
	}
	
	/**
	 * 清除数据
	 */
	public void clear() {
		chartListX.clear();
		chartListY.clear();
		// The chart only has data after initChatView has called setData, so the null check covers
		// a chart that never had any.
		if(chartWeight.getLineData() != null) {
			chartWeight.getLineData().clearValues();
			chartWeight.clear();
		}
		// Visibility is left as it was; only setWeightWeekTrend toggles the views.
		chartWeight.notifyDataSetChanged();
	}
	/**
	 * 设置数据 7天趋势
	 */
	public void setWeightWeekTrend(List<WeekTrendEntity> weekList) {
		chartListX.clear();
		chartListY.clear();
		if(chartWeight.getLineData() != null) {
			chartWeight.getLineData().clearValues();
			chartWeight.clear();
		}
		// x is the list index, not the week, so points stay evenly spaced; for example, weeks 5,
		// 6, 7 become x 0, 1, 2 with labels "5", "6", "7".
		for (int i = 0; i < weekList.size(); i++) {
			//体重数据
			chartListX.add(new Entry(i,weekList.get(i).getWeight()));
			//X轴标签 星期
			chartListY.add(weekList.get(i).getWeek() + "");
		}
		// With exactly one point, the weight is also shown as text through parserFatWeightStr;
		// with zero points or several, the text is hidden.
		if(chartListX.size() == 1){
			showView(tvChartWeight);
			tvChartWeight.setText(parserFatWeightStr(chartListX.get(0).getY()));
		}else{
			goneView(tvChartWeight);
		}
		//无数据
		if (chartListX.isEmpty()){
			showView(llNoData);
			goneView(chartWeight);
		}else{
			goneView(llNoData);
			showView(chartWeight);
			initChatView(); //has data
			chartWeight.notifyDataSetChanged();
		}
	}
	
	/**
	 * Reads the current chartListX and chartListY, so it should run after they are filled; each
	 * call builds a new LineDataSet and replaces the chart's data.
	 */
	public void initChatView() {
		ChartUtils.initLineChart(chartWeight);
		Description description = new Description();
		description.setEnabled(false);
		chartWeight.setDescription(description);
		chartWeight.setDragEnabled(true);
		chartWeight.setNoDataText("");
		chartWeight.setDrawGridBackground(false);
		chartWeight.setDrawBorders(false);
		//禁止缩放
		chartWeight.setScaleXEnabled(false);
		chartWeight.setScaleYEnabled(false);
		//额外偏移
		chartWeight.setExtraOffsets(0,0, 0,20);
		//不显示图例
		Legend legend = chartWeight.getLegend();
		legend.setEnabled(false);
		//动画
		chartWeight.animateXY(800, 800, Easing.EaseInOutBack);
		
		int color = Color.parseColor("#1BC0C0");
		LineDataSet set1 = new LineDataSet(chartListX, "体重");
		set1.setDrawHighlightIndicators(false);
		set1.setDrawHorizontalHighlightIndicator(false);
		//设置折线颜色
		set1.setColor(color);
		//设置折线宽度
		set1.setLineWidth(2f);
		//直线
		set1.setMode(LineDataSet.Mode.LINEAR);
		//不显示值
		set1.setDrawValues(false);

		//不绘制折点圆
		set1.setDrawCircles(false);
		//设置数值文字大小
		set1.setValueTextSize(10f);
		//设置数值文字颜色
		set1.setValueTextColor(color);
		//圆点颜色 只有最后一个可见
		ArrayList<Integer> circleColor = new ArrayList<>();
		for (int i = 0; i < chartListX.size() - 1; i++) {
			circleColor.add(Color.TRANSPARENT);
		}
		circleColor.add(color);
		set1.setCircleColors(circleColor);
		set1.setCircleHoleColor(color);
		LineData data = new LineData(set1);
		
		//x轴样式
		XAxis xAxis = chartWeight.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setGranularity(1f);
		xAxis.setLabelCount(chartListY.size(),false);
		xAxis.setTextColor(Color.parseColor("#8C8C8C"));
		xAxis.setTextSize(10f);
		xAxis.setDrawAxisLine(false);
		xAxis.setDrawGridLines(false);
		xAxis.setAxisLineColor(Color.TRANSPARENT);
		xAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				//value 为标签下标
				int i = (int) value;
				// A truncated index outside the list gives an empty label. Inside it, the week
				// text "1" to "7" maps to a string resource and any other text gives an empty
				// label; for example, week 3 at index 0 shows hs_drink_week3 under the first
				// point.
				if (i > chartListY.size() - 1 || i < 0) {
					return "";
				} else {
					String rh = chartListY.get(i);
					switch (rh){
						case "1":
							return getStr(R.string.hs_drink_week1);
						case "2":
							return getStr(R.string.YB_rl2);
						case "3":
							return getStr(R.string.hs_drink_week3);
						case "4":
							return getStr(R.string.hs_drink_week4);
						case "5":
							return getStr(R.string.hs_drink_week5);
						case "6":
							return getStr(R.string.hs_drink_week6);
						case "7":
							return getStr(R.string.v3_calcender_day);
					}
					return "";
				}
			}
		});
		
		//Y轴最大最小值
		ChartUtils.LineValue lineMaxAndMinVaule = ChartUtils.getLineMaxAndMinVaule(chartListX, chartListX);
		//右侧 Y轴
		YAxis rightYaxis = chartWeight.getAxisRight();
		//不显示右侧Y轴
		rightYaxis.setEnabled(false);
		YAxis leftYaxis = chartWeight.getAxisLeft();
		// The bounds and the tick step come from ChartUtils, using only the points themselves.
		leftYaxis.setAxisMinimum(lineMaxAndMinVaule.getMinValue());
		leftYaxis.setAxisMaximum(lineMaxAndMinVaule.getMaxValue());
		//设置Y轴的刻度
		leftYaxis.setGranularity(lineMaxAndMinVaule.getGap());
		//横向网格线
		leftYaxis.setDrawGridLines(false);
		leftYaxis.setDrawZeroLine(false);
		//不显示坐标轴
		leftYaxis.setDrawAxisLine(false);
		//不显示数值标签
		leftYaxis.setDrawLabels(false);

		//设置数据
		chartWeight.setData(data);
		ChartUtils.setChartFillDrawable(getResources().getDrawable(R.drawable.fade_blue), chartWeight);
	}
}
