/*
 * Shows one user's jump-rope totals for a date range in four text views, with a line chart of
 * counts below them. The range comes from one of four tabs, each ending today, or from a date
 * popup opened by tapping the toolbar title. Every change rewrites startTime/endTime, rebuilds the
 * toolbar title and calls refreshData, which sends both queries to the presenter. The results
 * arrive in selectMoreReportTotalSuccess and selectMoreReportSuccess. tabIndex is shared between
 * the tab listener and selectMoreReportSuccess, and it decides which item fields the chart plots.
 */
package com.selviro.jwhfat.ui.activity.jump;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.JumpRecordBean;
import com.selviro.jwhfat.bean.JumpRecordTotalBean;
import com.selviro.jwhfat.present.JumpRecordPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.MyMarkerView;
import com.selviro.jwhfat.utils.ChartUtils;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;

import java.util.ArrayList;
import java.util.List;

public class JumpRecordActivity extends BaseActivity<JumpRecordPresenter> {

    @BindView(R.id.tv_jump_total)
    TextView tvJumpTotal;
    @BindView(R.id.tv_jump_kcal)
    TextView tvJumpkcal;
    @BindView(R.id.tv_jump_times)
    TextView tvJumpTimes;
    @BindView(R.id.tv_jump_frequency)
    TextView tvJumpFrequency;
    @BindView(R.id.home_line_chat)
    LineChart homeLineChat;
    @BindView(R.id.tab_jump_record)
    TabLayout tabJump;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    /**
     * Both bounds start as today in DateUtils.YMD_SDF, so the first load covers a single day.
     * setToolBarTitle splits them on "-" and reads parts 1 and 2, so any value stored here needs
     * at least three dash-separated parts.
     */
    private String endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
    private String startTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
    /**
     * Neither value changes in this class, so every refreshData call asks for page 1 with 20
     * records.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * These hold the title pieces that setToolBarTitle builds: the second and third dash parts of
     * each bound, joined by a dot.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Chart points use the list position as x and a count as y; jumpRecordChartY holds the axis
     * label for each position at the same index.
     */
    private List<Entry> jumpRecordChart = new ArrayList<>();
    private List<String> jumpRecordChartY = new ArrayList<>();
    /**
     * This is the last tab position that was touched. Choosing dates in the popup leaves it
     * unchanged, so the chart keeps plotting the way that tab chose.
     */
    private int tabIndex = 0;
    private ColorStateList defaultTabTextColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The colours are captured here, before onDateSelect can override them, so that tab
        // handlers can restore them later.
        defaultTabTextColors = tabJump.getTabTextColors();
        homeLineChat.setNoDataText(getString(R.string.New_home_No_Data));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        setToolBarTitle();
        tabJump.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                // Tabs end the range today, replacing any end chosen in the date popup.
                endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
                // Tab 0 sets the start to today, so start equals end. Tabs 1 to 3 take the start
                // from DateUtils.getOldDate with -7, -30 or -180. Any other position keeps the
                // previous start.
                switch (tabIndex) {
                    case 0:
                        startTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
                        break;
                    case 1:
                        startTime = DateUtils.getOldDate(-7);
                        break;
                    case 2:
                        startTime = DateUtils.getOldDate(-30);
                        break;
                    case 3:
                        startTime = DateUtils.getOldDate(-180);
                        break;
                }
                // Restores the indicator and tab text colours that onDateSelect overrides.
                tabJump.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
                tabJump.setTabTextColors(defaultTabTextColors);
                setToolBarTitle();
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // TabLayout does not call onTabSelected for the tab that is already selected. Tapping
            // tab 0 again after a popup range is therefore the only way back to today here.
            // Reselecting tabs 1 to 3 only updates tabIndex.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                if (tabIndex == 0) {
                    startTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
                    endTime = startTime;
                    tabJump.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
                    tabJump.setTabTextColors(defaultTabTextColors);
                    setToolBarTitle();
                    refreshData();
                }
            }
        });
        // This initial load runs with today as both bounds and tabIndex 0, before any tab event.
        refreshData();
        appToolbar.showTitleIcon();
        appToolbar.setOnTitleClick(view -> showDatePopup());
        // The list screen receives the range under the keys "startTime" and "endTime", in the same
        // string form held here.
        appToolbar.setOnRightClick(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("startTime", startTime);
            bundle.putString("endTime", endTime);
            showActivity(JumpRecordListActivity.class, bundle);
        });
    }

    /**
     * Example: bounds "a-b-c" and "a-d-e" give the title "b.c-d.e". When both bounds give the same
     * "b.c", the title shows it once.
     */
    public void setToolBarTitle() {
        String[] startStr = startTime.split("-");
        startDate = startStr[1] + "." + startStr[2];
        String[] endStr = endTime.split("-");
        endDate = endStr[1] + "." + endStr[2];
        if (startDate.equals(endDate))
            appToolbar.setTitle(startDate);
        else
            appToolbar.setTitle(startDate + "-" + endDate);
    }

    /**
     * currentUser is reloaded on every call and later supplies the weight used in initChatView.
     * Both requests use the same range, and each fills its own views through its own success
     * method.
     */
    public void refreshData() {
        currentUser = initUserInfo();
        getP().selectMoreReportTotal(currentUser.getId(), startTime, endTime);
        getP().selectMoreReport(currentUser.getId(), startTime, endTime, page, pageSize);
    }

    private void showDatePopup() {
        ImageView ivArrow = appToolbar.getTitleIcon();
        // Putting the pivot at the icon's centre makes the 180° turn flip the arrow in place.
        // onDismiss turns it back and restores full background alpha.
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        ivArrow.animate().rotation(180);

        setBackgroundAlpha(context, 0.5f);
        PopSelectDateUtils.getInstance().showDatePopup(context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss() {
                ivArrow.animate().rotation(0);
                setBackgroundAlpha(context, 1f);
            }

            @Override
            public void onDateSelect(String startDate, String endDate) {
                tabJump.setSelectedTabIndicatorColor(Color.parseColor("#00FFFFFF"));
                tabJump.setTabTextColors(Color.parseColor("#666666"), Color.parseColor("#333333"));

                // The popup's strings replace both bounds directly, so they must keep the dash
                // form that setToolBarTitle splits.
                startTime = startDate;
                endTime = endDate;
                refreshData();
                setToolBarTitle();
            }
        });
    }

    @Override
    public JumpRecordPresenter newP() {
        return new JumpRecordPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_jump_record;
    }

    public void selectMoreReportTotalSuccess(JumpRecordTotalBean jumpRecordTotal) {
        // A null total shows "--" in all four views, so no stale numbers stay on screen.
        if (jumpRecordTotal == null) {
            tvJumpTotal.setText("--");
            tvJumpkcal.setText("--");
            tvJumpTimes.setText("--");
            tvJumpFrequency.setText("--");
            return;
        }
        tvJumpTotal.setText(jumpRecordTotal.getTotalCount() + "");
        tvJumpkcal.setText(jumpRecordTotal.getTotalCalorie() + "");
        tvJumpTimes.setText(DateUtils.paserSecondToTime(jumpRecordTotal.getTotalTime(), true));
        tvJumpFrequency.setText(jumpRecordTotal.getTotalRecord() + "");
    }

    public void selectMoreReportSuccess(JumpRecordBean jumpRecordBean) {
        // Old points, old labels and the chart are cleared first. An empty or null list therefore
        // leaves an empty chart, and initChatView is skipped.
        jumpRecordChart.clear();
        jumpRecordChartY.clear();
        ChartUtils.clearChartData(homeLineChat);
        List<JumpRecordBean.JumpRecordItem> list = jumpRecordBean.getList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // On tab 0 each record gives one point: y is getSkipCount, and the label is the
                // text after the first space of getCreateTime, so "d t" becomes "t". If that split
                // throws, the full string is kept.
                if (tabIndex == 0) {
                    jumpRecordChart.add(new Entry(i, list.get(i).getSkipCount()));
                    String createTime = list.get(i).getCreateTime();
                    if (list.get(i).getCreateTime().contains(" ")) {
                        try {
                            createTime = list.get(i).getCreateTime().split(" ")[1];
                        } catch (Exception e) {

                        }
                    }
                    jumpRecordChartY.add(createTime);
                } else {
                    // On other tabs each item gives one point: y is getTotalCount, and the label
                    // keeps the second and third dash parts, so "a-b-c" becomes "b-c". If that
                    // split throws, the whole string is kept.
                    jumpRecordChart.add(new Entry(i, list.get(i).getTotalCount()));
                    String eachDate = list.get(i).getEachDate();
                    if (eachDate.contains("-")) {
                        try {
                            eachDate = eachDate.split("-")[1] + "-" + eachDate.split("-")[2];
                        } catch (Exception e) {

                        }
                    }
                    jumpRecordChartY.add(eachDate);
                }
            }
        }
        if (jumpRecordChart.size() > 0)
            initChatView();
    }

    public void initChatView() {
        //初始化图表视图
        ChartUtils.initLineChart(homeLineChat);
        LineData lineData = ChartUtils.initLineDataSet(homeLineChat, jumpRecordChart);
        // Zero decimals makes the value labels print counts as whole numbers.
        lineData.getDataSetByIndex(0).setValueFormatter(new DefaultValueFormatter(0));
        //自定义maker覆盖图表本身的mark
        MyMarkerView mv = new MyMarkerView(context);
        homeLineChat.setMarker(mv);

        homeLineChat.setScaleXEnabled(false);
        homeLineChat.setScaleYEnabled(false);
        homeLineChat.setExtraOffsets(0, 0, 20, 20); //设置右侧和底部的额外偏移

        // ==========初始化x轴==========
        float ratio = jumpRecordChart.size();
        // 数据较多时按每屏4个点横向放大
        if (ratio >= 4) {
            // The zero factor first brings the zoom down to the chart's minimum scale, so the next
            // call does not multiply onto the zoom left by an earlier range. Example: 12 points
            // give a factor of 3, which leaves about 4 points on screen.
            homeLineChat.zoom(0, 1, 0f, 0f);
            homeLineChat.zoom(ratio / 4f, 1, 0f, 0f);
        }
        XAxis xAxis = homeLineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  // 显示在底部
        xAxis.setGranularity(1f);//最小间隔1
        // Asking for one label per point, with granularity 1, keeps labels on whole x positions.
        xAxis.setLabelCount(jumpRecordChartY.size(), false);
        xAxis.setTextColor(Color.parseColor("#8C8C8C"));// 字体颜色
        xAxis.setYOffset(10f);  // 距离线条偏移x轴
        xAxis.setTextSize(12f);  // 字体大小
        xAxis.setDrawAxisLine(false);// 是否绘制坐标轴的线
        xAxis.setDrawGridLines(false);// 是否显示网格
        xAxis.setAxisLineColor(Color.TRANSPARENT);// 坐标线颜色

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x values are cut to int and used as an index into the labels. Positions outside
                // the list get an empty label.
                int position = (int) value;
                return position < jumpRecordChartY.size() && position >= 0 ? jumpRecordChartY.get(position) : "";
            }
        });

        // ChartUtils.getLineMaxAndMinVaule gets the same point list twice plus the user's parsed
        // weight. Its min, max and gap set the left axis bounds and step.
        float defaultWeight = (float) parserFatWeight(currentUser.getWeight());
        ChartUtils.LineValue lineValue = ChartUtils.getLineMaxAndMinVaule(jumpRecordChart, jumpRecordChart, defaultWeight);

        // ==========初始化y轴==========
        YAxis yAxis = homeLineChat.getAxisRight();
        yAxis.setEnabled(false);
        YAxis leftY = homeLineChat.getAxisLeft();
        leftY.setAxisMinimum(lineValue.getMinValue());
        leftY.setXOffset(20f);
        leftY.setAxisMaximum(lineValue.getMaxValue());
        leftY.setDrawGridLines(true);
        leftY.setGranularity(lineValue.getGap());
        leftY.setLabelCount(jumpRecordChart.size(), false);//刻度
        leftY.setTextSize(12f);
        leftY.setGridColor(Color.parseColor("#E9E9EA"));
        leftY.setDrawAxisLine(false);//不显示坐标线
        leftY.setGridLineWidth(1f);
        leftY.setTextColor(Color.parseColor("#787880"));

        // Data is attached only after both axes are configured, and the fill drawable is applied
        // after that.
        homeLineChat.setData(lineData);
        ChartUtils.setChartFillDrawable(getResources().getDrawable(R.drawable.fade_blue), homeLineChat);
    }
}
