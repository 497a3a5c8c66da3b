/*
 * Shows the baby home screen: current, previous and changed weight, a weight trend line chart, and
 * entry points to measuring, history and reports. refreshData resets the header and placeholders
 * from the cached current user, then asks the presenter for the latest test and the health report.
 * Those answers come back through getUserReportSuccess and getUserHealthReportSuccess, which stop
 * the refresh spinner. The chart is drawn from chartList and chartListY, which only the health
 * report callback fills. When the cache holds no baby, every screen is reset to empty and the
 * actions prompt the user to add a baby.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.IndexMessageBean;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserHealthReport;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.present.BabyFragmentPresenter;
import com.selviro.jwhfat.repository.DataRepository;
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.activity.user.AddBabyActivity;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.ui.component.IndexBabyInfo;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.MyMarkerView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.ChartUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.TextStyleUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.UnitValueFormatter;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexBabyFragment extends BaseFragment<BabyFragmentPresenter> implements View.OnClickListener {

    /**
     * 体重
     */

    @BindView(R.id.iv_start_weight)
    ImageView ivStartWeight;

    @BindView(R.id.iv_weight_change)
    ImageView ivWeightChange;

    @BindView(R.id.tv_weight_target)
    RunTextView tvWeightTarget;

    @BindView(R.id.tv_weight_change_unit)
    TextView tvWeightUnit;

    @BindView(R.id.tv_weight)
    RunTextView tvWeight;

    @BindView(R.id.tv_weight_end)
    TextView tvWeightEnd;

    @BindView(R.id.tv_weight_change)
    RunTextView tvWeightChange;

    @BindView(R.id.tv_weight_unit)
    TextView tvCurrentWeightUnit;

    @BindView(R.id.tv_weight_target_unit)
    TextView tvTargetWeightUnit;

    @BindView(R.id.tv_change_date)
    TextView tvChangeDate;

    @BindView(R.id.ll_switch_index)
    LinearLayout llSwitchIndex;

    @BindView(R.id.ll_weight_top)
    LinearLayout llWeightTop;

    @BindView(R.id.iv_home_header)
    CircleImageView ivHeader;

    /**
     * 切换首页icon
     */
    @BindView(R.id.iv_switch_index)
    ImageView ivSwitchIndex;

    /**
     * 宝宝性别背景
     */
    @BindView(R.id.ll_baby_bg)
    LinearLayout llBabyBg;

    /**
     * 折线图表
     */
    @BindView(R.id.baby_chart)
    LineChart homeLineChat;

    /**
     * 显示时间
     */
    @BindView(R.id.tv_index_date)
    TextView tvIndexDate;

    /**
     * 更换用户
     */
    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;
    /**
     * 向下箭头
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.srflay_home)
    SwipeRefreshLayout srflayHome;

    @BindView(R.id.rellay_home_marsk)
    RelativeLayout rellayMarsk;

    @BindView(R.id.linlay_home_header)
    LinearLayout linlayHeader;

    @BindView(R.id.tv_chat_unit)
    TextView tvChatUnit;

    @BindView(R.id.ll_notify)
    LinearLayout llNotify;

    @BindView(R.id.index_baby_info)
    IndexBabyInfo indexBabyInfo;

    @BindView(R.id.index_tools_view)
    IndexToolsView indexToolsView;

    @BindView(R.id.message_switcher)
    CustomTextSwitcher customTextSwitcher;

    @BindView(R.id.scroll_home)
    NestedScrollView scrollHome;
    /**
     * Chart points in display order: x is the list index and y is the weight taken from each
     * health report record.
     */
    private List<Entry> chartList = new ArrayList<>();
    /**
     * X-axis labels, parallel to chartList, so the label for point i is at index i.
     */
    private List<String> chartListY = new ArrayList<>();
    /**
     * Latest test from getUserReportSuccess; refreshData sets it back to null, so a measurement
     * started before the reply arrives carries no current weight.
     */
    private SelectOneUserTest selectOneUserTest;

    /**
     * Creates the fragment with an empty arguments bundle; it reads no arguments itself.
     */
    public static IndexBabyFragment newInstance() {
        Bundle args = new Bundle();
        IndexBabyFragment fragment = new IndexBabyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the weight header from the latest test. The scroll reset and the spinner stop run
     * first, so they also happen when the test is null.
     */
    public void getUserReportSuccess(SelectOneUserTest selectOneUserTest) {
        scrollHome.scrollTo(0, 0);
        srflayHome.setRefreshing(false);

        if (selectOneUserTest == null) return;
        this.selectOneUserTest = selectOneUserTest;
        // Target weight text comes from getPreWeight in the user's chosen unit.
        tvWeightTarget.setText(parserFatWeightStr(selectOneUserTest.getPreWeight()));

        // The sign of the change picks the arrow icon and text color; exactly zero hides the arrow
        // and uses neutral gray.
        if (selectOneUserTest.getChangeWeight() > 0.0) {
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
        // Comparison date: '-' becomes '.' and the last three characters are cut off. A string
        // shorter than three characters would make substring throw.
        if (!TextUtils.isEmpty(selectOneUserTest.getBeforLastTime())) {
            String data = selectOneUserTest.getBeforLastTime().replaceAll("-", ".");
            data = data.substring(0, data.length() - 3);
            tvChangeDate.setText(getStr(R.string.v3_compare) + ":" + data);
        } else {
            tvChangeDate.setText("");
        }

        // Passes the test and the current user to the info panel, which shows the rest of the
        // data.
        indexBabyInfo.setSelectOneUser(selectOneUserTest, currentUser);


        // The change is shown without a sign; the direction is shown only by the arrow and color
        // set above.
        String weightChange = parserFatWeightStr(Math.abs(selectOneUserTest.getChangeWeight()));
        tvWeightChange.setText(weightChange);

        // Splits the formatted weight into a large integer part and a smaller tail. For "12.35"
        // the separator is '.', giving "12" and ".35". A value holding ':' is split at the colon
        // instead, and the tail keeps the separator.
        String value = parserFatWeightStr(selectOneUserTest.getWeight());
        int index;
        if (value.contains(":")) {
            index = value.indexOf(':');
        } else {
            index = value.indexOf('.');
        }
        // With no separator, neither weight field nor the date changes, so the previous values
        // stay on screen.
        if (index > -1) {
            tvWeight.setText(value.substring(0, index).replace(".", ""));
            tvWeightEnd.setText(value.substring(index));
            tvIndexDate.setText(selectOneUserTest.getCreateTime());
        }

    }

    /**
     * Only stops the refresh spinner; the messages are not shown.
     */
    public void getNotifyListSuc(IndexMessageBean indexMessageBean) {
        if (srflayHome != null) {
            srflayHome.setRefreshing(false);
        }

    }


    @Override
    @OnClick({2131297876, 2131297083, 2131297117, 2131297010, 2131297174, 2131296833, 2131297113, 2131296895})
    public void onClick(View v) {
        // Both branches below depend on the cache holding at least one baby.
        boolean haveBaby = !AppCache.getBabyUserList().isEmpty();
        switch (v.getId()) {
            case R.id.iv_home_header:
            case R.id.ll_arrow:
            case R.id.tv_change_user:

                // With babies, opens the user picker anchored to the header and arrow; without
                // any, goes straight to adding a baby.
                if (haveBaby) {
                    getIndexActivity().showUserList(ivHeader, ivArrow);
                } else {
                    showActivity(AddBabyActivity.class);
                }
                break;

            case R.id.iv_start_weight:
            case R.id.ll_go_weight:
                if (!haveBaby) {
                    Toasty.showNormalToast(R.string.v3_please_add_baby_tips);
                    return;
                }
                // The current weight is added to the bundle only when a test has been loaded since
                // the last refresh.
                Bundle bundle = new Bundle();
                if (selectOneUserTest != null) {
                    bundle.putDouble("currentWeight", selectOneUserTest.getWeight());
                }
                // Index page type 6 measures with the baby scale device type; any other type uses
                // the body fat type.
                if (getAppConfig().getIndexPageType() == 6) {
                    PermissionUtils.startMeasure(context, bundle, BodyWeightActivity.class, BlueDevice.TYPE_BABY_SCALE);
                } else {
                    PermissionUtils.startMeasure(context, bundle, BodyWeightActivity.class, BlueDevice.TYPE_BODY_FAT);

                }
                break;
            case R.id.ll_more_data:

                // History opens only when the chart has points, so a baby with no records ignores
                // the tap.
                if (chartList.size() > 0) {
                    Bundle bd = new Bundle();
                    bd.putString("type", "baby");
                    showActivity(HistoryRecordActivity.class, bd);
                }
                break;
            case R.id.ll_switch_index:
                getIndexActivity().showIndexChangeMenu();
                break;
            default:
        }
    }

    /**
     * Rebuilds the screen for the cached current user and starts both data requests. It runs at
     * startup, on each current user change and on pull to refresh.
     */
    public void refreshData() {
        currentUser = getUserinfo();
        selectOneUserTest = null;
        ivArrow.setVisibility(View.VISIBLE);
        ivSwitchIndex.setImageResource(Constants.getIndexIconByType());
        String unitName = getFatUnitName();
        tvWeightUnit.setText(unitName);
        tvCurrentWeightUnit.setText(unitName);
        tvTargetWeightUnit.setText(unitName);
        tvChatUnit.setText(getResources().getString(R.string.unit) + "(" + unitName + ")");
        // "0" and ".00" act as placeholders: getUserHealthReportSuccess fills in the birth weight
        // only while these exact texts are still shown.
        tvWeight.setText("0");
        tvWeightEnd.setText(".00");
        // View scroll listeners need API 23. Each call replaces the earlier listener, so calling
        // it again does not stack listeners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The header fades in as the page scrolls, using scrollY directly as alpha. At 0 it is
            // transparent, at 128 about half opaque, and from 255 on fully opaque. Boys get the
            // blue tint and everyone else the pink one.
            scrollHome.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                boolean man = currentUser.isMan();
                if (scrollY <= 255) {
                    if (man) {
                        linlayHeader.setBackgroundColor(Color.argb(scrollY, 125, 177, 249));
                    } else {
                        linlayHeader.setBackgroundColor(Color.argb(scrollY, 255, 195, 209));
                    }
                } else {
                    if (man) {
                        linlayHeader.setBackgroundColor(Color.argb(255, 125, 177, 249));
                    } else {
                        linlayHeader.setBackgroundColor(Color.argb(255, 255, 195, 209));
                    }
                }
            });
        }
        // With no babies, every field, both chart lists and the chart are reset, and the method
        // returns before any request is sent.
        if (AppCache.getBabyUserList().isEmpty()) {
            srflayHome.setRefreshing(false);
            ivArrow.setVisibility(View.GONE);
            tvChangeUser.setText(R.string.v3_add_baby);
            tvWeight.setText("0");
            tvWeightChange.setText("--");
            tvWeightUnit.setText("");
            tvWeightEnd.setText(".00");
            tvChangeDate.setText("");
            tvWeightTarget.setText("--");
            tvTargetWeightUnit.setText(getFatUnitName());
            tvCurrentWeightUnit.setText(getFatUnitName());
            chartList.clear();
            chartListY.clear();
            // The chart has no line data until it is first drawn, so it is cleared only when data
            // exists.
            if (homeLineChat.getLineData() != null) {
                homeLineChat.getLineData().clearValues();
                homeLineChat.clear();
            }
            indexBabyInfo.clear();
            homeLineChat.notifyDataSetChanged();
            ivHeader.setImageResource(R.mipmap.ic_add_baby);
            Toasty.showNormalToast(R.string.v3_please_add_baby_tips);
            return;
        }
        // The spinner stays on until one of the success callbacks turns it off.
        srflayHome.setRefreshing(true);
        UserInfoUtils.setUserinfo(getActivity(), currentUser, tvChangeUser, ivHeader);
        // Any sex value other than "BOY", including a differently cased one, gets the girl
        // artwork.
        ivStartWeight.setImageResource(currentUser.getSex().equals("BOY") ? R.mipmap.ic_index_baby_boy : R.mipmap.ic_index_baby_girl);
        llBabyBg.setBackgroundResource(currentUser.getSex().equals("BOY") ? R.mipmap.bg_index_baby_boy : R.mipmap.bg_index_baby_girl);
        ivSwitchIndex.setImageResource(Constants.getIndexIconByType());

        // Both requests start together, and their answers may arrive in either order. If the
        // health report comes first, the birth weight fills the placeholder until the latest test
        // replaces it.
        getP().selectOneUserTest();
        getP().getUserHealthReport();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        homeLineChat.setNoDataText(getString(R.string.yy_no_date));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        currentUser = getUserinfo();
        // If the current user is not a baby, the first cached baby is saved as current and given
        // to the host activity. With no babies, the current user stays unchanged and refreshData
        // shows the empty state.
        if (currentUser.isBaby() == false) {

            if (!AppCache.getBabyUserList().isEmpty()) {
                UserInfoEntity userInfoEntity = AppCache.getBabyUserList().get(0);
                AppCache.saveCurrentUserInfo(userInfoEntity);
            }
            currentUser = getUserinfo();
            getIndexActivity().setDefaultUser(currentUser);
        }

        refreshData();
        // Refreshes the screen and the tools list each time the repository publishes a new current
        // user. The fragment is the lifecycle owner of this observer.
        DataRepository.INSTANCE.getCurrentUser().observe(this, data -> {
            refreshData();
            indexToolsView.getToolList();
        });


        ivSwitchIndex.setImageResource(Constants.getIndexIconByType());
        // The start button slides in from the left and the weight header from the right over one
        // second.
        AnimUtils.translate(ivStartWeight, -200, 0, 1000);
        AnimUtils.translate(llWeightTop, 200, 0, 1000);
        TextStyleUtils.setTextStyle(getActivity(), tvWeight);
        TextStyleUtils.setTextStyle(getActivity(), tvWeightEnd);

        // Pull to refresh reloads everything through refreshData.
        srflayHome.setOnRefreshListener(() -> {
            refreshData();
        });
        // The report opens only when a baby exists and chart points are loaded. Without babies the
        // user is asked to add one, and with an empty chart the tap is ignored.
        indexBabyInfo.onReportClick(v -> {
            if (!AppCache.getBabyUserList().isEmpty()) {
                if (chartList.size() > 0) {
                    showActivity(BabyReportActivity.class);
                }
            } else {
                Toasty.showNormalToast(R.string.v3_please_add_baby_tips);
            }
        });


    }


    /**
     * Applies styling, axes, the marker and data to the chart from chartList and chartListY.
     * getUserHealthReportSuccess calls it only after filling at least one point.
     */
    public void initChatView() {
        Description description = new Description();
        description.setEnabled(false);
        homeLineChat.setDescription(description);
        homeLineChat.setDragEnabled(true);
        homeLineChat.setNoDataText(getString(R.string.yy_no_date));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        //去掉背景网格
        homeLineChat.setDrawGridBackground(false);
        //隐藏网格边框
        homeLineChat.setDrawBorders(false);
        //取消放大
        homeLineChat.setScaleXEnabled(false);
        // With both scaling directions off, the user can drag the chart but not zoom it.
        homeLineChat.setScaleYEnabled(false);

        homeLineChat.setExtraOffsets(0, 0, 20, 20);
        homeLineChat.getLegend().setEnabled(false);
        homeLineChat.animateXY(800, 800, Easing.EaseInOutBack);


        // The data set is built over the fragment's own chartList.
        LineDataSet lineDataSet = new LineDataSet(this.chartList, "体重");
        LineData lineData = new LineData(lineDataSet);
        lineDataSet.setValueTextSize(11f);
        lineDataSet.setValueTextColor(Color.parseColor("#999999"));
        lineDataSet.setDrawHighlightIndicators(true);
        //highLight线条宽度
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighLightColor(Color.parseColor("#1BC0C0"));
        //关闭x轴的高亮显示
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        // setDrawValues is called twice; the later false wins, so point values appear only through
        // the marker view.
        lineDataSet.setDrawValues(true);
        //显示圆圈
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleRadius(6f);
        lineDataSet.setCircleHoleRadius(3f);
        //圆圈颜色
        lineDataSet.setCircleColor(Color.parseColor("#1BC0C0"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        //曲线颜色
        lineDataSet.setColor(Color.parseColor("#1BC0C0"));
        //曲线宽度
        lineDataSet.setLineWidth(3f);
        //设置曲线模式默认为直线
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setValueFormatter(new DefaultValueFormatter(2));
        lineDataSet.setDrawValues(false);
        MyMarkerView markerView = new MyMarkerView(getActivity());
        homeLineChat.setMarker(markerView);

        XAxis xAxis = homeLineChat.getXAxis();
        //设置x轴的位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole indexes, so each label lines up with one entry in
        // chartListY.
        xAxis.setGranularity(1f);
        //设置x轴显示标签数量  还有一个重载方法第二个参数为布尔值强制设置数量 如果启用会导致绘制点出现偏差
        xAxis.setLabelCount(chartListY.size(), false);
        xAxis.setTextColor(Color.parseColor("#8C8C8C"));
        xAxis.setYOffset(10);
        xAxis.setTextSize(12f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        // Maps an x value to its date label by truncating it to an index. Out of range values such
        // as -1 or size() give an empty label instead of throwing.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (((int) value) < chartListY.size() && (int) value >= 0) {
                    return chartListY.get((int) value);
                }
                return "";
            }
        });


        // The current user's weight, in the display unit, is passed to the range helper together
        // with the points.
        float currentWeight = (float) parserFatWeight(currentUser.getWeight());

        // chartList is passed as both arguments of the range helper; its minimum, maximum and gap
        // set the left axis.
        ChartUtils.LineValue lineValue = ChartUtils.getLineMaxAndMinVaule(chartList, chartList, currentWeight);

        YAxis rightAxis = homeLineChat.getAxisRight();
        //不显示右边y轴
        rightAxis.setEnabled(false);
        YAxis leftAxis = homeLineChat.getAxisLeft();
        leftAxis.setAxisMinimum(lineValue.getMinValue());
        leftAxis.setXOffset(20f);
        leftAxis.setAxisMaximum(lineValue.getMaxValue());
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularity(lineValue.getGap());
        // Forcing 6 labels spreads them evenly between the computed minimum and maximum.
        leftAxis.setLabelCount(6, true);
        leftAxis.setTextSize(12f);
        leftAxis.setGridColor(Color.parseColor("#E9E9EA"));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setTextColor(Color.parseColor("#787880"));
        leftAxis.setValueFormatter(new UnitValueFormatter());
        // Data is set before the fill call because setChartFillDrawable does nothing until the
        // chart holds a data set.
        homeLineChat.setData(lineData);
        setChartFillDrawable(getResources().getDrawable(R.drawable.fade_blue));
    }

    /**
     * 设置渐变背景
     *
     * @param drawable
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Without data or with zero data sets there is nothing to fill, so the call is skipped.
        if (homeLineChat.getData() != null && homeLineChat.getData().getDataSetCount() > 0) {
            // Only the first data set gets the gradient; this chart creates just one.
            LineDataSet lineDataSet = (LineDataSet) homeLineChat.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);//设置包含的范围区域填充颜色
            lineDataSet.setFillDrawable(drawable);//设置填充drawable

            homeLineChat.invalidate();
        }
    }

    /**
     * Rebuilds the chart from the health report and may show the birth weight as the current
     * weight. The chart and both lists are always cleared first, so a report without records
     * leaves an empty chart.
     */
    public void getUserHealthReportSuccess(UserHealthReport userHealthReport) {
        srflayHome.setRefreshing(false);
        chartList.clear();
        chartListY.clear();
        if (homeLineChat.getLineData() != null) {
            homeLineChat.getLineData().clearValues();
            homeLineChat.clear();
        }
        if (userHealthReport.getUser() != null) {
            double birthWeight = userHealthReport.getUser().getBirthWeight();
            // Birth weight is used only while the header still shows a placeholder: "0" with
            // ".00", "--", or an empty value. A real weight from getUserReportSuccess is never
            // overwritten.
            if ((tvWeight.getText().equals("0") && tvWeightEnd.getText().toString().equals(".00")) || tvWeight.getText().equals("--") || tvWeight.getText().toString().isEmpty()) {
                // The split is the same as in getUserReportSuccess: "3.20" becomes "3" and ".20".
                String currentWeight = parserFatWeightStr(birthWeight);
                int index;
                if (currentWeight.contains(":")) {
                    index = currentWeight.indexOf(':');
                } else {
                    index = currentWeight.indexOf('.');
                }
                if (index > -1) {
                    tvWeight.setText(currentWeight.substring(0, index).replace(".", ""));
                    tvWeightEnd.setText(currentWeight.substring(index));
                    // The date is copied only when a test has loaded; otherwise the date field is
                    // left as it was.
                    if (selectOneUserTest != null) {
                        tvIndexDate.setText(selectOneUserTest.getCreateTime());
                    }
                }
            }
        }
        homeLineChat.notifyDataSetChanged();

        // A missing page or list ends the method here; the chart stays cleared, and the spinner
        // was already stopped.
        if (userHealthReport.getPageData() == null) return;

        if (userHealthReport.getPageData().getList() == null) return;

        List<UserHealthReport.PageDataBean.ListBean> userdialHealthList = userHealthReport.getPageData().getList();
        if (userdialHealthList == null) return;
        // Reverses the report's own list in place, so the chart runs in the opposite order from
        // the one received.
        Collections.reverse(userdialHealthList);
        for (int i = 0; i < userdialHealthList.size(); i++) {
            // The weight string must parse as a number, or Double.parseDouble throws. Point i gets
            // x = i, which the axis formatter turns back into an index.
            chartList.add(new Entry(i, (float) Double.parseDouble(userdialHealthList.get(i).getWeight())));
            // The label uses the date part before the first space, split on '-'. It keeps the
            // second and third fields, so "yyyy-MM-dd hh:mm" becomes "MM-dd". The date needs at
            // least three '-' separated fields.
            String data[] = userdialHealthList.get(i).getCreateTime().split(" ")[0].split("-");
            chartListY.add(data[1] + "-" + data[2]);
        }

        // The chart is set up only when there are points; otherwise it keeps showing its no-data
        // text.
        if (chartList.size() > 0) {
            initChatView();
        }
    }


    @Override
    public BabyFragmentPresenter newP() {
        return new BabyFragmentPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        // Layout that supplies every view bound to the fields above.
        return R.layout.fragment_index_baby_weight;
    }


}
