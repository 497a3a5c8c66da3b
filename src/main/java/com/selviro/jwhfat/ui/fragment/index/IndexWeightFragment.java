/*
 * Runs the body-fat-scale home screen: it shows the selected member's latest weight, the change
 * since the previous measurement, the target weight, a weight-history line chart and a message
 * banner, and it passes taps to the hosting IndexActivity. initData sets up the animations and the
 * header that tints as the page scrolls, then refreshes the member and unit labels half a second
 * later. getSelectUserListSuccess reloads the current user and fires the activity's report,
 * history, notification and tab requests, and results come back through the IndexCallback methods
 * below. chartList and chartListY are shared by the history callback, which refills them,
 * initChatView, which draws them, and the "more data" tap, which needs at least one point.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.base.IndexCallback;
import com.selviro.jwhfat.bean.BMIReportBean;
import com.selviro.jwhfat.bean.IndexMessageBean;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.ui.activity.weight.TargetWeightActivity;
import com.selviro.jwhfat.ui.component.IndexBabyInfo;
import com.selviro.jwhfat.ui.component.IndexHealthInfo;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.MyMarkerView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.ChartUtils;
import com.selviro.jwhfat.utils.Constant;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.TextStyleUtils;
import com.selviro.jwhfat.utils.UnitValueFormatter;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener, and most handlers reload or read the currentUser field, which
 * this class uses but does not declare.
 */
public class IndexWeightFragment extends BaseFragment implements View.OnClickListener, IndexCallback {

    @BindView(R.id.linlay_home_header)
    LinearLayout linlayHeader;
    @BindView(R.id.rellay_home_marsk)
    RelativeLayout rellayMarsk;


    @BindView(R.id.tv_weight_change)
    RunTextView tvWeightChange;
    @BindView(R.id.tv_weight_target_unit)
    TextView tvTargetWeightUnit;
    @BindView(R.id.tv_weight_unit)
    TextView tvCurrentWeightUnit;
    @BindView(R.id.tv_weight_target)
    RunTextView tvWeightTarget;
    @BindView(R.id.tv_weight)
    RunTextView tvWeight;
    @BindView(R.id.tv_weight_end)
    TextView tvWeightEnd;


