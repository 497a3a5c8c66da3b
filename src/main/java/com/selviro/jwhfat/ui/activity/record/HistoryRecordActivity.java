/*
 * Shows a user's measurement history for a date range as one line chart per body item, with
 * newest, earliest, highest, lowest and change figures beside it. The range comes from preset
 * buttons (7, 30 or 180 days back to today) or from a date popup. Each range or user change goes
 * through onDayChanged or showMyUserList into refreshData, which restyles the screen, builds a
 * first tab row and asks the presenter for data. The public getMoreUserHealthReport(JSONObject)
 * converts a reply with convertReport into series keyed by tab tag, rebuilds the tabs and
 * reselects the tag saved in lastTagIndex; selecting a tab sets currentTagIndex and runs
 * parserChatData, which fills the summary views and, through initChatView, the chart. startTime,
 * endTime, dayIndex, the two tag indexes and the two report entities are shared state that these
 * paths read and overwrite.
 */
package com.selviro.jwhfat.ui.activity.record;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.tabs.TabLayout;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseUserActivity;
import com.selviro.jwhfat.bean.MoreReportEntity;
import com.selviro.jwhfat.bean.MoreReportListEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.present.HistoryRecordPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.MyMarkerViewWhite;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.ChartUtils;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PopSelectDateUtils;
import com.selviro.jwhfat.utils.ShareUtil;
import com.selviro.jwhfat.utils.UnitValueFormatter;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.utils.ViewUtil;
import com.selviro.jwhfat.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 历史记录
 */
public class HistoryRecordActivity extends BaseUserActivity<HistoryRecordPresenter> {
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    /**
     * head image
     */
    @BindView(R.id.iv_head)
    CircleImageView ivHeader;

    /**
     * nickname
     */
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    /**
     * up and down arrows
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * last week
     */
    @BindView(R.id.tv_week_day)
    TextView tvWeekDay;

    /**
     * last month
     */
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;

    /**
     * last half a year
     */
    @BindView(R.id.tv_helf_year_day)
    TextView tvHelfYear;

    /**
     * Tab row. Each tab's tag holds the integer item key that picks a series from the report map
     * and a case in the unit switch of parserChatData.
     */
    @BindView(R.id.stb_title)
    TabLayout tabReport;

    /**
     * Line chart rebuilt by initChatView whenever parserChatData finds data for the selected tab.
     */
    @BindView(R.id.record_line)
    LineChart recordLineChat;

    /**
     * change arrow
     */
    @BindView(R.id.iv_change_arrow)
    ImageView ivChangeArrow;

    @BindView(R.id.iv_vs)
    ImageView ivVs;

    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;

    @BindView(R.id.tv_time_new)
    TextView tvTimeNew;
    @BindView(R.id.tv_time_old)
    TextView tvTimeOld;

    @BindView(R.id.tv_chat_unit)
    TextView tvChatUnit;
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @BindView(R.id.tv_date_new)
    TextView tvDateNew;
    @BindView(R.id.tv_date_old)
    TextView tvDateOld;
    @BindView(R.id.tv_change_value)
    TextView tvChangeValue;

    @BindView(R.id.tv_high_value)
    TextView tvHighValue;
    @BindView(R.id.tv_low_value)
    TextView tvLowValue;

    @BindView(R.id.tv_high_title)
    TextView tvHighTitle;
    @BindView(R.id.tv_low_title)
    TextView tvLowTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Range start as shown in the toolbar: the second and third dash-separated parts of startTime,
     * joined with a dot.
     */
    private String startDate = "";

    /**
     * End counterpart of startDate, built from endTime the same way.
     */
    private String endDate = "";
    /**
     * Range end sent with the request. onDayChanged resets it to today for every preset range, but
     * keeps it as picked for a custom range.
     */
    private String endTime = DateUtils.FormatHM("" + System.currentTimeMillis(), DateUtils.YMD_SDF);
    /**
     * Range start, seven days back by default. changeDaySelect overwrites it for the three preset
     * ranges, so a value picked in the popup lasts only while dayIndex is -1.
     */
    private String startTime = DateUtils.getOldDate(-7);


    @BindView(R.id.tv_compare_start)
    TextView tvCompareStart;
    @BindView(R.id.tv_compare_end)
    TextView tvCompareEnd;
    @BindView(R.id.tv_total_day)
    TextView tvTotalDay;

    /**
     * Chart points for the selected item. x is the position in the series and y is its value, so x
     * also indexes chartYList.
     */
    private List<Entry> chartWeightList = new ArrayList<>();
    /**
     * Month-day labels that run parallel to chartWeightList. The x-axis formatter reads them by
     * point index.
     */
    private List<String> chartYList = new ArrayList<>();
    /**
     * 选中时间 0 week, 1 month, 2 half a year, -1 custom range
     */
    private int dayIndex = 0;

    /**
     * 当前选择的tag
     */
    private int currentTagIndex = 1;
    /**
     * Tab tag to reselect after the next reply. Only onDayChanged copies currentTagIndex here, so
     * a user switch keeps the tag saved at the last range change.
     */
    private int lastTagIndex = 1;

    /**
     * 数据小数位数
     */
    private int decimalPoint = 2;

    /**
     * primary color
     */
    private int colorPrimary = Color.parseColor("#7EA7FF");


