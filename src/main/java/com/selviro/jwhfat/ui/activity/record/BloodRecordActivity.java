/*
 * Shows one user's blood pressure and pulse report for a chosen date range, as three
 * MPAndroidChart line charts (morning readings, pulse, evening readings) above a two-column grid
 * of summary cards. The range is held in startTime and endTime. The tabs set it to today or to 7,
 * 30 or 180 days back, a date popup opened from the toolbar title sets it directly, and the field
 * initialisers set the first value; each of these paths ends in refreshData, which asks the
 * presenter for the report. selectBloodReportSuccess clears every point and label list, refills
 * them from the report, hands each series to initChatView to style the chart and fit its y axis,
 * and rebuilds the cards. selectMoreUserBloodpressureReportSuccess appends further morning points
 * to the chart already built. tabIndex is shared state: 0 means a single day, with times on the x
 * axis and a latest-reading card, and any higher value means a span, with dates on the x axis and
 * a min/max panel.
 */
package com.selviro.jwhfat.ui.activity.record;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BloodRecordBean;
import com.selviro.jwhfat.bean.BloodRecordItem;
import com.selviro.jwhfat.bean.MoreBloodRecordBean;
import com.selviro.jwhfat.present.BloodRecordPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.BloodMarkerView;
import com.selviro.jwhfat.ui.view.MyMarkerViewYello;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;
import com.selviro.jwhfat.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BloodRecordActivity extends BaseActivity<BloodRecordPresenter> {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.rv_blood_record)
    RecyclerView rvBloodRecord;
    /**
     * Of the three charts, this one and bloodNightChart each get two series (systolic and
     * diastolic); heartRateChart gets the single pulse-rate series.
     */
    @BindView(R.id.blood_chart_morning)
    LineChart bloodmorningChart;
    @BindView(R.id.blood_chart_heart)
    LineChart heartRateChart;
    @BindView(R.id.blood_chart_night)
    LineChart bloodNightChart;
    @BindView(R.id.tab_blood)
    TabLayout tabBlood;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    /**
     * Shown only when tabIndex > 0, when the four systolic/diastolic max/min texts below are
     * filled from the report's counts.
     */
    @BindView(R.id.ll_blood_value)
    LinearLayout llBloodValue;
    @BindView(R.id.tv_systolic_max)
    TextView tvSystolicMax;
    @BindView(R.id.tv_systolic_min)
    TextView tvSystolicMin;
    @BindView(R.id.tv_diastolic_max)
    TextView tvDiastolicMax;
    @BindView(R.id.tv_diastolic_min)
    TextView tvDiastolicMin;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.tv_light_unit)
    TextView tvLightUnit;
    @BindView(R.id.tv_night_unit)
    TextView tvNightUnit;
    @BindView(R.id.tv_blood_unit)
    TextView tvBloodUnit;
    /**
     * Built over the bloodRecordItems list itself, so that list must be changed in place and
     * followed by notifyDataSetChanged; replacing the list object would leave the adapter showing
     * the old one.
     */
    private BloodRecordAdapter bloodRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Setting the no-data text up front means an empty chart shows the message both before the
        // first report and after clearChartData empties it.
        bloodNightChart.setNoDataText(getString(R.string.New_home_No_Data));
        bloodNightChart.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        bloodmorningChart.setNoDataText(getString(R.string.New_home_No_Data));
        bloodmorningChart.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        heartRateChart.setNoDataText(getString(R.string.New_home_No_Data));
        heartRateChart.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        // Two columns of summary cards.
        rvBloodRecord.setLayoutManager(new GridLayoutManager(context, 2));
        // The heading carries the pressure unit name in brackets, so it matches the unit used by
        // the card ranges and chart unit labels.
        tvBloodUnit.setText(getStr( R.string.v3_blood_pressure_text ) + "(" + getPressureUnitName() + ")");
        setToolBarTitle();
        // Items start empty; the first report fills them.
        bloodRecordAdapter = new BloodRecordAdapter( R.layout.rv_gird_blood_record_item, bloodRecordItems );
        rvBloodRecord.setAdapter( bloodRecordAdapter );
        // Captured once, before any custom date pick replaces the tab text colours, so that both
        // tab listeners can put the original colours back.
        defaultTabTextColors = tabBlood.getTabTextColors();
        tabBlood.addOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabIndex is read later by selectBloodReportSuccess to choose time or date labels
                // and which cards to show.
                tabIndex = tab.getPosition();
                endTime = DateUtils.FormatHM( System.currentTimeMillis() + "",DateUtils.YMD_SDF );
                switch (tabIndex){
                    case 0 :
                        // Today: start and end are the same date string, so setToolBarTitle shows
                        // a single date instead of a range.
                        startTime = DateUtils.FormatHM(System.currentTimeMillis()+"",DateUtils.YMD_SDF);
                        break;
                    case 1:
                        // Offsets of -7, -30 and -180 days go to getOldDate for the week, month
                        // and half-year tabs; end stays at today.
                        startTime = DateUtils.getOldDate(-7);
                        break;
                    case 2:
                        startTime = DateUtils.getOldDate(-30);
                        break;
                    case 3:
                        startTime = DateUtils.getOldDate(-180);
                        break;
                }
                // A custom date pick makes the indicator transparent and overrides the tab text
                // colours, so selecting a tab has to restore them.
                tabBlood.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
                tabBlood.setTabTextColors(defaultTabTextColors);
                setToolBarTitle();
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Repeats the whole selection because TabLayout does not call onTabSelected for
                // the tab that is already selected; without this, tapping that tab after a custom
                // date pick would keep the custom range and the blanked indicator.
                tabIndex = tab.getPosition();
                endTime = DateUtils.FormatHM( System.currentTimeMillis() + "",DateUtils.YMD_SDF );
                switch (tabIndex){
                    case 0 :
                        startTime = DateUtils.FormatHM(System.currentTimeMillis()+"",DateUtils.YMD_SDF);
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
                tabBlood.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
                tabBlood.setTabTextColors(defaultTabTextColors);
                setToolBarTitle();
                refreshData();
            }
        } );
        // The arrow icon beside the title hints that the title is clickable; showDatePopup rotates
        // it while the popup is open.
        appToolbar.getTitleIcon().setVisibility(View.VISIBLE);
        appToolbar.setOnTitleClick(view -> {
            showDatePopup();
        });
        // The right toolbar button opens the detailed list for the same range, passing startTime
        // and endTime under those keys.
        appToolbar.setOnRightClick( click->{
            Bundle bundle=new Bundle();
            bundle.putString("startTime",startTime);
            bundle.putString("endTime",endTime);
            showActivity(BloodRecordListActivity.class,bundle);
        } );
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so readings added elsewhere appear without
        // re-selecting a tab.
        refreshData();
    }

    /**
     * Both ends start at today's date in YMD_SDF format, matching tab 0, so the first load covers
     * today only.
     */
    private String endTime = DateUtils.FormatHM( System.currentTimeMillis() + "",DateUtils.YMD_SDF ) ;
    private String startTime = DateUtils.FormatHM( System.currentTimeMillis() + "",DateUtils.YMD_SDF );
    public void refreshData(){
        // The user is re-read on each refresh; the second argument to the presenter is passed as 1
        // whatever the range.
        currentUser=initUserInfo();
        getP().selectUserBloodPressureReportByDate(currentUser.getId(), 1,startTime,endTime );
    }
    public void setToolBarTitle(){
        // Requires both strings to have at least three dash-separated fields: the second and third
        // fields are joined with a dot, and split[2] throws ArrayIndexOutOfBoundsException if a
        // field is missing.
        String[] split = startTime.split( "-" );
        startDate = split[1]+"."+split[2];
        String[] end = endTime.split( "-" );
        endDate = end[1]+"."+end[2];
        // Equal start and end show one date, as on the today tab; otherwise both are shown
        // separated by a dash.
        if (startDate.equals( endDate )){
            appToolbar.setTitle( startDate );
        }else {
            appToolbar.setTitle( startDate +"-"+endDate );
        }
    }

    public void clearChartData(LineChart chart){
        // Values are cleared only when the chart has data; notifyDataSetChanged runs in both cases
        // so the chart redraws into its no-data state.
        if (chart.getLineData() != null){
            chart.getLineData().clearValues();
            chart.clear();
        }
        chart.notifyDataSetChanged();
    }
    /**
     * Builds one styled series from entries and a hex colour string, which must be a format
     * Color.parseColor accepts or it throws IllegalArgumentException. The legend is disabled by
     * initChatView, so the label passed here is not shown on these charts.
     */
    public LineDataSet setLineDataSet(List<Entry> values,String color){
        LineDataSet set1 = new LineDataSet( values, "体重" );
        set1.setValueTextSize(11f);    //每个点的值的文字大小
        set1.setValueTextColor( Color.parseColor(color));

        // Tapping a point draws only a vertical dashed line in the series colour, 8 on and 8 off
        // with phase 0; the horizontal highlight is switched off below.
        set1.setDrawHighlightIndicators(true);      //选中点轴线是否显示
        set1.setHighlightLineWidth(1f); //选中点轴线宽度
        set1.setHighLightColor(Color.parseColor( color ));
        set1.setDrawHorizontalHighlightIndicator(false);  // 是否显示横向高亮线



        set1.enableDashedHighlightLine(8f, 8f, 0f);     //虚线轴
        // Values are not written beside the points; the marker view shows them when a point is
        // tapped.
        set1.setDrawValues(false);          //不绘制值

        set1.setDrawCircleHole(false);
        set1.setCircleRadius(3f);
        set1.setCircleColor(Color.parseColor( color));
        set1.setColor(Color.parseColor( color));

        set1.setLineWidth(2f);
        // HORIZONTAL_BEZIER draws a smoothed curve through the points instead of straight
        // segments.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        return set1;
    }
    /**
     * Fills and styles one chart. chartListY supplies the x-axis labels by index, chartListHigh is
     * the main series, and a null chartListLow switches the chart to single-series mode: orange
     * line, the MyMarkerViewYello marker and no limit lines. The y range is fitted to the data,
     * and long series are zoomed so about seven points show at once.
     */
    public void initChatView(LineChart chart, List<String> chartListY, List<Entry> chartListHigh, List<Entry> chartListLow, int type) {

        // An empty main series returns at once, leaving the chart as clearChartData left it,
        // showing its no-data text; the empty check also runs before any null check of
        // chartListHigh.
        if (chartListHigh.size() == 0){
            return;
        }

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        chart.setDragEnabled(true);

        chart.setNoDataText(getString(R.string.New_home_No_Data));
        chart.setNoDataTextColor(getResources().getColor(R.color.color_333333));

        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        // Extra right and bottom space keeps the last x label and the y offset below from being
        // clipped.
        chart.setExtraOffsets(0, 0, 20, 20);

        //不显示图例
        chart.getLegend().setEnabled(false);
        // Runs on every call, so each refresh re-animates the chart.
        chart.animateXY( 800,800, Easing.EaseInOutBack);
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {}
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
               float highx = chart.getHighestVisibleX();
               float maxx = chart.getXChartMax();
            }
            @Override
            public void onChartLongPressed(MotionEvent me) {}
            @Override
            public void onChartDoubleTapped(MotionEvent me) {}
            @Override
            public void onChartSingleTapped(MotionEvent me) {}
            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {}
            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {}
            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {}
        });


        // The diastolic set is added first (index 0) and the systolic set second (index 1);
        // selectMoreUserBloodpressureReportSuccess fetches the sets by these indices.
        LineData data = new LineData();
        //舒张压
        if (chartListLow != null){
            LineDataSet set = setLineDataSet(chartListLow,"#6C6FEC");
            data.addDataSet(set);
        }
        //收缩压
        if (chartListHigh != null){
            LineDataSet set = null;
            // A series drawn alone, such as pulse, is orange; paired with diastolic (purple), the
            // systolic line is teal.
            if (chartListLow == null){
                set = setLineDataSet(chartListHigh,"#FDB951");
            }else {
                set = setLineDataSet(chartListHigh,"#1BC0C0");
            }
            data.addDataSet(set);
        }
        // The two-series marker gets both entry lists, so one tap can show the systolic and
        // diastolic values at that index.
        if (chartListLow != null){
            chart.setMarker(new BloodMarkerView(context, chartListLow,chartListHigh ));
        }else {
            chart.setMarker(new MyMarkerViewYello(context));
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 with one label per point keeps each label on a whole x index, which the
        // formatter below maps back into chartListY.
        xAxis.setGranularity(1);
        xAxis.setLabelCount(chartListHigh.size(), false);
        xAxis.setTextColor(Color.parseColor("#8C8C8C"));
        xAxis.setYOffset(10f);
        xAxis.setTextSize(12);
        //不绘制坐标轴线与网格线
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x values are list positions, so the truncated float indexes the label list; any
                // position outside it gets an empty label, not an exception.
                int index = (int) value;
                if (index<chartListY.size() &&index >= 0){
                    return chartListY.get(index);
                }
                return "";
            }
        });


        //计算最大值
        float max = 0;

        // The maximum starts at 0 and the minimum at 9999, and both scans include the diastolic
        // list when present, so the fitted range covers both lines.
        for (Entry entry : chartListHigh) {
            if (entry.getY()>max){
                max = entry.getY();
            }
        }
        if (chartListLow != null){
            for (Entry entry : chartListLow) {
                if (entry.getY()>max){
                    max = entry.getY();
                }
            }
        }
        float min = 9999;
        //计算最小值
        for (Entry entry : chartListHigh) {
            if (entry.getY() < min){
                min = entry.getY();
            }
        }
        if (chartListLow != null){
            for (Entry entry : chartListLow) {
                if (entry.getY()< min){
                    min = entry.getY();
                }
            }
        }
        int count = 3;

        // Fits the y axis to three data steps. Example: max 140, min 80 gives step 20, so x = 20,
        // min1 = floor(80 - 20) = 60 and max1 = 60 + 5 * 20 = 160. If every value is 120, step is
        // 0, so x = 0.5, min1 = 119 and max1 = 121.5.
        double step = (max - min)/count;
        float x=1;
        if (step<=0.5){
            x = 0.5f;

        }else if (step>0.5){
            x = (float)Math.ceil(step);
        }

        float max1 = 0,min1 = 0;
        min1 = (float)Math.floor(min-x);
        // Clamped so the axis never starts below zero when the lowest value is smaller than one
        // step.
        if (min1 < 0){
            min1 = 0;
        }

        // The axis spans exactly five steps, so the six forced labels set below land on 60, 80, up
        // to 160 in the example above.
        max1 = min1+x*5;

        YAxis rightAxis = chart.getAxisRight();
        // disable the right axis
        rightAxis.setEnabled(false);
        YAxis yAxis = chart.getAxisLeft();
        //设置最小值
        yAxis.setAxisMinimum(min1);
        yAxis.setXOffset(20f);
        yAxis.setAxisMaximum(max1);
        yAxis.setDrawGridLines(true);
        yAxis.setGranularity(x);

        // Forcing exactly six labels makes them fall on the five-step grid set by max1 instead of
        // values the library picks.
        yAxis.setLabelCount(6, true);
        yAxis.setTextSize(12);
        yAxis.setGridColor(Color.parseColor("#E9E9EA"));
        yAxis.setDrawAxisLine(false);
        yAxis.setGridLineWidth(1);
        yAxis.setTextColor(Color.parseColor("#787880"));

        // Old limit lines are removed first, so repeated refreshes on the same chart don't stack
        // copies; the lines at 80 and 135 are added only when a diastolic series is present.
        yAxis.removeAllLimitLines();
        if (chartListLow != null){
            yAxis.addLimitLine(getLimitLine(80));
            yAxis.addLimitLine(getLimitLine(135));
        }

        // Zoom is reset and zoomed out after new data so the scale from the previous range doesn't
        // carry over.
        chart.setData(data);
        chart.resetZoom();
        chart.zoomOut();

        // With six or more points the x scale is set to count / 7, which leaves about seven points
        // in view, the rest reached by dragging; for example 14 points gives a scale of 2.
        float greatestCount = chartListHigh.size();
        if(greatestCount >=6){
            chart.zoom(greatestCount / 7f, 1f, 0, 0);
        }
    }

    /**
     * Builds a dashed, semi-transparent red horizontal line at the given y value with an empty
     * label; the later setTextSize(12) replaces the earlier 15f.
     */
    public LimitLine getLimitLine(float value){
        LimitLine limitLine = new LimitLine(value, "");
        //设置限制边界线宽度
        limitLine.setLineWidth(1f);
        //设置限制边界Label字体大小
        limitLine.setTextSize(15f);
        //设置限制边界Label字体颜色
        limitLine.setTextColor(Color.argb(125, 241, 65, 91));
        //设置限制边界字体大小
        limitLine.setTextSize(12);
        //设置限制边界Label的显示位置，该方法设置在右部，并且是在限制线的下方
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        //设置虚线显示
        limitLine.enableDashedLine(5f, 5f, 0f);
        //设置限制边界线颜色
        limitLine.setLineColor(Color.argb(125, 241, 65, 91));
        return limitLine;
    }
    /**
     * Rebuilds the whole screen from one report; nothing in this class calls it, so the caller
     * must pass the report for the current startTime, endTime and tabIndex. The getAm,
     * getPulserate and getCount results must be non-null; getPm may be null, in which case the
     * evening chart stays empty. pageIndex is not read.
     */
    public void selectBloodReportSuccess(BloodRecordBean bean, int pageIndex){
        // Every list is cleared before refilling, because the charts, the x formatters and the
        // adapter all hold these same list objects.
        chartListHigh.clear();
        chartListLow.clear();
        chartListY.clear();
        chartListNightLow.clear();
        chartListNightY.clear();
        chartListNightHigh.clear();
        heartListY.clear();
        bloodRecordItems.clear();
        clearChartData( bloodmorningChart );
        clearChartData(  heartRateChart );
        clearChartData( bloodNightChart );

        bloodRecordItems.clear();
        bloodRecordAdapter.notifyDataSetChanged();

        // The two unit labels differ only in the colon character between the label and the unit.
        tvLightUnit.setText(getStr(R.string.unit) +":"+ getPressureUnitName());
        tvNightUnit.setText(getStr(R.string.unit) + "："+getPressureUnitName());
        llBloodValue.setVisibility(View.GONE);

        if (tabIndex == 0){
            tvTitle.setText(getStr(R.string.today));
        }

        String total,latest,height,lower,litterHeight,high;
        total = getStr(R.string.v3_today_blood_measure_title);
        latest = getStr(R.string.v3_latest_blood);
        height = getStr(R.string.v3_height_normal);
        lower = getStr(R.string.v3_lower_blood);
        litterHeight = getStr(R.string.v3_litter_high_blood);
        high = getStr(R.string.v3_high_blood);
        // Multi-day ranges get the count title formatted with 0 until the real total is set below.
        if (tabIndex > 0){
            tvTitle.setText(StringUtils.format(total,0));
        }

        // First pass: dash placeholders for every card plus an empty min/max panel. Only the today
        // range gets the latest-reading card (its false argument marks it as not tagged) and the
        // pulse-pressure card; the grid is notified once these are in place.
        if (tabIndex == 0){
            BloodRecordItem bloodRecordItem1 = new BloodRecordItem(latest,
                    "--",
                    "",
                    Color.parseColor("#333333"),
                    false);

            bloodRecordItems.add(bloodRecordItem1);
        }


        BloodRecordItem bloodRecordItem2 = new BloodRecordItem(height,
                "--",
                "",
                Color.parseColor("#333333"));
        bloodRecordItems.add(bloodRecordItem2);

        BloodRecordItem bloodRecordItem3 = new BloodRecordItem(litterHeight,
                "--",
                "",
                Color.parseColor("#333333"));
        bloodRecordItems.add(bloodRecordItem3);

        BloodRecordItem bloodRecordItem4 = new BloodRecordItem(lower,
                "--",
                "",
                Color.parseColor("#333333"));
        bloodRecordItems.add(bloodRecordItem4);


        BloodRecordItem bloodRecordItem5 = new BloodRecordItem(high,
                "--",
                "",
                Color.parseColor("#333333"));
        bloodRecordItems.add(bloodRecordItem5);

        if (tabIndex == 0){
            tvTitle.setText(StringUtils.format(total,0));
            llBloodValue.setVisibility(View.GONE);
            BloodRecordItem bloodRecordItem6 = new BloodRecordItem(getStr(R.string.v3_pulse_pressure),
                    "--",
                    "",
                    Color.parseColor("#333333"));
            bloodRecordItems.add(bloodRecordItem6);
        }

        if (tabIndex > 0){
            tvTitle.setText(StringUtils.format(total,0));
            llBloodValue.setVisibility(View.VISIBLE);
            tvSystolicMax.setText("--");
            tvSystolicMin.setText("--");
            tvDiastolicMax.setText("--");
            tvDiastolicMin.setText("--");
        }

        bloodRecordAdapter.notifyDataSetChanged();

        List<BloodRecordBean.AmDTO> amDTOS = bean.getAm();

        // Second pass: the placeholders are discarded and the cards are rebuilt from the report's
        // counts further down; the chart series are filled first.
        bloodRecordItems.clear();
        for (int i = 0; i < amDTOS.size(); i++) {
            BloodRecordBean.AmDTO amDTO = amDTOS.get(i);
            String formateDate ;
            // A span labels each point with its date, a single day with its time of day.
            if (tabIndex >0 ){
               formateDate = DateUtils.getDateFromCreateTime( amDTO.getCreateTime() );
            }else {
               formateDate = DateUtils.getTimeFromCreateTime( amDTO.getCreateTime() );
            }
            // Systolic and diastolic values pass through parserPressure before plotting, the same
            // as the card ranges and min/max texts, so charts and cards use one unit.
            int high_value = parserPressure(amDTO.getSystolic());
            int low_value = parserPressure(amDTO.getDiastolic());
            // The x value is the reading's position in the report list, which is also its index in
            // chartListY.
            chartListHigh.add(new Entry(i,high_value));
            chartListLow.add(new Entry(i,low_value));
            chartListY.add(formateDate);
        }
        initChatView(bloodmorningChart,chartListY,chartListHigh,chartListLow,1);


        List<Entry> pulse_value = new ArrayList<>();
        // Pulse rates are plotted as given, without parserPressure; the points go into a local
        // list, while their labels go into the heartListY field.
        for (int i = 0; i < bean.getPulserate().size(); i++) {
            BloodRecordBean.PulserateDTO item = bean.getPulserate().get(i);
            String formateDate ;
            if (tabIndex >0 ){
                formateDate = DateUtils.getDateFromCreateTime( item.getCreateTime() );
            }else {
                formateDate = DateUtils.getTimeFromCreateTime( item.getCreateTime() );
            }

            pulse_value.add(new Entry(i,item.getPulseRate()));
            LogUtils.d("createTime:"+formateDate);
            heartListY.add(formateDate);
        }
        // Passing null for the low series puts the pulse chart in single-series mode: one orange
        // line, the yellow marker and no limit lines.
        initChatView(heartRateChart,heartListY,pulse_value,null,0);


        // Evening readings are optional; without them the chart keeps its cleared, no-data state.
        if (bean.getPm() != null){
            for (int i = 0; i < bean.getPm().size(); i++) {
                BloodRecordBean.AmDTO amDTO = bean.getPm().get(i);
                String formateDate ;
                if (tabIndex >0 ){
                    formateDate = DateUtils.getDateFromCreateTime( amDTO.getCreateTime() );
                }else {
                    formateDate = DateUtils.getTimeFromCreateTime( amDTO.getCreateTime() );
                }
                int high_value = parserPressure(amDTO.getSystolic());
                int low_value = parserPressure(amDTO.getDiastolic());
                chartListNightHigh.add(new Entry(i,high_value));
                chartListNightLow.add(new Entry(i,low_value));
                chartListNightY.add(formateDate);
            }
            initChatView( bloodNightChart,chartListNightY,chartListNightHigh,chartListNightLow, 2 );
        }


        BloodRecordBean.CountDTO countDTO = bean.getCount();
        if (tabIndex == 0){
            // The latest reading is a systolic/diastolic string such as "120/80", split on the
            // slash. A missing part or a non-number makes both values 0.
            String lastest = countDTO.getLastest();
            int high_value = 0;
            int low_value = 0;
            try {
                 high_value = parserPressure(Integer.parseInt(lastest.split("/")[0]));
                 low_value = parserPressure(Integer.parseInt(lastest.split("/")[1]));
            }catch (Exception e){
                // 格式不正确时按无数据处理
                high_value = 0;
                low_value = 0;
            }
            // A sum of zero, from a parse failure or a real 0/0, shows the untagged dash card;
            // otherwise the card shows the converted pair and is tagged with the last state, so
            // the adapter draws a coloured status badge.
            if (high_value+low_value == 0){
                BloodRecordItem bloodRecordItem1 = new BloodRecordItem(getStr(R.string.v3_latest_blood),
                        "--",
                        "",
                        Color.parseColor("#333333"),
                        false);
                bloodRecordItems.add(bloodRecordItem1);
            }else {
                BloodRecordItem bloodRecordItem1 = new BloodRecordItem(getStr(R.string.v3_latest_blood),
                        high_value+"/"+low_value,
                        Constants.getBloodStatus(countDTO.getLastState(),context),
                        Color.parseColor("#333333"),
                        true);
                bloodRecordItem1.setStatus(countDTO.getLastState());
                bloodRecordItems.add(bloodRecordItem1);
            }
        }

        // The standard limits are converted with parserPressure and must hold at least eight
        // values, since indices 0 to 3, 5 and 7 are read below.
        ArrayList<Integer> strings = new ArrayList<>();
        for (Integer item : countDTO.getStandard()) {
            strings.add(parserPressure(item));
        }
        String normalCountStr;
        String littleHighCountStr;
        String lowCountStr;
        String highCountStr;
        // With converted standards s0..s7, the normal card shows "s0~s1/s2~s3", slightly high
        // ">s1/s3", low "<s0/s2" and high ">s5/s7", each followed by the unit name.
        normalCountStr = strings.get(0)+"~"+strings.get(1)+"/"+strings.get(2)+"~"+strings.get(3)+getPressureUnitName();
        littleHighCountStr = ">"+strings.get(1)+"/"+strings.get(3)+getPressureUnitName();
        lowCountStr = "<"+strings.get(0)+"/"+strings.get(2)+getPressureUnitName();
        highCountStr = ">"+strings.get(5)+"/"+strings.get(7)+getPressureUnitName();


        String timecount = getStr(R.string.v3_time_count);

        // A count above zero is shown with the times suffix; zero or a negative count shows
        // dashes.
        BloodRecordItem bloodRecordItem7 = new BloodRecordItem(getStr(R.string.v3_height_normal),
                countDTO.getNormalCount()>0?countDTO.getNormalCount()+timecount:"--",
                normalCountStr,
                Color.parseColor("#333333"));
        bloodRecordItems.add(bloodRecordItem7);

        BloodRecordItem bloodRecordItem8 = new BloodRecordItem(getStr(R.string.v3_litter_high_blood),
                countDTO.getLittleHighCount()>0?countDTO.getLittleHighCount()+timecount:"--",
                littleHighCountStr,
                countDTO.getLittleHighCount()>0?Color.parseColor("#333333"):Color.parseColor("#333333"));
        bloodRecordItems.add(bloodRecordItem8);

        // The low and high cards turn their count red only when that count is above zero; the
        // others stay dark grey.
        BloodRecordItem bloodRecordItem9 = new BloodRecordItem(getStr(R.string.v3_lower_blood),
                countDTO.getLowCount()>0?countDTO.getLowCount()+timecount:"--",
                lowCountStr,
                countDTO.getLowCount()>0?Color.parseColor("#F1415B"):Color.parseColor("#333333"));
        bloodRecordItems.add(bloodRecordItem9);

        BloodRecordItem bloodRecordItem10 = new BloodRecordItem(getStr(R.string.v3_high_blood),
                countDTO.getHighCount()>0?countDTO.getHighCount()+timecount:"--",
                highCountStr,
                countDTO.getHighCount()>0?Color.parseColor("#F1415B"):Color.parseColor("#333333"));
        bloodRecordItems.add(bloodRecordItem10);
        // On the today range the pulse-pressure card is added last, showing dashes with the
        // report's standard normal text as its value; the min/max panel stays hidden.
        if (tabIndex == 0){
            tvTitle.setText(StringUtils.format(total,countDTO.getTotalCount()));
            llBloodValue.setVisibility(View.GONE);
            BloodRecordItem bloodRecordItem6 = new BloodRecordItem(getStr(R.string.v3_pulse_pressure),
                    "--",
                    countDTO.getStandardNormal(),
                    Color.parseColor("#333333"));


            bloodRecordItems.add(bloodRecordItem6);
        }

        // On multi-day ranges the panel shows the converted extremes of both pressures.
        if (tabIndex > 0){
            tvTitle.setText(StringUtils.format(total,countDTO.getTotalCount()));
            llBloodValue.setVisibility(View.VISIBLE);
            tvSystolicMax.setText(parserPressure(countDTO.getMaxSystolic())+"");
            tvSystolicMin.setText(parserPressure(countDTO.getMinSystolic())+"");
            tvDiastolicMax.setText(parserPressure(countDTO.getMaxDiastolic())+"");
            tvDiastolicMin.setText(parserPressure(countDTO.getMinDiastolic())+"");
        }
        // One notify publishes the rebuilt list; until this line the adapter still holds the state
        // from the earlier notify calls.
        bloodRecordAdapter.notifyDataSetChanged();

    }
    /**
     * Opens the date range popup below layoutMain, rotating the title arrow and dimming the window
     * while it is open; onDismiss undoes both.
     */
    private void showDatePopup(){
        ImageView iv_arrow = appToolbar.getTitleIcon();
        // Pivoting on the icon centre makes it flip in place rather than swing around a corner.
        iv_arrow.setPivotX( iv_arrow.getWidth()/2 );
        iv_arrow.setPivotY(iv_arrow.getHeight()/2);
        iv_arrow.animate().rotation(180);
        setBackgroundAlpha(context, 0.5f);
        PopSelectDateUtils.getInstance().showDatePopup( context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss(){
                iv_arrow.animate().rotation( 0 );
                BaseActivity.setBackgroundAlpha(context,1f);
            }
            @Override
            public void onDateSelect(String startTime, String endTime) {
                // A custom range is handled as a multi-day span: tabIndex 2 selects date labels
                // and the min/max panel in selectBloodReportSuccess.
                tabIndex = 2;
                // A transparent indicator and text colours close to each other make no tab look
                // selected, since the range no longer matches a tab; the tab listeners restore
                // both.
                tabBlood.setSelectedTabIndicatorColor(Color.parseColor("#00FFFFFF"));
                tabBlood.setTabTextColors(Color.parseColor("#666666"),Color.parseColor("#333333"));
                // Qualified with BloodRecordActivity.this because the listener's parameters have
                // the same names as the fields.
                BloodRecordActivity.this.startTime = startTime;
                BloodRecordActivity.this.endTime = endTime;

                refreshData();
                setToolBarTitle();
            }
        } );
    }


    /**
     * Appends another page of morning readings to the chart built by selectBloodReportSuccess,
     * continuing its x positions instead of rebuilding it. The morning chart must already hold
     * data with two sets, which initChatView creates only for a non-empty morning list; otherwise
     * getData returns null. pageIndex is not read.
     */
    public void selectMoreUserBloodpressureReportSuccess(MoreBloodRecordBean bean, int pageIndex){

        ArrayList<BloodRecordBean.AmDTO> dtos = bean.getList();
        // New points start at the current number of morning entries. For example, 10 existing
        // points put the next reading at x = 10, whose label is the next one appended to
        // chartListY.
        int startIndex = chartListHigh.size();
        LineData lineData = bloodmorningChart.getData();
        // Index 1 is systolic and index 0 is diastolic, following the order in which initChatView
        // adds the sets.
        LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(1);
        LineDataSet lineDataSetLow = (LineDataSet) lineData.getDataSetByIndex(0);
        for (int i = 0; i < dtos.size(); i++) {
            BloodRecordBean.AmDTO amDTO = dtos.get(i);
            String formateDate ;
            if (tabIndex >0 ){
                formateDate = DateUtils.getDateFromCreateTime( amDTO.getCreateTime() );
            }else {
                formateDate = DateUtils.getTimeFromCreateTime( amDTO.getCreateTime() );
            }
            int high_value = parserPressure(amDTO.getSystolic());
            int low_value = parserPressure(amDTO.getDiastolic());
            lineDataSet.addEntry(new Entry(startIndex,high_value));
            lineDataSetLow.addEntry(new Entry(startIndex,low_value));
            // Labels go into the same chartListY list the x-axis formatter was given, so the new
            // points get their own dates or times.
            chartListY.add(formateDate);
            startIndex ++;
        }

        lineData.notifyDataChanged();
        bloodmorningChart.setData(lineData);

        // The zoom is recomputed on the grown set with the same count / 7 rule as initChatView.
        bloodmorningChart.resetZoom();
        bloodmorningChart.zoomOut();
        float greatestCount = lineDataSet.getEntryCount();
        if(greatestCount >=6){
            bloodmorningChart.zoom(greatestCount / 7f, 1f, 0, 0);
        }
        bloodmorningChart.notifyDataSetChanged();
        bloodmorningChart.invalidate();

    }
    /**
     * Point and label lists shared between selectBloodReportSuccess, initChatView's formatters and
     * markers, and the paging method; they are cleared in place, never replaced.
     */
    private List<Entry> chartListHigh = new ArrayList<>();
    private List<Entry> chartListLow = new ArrayList<>();
    private List<String> chartListY = new ArrayList<>();

    private List<String> heartListY = new ArrayList<>();

    private List<Entry> chartListNightHigh = new ArrayList<>();
    private List<Entry> chartListNightLow = new ArrayList<>();
    private List<String> chartListNightY = new ArrayList<>();

    private String startDate = "";
    private String endDate = "";
    private ArrayList<BloodRecordItem> bloodRecordItems = new ArrayList<>();
    /**
     * 0 means today and 1 to 3 the preset spans; a custom date pick also sets 2. Every branch on
     * it tests either == 0 or > 0.
     */
    private int tabIndex = 0;
    private ColorStateList defaultTabTextColors;
    /**
     * Binds each summary card: title, count text in the item's colour, and the value text, which
     * tagged items also style as a status badge.
     */
    class BloodRecordAdapter extends BaseQuickAdapter<BloodRecordItem, BaseViewHolder> {

        public BloodRecordAdapter(int layoutResId, List<BloodRecordItem> data) {
            super( layoutResId, data );
        }

        @Override
        protected void convert(BaseViewHolder helper, BloodRecordItem item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_count, item.getCount());
            helper.setTextColor( R.id.tv_count,item.getColor() );
            helper.setText(R.id.tv_value, item.getValue());

            if (item.isTag()){
                // Status 0 gets the primary-colour border, 1 red and 2 the purple used for the
                // diastolic line; any other status sets no badge style.
                switch (item.getStatus()){
                    case 0:
                        helper.setBackgroundRes(R.id.tv_value, R.drawable.shape_border_primary);
                        helper.setTextColor(R.id.tv_value, getResources().getColor(R.color.colorPrimary));
                        break;
                    case 1:
                        helper.setBackgroundRes(R.id.tv_value, R.drawable.shape_border_red);
                        helper.setTextColor(R.id.tv_value, getResources().getColor(R.color.red));
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.tv_value, R.drawable.shape_border_low);
                        helper.setTextColor(R.id.tv_value, Color.parseColor("#6C6FEC"));
                        break;
                }

                // Padding is set in code after the background so the badge text sits inside the
                // border drawable.
                helper.getView(R.id.tv_value).setPadding(20,10,20,10);
            }


        }
    }

    @Override
    public BloodRecordPresenter newP() {
        return new BloodRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_pressure_record;
    }

}