    @BindView(R.id.ll_weight_top)
    LinearLayout llWeightTop;
    @BindView(R.id.tv_weight_change_unit)
    TextView tvWeightUnit;
    @BindView(R.id.iv_weight_change)
    ImageView ivWeightChange;
    @BindView(R.id.tv_change_date)
    TextView tvChangeDate;
    @BindView(R.id.iv_home_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.index_tools_view)
    IndexToolsView indexToolsView;

    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.message_switcher)
    CustomTextSwitcher customTextSwitcher;

    @BindView(R.id.scroll_home)
    NestedScrollView scrollHome;


    @BindView(R.id.tv_chat_unit)
    TextView tvChatUnit;
    @BindView(R.id.home_line_chat)
    LineChart homeLineChat;
    @BindView(R.id.tv_index_date)
    TextView tvIndexDate;
    @BindView(R.id.iv_start_weight)
    ImageView ivStartWeight;
    /**
     * Popup that is shaken on every refresh and hidden by countDownTimer once ten seconds have
     * passed.
     */
    @BindView(R.id.ll_index_pop)
    LinearLayout llIndexPop;
    /**
     * Only one countdown is kept; refreshData cancels the previous one before starting a new one.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.ll_switch_index)
    LinearLayout llSwitchIndex;
    @BindView(R.id.ll_index_bg)
    LinearLayout llIndexBg;
    @BindView(R.id.iv_switch_index)
    ImageView ivSwitchIndex;

    @BindView(R.id.linlay_change_target_weight)
    LinearLayout linlayChangeWeight;
    @BindView(R.id.index_health_info)
    IndexHealthInfo indexHealthInfo;
    @BindView(R.id.index_baby_info)
    IndexBabyInfo indexBabyInfo;


    /**
     * Latest report from getUserReportSuccess; it stays null until that arrives, and the measure
     * tap checks for null before reading the weight.
     */
    private SelectOneUserTest selectOneUserTest;

    /**
     * Chart points, where the entry at position i has x equal to i and a weight as y; chartListY
     * holds the label for the same i.
     */
    private List<Entry> chartList = new ArrayList();
    private List<String> chartListY = new ArrayList();


    /**
     * Attaches an empty arguments bundle, so getArguments() returns a bundle rather than null.
     */
    public static IndexWeightFragment newInstance() {
        IndexWeightFragment fragment = new IndexWeightFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_weight;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Stores the report and hands it to the baby or the adult info panel before the null check, so
     * those panels also receive a null report.
     */
    @Override
    public void getUserReportSuccess(SelectOneUserTest this_selectOneUserTest) {
        this.selectOneUserTest = this_selectOneUserTest;

        if (currentUser.isBaby()) {
            indexBabyInfo.setSelectOneUser(this_selectOneUserTest, currentUser);
        } else {
            indexHealthInfo.setSelectOneUser(this_selectOneUserTest, currentUser);

        }
        if (this_selectOneUserTest == null) {
            return;
        }


        // The sign of the change picks the style: above zero shows ic_weight_down in #F1415B,
        // exactly zero hides the icon and uses grey, below zero shows ic_weight_up in
        // colorPrimary.
        if (this_selectOneUserTest.getChangeWeight() > 0) {
            ivWeightChange.setVisibility(View.VISIBLE);
            ivWeightChange.setImageResource(R.mipmap.ic_weight_down);
            tvWeightChange.setTextColor(Color.parseColor("#F1415B"));
            tvWeightUnit.setTextColor(Color.parseColor("#F1415B"));
        } else if (selectOneUserTest.getChangeWeight() == 0) {
            ivWeightChange.setVisibility(View.GONE);
            tvWeightChange.setTextColor(getResources().getColor(R.color.color_333333));
            tvWeightUnit.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            ivWeightChange.setVisibility(View.VISIBLE);
            ivWeightChange.setImageResource(R.mipmap.ic_weight_up);
            tvWeightChange.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvWeightUnit.setTextColor(getResources().getColor(R.color.colorPrimary));
        }


        if (!TextUtils.isEmpty(this_selectOneUserTest.getBeforLastTime())) {
            // Dashes become dots and the last three characters are dropped; a non-empty value
            // shorter than three characters would make substring throw.
            String date = this_selectOneUserTest.getBeforLastTime().replaceAll("-", ".");
            date = date.substring(0, date.length() - 3);
            tvChangeDate.setText(getStr(R.string.v3_compare) + ":" + date);
        } else {
            tvChangeDate.setText("");
        }


        // The magnitude alone is shown, since the direction is already given by the icon and
        // colour chosen above.
        String weightStr = parserFatWeightStr(Math.abs(this_selectOneUserTest.getChangeWeight()));
        tvWeightChange.setText(weightStr);

        String indexStr;
        // Falls back from the report weight to the member's current weight and then to the initial
        // weight, taking the first one above zero.
        if (this_selectOneUserTest.getWeight() > 0) {
            indexStr = parserFatWeightStr(this_selectOneUserTest.getWeight());
        } else {
            if (currentUser.getCurrentWeight() > 0) {
                indexStr = parserFatWeightStr(currentUser.getCurrentWeight());
            } else {
                indexStr = parserFatWeightStr(currentUser.getInitialWeight());
            }
        }
        // Splits at the first ':' if there is one, otherwise at the first '.'; for "65.3" the
        // index is 2, giving "65" in the large animated view and ".3" in tvWeightEnd.
        int index = 0;
        if (indexStr.contains(":")) {
            index = indexStr.indexOf(":");
        } else {
            index = indexStr.indexOf(".");
        }

        // If there is no separator the index is -1, and the weight, its tail and the date all keep
        // their old text.
        if (index > -1) {
            tvWeight.setText(indexStr.substring(0, index));
            tvWeight.runWithAnimation(Float.parseFloat(indexStr.substring(0, index)));
            tvWeightEnd.setText(indexStr.substring(index));
            tvIndexDate.setText(this_selectOneUserTest.getCreateTime());
        }


    }

    /**
     * Reloads the member before anything else, because the target weight and the four activity
     * requests that follow all depend on the current selection.
     */
    @Override
    public void getSelectUserListSuccess() {
        currentUser = initUserInfo().getUser();
        tvWeightTarget.setText(parserFatWeightStr(currentUser.getWeight()));
        getIndexActivity().selectOneUserTest();
        getIndexActivity().getUserHealthReport();
        getIndexActivity().queryNotifyList();
        getIndexActivity().queryFirstPageTabInfo();

    }

    @Override
    public void getNotifyListSuc(IndexMessageBean indexMessageBean) {
        getIndexActivity().showMessageBanner(customTextSwitcher, indexMessageBean);
    }


    /**
     * Bound ids that have no case below pass through the switch and do nothing.
     */
    @Override
    @OnClick({R.id.iv_edit_weight, R.id.iv_start_weight, R.id.ll_more_data, R.id.ll_arrow, R.id.linlay_change_target_weight, R.id.tv_change_user, R.id.iv_home_header, R.id.ll_go_weight, R.id.ll_switch_index, 2131297071})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_weight:
                getIndexActivity().showWeightEditDialog();
                break;
            case R.id.iv_home_header:
            case R.id.ll_arrow:
            case R.id.tv_change_user:
                getIndexActivity().showMyUserList(ivArrow, ivHeader);
                break;
            case R.id.iv_start_weight:
            case R.id.ll_go_weight:
                Bundle bundle = new Bundle();
                // The current weight is only added when a report has been loaded; otherwise the
                // measuring screen gets an empty bundle.
                if (selectOneUserTest != null) {
                    bundle.putDouble("currentWeight", selectOneUserTest.getWeight());
                }
                PermissionUtils.startMeasure(context, bundle, BodyWeightActivity.class, BlueDevice.TYPE_BODY_FAT);
                break;
            case R.id.linlay_change_target_weight:
                startActivityForResult(new Intent(getActivity(), TargetWeightActivity.class), 100);
                break;
            case R.id.ll_more_data:
                // Opens history only when the chart holds at least one point, so an empty history
                // does nothing on tap.
                if (chartList.size() > 0) {
                    showActivity(HistoryRecordActivity.class);
                }
                break;
            case R.id.ll_switch_index:
                ((IndexActivity) getActivity()).showIndexChangeMenu(llSwitchIndex);
                break;
        }
    }


    @Override
    public void currentUserChanged(UserInfoDTO userInfoDTO) {
        LogUtils.d("体脂称模式:currentUserChanged");
        // Broadcasts an index-change message on the EventBus before the views are refreshed for
        // the new member.
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_INDEX_CHANGE, 2));
        refreshData();


    }

    @Override
    public void refreshData() {
        // Reading the user outside the try means a failure here is not caught by the handler
        // below.
        currentUser = initUserInfo().getUser();
        // Any exception in this block ends the refresh and is logged, so later steps such as the
        // unit labels are skipped when an earlier step throws.
        try {


            UserInfoUtils.setMember(getActivity(), currentUser, tvChangeUser, ivHeader);
            // Picks the male image only when the sex equals "BOY" exactly; a null sex throws and
            // is caught below.
            ivStartWeight.setImageResource(currentUser.getSex().equals("BOY") ? R.mipmap.ic_weight_man : R.mipmap.ic_weight_women);
            ivSwitchIndex.setImageResource(Constant.getIndexIconByType());

            Animation shake = AnimationUtils.loadAnimation(getIndexActivity(), R.anim.shake); // 加载动画
            llIndexPop.startAnimation(shake);  // 开始动画
            // Cancelling first stops an earlier timer from hiding the popup in the middle of the
            // new ten-second window.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Ten seconds in total with one-second ticks; nothing happens on each tick, only at
            // the end.
            countDownTimer = new CountDownTimer(10 * 1000, 1000) {

                /**
                 * 定时过程
                 * @param millisUntilFinished 距离完成还有多久的时间
                 */
                @Override
                public void onTick(long millisUntilFinished) {
                }

                /**
                 * 定时完成
                 */
                @Override
                public void onFinish() {
                    llIndexPop.setVisibility(View.GONE);
                }
            }.start(); //开始计时
            // The null check guards refreshMyUsers only; the activity was already used to load the
            // shake animation above.
            if (getIndexActivity() != null) {
                getIndexActivity().refreshMyUsers();
            }
            // All four unit labels share one unit name, and the chart label reads like "unit(kg)"
            // built from the unit string and that name.
            String weightUnit = getFatUnitName();
            tvWeightUnit.setText(weightUnit);
            tvCurrentWeightUnit.setText(weightUnit);
            tvTargetWeightUnit.setText(weightUnit);
            tvChatUnit.setText(getStr(R.string.unit) + "(" + weightUnit + ")");
        } catch (Exception e) {
            LogUtils.d("refreshData error: " + e);
        }
    }

    /**
     * The no-data text is set here so that an empty chart shows it before initChatView ever runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        homeLineChat.setNoDataText(getString(R.string.yy_no_date));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        getIndexActivity().setIndexToolsView(indexToolsView);

        // The start-weight image slides in from the left and the weight block from the right, both
        // over one second.
        AnimUtils.translate(ivStartWeight, -200, 0, 1000);
        AnimUtils.translate(llWeightTop, 200, 0, 1000);
        TextStyleUtils.setTextStyle(getActivity(), tvWeight);
        TextStyleUtils.setTextStyle(getActivity(), tvWeightEnd);
        scrollHome.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The header alpha follows the scroll offset until it reaches 255; at scrollY 100 the
            // tint is alpha 100 of #16B5B6, and from 256 on it stays fully opaque.
            if (scrollY <= 255) {
                linlayHeader.setBackgroundColor(Color.argb(scrollY, 0x16, 0xb5, 0xb6));
            } else {
                linlayHeader.setBackgroundColor(Color.argb(255, 0x16, 0xb5, 0xb6));
            }
        });

        // The Handler is created on the calling thread's looper, so refreshData runs on that
        // thread half a second later.
        new Handler().postDelayed(() -> {
            refreshData();
        }, 500);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Does nothing until the chart has at least one data set, and then fills only the first one.
     */
    public void setChartFillDrawable(Drawable drawable) {
        if (homeLineChat.getData() != null &&
                homeLineChat.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) homeLineChat.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            homeLineChat.invalidate();
        }
    }

    /**
     * 初始化折线图
     */
    public void initChatView() {
        Description description = new Description();
        description.setEnabled(false);
        homeLineChat.setDescription(description);
        homeLineChat.setDragEnabled(true);
        homeLineChat.setNoDataText(getString(R.string.yy_no_date));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        homeLineChat.setDrawGridBackground(false);

        //最外层
        homeLineChat.setDrawBorders(false);
        homeLineChat.setScaleXEnabled(false);
        homeLineChat.setScaleYEnabled(false);
        // The extra right and bottom offsets leave space for the target-line label and the x-axis
        // labels.
        homeLineChat.setExtraOffsets(0, 0, 20, 20);
        //图注
        Legend mLegend = homeLineChat.getLegend();
        mLegend.setEnabled(false);
        //图表动画
        homeLineChat.animateXY(800, 800, Easing.EaseInOutBack);
        //初始化LineDataSet
        LineDataSet lineDataSet = new LineDataSet(chartList, "体重");
        // 创建LineData
        LineData lineData = new LineData(lineDataSet);

        lineDataSet.setValueTextSize(11);
        lineDataSet.setValueTextColor(Color.parseColor("#999999"));

        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setHighlightLineWidth(1);// 设置十字线宽度
        lineDataSet.setHighLightColor(Color.parseColor("#1BC0C0")); //设置十字线颜色
        lineDataSet.setDrawHorizontalHighlightIndicator(false);

        lineDataSet.setDrawValues(true);
        lineDataSet.setDrawCircleHole(true);//设置空心圆
        lineDataSet.setCircleRadius(6);// 修改折线上的圆大小
        lineDataSet.setCircleHoleRadius(3);
        lineDataSet.setCircleColor(Color.parseColor("#1BC0C0"));//区域内圆
        lineDataSet.setCircleHoleColor(Color.WHITE);//区域内圆的圆心

        //设置线的颜色
        lineDataSet.setColor(Color.parseColor("#1BC0C0"));
        lineDataSet.setLineWidth(3f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // This later call is the one that takes effect, so values are not printed on the points
        // and only the marker shows them.
        lineDataSet.setDrawValues(false);
        lineDataSet.setValueFormatter(new DefaultValueFormatter(2));

        //其他设置
        MyMarkerView markerView = new MyMarkerView(getActivity());
        homeLineChat.setMarker(markerView);

        //设置X轴样式
        XAxis xAxis = (XAxis) homeLineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // Asks for one label per point without forcing it, and granularity 1 keeps the labels on
        // whole indexes.
        xAxis.setLabelCount(chartListY.size(), false);
        xAxis.setTextColor(Color.parseColor("#8C8C8C"));
        xAxis.setYOffset(10f);
        xAxis.setTextSize(12f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);//x轴不显示
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to an index into chartListY; values outside the list
                // get an empty label.
                int index = (int) value;
                if (index < chartListY.size() && index >= 0) {
                    return chartListY.get(index);
                } else {
                    return "";
                }
            }
        });

        // The target weight is used both for the dashed limit line and as an input to the y-range
        // calculation.
        float targetWeight = (float) (currentUser.getWeight()); //我的理想体重

        // Minimum, maximum and granularity of the left axis come from ChartUtils, using the points
        // and the target.
        ChartUtils.LineValue lineValue = ChartUtils.getLineMaxAndMinVaule(chartList, chartList, targetWeight);

        //设置左侧Y轴样式
        YAxis leftYAxis = homeLineChat.getAxisLeft();
        YAxis rightYAxis = homeLineChat.getAxisRight();
        rightYAxis.setEnabled(false);
        LogUtils.d("lineValue:" + JSON.toJSONString(lineValue));
        leftYAxis.setAxisMinimum(lineValue.getMinValue());
        leftYAxis.setAxisMaximum(lineValue.getMaxValue());
        leftYAxis.setGranularity(lineValue.getGap());

        leftYAxis.setXOffset(20f);
        leftYAxis.setDrawGridLines(true);
        // Forcing six labels spreads them evenly from the minimum to the maximum, whatever the gap
        // works out to be.
        leftYAxis.setLabelCount(6, true);
        leftYAxis.setTextSize(11f);
        leftYAxis.setGridColor(Color.parseColor("#E9E9EA"));
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setGridLineWidth(1f);
        leftYAxis.setTextColor(Color.parseColor("#787880"));

        leftYAxis.setValueFormatter(new UnitValueFormatter());

