/*
 * Runs the home screen, which shows the selected user's latest weight, the change since the
 * previous measurement, a line chart of weight history with a dashed target line, today's calorie
 * intake and a message banner. refreshData drives each reload: it re-reads the selected user,
 * shakes a hint bubble and starts a 10-second timer that hides it, asks the hosting IndexActivity
 * for users, the latest test, the health report, notifications and tab info, and asks the
 * presenter for the clock-in detail. The results come back through the IndexCallback methods, such
 * as getUserReportSuccess, getUserHealthReportSuccess and getNotifyListSuc, and through
 * queryClockinDetailSucceed, which fill the views. getUserHealthReportSuccess fills chartList and
 * chartListY first and then calls initChatView, whose x-axis formatter reads chartListY by index,
 * so the two lists must stay the same length. currentUser, used throughout, is not declared in
 * this class and is replaced from initUserInfo() on each refresh.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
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
import com.selviro.jwhfat.bean.ClockinDetail;
import com.selviro.jwhfat.bean.IndexMessageBean;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.present.IndexPagePresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.community.WebviewActivity;
import com.selviro.jwhfat.ui.activity.notify.NotifyInfoActivity;
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivityNew;
import com.selviro.jwhfat.ui.activity.weight.TargetWeightActivity;
import com.selviro.jwhfat.ui.component.IndexHealthInfo;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.MyMarkerView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.ChartUtils;
import com.selviro.jwhfat.utils.Constant;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.TextStyleUtils;
import com.selviro.jwhfat.utils.UnitValueFormatter;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewIndexFragment extends BaseFragment<IndexPagePresenter> implements IndexCallback {

    /**
     * Builds the fragment with an empty argument bundle, so none of the code here reads arguments.
     */
    public static NewIndexFragment newInstance() {
        NewIndexFragment fragment = new NewIndexFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_home;
    }

    @Override
    public IndexPagePresenter newP() {
        return new IndexPagePresenter();
    }

    @BindView(R.id.linlay_home_header)
    LinearLayout linlayHeader;
    @BindView(R.id.iv_home_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_index_date)
    TextView tvIndexDate;

    @BindView(R.id.srflay_home)
    SwipeRefreshLayout srflayHome;
    @BindView(R.id.message_switcher)
    CustomTextSwitcher customTextSwitcher;

    @BindView(R.id.rellay_home_marsk)
    RelativeLayout rellayMarsk;
    @BindView(R.id.linlay_change_target_weight)
    LinearLayout linlayChangeWeight;
    @BindView(R.id.tv_weight_end)
    TextView tvWeightEnd;
    @BindView(R.id.home_line_chat)
    LineChart homeLineChat;
    @BindView(R.id.iv_start_weight)
    ImageView ivStartWeight;
    @BindView(R.id.scroll_home)
    NestedScrollView scrollHome;

    @BindView(R.id.tv_weight)
    RunTextView tvWeight;
    @BindView(R.id.tv_weight_target)
    RunTextView tvWeightTarget;
    @BindView(R.id.iv_weight_change)
    ImageView ivWeightChange;
    @BindView(R.id.tv_weight_change)
    RunTextView tvWeightChange;
    @BindView(R.id.ll_weight_top)
    LinearLayout llWeightTop;
    @BindView(R.id.ll_weight_button)
    LinearLayout llWeightButton;
    @BindView(R.id.tv_weight_change_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_weight_target_unit)
    TextView tvTargetWeightUnit;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.ll_switch_index)
    LinearLayout llSwitchIndex;
    @BindView(R.id.iv_switch_index)
    ImageView ivSwitchIndex;
    @BindView(R.id.ll_index_pop)
    LinearLayout llIndexPop;
    @BindView(R.id.tv_today_intake)
    TextView tvTodayIntake;

    @BindView(R.id.tv_chat_unit)
    TextView tvChatUnit;
    /**
     * Holds the timer that hides the hint bubble llIndexPop; each refresh cancels the previous
     * timer and makes a new one.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.tv_change_date)
    TextView tvChangeDate;
    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;
    @BindView(R.id.tv_weight_unit)
    TextView tvCurrentWeightUnit;

    @BindView(R.id.index_tools_view)
    IndexToolsView indexToolsView;

    /**
     * Chart points: x is the position 0..n-1 in the reversed report list and y is the weight.
     * chartListY holds the "MM-dd" label for the same position, and ll_more_data opens history
     * only while this list is non-empty.
     */
    private List<Entry> chartList = new ArrayList<>();
    private List<String> chartListY = new ArrayList<>();

    @BindView(R.id.index_health_info)
    IndexHealthInfo indexHealthInfo;

    /**
     * Latest test result from getUserReportSuccess, null until one arrives or after a null result;
     * it supplies the current weight passed to the weighing screen.
     */
    private SelectOneUserTest selectOneUserTest;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getSelectUserListSuccess() {
        currentUser = initUserInfo();
        currentUser = currentUser.getUser();
        tvWeightTarget.setText(parserFatWeightStr(currentUser.getWeight()));
    }

    @Override
    public void getUserReportSuccess(SelectOneUserTest info) {
        // Stops the pull-to-refresh spinner and stores the result before the null check, so a null
        // response still ends the refresh and clears the weight that onClick would pass on.
        srflayHome.setRefreshing(false);
        selectOneUserTest = info;
        if (info == null) {
            return;
        }
        indexHealthInfo.setSelectOneUser(info, currentUser);

        // A positive change shows the down icon in red, exactly zero hides the icon and uses grey
        // text, and a negative change shows the up icon in the primary colour; the text itself
        // shows the absolute value.
        if (info.getChangeWeight() > 0) {
            ivWeightChange.setVisibility(View.VISIBLE);
            ivWeightChange.setImageResource(R.mipmap.ic_weight_down);
            tvWeightChange.setTextColor(Color.parseColor("#F1415B"));
            tvWeightUnit.setTextColor(Color.parseColor("#F1415B"));
        } else if (info.getChangeWeight().doubleValue() == 0.0) {
            ivWeightChange.setVisibility(View.GONE);
            tvWeightChange.setTextColor(getResources().getColor(R.color.color_333333));
            tvWeightUnit.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            ivWeightChange.setVisibility(View.VISIBLE);
            ivWeightChange.setImageResource(R.mipmap.ic_weight_up);
            tvWeightChange.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvWeightUnit.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        // Replaces '-' with '.' and drops the last three characters, so a value ending in
        // "HH:mm:ss" loses its seconds; an empty or null value clears the label.
        if (!TextUtils.isEmpty(info.getBeforLastTime())) {

            String dateStr = info.getBeforLastTime().replaceAll("-", ".");
            String trimmedDate = dateStr.substring(0, dateStr.length() - 3);
            tvChangeDate.setText(getStr(R.string.v3_compare) + ":" + trimmedDate);

        } else {
            tvChangeDate.setText("");
        }

        // Uses the absolute value because the direction is already shown by the icon and colour
        // set above.
        String changeWeight = parserFatWeightStr(Math.abs(info.getChangeWeight()));
        tvWeightChange.setText(changeWeight);

        String weight = "";
        LogUtils.d("currentUser:" + currentUser.toString());
        // Weight fallback order: the report's weight if positive, else the user's current weight
        // if positive, else the initial weight.
        if (info.getWeight() > 0) {
            weight = parserFatWeightStr(info.getWeight());
        } else if (currentUser.getCurrentWeight() > 0) {
            weight = parserFatWeightStr(currentUser.getCurrentWeight());
        } else {
            weight = parserFatWeightStr(currentUser.getInitialWeight());
        }
        // Splits the formatted weight at the first ':' if present, otherwise at the first '.',
        // e.g. "65.30" gives "65" (animated as 65.0) and ".30". If neither is found, the weight
        // and the date are left unchanged.
        int tempIndex = -1;
        if (weight.contains(":")) {
            tempIndex = weight.indexOf(':');
        } else {
            tempIndex = weight.indexOf('.');
        }
        if (tempIndex > -1) {
            tvWeight.setText(weight.substring(0, tempIndex));

            tvWeight.runWithAnimation(Float.parseFloat(weight.substring(0, tempIndex)));
            tvWeightEnd.setText(weight.substring(tempIndex));
            tvIndexDate.setText(info.getCreateTime());
        }
    }

    @OnClick({ R.id.ll_arrow, R.id.tv_change_user, R.id.ll_more_data, R.id.linlay_change_target_weight, R.id.iv_home_header, R.id.ll_yingyangcheng, R.id.ll_go_weight, R.id.iv_start_weight, R.id.iv_edit_weight, R.id.ll_intake_today, R.id.ll_notify, R.id.ll_switch_index})
    public void onClick(View view) {
        // One bundle serves every case, but only the weighing and web page cases put values in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.ll_switch_index://首页小人切换下
                ((IndexActivity) getActivity()).showIndexChangeMenu(llSwitchIndex);
                break;
            case R.id.iv_home_header:
            case R.id.tv_change_user:
            case R.id.ll_arrow:
                // Tapping the avatar, the user name or the arrow opens the same user list,
                // anchored to the arrow and the avatar.
                getIndexActivity().showMyUserList(ivArrow,ivHeader);

                break;
            case R.id.iv_start_weight:
            case R.id.ll_go_weight:

                // The current weight is added only once a test result has loaded. Auto-jump is set
                // before measurement type 1 starts.
                if (selectOneUserTest != null) {
                    bundle.putDouble("currentWeight", selectOneUserTest.getWeight());
                }
                getIndexActivity().setAutoJump(true);
                getIndexActivity().startMeasure(1, BodyWeightActivity.class, bundle);
                break;

            case R.id.ll_yingyangcheng:
                // Starts measurement type 4 with no extras, again setting auto-jump first.
                getIndexActivity().setAutoJump(true);
                getIndexActivity().startMeasure(4, NutritionWeightActivityNew.class, null);
                break;
            case R.id.linlay_change_target_weight:
                Intent intent2 = new Intent(getActivity(), TargetWeightActivity.class);
                intent2.putExtra("currentUser", currentUser);
                // Sends the current user to the target weight screen and waits for its result
                // under request code 100.
                startActivityForResult(intent2, 100);
                break;
            case R.id.iv_edit_weight:
                getIndexActivity().showWeightEditDialog();
                break;

            //今日摄入的卡路里
            case R.id.ll_intake_today:

                // The web page path goes to WebviewActivity under the key "page".
                bundle.putString("page", "pages/yb-checkin/yb-checkin");
                showActivity(WebviewActivity.class, bundle);


                break;
            //历史记录
            case R.id.ll_more_data:
                // History opens only when the chart has at least one point; otherwise the tap does
                // nothing.
                if (chartList.size() > 0) {
                    showActivity(HistoryRecordActivity.class);
                }

                break;
            //消息页面
            case R.id.ll_notify:
                Intent intent = new Intent(context, NotifyInfoActivity.class);
                // Passes messageHtmlUrl, which starts as an empty string, under the key "html".
                intent.putExtra("html", messageHtmlUrl);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void currentUserChanged(UserInfoDTO currentUser) {
        // Ignores the passed user; after 500 ms refreshData re-reads the selection through
        // initUserInfo.
        new Handler().postDelayed(() -> {
            refreshData();
        }, 500);
    }

    @Override
    public void refreshData() {
        // ButterKnife-bound views are null before binding, so a refresh that comes too early does
        // nothing rather than failing on a null view.
        if (ivSwitchIndex == null) return;

        currentUser = initUserInfo();
        currentUser = currentUser.getUser(); //获取当前选择的用户
        UserInfoUtils.setMember(getActivity(), currentUser, tvChangeUser, ivHeader);
        ivSwitchIndex.setImageResource(Constant.getIndexIconByType());

        // "BOY" picks the male figure; any other value picks the female one.
        ivStartWeight.setImageResource(currentUser.getSex().equals("BOY") ? R.mipmap.ic_weight_man : R.mipmap.ic_weight_women);

        // If the shake animation fails to load, the exception is swallowed so the rest of the
        // refresh still runs.
        try {
            Animation shake = AnimationUtils.loadAnimation(getIndexActivity(), R.anim.shake);
            llIndexPop.startAnimation(shake);
        } catch (Exception ex) {

        }

        // 提示气泡10秒后隐藏
        if (countDownTimer == null) {
            // 10000 ms total with 1000 ms ticks; ticks do nothing, and onFinish hides the bubble.
            countDownTimer = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    llIndexPop.setVisibility(View.GONE);
                }
            };
        } else {
            // Cancels the old countdown so it cannot hide the bubble before 10 seconds have passed
            // since this refresh.
            countDownTimer.cancel();
            countDownTimer = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {

                    llIndexPop.setVisibility(View.GONE);
                }
            };
        }
        countDownTimer.start();

        // These requests are sent only while the fragment is attached to IndexActivity; their
        // results return through the callbacks in this class.
        if (getIndexActivity() != null) {
            getIndexActivity().refreshMyUsers();
            getIndexActivity().selectOneUserTest();
            getIndexActivity().getUserHealthReport();
            getIndexActivity().queryNotifyList();
            getIndexActivity().queryFirstPageTabInfo();

        }


        // The result arrives in queryClockinDetailSucceed.
        getP().queryClockinDetail();

        // The same unit name labels the change, current and target weights, and the chart caption
        // as "unit(name)".
        String unitName = getFatUnitName();
        tvWeightUnit.setText(unitName);
        tvCurrentWeightUnit.setText(unitName);
        tvTargetWeightUnit.setText(unitName);
        tvChatUnit.setText(this.getResources().getString(R.string.unit) + "(" + unitName + ")");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 设置没数据时的占位显示的文字
        homeLineChat.setNoDataText(getString(R.string.no_data));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));

        // Hands the tools view to the activity, which fills it.
        getIndexActivity().setIndexToolsView(indexToolsView);
        // Slides the figure in from 200 px left and the weight block from 200 px right over 1000
        // ms.
        AnimUtils.translate(ivStartWeight, -200, 0, 1000);
        AnimUtils.translate(llWeightTop, 200, 0, 1000);

        TextStyleUtils.setTextStyle(getActivity(), tvWeight);
        TextStyleUtils.setTextStyle(getActivity(), tvWeightEnd);
        // 随滚动距离渐变标题栏背景
        scrollHome.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header alpha follows the scroll offset: scrollY 100 gives alpha 100, and
                // from 255 onward the teal (22,181,182) header is fully opaque.
                if (scrollY <= 255) {
                    linlayHeader.setBackgroundColor(Color.argb(scrollY, 22, 181, 182));
                } else {
                    linlayHeader.setBackgroundColor(Color.argb(255, 22, 181, 182));
                }

            }
        });

        // A pull runs a full refresh; the spinner stops in getUserReportSuccess or
        // getUserHealthReportSuccess.
        srflayHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // The first refresh runs 500 ms after setup; refreshMyUsers then runs again, since
        // refreshData already calls it when the activity is present.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
                getIndexActivity().refreshMyUsers();
            }
        }, 500);
    }


    /**
     * Acts only when the chart already holds data and fills the first data set; initChatView calls
     * it right after setData.
     */
    public void setChartFillDrawable(Drawable drawable) {

        if (homeLineChat.getData() != null && homeLineChat.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) homeLineChat.getData().getDataSetByIndex(0);
            set.setDrawFilled(true);
            set.setFillDrawable(drawable);
            homeLineChat.invalidate();
        }
    }

    /**
     * Rebuilds the chart's styling, axes, target line and data from chartList and chartListY;
     * getUserHealthReportSuccess calls it only when there is at least one point.
     */
    public void initChatView() {
        Description description = new Description();
        description.setEnabled(false);
        homeLineChat.setDescription(description);

        //是否可以拖动
        homeLineChat.setDragEnabled(true);

        // 设置没数据时的占位显示的文字
        homeLineChat.setNoDataText(getString(R.string.no_data));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        //设置背景网格颜色
        homeLineChat.setDrawGridBackground(false);
        //设置网格边界线条
        homeLineChat.setDrawBorders(false);

        //是否可以缩放
        homeLineChat.setScaleXEnabled(false);
        homeLineChat.setScaleYEnabled(false);//y轴不可以缩放
        homeLineChat.setExtraOffsets(0, 0, 20, 20);//left, top, right, bottom
        //隐藏底部提示标签
        homeLineChat.getLegend().setEnabled(false);
        //动画
        homeLineChat.animateXY(800, 800, Easing.EaseInOutBack);

        // The legend is turned off above, so this data set label is never drawn.
        LineDataSet set1 = new LineDataSet(chartList, "\u4f53\u91cd");
        LineData data = new LineData(set1);
        set1.setValueTextSize(11f);
        set1.setValueTextColor(Color.parseColor("#999999"));
        set1.setDrawHighlightIndicators(false);
        set1.setHighlightLineWidth(1f);
        set1.setHighLightColor(Color.parseColor("#1BC0C0"));
        // 去掉十字交叉点的横线
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawValues(true);
        //点
        set1.setDrawCircleHole(true);
        set1.setCircleRadius(6);
        set1.setCircleHoleRadius(3);
        set1.setCircleColor(Color.parseColor("#1BC0C0"));
        set1.setCircleHoleColor(Color.WHITE);
        //线
        set1.setColor(Color.parseColor("#1BC0C0"));
        set1.setLineWidth(3f);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


        set1.setDrawValues(false);

        set1.setValueFormatter(new DefaultValueFormatter(2));


        // The marker view appears on a highlighted point.
        MyMarkerView mv = new MyMarkerView(getActivity());
        homeLineChat.setMarker(mv);

        // 底部X轴的设置
        //底部x轴的坐标
        XAxis xAxis = homeLineChat.getXAxis();
        // 标签在底部显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 相邻两个标签之间的间隔
        xAxis.setGranularity(1f);

        //X轴标签的个数
        xAxis.setLabelCount(chartListY.size(), false);
        //X轴标签的颜色
        xAxis.setTextColor(Color.parseColor("#8C8C8C"));
        xAxis.setYOffset(10f);
        // 字体大小
        xAxis.setTextSize(12f);
        //x轴线
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);

        // Turns the x position back into its date label: with three points, x=2 gives
        // chartListY.get(2), and x=3 or a negative x gives an empty string.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {


                int index = (int) value;
                if (index < chartListY.size() && index >= 0) {
                    return chartListY.get(index);
                } else {
                    return "";
                }
            }
        });

        // 获取左Y轴
        //左侧y轴的设置
        YAxis axisLeft = homeLineChat.getAxisLeft();

        //体重数据的最大值和最小值
        float weightTarget = (float) currentUser.getWeight();
        // ChartUtils works out the axis minimum, maximum and step from the points and the target
        // weight; chartList is passed for both series arguments.
        ChartUtils.LineValue mma = ChartUtils.getLineMaxAndMinVaule(chartList, chartList, weightTarget);

        //右侧y轴不显示
        YAxis yRightAxis = homeLineChat.getAxisRight();
        yRightAxis.setEnabled(false);

        // The axis range is fixed to these values, and setLabelCount(6, true) spreads six evenly
        // spaced labels across it.
        axisLeft.setAxisMinimum(mma.getMinValue());
        axisLeft.setAxisMaximum(mma.getMaxValue());
        // 设置数据之间的间隔
        axisLeft.setGranularity(mma.getGap());

        //y轴标签距离左边距
        axisLeft.setXOffset(20f);
        //y轴网格线
        axisLeft.setDrawGridLines(true);
        // 设置Y轴有多少个标签
        axisLeft.setLabelCount(6, true);
        axisLeft.setTextSize(11f);
        axisLeft.setGridColor(Color.parseColor("#E9E9EA"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridLineWidth(1f);
        //Y轴标签的颜色
        axisLeft.setTextColor(Color.parseColor("#787880"));
        axisLeft.setValueFormatter(new UnitValueFormatter());

        float avgWeight = (float) currentUser.getWeight();
        // Removes earlier limit lines first, so each rebuild leaves a single target line at
        // currentUser.getWeight().
        axisLeft.removeAllLimitLines();
        LimitLine limitLine = new LimitLine(avgWeight, getString(R.string.target_weight));
        limitLine.setLineWidth(1f);
        limitLine.setTextSize(15f);
        limitLine.setTextColor(Color.argb(125, 241, 65, 91));
        limitLine.setTextSize(12f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine.enableDashedLine(5f, 5f, 0f);
        limitLine.setLineColor(Color.argb(125, 241, 65, 91));
        axisLeft.addLimitLine(limitLine);


        // setData must come before the fill call, because setChartFillDrawable does nothing while
        // the chart has no data.
        homeLineChat.setData(data);

        setChartFillDrawable(this.getResources().getDrawable(R.drawable.fade_blue));
    }


    @Override
    public void getUserHealthReportSuccess(BMIReportBean bmiReportBean) {
        // Clears the lists and the chart before the null checks, so an empty or failed report
        // shows the no-data text instead of an old chart.
        srflayHome.setRefreshing(false);
        chartList.clear();
        chartListY.clear();

        if (homeLineChat.getLineData() != null) {
            homeLineChat.getLineData().clearValues();
            homeLineChat.clear();
        }
        homeLineChat.notifyDataSetChanged();

        if (bmiReportBean == null) {
            return;
        }

        if (bmiReportBean.getPageData() == null) {
            return;
        }
        List<BMIReportBean.PageDataBean.ListBean> list = bmiReportBean.getPageData().getList();

        if (list == null) {
            return;
        }
        // Reverses the list in place so that x positions follow the reversed server order.
        Collections.reverse(list);

        for (int i = 0; i < list.size(); i++) {
            // Parses the weight string as the y value, and builds the label from the second and
            // third '-' parts of the date before the first space, so "yyyy-MM-dd HH:mm:ss" becomes
            // "MM-dd".
            chartList.add(new Entry(i, (float) Double.parseDouble(list.get(i).getWeight())));

            String[] sl = list.get(i).getCreateTime().split(" ");
            String s = sl[0];
            String[] split = s.split("-");
            chartListY.add(split[1] + "-" + split[2]);
        }

        // With no points, the chart keeps the no-data text set in initData.
        if (chartList.size() > 0) {
            initChatView();
        }
    }

    @Override
    public void getNotifyListSuc(IndexMessageBean indexMessageBean) {
        if (getIndexActivity() != null) {

            // The banner is shown only while attached to IndexActivity; without the activity the
            // message is dropped.
            getIndexActivity().showMessageBanner(customTextSwitcher, indexMessageBean);
        }
    }

    private String messageHtmlUrl = "";

    public void queryClockinDetailSucceed(ClockinDetail clockinDetail) {
        // A null detail or an intake of zero or less shows the no-data text; an intake of 350
        // shows "350kcal".
        if (clockinDetail == null || clockinDetail.getIntakeKcal() <= 0) {
            tvTodayIntake.setText(getStr(R.string.no_data));
            return;
        }

        int intake = clockinDetail.getIntakeKcal();
        tvTodayIntake.setText("" + intake + "kcal");
    }
}