    /**
     * User whose history is shown. It comes from initUserInfo unless the intent carries one, and
     * it is replaced when another user is picked.
     */
    private UserInfoEntity selectUserInfo;
    /**
     * selected unit
     */
    private String currentUnit = "";

    /**
     * Series for the whole range, keyed by tab tag as produced by convertReport.
     */
    private MoreReportListEntity reportListEntity = new MoreReportListEntity();
    /**
     * Series from the reply's optional oneDay object, or null when the reply has none.
     * parserChatData uses it for the earliest value and for the high and low, but never plots it.
     */
    private MoreReportListEntity oneDay = null;
    /**
     * String resource ids for tab titles. Tabs are built by reading this array by position, so
     * reordering it changes the tab titles.
     */
    private int[] tabList;

    /**
     * True for items whose figures go through parserFatWeightStr with the weight unit rather than
     * through plain decimal formatting.
     */
    private boolean isDoubleCalculate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle bundle) {
        extrasData = getIntent().getExtras();
        // Fallback user. The extras check below replaces it only when the intent carries a
        // selectUserInfo entry.
        selectUserInfo = initUserInfo();

        if (extrasData != null) {
            if (extrasData.containsKey("selectUserInfo")) {
                selectUserInfo = (UserInfoEntity) extrasData.getSerializable("selectUserInfo");
            }
        }

        tabList = new int[]{R.string.weight, R.string.BMI, R.string.tizhilv, R.string.item_name_water, R.string.item_name_muscle, R.string.item_name_skelatalmuscle, R.string.bone_Weight, R.string.Basal_metabolism, R.string.ite_name_protein};
        recordLineChat.setNoDataText(getStr(R.string.New_home_No_Data));
        recordLineChat.setNoDataTextColor(Color.parseColor("#FFFFFF"));
        // Both dates are split on dashes, and parts [1] and [2] form the label, so each string
        // needs at least three parts.
        String[] startArrays = startTime.split("-");
        startDate = startArrays[1] + "." + startArrays[2];
        String[] endArrays = endTime.split("-");
        endDate = endArrays[1] + "." + endArrays[2];
        appToolbar.setTitle(startDate + "-" + endDate);
        // Runs before the tab listener is attached, so the tabs it adds cause no parse yet.
        refreshData();
        tabReport.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab in this class gets an Integer tag, and this unboxing relies on that.
                currentTagIndex = (int) tab.getTag();
                String title = tab.getText().toString();
                tvChangeTitle.setText(title + getStr(R.string.change_text));
                tvHighTitle.setText(getStr(R.string.max_height_text) + title);
                tvLowTitle.setText(getStr(R.string.TZ_Min) + title);
                // Recomputes all figures and the chart for the new item from the stored report,
                // without a new request.
                parserChatData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Initial unit label. parserChatData replaces it for each item.
        tvChatUnit.setText(getResources().getString(R.string.unit) + "(" + getFatUnitName() + ")");

        tvWeekDay.setTextColor(colorPrimary);

        // Down arrow beside the title. showDatePopup turns it while the popup is open.
        appToolbar.getTitleIcon().setImageResource(R.mipmap.arrow_down_white);

        appToolbar.getTitleIcon().setVisibility(View.VISIBLE);

        // The right button opens the detailed record list for the same range and user. Baby
        // profiles get the baby screen.
        appToolbar.setOnRightClick(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("startTime", startTime);
            bundle1.putString("endTime", endTime);
            bundle1.putSerializable("selectUserInfo", selectUserInfo);
            if (selectUserInfo.isBaby()) {
                showActivity(BabyWeightRecordActivity.class, bundle1);
            } else {
                showActivity(HistoryWeightActivity.class, bundle1);
            }

        });

        // A tap on the title opens the custom range picker.
        appToolbar.setOnTitleClick(v -> {
            showDatePopup();
        });

        // Requests the family user list. getSelectUserListSuccess numbers and caches such a list.
        getP().getSelectUserList();
    }


    /**
     * Rebuilds the summary texts and the chart for currentTagIndex from reportListEntity and
     * oneDay. Every view is first reset to a placeholder, so an empty or missing report shows '--'
     * instead of figures from the previous item or range.
     */
    private void parserChatData() {
        chartWeightList.clear();
        chartYList.clear();
        tvTotalDay.setText(getStr(R.string.v3_history_total_str) + "0" + getStr(R.string.day));
        tvCompareStart.setText("--");
        tvCompareEnd.setText("--");
        tvHighValue.setText("--");
        tvLowValue.setText("--");
        tvChangeValue.setText("--");
        tvDateNew.setText("--");
        tvDateOld.setText("--");
        tvTimeNew.setText("");
        tvTimeOld.setText("");

        tvChangeValue.setTextColor(getColorRes(R.color.color_333333));
        ivChangeArrow.setVisibility(View.GONE);
        tvShare.setVisibility(View.GONE);
        // Clearing the data and resetting both the scale minima and the viewport matrix drops the
        // old zoom, so a long earlier series does not leave the new chart zoomed in.
        if (recordLineChat.getLineData() != null) {
            recordLineChat.getLineData().clearValues();
            recordLineChat.clear();
            recordLineChat.setScaleMinima(1, 1);
            recordLineChat.getViewPortHandler().refresh(new Matrix(), recordLineChat, true);
        }

        // These early exits leave the placeholders in place and the share button hidden. A report
        // size of zero counts as no data.
        if (reportListEntity == null) {
            return;
        }
        if (reportListEntity.getReportItemsMap() == null) {
            return;
        }
        if (reportListEntity.getReportSize() == 0) {
            return;
        }

        // Sharing is offered once any report data exists, even if the selected item's series turns
        // out to be empty.
        tvShare.setVisibility(View.VISIBLE);

        // The loop treats this list as time-ordered: its last element is taken as the newest
        // reading and its first as the oldest.
        List<MoreReportListEntity.ReportItem> contentList = reportListEntity.getReportItemListByType(currentTagIndex);
        // The maximum starts at 0, so it never reports below 0. The minimum starts at
        // Double.MAX_VALUE as an unset marker that is replaced after the loops.
        double maxValue = 0;
        double minValue = Double.MAX_VALUE;
        double lastValue = 0;
        double firstValue = 0;
        for (int i = 0; i < contentList.size(); i++) {
            MoreReportListEntity.ReportItem item = contentList.get(i);
            // The value is narrowed to float for the chart, and max, min, first and last are read
            // back from that float, so they carry float precision.
            chartWeightList.add(new Entry(i, (float) item.getValue()));
            if (maxValue < chartWeightList.get(i).getY()) {
                maxValue = chartWeightList.get(i).getY();
            }
            if (minValue > chartWeightList.get(i).getY()) {
                minValue = chartWeightList.get(i).getY();
            }
            chartYList.add(contentList.get(i).getCreateTimeMD());

            // The last element gives the newest date, time and value. With a single element it is
            // also the only one.
            if (i == contentList.size() - 1) {
                tvDateNew.setText(item.getCreateTimeDate());
                tvTimeNew.setText(item.getCreateTimeHMS());
                lastValue = chartWeightList.get(i).getY();
            }
            // The oldest side is filled only when there are at least two points. With one point,
            // firstValue stays 0 and is replaced further down.
            if (i == 0 && contentList.size() > 1) {
                tvDateOld.setText(item.getCreateTimeDate());
                tvTimeOld.setText(item.getCreateTimeHMS());
                firstValue = chartWeightList.get(i).getY();
            }

        }

        // oneDay items widen the high and low. When oneDay holds two or more items, its first item
        // replaces the oldest date and firstValue. Example: a range series of 70, 69 and a oneDay
        // series of 71, 70.5 give firstValue 71, lastValue 69, max 71 and min 69.
        if (oneDay != null) {
            List<MoreReportListEntity.ReportItem> oneDayList = oneDay.getReportItemListByType(currentTagIndex);

            for (int i = 0; i < oneDayList.size(); i++) {
                MoreReportListEntity.ReportItem item = oneDayList.get(i);
                if (oneDayList.size() > 1 && i == 0) {
                    tvDateOld.setText(item.getCreateTimeDate());
                    tvTimeOld.setText(item.getCreateTimeHMS());
                    firstValue = item.getValue();
                }

                if (maxValue < item.getValue()) {
                    maxValue = item.getValue();
                }
                if (minValue > item.getValue()) {
                    minValue = item.getValue();
                }
            }
        }


        // With no points at all, the minimum still holds its marker, so 0 is shown instead.
        if (minValue == Double.MAX_VALUE) {
            minValue = 0;
        }
        // Zero means no earlier point was found, as with a single reading. The oldest side then
        // mirrors the newest, and the change becomes 0. A real earliest value of exactly 0 is
        // handled the same way.
        if (firstValue == 0) {
            tvDateOld.setText(tvDateNew.getText());
            tvTimeOld.setText(tvTimeNew.getText());
            firstValue = lastValue;
        }

        // Sets, per tag, the decimal places for plain formatting, the unit suffix, and whether
        // parserFatWeightStr is used. Tags 1, 5 and 18 take the weight unit and that path, and the
        // percent items use '%'. Tag 6 uses kcal and tags 24 and 25 the height unit, both with 0
        // decimals. Any other tag, such as 7 or 4, gets 2 decimals and no unit.
        switch (currentTagIndex) {
            case 1:
                decimalPoint = 2;
                currentUnit = getFatUnitName();
                isDoubleCalculate = true;
                break;
            case 2:
            case 3:
                decimalPoint = 2;
                currentUnit = "%";
                isDoubleCalculate = false;
                break;
            case 5:
                decimalPoint = 2;
                currentUnit = getFatUnitName();
                isDoubleCalculate = true;
                break;
            case 6:
                decimalPoint = 0;
                currentUnit = "kcal";
                isDoubleCalculate = false;
                break;
            case 9:
            case 11:
                decimalPoint = 2;
                currentUnit = "%";
                isDoubleCalculate = false;
                break;
            case 18:
                decimalPoint = 2;
                currentUnit = getFatUnitName();
                isDoubleCalculate = true;
                break;
            case 20:
                decimalPoint = 0;
                currentUnit = getStr(R.string.unit_age);
                isDoubleCalculate = false;
                break;

            case 13:
            case 14:
                decimalPoint = 2;
                currentUnit = "%";
                isDoubleCalculate = false;
                break;
            case 24:
            case 25:
                currentUnit = getHeightUnitName();
                decimalPoint = 0;
                isDoubleCalculate = false;
                break;
            default:
                decimalPoint = 2;
                currentUnit = "";
                isDoubleCalculate = false;
                break;
        }


        // An empty unit clears the label instead of showing empty parentheses.
        if (currentUnit.isEmpty()) {
            tvChatUnit.setText("");
        } else {
            tvChatUnit.setText(getResources().getString(R.string.unit) + "(" + currentUnit + ")");
        }

        // initChatView reads chartWeightList, chartYList, decimalPoint, currentUnit and
        // colorPrimary, so it must run after the loops and the switch above.
        initChatView();

        recordLineChat.notifyDataSetChanged();
        recordLineChat.invalidate();

        // Counts the points in the range series, not distinct days, and leaves out oneDay items.
        tvTotalDay.setText(getStr(R.string.v3_history_total_str) + contentList.size() + getStr(R.string.day));
        // Signed change, newest minus earliest. The views show its absolute value, and the arrow
        // and color carry the sign. Example: 72.4 followed by 71.9 gives -0.5, which is shown as
        // 0.5 and takes the else branch of the final if.
        double change = lastValue - firstValue;

        if (isDoubleCalculate) {
            /** 公制英制转换 */
            tvCompareStart.setText(parserFatWeightStr(lastValue) + currentUnit);
            tvHighValue.setText(parserFatWeightStr(maxValue) + currentUnit);
            tvLowValue.setText(parserFatWeightStr(minValue) + currentUnit);
            tvChangeValue.setText(parserFatWeightStr(Math.abs(change)) + currentUnit);

        } else {
            tvCompareStart.setText(toStringByDecimal(lastValue, decimalPoint) + currentUnit);
            tvHighValue.setText(toStringByDecimal(maxValue, decimalPoint) + currentUnit);
            tvLowValue.setText(toStringByDecimal(minValue, decimalPoint) + currentUnit);
            tvChangeValue.setText(toStringByDecimal(Math.abs(change), decimalPoint) + currentUnit);
        }
        // This can be 0 here only when lastValue was also 0, since a zero firstValue was replaced
        // above.
        if (firstValue == 0) {
            tvCompareEnd.setText("--");

        } else {
            if (isDoubleCalculate) {
                /** 公制英制转换 */
                tvCompareEnd.setText(parserFatWeightStr(firstValue) + currentUnit);
            } else {
                tvCompareEnd.setText(toStringByDecimal(firstValue, decimalPoint) + currentUnit);
            }
        }
        ivChangeArrow.setVisibility(View.VISIBLE);
        if (change > 0) {
            ivChangeArrow.setImageResource(R.mipmap.ic_weight_down);
            tvChangeValue.setTextColor(Color.parseColor("#F1415B"));
        } else {
            ivChangeArrow.setImageResource(R.mipmap.ic_weight_up);
            tvChangeValue.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }


    /**
     * Applies the current user and range in this order: colors and background by baby and gender,
     * the range button states, a first tab row, the last weight, the header, and last the report
     * request. colorPrimary is set before changeDaySelect, which paints the selected range button
     * with it.
     */
    private void refreshData() {
        if (selectUserInfo.isBaby()) {
            if (selectUserInfo.isMan()) {
                ivVs.setImageResource(R.mipmap.ic_record_bate_blue);
                colorPrimary = Color.parseColor("#7EA7FF");
                layoutMain.setBackgroundResource(R.drawable.health_report_boy_bg);
            } else {
                ivVs.setImageResource(R.mipmap.ic_record_bate_red);
                colorPrimary = Color.parseColor("#F7608B");
                layoutMain.setBackgroundResource(R.drawable.health_report_girl_bg);
            }
        } else {
            ivVs.setImageResource(R.mipmap.ic_record_bate);
            colorPrimary = getResources().getColor(R.color.colorPrimary);
            layoutMain.setBackgroundResource(R.drawable.shape_record_bg);
        }

        // This call also rewrites startTime for preset ranges, so the request below uses a freshly
        // computed preset start date.
        changeDaySelect();
        // This first tab set is rebuilt again in getMoreUserHealthReport, based on whether the
        // reply has fat-rate data.
        tabReport.removeAllTabs();
        if (selectUserInfo.isBaby()) {
            tabReport.addTab(tabReport.newTab().setText(tabList[0]).setTag(1));
            if (selectUserInfo.isHasCircumference()) {
                tabReport.addTab(tabReport.newTab().setText(getStr(R.string.v3_baby_height_length)).setTag(24));
                tabReport.addTab(tabReport.newTab().setText(getStr(R.string.v3_baby_circumference)).setTag(25));
            } else {
                tabReport.addTab(tabReport.newTab().setText(getStr(R.string.height)).setTag(24));
                tabReport.addTab(tabReport.newTab().setText(tabList[1]).setTag(7));
            }

        } else {
            tabReport.addTab(tabReport.newTab().setText(tabList[1]).setTag(7));
            tabReport.addTab(tabReport.newTab().setText(tabList[2]).setTag(2));
            tabReport.addTab(tabReport.newTab().setText(tabList[3]).setTag(3));
            tabReport.addTab(tabReport.newTab().setText(tabList[4]).setTag(4));
            tabReport.addTab(tabReport.newTab().setText(getStr(R.string.boneWeightWeight)).setTag(14));
            tabReport.addTab(tabReport.newTab().setText(tabList[5]).setTag(9));
            tabReport.addTab(tabReport.newTab().setText(tabList[6]).setTag(5));
            tabReport.addTab(tabReport.newTab().setText(tabList[7]).setTag(6));
            tabReport.addTab(tabReport.newTab().setText(tabList[8]).setTag(11));
            tabReport.addTab(tabReport.newTab().setText(R.string.ite_name_bofat_weight).setTag(18));
        }

        // Up to four tabs share the width evenly. More tabs scroll from the start.
        if (tabReport.getTabCount() <= 4) {
            tabReport.setTabGravity(TabLayout.GRAVITY_FILL);
            tabReport.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabReport.setTabGravity(TabLayout.GRAVITY_START);
            tabReport.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // A positive cached weight from the last connection takes precedence over the profile
        // weight.
        if (AppCache.getLastConnectWeight() > 0) {
            selectUserInfo.setLastWeight(AppCache.getLastConnectWeight());
        } else {
            selectUserInfo.setLastWeight(selectUserInfo.getWeight());
        }
        UserInfoUtils.setUserinfo(this, selectUserInfo, tvNickName, ivHeader);


        // The request is sent last, after startTime and endTime are final for this pass.
        getP().getMoreUserHealthReport(selectUserInfo.getId(), startTime, endTime);
    }

    /**
     * The header, nickname and arrow open the user picker. The three range buttons set dayIndex
     * and a start date 7, 30 or 180 days back, then rebuild through onDayChanged.
     */
    @OnClick({R.id.iv_head, R.id.ll_arrow, R.id.tv_month_day, R.id.tv_share, R.id.tv_week_day, R.id.tv_nick_name, R.id.tv_helf_year_day})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.ll_arrow:
            case R.id.tv_nick_name:
                showMyUserList();
                break;
            case R.id.tv_week_day:
                dayIndex = 0;
                // Set here and again in changeDaySelect. Both use the same offset for each preset.
                startTime = DateUtils.getOldDate(-7);
                onDayChanged();
                break;
            case R.id.tv_month_day:
                dayIndex = 1;
                startTime = DateUtils.getOldDate(-30);
                onDayChanged();

                break;
            case R.id.tv_helf_year_day:
                dayIndex = 2;
                startTime = DateUtils.getOldDate(-180);
                onDayChanged();

                break;
            case R.id.tv_share:
                shareReport();
                break;

        }
    }

    /**
     * share report
     */
    private void shareReport() {
        // The button is hidden before the snapshot and shown again after it.
        tvShare.setVisibility(View.GONE);
        // With 1 ms to run and a 100 ms interval, the timer only calls onFinish, as a later
        // main-thread message. This defers the capture until after the click has returned.
        new CountDownTimer(1, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // A null bitmap skips sharing but still brings the button back.
                runOnUiThread(() -> {
                    Bitmap bitmap = ViewUtil.view2Bitmap(layoutMain);
                    if (bitmap != null) {
                        ShareUtil.shareImage(HistoryRecordActivity.this, bitmap);
                    }
                    tvShare.setVisibility(View.VISIBLE);
                });

            }
        }.start();
    }

    /**
     * Picking a user replaces selectUserInfo and reloads with the current range and tag state.
     */
    public void showMyUserList() {
        showMyUsers(ivArrow, ivHeader, false, false, (data) -> {
            selectUserInfo = data;
            refreshData();
        });
    }

    /**
     * Common path after any range change. For presets, the end date is reset to today; a custom
     * range (dayIndex -1) keeps the picked end date.
     */
    public void onDayChanged() {
        if (dayIndex != -1) {
            endTime = DateUtils.FormatHM("" + System.currentTimeMillis(), DateUtils.YMD_SDF);
        }
        String[] startArrays = startTime.split("-");
        startDate = startArrays[1] + "." + startArrays[2];
        String[] endArrays = endTime.split("-");
        endDate = endArrays[1] + "." + endArrays[2];
        appToolbar.setTitle(startDate + "-" + endDate);
        // Saved so that getMoreUserHealthReport, which rebuilds the tab row, can reselect the same
        // item.
        lastTagIndex = currentTagIndex;
        // refreshData already calls changeDaySelect before its request. The call after it repeats
        // the button styling and the preset start date.
        refreshData();
        changeDaySelect();
    }

    /**
     * Styles the three range buttons. The one matching dayIndex gets the white filled shape and
     * colorPrimary text, the others get a border and the pale color, and -1 leaves all three
     * unselected. For presets it also resets startTime to 7, 30 or 180 days back.
     */
    public void changeDaySelect() {
        int unSelectColor = Color.parseColor("#D0F1F0");

        switch (dayIndex) {
            case 0:
                tvWeekDay.setBackgroundResource(R.drawable.date_shape_white);
                tvWeekDay.setTextColor(colorPrimary);

                tvMonthDay.setBackgroundResource(R.drawable.date_shape_border);
                tvMonthDay.setTextColor(unSelectColor);

                tvHelfYear.setBackgroundResource(R.drawable.date_shape_border);
                tvHelfYear.setTextColor(unSelectColor);
                startTime = DateUtils.getOldDate(-7);
                break;
            case 1:
                tvMonthDay.setBackgroundResource(R.drawable.date_shape_white);
                tvMonthDay.setTextColor(colorPrimary);

                tvWeekDay.setBackgroundResource(R.drawable.date_shape_border);
                tvWeekDay.setTextColor(unSelectColor);

                tvHelfYear.setBackgroundResource(R.drawable.date_shape_border);
                tvHelfYear.setTextColor(unSelectColor);
                startTime = DateUtils.getOldDate(-30);
                break;
            case 2:
                tvHelfYear.setBackgroundResource(R.drawable.date_shape_white);
                tvHelfYear.setTextColor(colorPrimary);

                tvMonthDay.setBackgroundResource(R.drawable.date_shape_border);
                tvMonthDay.setTextColor(unSelectColor);

                tvWeekDay.setBackgroundResource(R.drawable.date_shape_border);
                tvWeekDay.setTextColor(unSelectColor);
                startTime = DateUtils.getOldDate(-180);
                break;
            // Custom range: startTime keeps the value chosen in the popup.
            case -1:
                tvWeekDay.setBackgroundResource(R.drawable.date_shape_border);
                tvWeekDay.setTextColor(unSelectColor);

                tvMonthDay.setBackgroundResource(R.drawable.date_shape_border);
                tvMonthDay.setTextColor(unSelectColor);

                tvHelfYear.setBackgroundResource(R.drawable.date_shape_border);
                tvHelfYear.setTextColor(unSelectColor);
                break;
            default:
                break;
        }
    }


    /**
     * Turns a reply object into series keyed by tab tag. Each key other than oneDay is read as an
     * array of report rows. The key decides which field becomes the item value and which tag the
     * series is stored under, and each row's createTime is copied; rows keep their array order.
     * Server keys and tags differ: key 2 (getBmi) is stored under 7 and key 4 (getFatOf) under 2,
     * matching the tags given to tabs. Keys without a case, such as 13 or 16, are parsed but not
     * stored.
     */
    public HashMap<Integer, ArrayList<MoreReportListEntity.ReportItem>> convertReport(JSONObject jsonObject) {
        HashMap<Integer, ArrayList<MoreReportListEntity.ReportItem>> repMap = new HashMap<>();
        for (String key : jsonObject.keySet()) {
            // The nested oneDay object is not an array. getMoreUserHealthReport converts it with a
            // separate call.
            if (key.equals("oneDay")) {
                continue;
            }
            JSONArray ketArr = jsonObject.getJSONArray(key);
            // Passes the array through its JSON text to bind each element to the row class.
            List<MoreReportEntity.UserWeightRepListDTO> tempList = JSONArray.parseArray(ketArr.toJSONString(), MoreReportEntity.UserWeightRepListDTO.class);
            ArrayList<MoreReportListEntity.ReportItem> tempTwoList = new ArrayList<>();

            switch (key) {
                case "1":
                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {

                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getWeight());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);

                    }
                    repMap.put(1, tempTwoList);
                    break;
                case "2":
                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {

                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getBmi());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);

                    }
                    repMap.put(7, tempTwoList);
                    break;
                case "3":
                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getFat());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(18, tempTwoList);
                    break;
                case "4":

                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getFatOf());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(2, tempTwoList);
                    break;
                case "5":

                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getMuscle());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(4, tempTwoList);
                    break;
                case "6":
                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getMuscleOf());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(13, tempTwoList);
                    break;
                case "7":
                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getBoneWeight());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(5, tempTwoList);
                    break;
                case "8":

                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getBoneWeightOf());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(9, tempTwoList);
                    break;
                case "9":

                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getBasalMetabolism());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(6, tempTwoList);
                    break;
                case "10":

                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getProteinOf());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(11, tempTwoList);
                    break;
                case "11":

                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getMoisture());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(3, tempTwoList);
                    break;
                case "12":

                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getPulseRate());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(21, tempTwoList);
                    break;
                case "14":
                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getHeight());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(24, tempTwoList);
                    break;
                case "15":
                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getCircumference());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(25, tempTwoList);
                    break;
                case "17":

                    for (MoreReportEntity.UserWeightRepListDTO item : tempList) {
                        MoreReportListEntity.ReportItem reportItem = new MoreReportListEntity.ReportItem();
                        reportItem.setValue(item.getBonePercent());
                        reportItem.setCreateTime(item.getCreateTime());
                        tempTwoList.add(reportItem);
                    }
                    repMap.put(14, tempTwoList);
                    break;
            }
        }
        return repMap;
    }

    /**
     * Stores the converted series and rebuilds the tab row from the reply. The "oneDay" object,
     * when present, is converted the same way and kept apart. It is cleared when the reply does
     * not carry that key.
     */
    public void getMoreUserHealthReport(JSONObject jsonObject) {
        reportListEntity.setReportItemsMap(convertReport(jsonObject));
        oneDay = null;
        if (jsonObject.containsKey("oneDay")) {
            oneDay = new MoreReportListEntity();
            oneDay.setReportItemsMap(convertReport(jsonObject.getJSONObject("oneDay")));
        }
        // Parses with the current tag before the tabs are rebuilt. The tab selection below parses
        // again for the tag finally chosen.
        parserChatData();
        // Sum of the tag-2 series values, each truncated to int. The body-composition tabs appear
        // only when the sum is positive. Example: 22.7 and 23.1 give 22 + 23 = 45, so the tabs
        // show. Readings that are all 0, or all below 1, give 0, and only the weight tab plus the
        // baby or BMI tabs remain.
        int countFat = 0;
        if (reportListEntity.getReportItemsMap() != null) {
            List<MoreReportListEntity.ReportItem> dashList = reportListEntity.getReportItemListByType(2);
            for (MoreReportListEntity.ReportItem item : dashList) {
                countFat = countFat + (int) item.getValue();
            }
        }

        int finalCountFat = countFat;
        // Hidden while the row is rebuilt, and shown again by the delayed selection.
        this.hideView(tabReport);
        this.tabReport.removeAllTabs();
        // Adding the first tab to an empty TabLayout selects it, so the listener runs with tag 1
        // at this point.
        tabReport.addTab(tabReport.newTab().setText(tabList[0]).setTag(1));
        if (selectUserInfo.isBaby()) {
            if (selectUserInfo.isHasCircumference()) {
                tabReport.addTab(tabReport.newTab().setText(getStr(R.string.v3_baby_height_length)).setTag(24));
                tabReport.addTab(tabReport.newTab().setText(getStr(R.string.v3_baby_circumference)).setTag(25));
            } else {
                tabReport.addTab(tabReport.newTab().setText(getStr(R.string.height)).setTag(24));
                tabReport.addTab(tabReport.newTab().setText(tabList[1]).setTag(7));
            }
        } else {
            tabReport.addTab(tabReport.newTab().setText(tabList[1]).setTag(7));
        }
        // In this set the muscle-titled tab uses tag 13, which convertReport fills from key 6.
        if (finalCountFat > 0) {
            tabReport.addTab(tabReport.newTab().setText(tabList[2]).setTag(2));
            tabReport.addTab(tabReport.newTab().setText(tabList[3]).setTag(3));
            tabReport.addTab(tabReport.newTab().setText(tabList[4]).setTag(13));
            tabReport.addTab(tabReport.newTab().setText(getStr(R.string.boneWeightWeight)).setTag(14));
            tabReport.addTab(tabReport.newTab().setText(tabList[5]).setTag(9));
            tabReport.addTab(tabReport.newTab().setText(tabList[6]).setTag(5));
            tabReport.addTab(tabReport.newTab().setText(tabList[7]).setTag(6));
            tabReport.addTab(tabReport.newTab().setText(tabList[8]).setTag(11));
            tabReport.addTab(tabReport.newTab().setText(R.string.ite_name_bofat_weight).setTag(18));
        }

        if (tabReport.getTabCount() <= 4) {
            tabReport.setTabGravity(TabLayout.GRAVITY_FILL);
            tabReport.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabReport.setTabGravity(TabLayout.GRAVITY_START);
            tabReport.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // After 200 ms, selects the tab whose tag equals lastTagIndex, or the first tab if none
        // matches, then reveals the row. Selecting a different tab fires the listener and
        // reparses. Selecting the already selected first tab only fires the reselect callback,
        // which does nothing.
        tabReport.postDelayed(() -> {
            int index = 0;
            for (int i = 0; i < tabReport.getTabCount(); i++) {
                // Tags in any row built above are distinct, so at most one index matches.
                if ((int) tabReport.getTabAt(i).getTag() == lastTagIndex) {
                    index = i;
                }
            }
            tabReport.getTabAt(index).select();
            showView(tabReport);
        }, 200);
    }

    /**
     * Numbers the users 1 to n in list order as family user numbers, then caches the list.
     */
    public void getSelectUserListSuccess(UserListEntity userListEntity) {
        int index = 1;
        for (int i = 0; i < userListEntity.getList().size(); i++) {
            userListEntity.getList().get(i).setFamilyUserNo(index);
            index++;
        }
        AppCache.saveUserList(userListEntity);
    }

    /**
     * Builds the same label as onDayChanged, but shows one date when the start and end match. Only
     * the month.day parts are compared.
     */
    public void setToolBarTitle() {
        String[] startArrays = startTime.split("-");
        startDate = startArrays[1] + "." + startArrays[2];
        String[] endArrays = endTime.split("-");
        endDate = endArrays[1] + "." + endArrays[2];
        if (startDate.equals(endDate)) {
            appToolbar.setTitle(startDate);
        } else {
            appToolbar.setTitle(startDate + "-" + endDate);
        }
    }

    /**
     * Opens the date range popup over layoutMain, with the title arrow turned and the window
     * dimmed until the popup is dismissed.
     */
    private void showDatePopup() {
        ImageView ivArrow = appToolbar.getTitleIcon();
        ivArrow.setPivotX(ivArrow.getWidth() / 2);//设置X坐标
        ivArrow.setPivotY(ivArrow.getHeight() / 2);//设置Y坐标
        ivArrow.animate().rotation(180f);


        setBackgroundAlpha(context, 0.5f);
        PopSelectDateUtils.getInstance().showDatePopup(context, layoutMain, new PopSelectDateUtils.onDateSelectListener() {
            @Override
            public void onDismiss() {
                ivArrow.animate().rotation(0f);
                setBackgroundAlpha(context, 1f);
            }

            @Override
            public void onDateSelect(String startTime1, String endTime1) {
                // A picked range becomes custom. dayIndex -1 keeps both dates through onDayChanged
                // and changeDaySelect.
                startTime = startTime1;
                endTime = endTime1;
                dayIndex = -1;
                onDayChanged();
                // Runs after onDayChanged, so its single-date form replaces the two-date title set
                // there.
                setToolBarTitle();
            }
        });
    }

    /**
     * Line chart of the selected item
     */
    public void initChatView() {
        // Profile weight truncated to an int. It sets the y range and the limit line only for tag
        // 1; other items pass 0.
        int targetValue = (int) selectUserInfo.getWeight();
        if (currentTagIndex != 1) {
            targetValue = 0;
        }
        // The same list is passed twice. The returned maximum and gap set the left axis below.
        ChartUtils.LineValue lineEntity = ChartUtils.getLineMaxAndMinVauleNew(chartWeightList, chartWeightList, targetValue);
        ChartUtils.initLineChart(recordLineChat);
        recordLineChat.setExtraOffsets(10, 0, 20, 20);
        int datNum = chartYList.size();
        /** Reset zoom */
        recordLineChat.resetZoom();
        recordLineChat.zoom(0, 1f, 0, 0);
        /** Less than 7 points, no zoom */
        if (datNum >= 7) {
            // Seven or more points zoom x by count / 8. For example, 16 points give 2.0, so about
            // half the series fits the width and the rest is scrolled to.
            recordLineChat.zoom(datNum / 8.0f, 1f, 0, 0);
        }
        /** Color and size of the data points **/
        LineDataSet lineDataSet = new LineDataSet(chartWeightList, "体重");
        LineData lineData = new LineData(lineDataSet);
        lineDataSet.setValueTextSize(14);
        lineDataSet.setDrawHighlightIndicators(true);
        /** Highlight line: vertical dashed only **/
        lineDataSet.setHighlightLineWidth(1);
        lineDataSet.setHighLightColor(Color.WHITE); // set the color of the crosshairs
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.enableDashedHighlightLine(8, 8, 0);
        /** Hide the point values **/
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleRadius(4);
        lineDataSet.setCircleColor(Color.WHITE);
        lineDataSet.setColor(Color.WHITE);

        lineDataSet.setValueTextColor(Color.parseColor("#FFFFFF"));
        lineDataSet.setValueTextSize(12);
        lineDataSet.setLineWidth(3);

        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setValueFormatter(new DefaultValueFormatter(decimalPoint));
        // The marker is rebuilt on each redraw with the unit and color chosen for this item.
        MyMarkerViewWhite markerView = new MyMarkerViewWhite(this, currentUnit, colorPrimary);
        if (currentTagIndex == 24) {
            markerView.setPoint(0);
        }
        recordLineChat.setMarker(markerView);
        /** X axis */
        XAxis xAxis = recordLineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(6);
        xAxis.setTextColor(Color.parseColor("#FFFFFF"));
        xAxis.setTextSize(11);
        xAxis.setXOffset(10);
        xAxis.setYOffset(10);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an axis position back to its label. Positions outside the label list get an
                // empty string.
                int step = (int) value;
                if (step < chartYList.size() && step >= 0) {
                    return chartYList.get(step);
                } else {
                    return "";
                }
            }
        });
        /** Y axis **/
        YAxis yAxisRight = recordLineChat.getAxisRight();
        yAxisRight.setEnabled(false);
        YAxis yAxisLeft = recordLineChat.getAxisLeft();
        // Adds ten units above the maximum computed by ChartUtils.
        yAxisLeft.setAxisMaximum(lineEntity.getMaxValue() + 10);
        yAxisLeft.setGranularity(lineEntity.getGap());
        yAxisLeft.setLabelCount(6, true);
        yAxisLeft.setTextSize(12);
        yAxisLeft.setGridColor(Color.parseColor("#26FFFFFF"));
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setGridLineWidth(1);
        yAxisLeft.setXOffset(10);

        yAxisLeft.setTextColor(Color.parseColor("#FFFFFF"));

        // Tags 1, 5, 15 and 18 use UnitValueFormatter for axis labels. Any other tag resets the
        // formatter to null, which in this library installs the default axis formatter again, so
        // the previous item's formatter is not kept.
        if (currentTagIndex == 1 || currentTagIndex == 5 || currentTagIndex == 15 || currentTagIndex == 18) {
            yAxisLeft.setValueFormatter(new UnitValueFormatter());
        } else {
            yAxisLeft.setValueFormatter(null);
        }


        // Limit lines are rebuilt on every redraw. Without this removal they would pile up with
        // each tab switch.
        yAxisLeft.removeAllLimitLines(); //Remove all limit lines
        /** Dashed limit line at the target value, weight of adults only */
        if (currentTagIndex == 1 && !selectUserInfo.isBaby()) {
            // The line sits at the profile weight truncated to an int.
            LimitLine limit1 = new LimitLine(targetValue, "");
            limit1.setLineWidth(1f);
            limit1.setTextSize(15f);
            limit1.enableDashedLine(5, 5, 0);
            limit1.setLineColor(Color.argb(180, 255, 255, 255));
            if (currentTagIndex == 1) {
                yAxisLeft.addLimitLine(limit1);
            }
        }

        // Data is set last, after the axes, marker and zoom are configured.
        recordLineChat.setData(lineData);
    }


    @Override
    public HistoryRecordPresenter newP() {
        return new HistoryRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_record;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
