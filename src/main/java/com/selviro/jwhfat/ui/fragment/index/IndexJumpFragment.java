/*
 * Drives the jump-rope home tab: it binds its widgets, plays staggered entrance animations and a
 * header fade tied to scrolling, and reloads the user's summary whenever refreshData runs.
 * refreshData is reached from a 500 ms delayed post in initData, from pull-to-refresh and from
 * each delivery of the repository's current-user LiveData. Each run resets the user header,
 * restarts the ten-second timer that hides the pop view and asks the presenter for the first-page
 * report. selectFirstPageReportSuccess fills the count, calorie and time texts and rebuilds the
 * chart through initChatView; the two methods share the two chart lists.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.IndexJumpReportEntity;
import com.selviro.jwhfat.bean.IndexMessageBean;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.bean.JumpStatus;
import com.selviro.jwhfat.present.IndexJumpPresenter;
import com.selviro.jwhfat.repository.DataRepository;
import com.selviro.jwhfat.ui.activity.jump.JumpRecordActivity;
import com.selviro.jwhfat.ui.activity.jump.JumpStartActivity;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.MyMarkerView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.ChartUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.TextStyleUtils;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexJumpFragment extends BaseFragment<IndexJumpPresenter> implements View.OnClickListener {
    /**
     * Chart points for the seven-day record: x is the position after reversal and y is that day's
     * total count. The list is rebuilt from scratch on every report.
     */
    private List<Entry> jumpRecordChart = new ArrayList<>();
    /**
     * Date labels kept parallel to jumpRecordChart, so label i belongs to the point with x == i;
     * the x-axis formatter indexes into this list.
     */
    private List<String> jumpRecordChartY = new ArrayList<>();
    @BindView(R.id.home_line_chat)
    LineChart homeLineChat;
    @BindView(R.id.linlay_home_header)
    LinearLayout linlayHeader;
    @BindView(R.id.scroll_home)
    NestedScrollView scrollHome;
    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;
    @BindView(R.id.iv_home_header)
    CircleImageView ivHeader;
    @BindView(R.id.ll_switch_index)
    LinearLayout llSwitchIndex;
    @BindView(R.id.iv_start_weight)
    ImageView ivStartWeight;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_weight_top)
    LinearLayout llWeightTop;
    @BindView(R.id.ll_index_pop)
    LinearLayout llIndexPop;
    /**
     * Hides llIndexPop when it finishes. It is kept so refreshData and onDestroyView can cancel a
     * running countdown before another starts or the views go away.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.srflay_home)
    SwipeRefreshLayout srflayHome;
    @BindView(R.id.tv_jump_count)
    RunTextView tvJumpCount;
    @BindView(R.id.tv_jump_kcal)
    TextView tvJumpKcal;
    @BindView(R.id.tv_jump_times)
    TextView tvJumpTime;
    @BindView(R.id.ll_start_jump_count)
    LinearLayout llStartJumpCount;
    @BindView(R.id.ll_start_jump_count_down)
    LinearLayout llStartJumpCountDown;
    @BindView(R.id.ll_start_jump_one_minute)
    LinearLayout llStartJumpCountMinute;
    @BindView(R.id.iv_switch_index)
    ImageView ivSwitchIndex;
    @BindView(R.id.message_switcher)
    CustomTextSwitcher customTextSwitcher;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.index_tools_view)
    IndexToolsView indexToolsView;


    private String messageHtmlUrl = "";

    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static IndexJumpFragment newInstance() {
        IndexJumpFragment fragment = new IndexJumpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.iv_home_header, R.id.ll_arrow,
            R.id.ll_go_weight, R.id.ll_start_jump_count, R.id.ll_start_jump_count_down,
            R.id.ll_start_jump_one_minute, R.id.ll_switch_index, R.id.tv_change_user, R.id.tv_more_report
            , R.id.iv_start_weight
    })
    @Override    
    public void onClick(View v) {

        // Three ids open the user list, five start a jump session, and the last two open the
        // index-change menu or the record screen. Any other id falls through with no action.
        switch (v.getId()) {
            //用户切换
            case R.id.iv_home_header:
            case R.id.ll_arrow:
            case R.id.tv_change_user:
                this.getIndexActivity().showUserList(ivHeader, ivArrow);
                break;
            case R.id.iv_start_weight:
            case R.id.ll_go_weight:
            case R.id.ll_start_jump_count:
            case R.id.ll_start_jump_count_down:
            case R.id.ll_start_jump_one_minute:
                // The outer case group has already narrowed v to the five start views, so the
                // inner switch only chooses the mode stored under the key "model". The weight tile
                // and the large start image both mean free mode.
                Bundle bundle = new Bundle();
                switch (v.getId()) {
                    case R.id.ll_go_weight:
                    case R.id.iv_start_weight:
                        bundle.putInt("model", JumpStatus.JUMP_MODE_FREE);
                        break;
                    case R.id.ll_start_jump_count_down:
                        bundle.putInt("model", JumpStatus.JUMP_MODE_TIME);
                        break;
                    case R.id.ll_start_jump_count:
                        bundle.putInt("model", JumpStatus.JUMP_MODE_COUNT);
                        break;
                    case R.id.ll_start_jump_one_minute:
                        bundle.putInt("model", JumpStatus.JUMP_MODE_ONE_MINUTE);
                        break;
                }
                // The mode bundle, the target activity and the jump device type are all handed to
                // PermissionUtils.startMeasure instead of the fragment starting JumpStartActivity
                // itself.
                PermissionUtils.startMeasure(context, bundle, JumpStartActivity.class, BlueDevice.TYPE_JUMP);
                break;
            case R.id.ll_switch_index:
                this.getIndexActivity().showIndexChangeMenu();
                break;
            case R.id.tv_more_report:
                showActivity(JumpRecordActivity.class);
                break;
        }
    }

    public void refreshData() {
        // Re-reads the user on every call, so a user switch arriving through the LiveData observer
        // shows the new name, avatar and sex-based image.
        currentUser = getUserinfo();
        UserInfoUtils.setUserinfo(getActivity(), currentUser, tvChangeUser, ivHeader);

        // Any sex value other than exactly "BOY" gets the girl background.
        ivStartWeight.setImageResource(currentUser.getSex().equals("BOY") ? R.mipmap.bg_jump_index_boy : R.mipmap.bg_jump_index_girl);
        //执行动画
        try {
            // A failure to load or start the animation is swallowed so the rest of the refresh
            // still runs.
            Animation shake_anim = AnimationUtils.loadAnimation(getIndexActivity(), R.anim.shake);
            llIndexPop.startAnimation(shake_anim);
        } catch (Exception e) {
        }
        // Cancelling the old timer before creating a new one means repeated refreshes restart the
        // ten-second window. Otherwise an earlier timer could hide the pop before the new window
        // ends.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        /**
         * 倒计时10秒，一次1秒
         */
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Only the end of the countdown matters; the one-second ticks do nothing.
                llIndexPop.setVisibility(View.GONE);
            }
        };

        countDownTimer.start();

        // Requests the report for the refreshed user's id; the totals and chart are filled when a
        // report entity reaches selectFirstPageReportSuccess.
        getP().selectFirstPageReport(currentUser.getId());

        ivSwitchIndex.setImageResource(Constants.getIndexIconByType());

        indexToolsView.getToolList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views go with it, so the pop's timer must not fire afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override    
    public void onResume() {
        super.onResume();
        // Fetches the report again each time the tab resumes, in addition to the requests made by
        // refreshData, so totals are reloaded after returning from another screen.
        getP().selectFirstPageReport(currentUser.getId());
    }

    @Override    
    public void initData(Bundle savedInstanceState) {

        //图标暂无数据配置
        homeLineChat.setNoDataText(getString(R.string.yy_no_date));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));

        // Staggered entrances: the start image slides from -200 and the four tiles from +200. The
        // last argument rises from 600 to 2200, so the views settle one after another.
        AnimUtils.translate(ivStartWeight, -200f, 0f, 600);
        AnimUtils.translate(llWeightTop, 200f, 0f, 1000);
        AnimUtils.translate(llStartJumpCountDown, 200f, 0f, 1300);
        AnimUtils.translate(llStartJumpCount, 200f, 0f, 1900);
        AnimUtils.translate(llStartJumpCountMinute, 200f, 0f, 2200);

        //上滑字制作导航栏
        scrollHome.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override    
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha follows scroll distance up to 255; for example, scrollY 128 gives roughly
                // half-opaque white. Any larger scroll is clamped to fully opaque, because argb
                // takes only 0..255.
                if (scrollY <= 255) {
                    linlayHeader.setBackgroundColor(Color.argb(scrollY, 255, 255, 255));
                } else {
                    linlayHeader.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
        //下拉刷新
        srflayHome.setOnRefreshListener(() -> refreshData());

        TextStyleUtils.setTextStyle(getActivity(), tvJumpCount);

        // The first refresh is deferred by 500 ms. The LiveData observer below can also call
        // refreshData, so the first load may run more than once.
        new Handler().postDelayed(() -> {
            refreshData();
        }, 500);

        DataRepository dataRepository = DataRepository.INSTANCE;

        // LiveData delivers its current value once this fragment is started, then every later
        // change, and each delivery runs a full refresh.
        dataRepository.getCurrentUser().observe(this, userInfoEntity -> {
            refreshData();
        });
    }

    @Override    
    public IndexJumpPresenter newP() {
        return new IndexJumpPresenter();
    }

    @Override    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void getNotifyListSuc(IndexMessageBean bean) {
    }

    //首页跳绳报告查询结果
    public void selectFirstPageReportSuccess(IndexJumpReportEntity bean) {
        // Stops the pull-to-refresh spinner before either branch, so it also stops when the report
        // is null.
        srflayHome.setRefreshing(false);
        // Both lists and the chart are cleared before anything is added, so points from an earlier
        // report never mix with the new ones.
        jumpRecordChart.clear();
        jumpRecordChartY.clear();
        ChartUtils.clearChartData(homeLineChat);
        // A null report resets the three totals to zero and leaves the chart cleared.
        if (bean == null) {
            tvJumpCount.setText("0");
            tvJumpKcal.setText("0");
            tvJumpTime.setText("00:00:00");
            return;
        }
        tvJumpCount.runWithAnimation(bean.getTotalCount());
        tvJumpKcal.setText(bean.getTotalCalorie() + "");
        tvJumpTime.setText(DateUtils.paserSecondToTime(bean.getTotalTime(), false));
        //曲线图
        List<IndexJumpReportEntity.SevenDayRecordDTO> sevenDayRecord = bean.getSevenDayRecord();
        if (sevenDayRecord != null) {
            // Reverses the entity's own list in place, so its last element gets x = 0. With seven
            // records the points run x = 0..6, and label i comes from the same record as point i.
            Collections.reverse(sevenDayRecord);
            for (int i = 0; i < sevenDayRecord.size(); i++) {
                jumpRecordChart.add(new Entry(i, sevenDayRecord.get(i).getTotalCount()));
                //曲线数据重构
                String dateFromCreateTime = DateUtils.getDateFromCreateTime(sevenDayRecord.get(i).getEachDate());
                jumpRecordChartY.add(dateFromCreateTime);
            }
        }
        // initChatView runs only when at least one point exists; an empty or missing seven-day
        // list leaves the chart cleared.
        if (jumpRecordChart.size() > 0) {
            //初始化曲线
            initChatView();
        }
    }

    /**
     * 初始化跳绳曲线
     */
    public void initChatView() {
        ChartUtils.initLineChart(homeLineChat);
        // The formatter below is attached to data set 0, so it relies on the returned LineData
        // holding at least one set. DefaultValueFormatter(0) shows the point values with no
        // decimals.
        LineData lineData = ChartUtils.initLineDataSet(homeLineChat, jumpRecordChart);
        //格式化units
        lineData.getDataSetByIndex(0).setValueFormatter(new DefaultValueFormatter(0));
        //自定义悬浮数据
        MyMarkerView markerView = new MyMarkerView(context);
        homeLineChat.setMarker(markerView);
        //设置x轴显示方向
        XAxis xAxis = homeLineChat.getXAxis();
        //底部显示
        //设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 and one label per record keep the labels on whole x values. The formatter
        // casts to int, so fractional positions would otherwise repeat a date.
        xAxis.setGranularity(1);
        xAxis.setLabelCount(jumpRecordChartY.size(), false);
        // 四周数字的颜色
        xAxis.setTextColor(Color.parseColor("#8C8C8C"));
        //与坐标轴偏移量
        xAxis.setYOffset(10f);
        // 四周数字的大小
        xAxis.setTextSize(12f);
        // 设置轴是否绘制（与刻度值无关）
        xAxis.setDrawAxisLine(false);
        // 设置网格线是否绘制（那些虚线网格）
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        //格式化标签
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override    
            public String getFormattedValue(float value) {
                // Truncates the axis value to a list index; anything outside 0..size-1 gets an
                // empty label instead of throwing.
                int index = (int) value;
                if (index < jumpRecordChartY.size() && index >= 0) {
                    return jumpRecordChartY.get(index);
                } else {
                    return "";
                }
            }
        });
        //获取曲线最大值，最小值
        float userWeight = (float) parserFatWeight(currentUser.getWeight());
        ChartUtils.LineValue lineValue = ChartUtils.getLineMaxAndMinVaule(jumpRecordChart, jumpRecordChart, userWeight);

        //设置y轴显示方向 隐藏右侧
        homeLineChat.getAxisRight().setEnabled(false);
        YAxis leftAxis = homeLineChat.getAxisLeft();
        //设置Y轴最小值
        leftAxis.setAxisMinimum(lineValue.getMinValue());
        // 左侧Y轴文字水平偏移
        leftAxis.setXOffset(20f);
        leftAxis.setAxisMaximum(lineValue.getMaxValue());
        //左侧Y轴以线的方式显示
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularity(lineValue.getGap());//设置Y轴间隔
        // With force set to true, exactly six evenly spaced labels are drawn between the minimum
        // and maximum set above.
        leftAxis.setLabelCount(6, true);
        // 左侧Y轴字体大小
        leftAxis.setTextSize(12f);
        //网格线颜色
        leftAxis.setGridColor(Color.parseColor("#E9E9EA"));
        //不画坐标轴
        leftAxis.setDrawAxisLine(false);
        //网格的粗细
        leftAxis.setGridLineWidth(1);
        leftAxis.setTextColor(Color.parseColor("#787880"));

        //设置折线图数据
        homeLineChat.setData(lineData);
        //设置折线图填充
        ChartUtils.setChartFillDrawable(getResources().getDrawable(R.drawable.fade_blue), homeLineChat);
    }

    @Override    
    public int getLayoutId() {
        return R.layout.fragment_index_jump;
    }

}
