/*
 * Shows a water-intake report for a selected date range as summary figures plus a bar chart. A tab
 * selection (today, 7 days, 30 days) or a range picked from the toolbar date popup sets
 * startTime/endTime, records the mode in currentIndex and asks the presenter to query. The
 * presenter replies through queryReportSuccess, which resets the views, fills entries and
 * chartYList, then calls initBarChart. currentIndex must be set before that reply arrives, since
 * both queryReportSuccess and initBarChart branch on it.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DrinkReportEntity;
import com.selviro.jwhfat.present.DrinkReportPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.MyMarkerViewDrink;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;

import java.util.ArrayList;
import java.util.List;

public class DrinkRecordActivity extends BaseActivity<DrinkReportPresenter> {
    @BindView(R.id.drink_chart)
    BarChart drinkChart;
    @BindView(R.id.tv_drink_count)
    TextView tvDrinkCount;
    @BindView(R.id.tv_drink_count_unit)
    TextView tvDrinkCountUnit;
    @BindView(R.id.tv_total_volume)
    TextView tvDrinkVolume;
    @BindView(R.id.tv_avg_volume)
    TextView tvAvgVolume;
    @BindView(R.id.tab_drink_record)
    TabLayout tabRecord;
    @BindView(R.id.iv_standard_status)
    ImageView ivStandardStatus;
    @BindView(R.id.tv_standard_status)
    TextView tvStandardStatus;
    @BindView(R.id.tv_standard_day)
    TextView tvStandardDay;
    @BindView(R.id.tv_standard_day_title)
    TextView tvStandardDayTitle;
    @BindView(R.id.ll_avg_volume)
    LinearLayout llAvgVolume;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Bar values whose x is the record's list index; chartYList holds the x-axis label at the same
     * index, which the x-axis formatter relies on.
     */
    private List<BarEntry> entries = new ArrayList<>();
    private List<String> chartYList = new ArrayList<>();
    /**
     * 0, 1 and 2 match the tabs; 3 marks a custom multi-day range. A single custom day also uses
     * 0, so it gets the single-day summary layout and six bars per screen.
     */
    private int currentIndex = 0;
    /**
     * Captured in initData before any custom pick overrides the tab colours, so tab handlers can
     * restore it.
     */
    private ColorStateList defaultTabTextColors;
    /**
     * Both ends start as DateUtils.getDate(), so the first query in onResume covers one day;
     * setToolBarTitle expects these strings to split on "-" into at least three parts.
     */
    private String endTime = DateUtils.getDate();
    private String startTime = DateUtils.getDate();

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle();
        defaultTabTextColors = tabRecord.getTabTextColors();
        drinkChart.setNoDataText(getStr(R.string.New_home_No_Data));
        drinkChart.setNoDataTextColor(getResources().getColor(R.color.color_666666));
        tabRecord.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position decides both the query range and the layout chosen later in
                // queryReportSuccess and initBarChart.
                currentIndex = tab.getPosition();
                final int position = tab.getPosition();
                switch (position) {
                    case 0:
                        startTime = DateUtils.getDate();
                        endTime = DateUtils.getDate();
                        break;
                    case 1:
                        startTime = DateUtils.getOldDate(-7);
                        endTime = DateUtils.getDate();
                        break;
                    case 2:
                        startTime = DateUtils.getOldDate(-30);
                        endTime = DateUtils.getDate();
                        break;

                }

                // Restores the indicator and tab text colours that a custom date pick overrides.
                tabRecord.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
                tabRecord.setTabTextColors(defaultTabTextColors);
                getP().queryReport(startTime, endTime);
                setToolBarTitle();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting runs the same steps as selecting, so tapping the current tab again
                // refreshes the report with a range recomputed from the current date.
                currentIndex = tab.getPosition();
                final int position = tab.getPosition();
                switch (position) {
                    case 0:
                        startTime = DateUtils.getDate();
                        endTime = DateUtils.getDate();
                        break;
                    case 1:
                        startTime = DateUtils.getOldDate(-7);
                        endTime = DateUtils.getDate();
                        break;
                    case 2:
                        startTime = DateUtils.getOldDate(-30);
                        endTime = DateUtils.getDate();
                        break;

                }
                tabRecord.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
                tabRecord.setTabTextColors(defaultTabTextColors);
                getP().queryReport(startTime, endTime);
                setToolBarTitle();
            }
        });
        // The title opens the range picker; the right button opens the record list for the range
        // shown.
        appToolbar.setOnTitleClick(v -> showDatePopup());
        appToolbar.setOnRightClick(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("startTime", startTime);
            bundle.putString("endTime", endTime);
            showActivity(DrinkRecordListActivity.class, bundle);
        });
        appToolbar.showTitleIcon();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than only in initData refreshes the report each time the screen
        // returns, for example from the record list.
        getP().queryReport(startTime, endTime);
    }

    public void setToolBarTitle() {
        // Only month and day are kept: "yyyy-MM-dd" becomes "MM.dd", and the title is "MM.dd" when
        // both ends give the same text, otherwise "MM.dd-MM.dd".
        String[] startYYYYMMdd = startTime.split("-");
        String startMMdd = startYYYYMMdd[1] + "." + startYYYYMMdd[2];
        String[] endYYYYMMdd = endTime.split("-");
        String endMMdd = endYYYYMMdd[1] + "." + endYYYYMMdd[2];
        if (startMMdd.equals(endMMdd)) {
            appToolbar.setTitle(startMMdd);
        } else {
            appToolbar.setTitle(startMMdd + "-" + endMMdd);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drink_record;
    }

    private void showDatePopup() {
        ImageView ivArrow = appToolbar.getTitleIcon();
        // Pivots at the centre so the arrow flips in place; it points back in onDismiss.
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        ivArrow.animate().rotation(180f);
        // The window is dimmed while the popup is open and restored to full opacity in onDismiss.
        setBackgroundAlpha(context, 0.5f);
        PopSelectDateUtils.getInstance().showDatePopup(context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss() {
                ivArrow.animate().rotation(0f);
                setBackgroundAlpha(context, 1.0f);
            }

            @Override
            public void onDateSelect(String startDate, String endDate) {
                startTime = startDate;
                endTime = endDate;
                // A single-day pick of today is treated as the Today tab; any other pick hides the
                // indicator and greys both tab text states, so no tab looks selected.
                if (startDate.equals(endDate)) {
                    if (startDate.equals(DateUtils.getDate())) {
                        currentIndex = 0;
                        // Selecting tab 0 also triggers the tab listener, which recomputes the
                        // range for today and queries.
                        tabRecord.selectTab(tabRecord.getTabAt(0));
                    } else {
                        //自定义
                        currentIndex = 0;
                        tabRecord.setSelectedTabIndicatorColor(Color.parseColor("#00FFFFFF"));
                        tabRecord.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#333333"));
                    }
                } else {
                    //自定义
                    currentIndex = 3;
                    tabRecord.setSelectedTabIndicatorColor(Color.parseColor("#00FFFFFF"));
                    tabRecord.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#333333"));
                }
                getP().queryReport(startTime, endTime);
                setToolBarTitle();
            }
        });
    }

    /**
     * 配置饮水柱状图：每屏显示6或3个
     */
    private void initBarChart() {
        // The left axis range comes from the spread of the values. Example: volumes 200, 500, 800
        // give v = 600 / 3 = 200, interval 200, min floor(200 - 200) = 0, max 0 + 200 * 5 = 1000,
        // so six labels 0, 200 … 1000.
        float maxY = 0;
        for (BarEntry barEntry : entries) {
            if (barEntry.getY() > maxY) {
                maxY = barEntry.getY();
            }
        }
        // Starts high so the first entry always replaces it; initBarChart only runs with at least
        // one entry.
        float minY = 99999;
        for (Entry barEntry : entries) {
            if (barEntry.getY() < minY) {
                minY = barEntry.getY();
            }
        }
        float interval = 1;
        double v = (maxY - minY) / 3f;
        // Equal values give v = 0 and interval 0.5; for a constant 300 the axis runs from
        // floor(299.5) = 299 to 301.5.
        if (v <= 0.5f) {
            interval = 0.5f;
        } else if (v > 0.5f) {
            interval = (float) Math.ceil(v);
        }
        int sub = 5;
        float xMin = (float) Math.floor(minY - interval);
        // Keeps the axis from going below zero when the smallest bar is less than one interval.
        if (xMin < 0) {
            xMin = 0;
        }
        float xMax = xMin + interval * sub;
        int xSize = entries.size();
        // Zooming is relative to the current scale, so the viewport is reset first; otherwise each
        // new report would compound the previous zoom.
        drinkChart.resetZoom();

        drinkChart.zoomOut();
        int showCount = currentIndex == 0 ? 6 : 3;

        // Stretches the x axis so about showCount bars fit on one screen; for example 12 entries
        // in a multi-day mode give 12 / 3 = 4. With fewer entries than showCount the scale stays
        // 1.
        float x = xSize >= showCount ? (float) xSize / showCount : 1;
        drinkChart.zoom(0, 1, 0, 0);
        drinkChart.zoom(x, 1, 0, 0);
        drinkChart.setNoDataText(getStr(R.string.New_home_No_Data));
        drinkChart.setScaleEnabled(false);
        drinkChart.setDrawBorders(false);
        drinkChart.setDoubleTapToZoomEnabled(false);
        drinkChart.setExtraOffsets(0f, 0f, 10f, 10f);
        drinkChart.getDescription().setEnabled(false);
        drinkChart.getLegend().setEnabled(false);
        drinkChart.animateXY(800, 800);

        /* 配置x轴 */
        XAxis xAxis = drinkChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // The label count is set to the number of bars so each bar can receive its own label from
        // chartYList.
        xAxis.setLabelCount(chartYList.size(), false);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(12f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                // The chart may ask for positions outside the data, such as while scrolling; these
                // get an empty label rather than an index error.
                if (index >= chartYList.size() || index < 0) {
                    return "";
                }
                return chartYList.get(index);
            }
        });

        /* 配置左侧y轴 */
        drinkChart.getAxisRight().setEnabled(false);
        YAxis axisLeft = drinkChart.getAxisLeft();
        axisLeft.setAxisMinimum(xMin);
        axisLeft.setAxisMaximum(xMax);
        axisLeft.setGranularity(interval + 0f);
        axisLeft.setLabelCount(6, true);
        axisLeft.setTextColor(Color.parseColor("#666666"));
        axisLeft.setTextSize(12f);
        axisLeft.setXOffset(10f);
        axisLeft.setDrawZeroLine(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisLineColor(Color.parseColor("#CCCCCC"));
        axisLeft.enableGridDashedLine(5f, 5, 0f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are truncated to whole numbers, so a 0.5 interval can show the same
                // integer twice.
                return "" + (int) value;
            }
        });
        axisLeft.setTextSize(12f);
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setDrawValues(false);
        barDataSet.setColor(Color.parseColor("#D8ECFD"));// 设置bar颜色
        barDataSet.setHighLightColor(Color.parseColor("#5BADF8"));
        barDataSet.setHighLightAlpha(255);
        BarData barData = new BarData(barDataSet);
        int xSub = 6;
        // Bar width is in x-axis units and grows with the bar count up to six; for example three
        // bars in Today mode get 3 * 0.06 = 0.18.
        int bigBarWidth = entries.size() > xSub ? xSub : entries.size();
        if (this.currentIndex > 0) {
            barData.setBarWidth(bigBarWidth * 0.05f);// 设置bar宽度
        } else {
            barData.setBarWidth(bigBarWidth * 0.06f);// 设置bar宽度
        }
        MyMarkerViewDrink markerView = new MyMarkerViewDrink(context);
        drinkChart.setMarker(markerView);
        drinkChart.setData(barData);
        drinkChart.invalidate();
        // Scrolls to the right end so the last records are visible after zooming.
        drinkChart.moveViewToX(entries.size());
    }

    @Override
    public DrinkReportPresenter newP() {
        return new DrinkReportPresenter();
    }

    @SuppressLint("ResourceAsColor")
    public void queryReportSuccess(DrinkReportEntity drinkReportEntity) {
        // Today mode shows the met/not-met status, and the count unit is times; range modes show
        // days meeting the target and the average, and the count unit is days.
        if (currentIndex == 0) {
            ivStandardStatus.setVisibility(View.VISIBLE);
            tvStandardStatus.setVisibility(View.VISIBLE);
            tvStandardDay.setVisibility(View.GONE);
            llAvgVolume.setVisibility(View.GONE);
            tvStandardDayTitle.setText(R.string.v3_standard_status);
            tvDrinkCountUnit.setText(getStr(R.string.v3_time_count));
        } else {
            ivStandardStatus.setVisibility(View.GONE);
            tvStandardStatus.setVisibility(View.GONE);
            tvStandardDayTitle.setText(R.string.v3_standard_days);
            tvDrinkCountUnit.setText(R.string.day);
            llAvgVolume.setVisibility(View.VISIBLE);
            tvStandardDay.setVisibility(View.VISIBLE);
        }
        // Every figure is reset to zero and "not met" before reading the result, so a null report
        // or a missing list never leaves the previous range's values on screen.
        tvDrinkCount.setText("0");
        tvStandardStatus.setText(R.string.v3_not_standard);
        ivStandardStatus.setImageResource(R.mipmap.ic_face_low);
        tvStandardStatus.setTextColor(getResources().getColor(R.color.red));
        tvStandardDay.setText("0");
        tvDrinkVolume.setText("0");
        tvAvgVolume.setText("0");
        entries.clear();
        chartYList.clear();
        // Clears the old chart data and scale so the no-data text shows if the new report has no
        // records and initBarChart is not called.
        if (drinkChart.getBarData() != null) {
            drinkChart.getBarData().clearValues();
            drinkChart.clear();
            drinkChart.setScaleMinima(1, 1);
            drinkChart.getViewPortHandler().refresh(new Matrix(), drinkChart, true);
        }
        if (drinkReportEntity == null) {
            return;
        }
        if (currentIndex == 0) {
            tvDrinkCount.setText(drinkReportEntity.getDrinkCount() + "");
            // Only a value of 1 counts as met; any other value shows the not-met face and red
            // text.
            if (drinkReportEntity.getUpToStandard() == 1) {//达标
                tvStandardStatus.setText(R.string.v3_is_standard);
                ivStandardStatus.setImageResource(R.mipmap.ic_face_normal);
                tvStandardStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvStandardStatus.setText(R.string.v3_not_standard);
                ivStandardStatus.setImageResource(R.mipmap.ic_face_low);
                tvStandardStatus.setTextColor(getResources().getColor(R.color.red));
            }
        } else {
            tvStandardDay.setText(drinkReportEntity.getUpToStandardDays() + "");
            tvDrinkCount.setText(drinkReportEntity.getDayCount() + "");
        }
        tvDrinkVolume.setText(drinkReportEntity.getAllVolume() + "");
        tvAvgVolume.setText(drinkReportEntity.getAvgVolumn() + "");
        if (drinkReportEntity.getRecordList() == null) {
            return;
        }
        for (int i = 0; i < drinkReportEntity.getRecordList().size(); i++) {
            DrinkReportEntity.RecordListDTO recordListDTO = drinkReportEntity.getRecordList().get(i);
            String createTime = recordListDTO.getCreateTime();
            // Records may carry either a creation time or a drink date, and either may be used for
            // the label; the volume likewise falls back to getAllVolume when getDrinkWaterVolume
            // is 0.
            if (createTime == null) {
                createTime = recordListDTO.getDrinkDate();
            }
            int volume = recordListDTO.getDrinkWaterVolume();
            if (volume == 0) {
                volume = recordListDTO.getAllVolume();
            }
            entries.add(new BarEntry(i, volume));
            chartYList.add(DateUtils.getTimeFromCreateTime(createTime));
        }
        // The chart is only built with data, because initBarChart's min/max scan and zoom assume
        // at least one entry.
        if (entries.size() > 0) {
            initBarChart();
        }
    }
}
