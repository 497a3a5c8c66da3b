/*
 * Pages five line charts in a ViewPager, one per list of entries, all styled alike except for
 * x-axis zoom and date labels. The charts are created once in the constructor and reused.
 * instantiateItem rebuilds a page's data from mList, applies the styling and attaches the chart;
 * destroyItem only detaches it; updateLineChart swaps one page's entries and redraws that chart in
 * place. One index selects the chart, the data and the time span used in the labels.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LineChartViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Always holds five charts; mList must have at most five entries, since every page takes its
     * chart from here by position.
     */
    private List<LineChart> viewList;
    private List<List<Entry>> mList;

    public LineChartViewPagerAdapter(Context mContext, List<List<Entry>> list) {
        this.mContext = mContext;
        this.mList = list;
        viewList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LineChart lineChart = new LineChart(mContext);
            viewList.add(lineChart);
        }
    }

    @Override
    public int getCount() {
        // The page count follows mList, not the number of charts.
        return mList.size();
    }

    public void updateLineChart(int position, List<Entry> data) {
        // Replacing the stored entries means a later instantiateItem for this page also rebuilds
        // from the new data; only the data is reset, while the styling from initLineChart stays.
        mList.set(position, data);
        LineData linedata = getLineChartData(mList.get(position));
        viewList.get(position).setData(linedata);
        viewList.get(position).notifyDataSetChanged();
        viewList.get(position).invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page object is the chart itself, which isViewFromObject relies on.
        final View view = viewList.get(position);
        LineData linedata = getLineChartData(mList.get(position));
        initLineChart((LineChart) view, linedata, position);
        container.addView(view);
        ((LineChart) view).notifyDataSetChanged();
        ((LineChart) view).invalidate();
        return view;
    }

    public void initLineChart(LineChart lineChart, LineData lineData, final int position) {
        lineChart.setDescription(null);//设置描述
        //触摸
        lineChart.setTouchEnabled(true);
        //背景
        lineChart.setDrawGridBackground(true);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);//设置是否可以通过手势来进行缩放
        lineChart.setDrawGridBackground(false);//设置是否需要在图表的背后加背景
        lineChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);//设置X轴和Y轴能否同时缩放
        lineChart.getLegend().setEnabled(false);//获取表格的Legend,设置为不显示。
        //设置点击过后的高亮效果
        lineChart.setHighlightPerTapEnabled(false);

        // X-axis zoom factor per page
        float xX = 1.16666666667f;
        // Pages 1 to 5 come from position + 1, and any other page keeps the default set above.
        // Each factor equals that page's day span in the label formatter divided by 6, for example
        // 91 / 6 ≈ 15.17 for page 3.
        switch (position + 1) {
            case 1:
                xX = 1.16666666667f;
                break;
            case 2:
                xX = 5f;
                break;
            case 3:
                xX = 15.1666666667f;
                break;
            case 4:
                xX = 30.5f;
                break;

            case 5:
                xX = 60.8333333334f;
                break;

        }
        // Zooming x by 0 pulls the scale down to the chart's lower bound. The next call then
        // applies xX from that base rather than multiplying a zoom left by an earlier
        // instantiateItem on the same reused chart.
        lineChart.zoom(0, 1, 0, 0);
        lineChart.zoom(xX, 1, 0, 0);


        XAxis xAxis = lineChart.getXAxis();
        //设置X轴是否要在图表上绘制网格线
        xAxis.setDrawGridLines(false);
        //设置X轴线的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(mContext.getResources().getColor(R.color.white));
        // Turns an x value f into a month-day date counted back from now: pages 1 to 5 span 7, 30,
        // 91, 183 and 365 days, and the label is (span - f) days before the current time. For
        // example, on page 2, f = 30 labels today and f = 0 labels 30 days ago. The time is read
        // on every call.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float f) {
                if (1 == (position + 1)) {
                    long currentTimeMillis = (long) (System.currentTimeMillis() - (7 - f) * 24 * 60 * 60 * 1000);
                    return DateUtils.format(DateUtils.MD_SDF, new Date(currentTimeMillis));
                } else if (2 == (position + 1)) {
                    long currentTimeMillis = (long) (System.currentTimeMillis() - (30 - f) * 24 * 60 * 60 * 1000);
                    return DateUtils.format(DateUtils.MD_SDF, new Date(currentTimeMillis));
                } else if (3 == (position + 1)) {
                    long currentTimeMillis = (long) (System.currentTimeMillis() - (91 - f) * 24 * 60 * 60 * 1000);
                    return DateUtils.format(DateUtils.MD_SDF, new Date(currentTimeMillis));
                } else if (4 == (position + 1)) {
                    long currentTimeMillis = (long) (System.currentTimeMillis() - (183 - f) * 24 * 60 * 60 * 1000);
                    return DateUtils.format(DateUtils.MD_SDF, new Date(currentTimeMillis));
                } else if (5 == (position + 1)) {
                    long currentTimeMillis = (long) (System.currentTimeMillis() - (365 - f) * 24 * 60 * 60 * 1000);
                    return DateUtils.format(DateUtils.MD_SDF, new Date(currentTimeMillis));
                } else {
                    // Reached only for positions past 4, where the raw x value is shown.
                    return String.valueOf(f);
                }
            }
        });
        // Both y axes are hidden; the values themselves are printed at the points by
        // getLineChartData.
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);

        lineChart.setData(lineData);
        // An empty no-data text leaves pages without entries blank instead of showing the chart's
        // default message.
        lineChart.setNoDataText("");
    }

    /**
     * Wraps the entries in one unlabeled data set with thick lines, large dots and white value
     * labels. Each call builds new objects, so charts never share a data set.
     */
    public LineData getLineChartData(List<Entry> entrys) {
        //y数据
        LineDataSet lineDataSet = new LineDataSet(entrys, "");
        //设置数据线宽度
        lineDataSet.setLineWidth(2.5f);
        //设置小圆点大部
        lineDataSet.setCircleSize(4.5f);
        lineDataSet.setDrawValues(true);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(mContext.getResources().getColor(R.color.white));
        return new LineData(lineDataSet);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the chart; it stays in viewList for the next instantiateItem of this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