// 设置前，请移除所有的LimitLine
        leftYAxis.removeAllLimitLines();
        LimitLine line = new LimitLine(targetWeight, getString(R.string.YB_target_weight));
        line.setLineWidth(1f);
        line.setTextSize(15f);
        line.setTextColor(Color.argb(125, 241, 65, 91));
        // The later text size of 12 replaces the 15 set just above.
        line.setTextSize(12f);
        line.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);

        line.enableDashedLine(5f, 5f, 0f);
        line.setLineColor(Color.argb(125, 241, 65, 91));
        leftYAxis.addLimitLine(line);
        // The data is attached after the axes are configured, and the fill is applied last because
        // setChartFillDrawable needs a data set to exist.
        homeLineChat.setData(lineData);

        setChartFillDrawable(getResources().getDrawable(R.drawable.fade_blue));
    }

    @Override
    public void getUserHealthReportSuccess(BMIReportBean bmiReportBean) {
        // Both lists and the chart are cleared first, so a report with no page data leaves an
        // empty chart showing the no-data text.
        chartList.clear();
        chartListY.clear();

        if (homeLineChat.getLineData() != null) {
            homeLineChat.getLineData().clearValues();
            homeLineChat.clear();
        }
        homeLineChat.notifyDataSetChanged();

        if (bmiReportBean.getPageData() == null) {
            return;
        }


        if (bmiReportBean.getPageData().getList() == null) return;
        List<BMIReportBean.PageDataBean.ListBean> listBeans = bmiReportBean.getPageData().getList();

        if (listBeans == null) return;
        // Reverses the bean's own list in place, so its last element becomes chart index 0.
        Collections.reverse(listBeans);
        for (int i = 0; i < listBeans.size(); i++) {
            chartList.add(new Entry(i, (float) Double.parseDouble(listBeans.get(i).getWeight())));
            // Keeps the second and third dash-separated parts of the part before the first space;
            // "Y-M-D h" becomes the label "M-D".
            String[] dates = listBeans.get(i).getCreateTime().split(" ")[0].split("-");
            chartListY.add(dates[1] + "-" + dates[2]);
        }

        // The chart is built only when there are points, which keeps the axis range calculation
        // off empty input.
        if (chartList.size() > 0) {
            initChatView();
        }

    }

}
