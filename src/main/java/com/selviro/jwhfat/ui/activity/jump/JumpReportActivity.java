package com.selviro.jwhfat.ui.activity.jump;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.JumpRecordListItem;
import com.selviro.jwhfat.bean.JumpReportCard;
import com.selviro.jwhfat.bleManager.bean.JumpStatus;
import com.selviro.jwhfat.present.JumpReportPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.MyMarkerView;
import com.selviro.jwhfat.utils.ChartUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.ShareUtil;
import com.selviro.jwhfat.utils.ViewUtil;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.HarfCompletedView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a single jump record: the totals, a progress arc, three stat cards and, when split data
 * exists, a speed-over-time chart. It can share the screen as an image.
 */
public class JumpReportActivity extends BaseActivity<JumpReportPresenter> {

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ll_share_bottom)
    LinearLayout llShareBottom;
    @BindView(R.id.rv_jump_analyze)
    RecyclerView rvJumpAnalyze;
    @BindView(R.id.ll_speed)
    LinearLayout llSpeed;
    @BindView(R.id.completedView_jump)
    HarfCompletedView harfCompletedView;
    @BindView(R.id.tv_jump_count)
    TextView tvJumpCount;
    @BindView(R.id.tv_jump_kcal)
    TextView tvJumpKcal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.root_view)
    NestedScrollView rootview;
    @BindView(R.id.home_line_chat)
    LineChart homeLineChat;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    private JumpAdapter jumpAdapter;
    private List<Entry> lineDataList = new ArrayList<>();
    private List<String> lineDataY = new ArrayList<>();
    private ArrayList<JumpReportCard> jumpReportCards = new ArrayList<>();
    private String reportId = "";

    @Override
    public JumpReportPresenter newP() {
        return new JumpReportPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jump_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightMode();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvJumpAnalyze.setLayoutManager(new GridLayoutManager(context, 2));
        jumpAdapter = new JumpAdapter(R.layout.rv_jump_analyze_item, jumpReportCards);
        rvJumpAnalyze.setAdapter(jumpAdapter);

        tvNickName.setText(currentUser.getNickName());
        String avatarUrl = currentUser.getAvatar();
        // A built-in boy/girl avatar, or none at all, is replaced by the default head for the
        // user's sex and age group.
        if (currentUser.getAvatar().contains("boy.png") || currentUser.getAvatar().contains("girl.png")
                || currentUser.getAvatar().equals("")) {
            avatarUrl = Constants.UserConfig.getUserHeadByUserAge(currentUser.getSex(), currentUser.getUserAgeGroup());
        }
        Glide.with(context).load(avatarUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHead);

        extrasData = getIntent().getExtras();
        if (null != extrasData) {
            reportId = extrasData.getString("id", "");
        }

        getP().selectRopeSkipRecordById(reportId);

        appToolbar.setOnRightClick(v -> {
            shareReport();
        });


    }

    public void shareReport() {
        llShareBottom.setVisibility(View.VISIBLE);
        final int speedVisibility = llSpeed.getVisibility();
        llSpeed.setVisibility(View.GONE);
        // The capture waits 10 ms so the footer and chart visibility changes are laid out before
        // the view is drawn to a bitmap. Both are restored afterwards whether or not a bitmap was
        // produced.
        CountDownTimer mTimer = new CountDownTimer(10, 10) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ViewUtil.view2Bitmap(rootview, "#1BC0C0");
                        if (bitmap != null) {
                            ShareUtil.shareImage(context, bitmap);
                        }
                        llShareBottom.setVisibility(View.GONE);
                        llSpeed.setVisibility(speedVisibility);
                    }
                });
            }
        };
        mTimer.start();
    }

    public void initChatView() {
        ChartUtils.initLineChart(homeLineChat);
        LineData homeLineData = ChartUtils.initLineDataSet(homeLineChat, lineDataList);
        // Point values are labelled with no decimals.
        homeLineData.getDataSetByIndex(0).setValueFormatter(new DefaultValueFormatter(0));

        MyMarkerView mv = new MyMarkerView(context);
        homeLineChat.setMarker(mv);

        XAxis xAxis = homeLineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 and one label per point keep the x labels on whole indexes, which the
        // formatter below maps to time strings.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(lineDataY.size(), false);
        xAxis.setTextColor(Color.parseColor("#8C8C8C"));
        xAxis.setYOffset(10f);
        xAxis.setTextSize(12f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                // Indexes outside lineDataY get an empty label instead of throwing.
                if (index < lineDataY.size() && index >= 0) {
                    return lineDataY.get(index);
                }
                return "";
            }
        });

        // The user's weight, converted by parserFatWeight, is the reference value passed in when
        // the axis range is computed.
        float standardValue = (float) parserFatWeight(currentUser.getWeight());
        ChartUtils.LineValue lineValue = ChartUtils.getLineMaxAndMinVaule(lineDataList, lineDataList, standardValue);

        homeLineChat.getAxisRight().setEnabled(false);
        YAxis yAxisL = homeLineChat.getAxisLeft();
        yAxisL.setAxisMinimum(lineValue.getMinValue());//最小值
        yAxisL.setXOffset(20f);
        yAxisL.setAxisMaximum(lineValue.getMaxValue());//最大值
        yAxisL.setDrawGridLines(true);
        yAxisL.setGranularity(lineValue.getGap());//间隔
        // Forces exactly 6 evenly spaced labels between the computed minimum and maximum.
        yAxisL.setLabelCount(6, true);
        yAxisL.setTextSize(12f);
        yAxisL.setGridColor(Color.parseColor("#E9E9EA"));
        yAxisL.setDrawAxisLine(false);
        yAxisL.setGridLineWidth(1f);//左Y轴网格宽度
        yAxisL.setTextColor(Color.parseColor("#787880"));
        homeLineChat.setData(homeLineData);

        ChartUtils.setChartFillDrawable(getResources().getDrawable(R.drawable.fade_blue), homeLineChat);
    }

    public void selectRopeSkipRecordByIdSuccess(JumpRecordListItem jump) {
        // The points, labels and chart are cleared first so a reload does not stack onto the old
        // series.
        lineDataList.clear();
        lineDataY.clear();
        jumpReportCards.clear();
        ChartUtils.clearChartData(homeLineChat);
        tvJumpCount.setText(jump.getSkipCount() + getStr(R.string.v3_jump_unit));
        tvJumpKcal.setText(jump.getCalorie() + "");
        tvDate.setText(jump.getCreateTime());
        String title = getStr(R.string.v3_jump_you_are_done_text);
        switch (jump.getModel()) {
            case JumpStatus.JUMP_MODE_FREE:
                tvTitle.setText(title + getStr(R.string.v3_jump_mode_free));
                break;
            case JumpStatus.JUMP_MODE_TIME:
                tvTitle.setText(title + getStr(R.string.v3_jump_mode_countdonw));
                break;
            case JumpStatus.JUMP_MODE_COUNT:
                tvTitle.setText(title + getStr(R.string.v3_jump_mode_count));
                break;
        }

        // Maps calories onto 0–70 at 2000 per 70 steps, truncated. For example, 500 gives 17.5,
        // shown as 17. Values above 2000 cap at 70, and 0 becomes 1 so the arc is never empty.
        int percent = (int) (jump.getCalorie().intValue() / 2000f * 70);
        if (percent > 70) {
            percent = 70;
        }
        if (percent == 0) {
            percent = 1;
        }
        harfCompletedView.setProgress(percent);
        // Card order is speed, time used, then continuation, filling the two-column grid row by
        // row.
        jumpReportCards.add(new JumpReportCard(R.mipmap.ic_jump_report_speed
                , getStr(R.string.v3_jump_speed)
                , jump.getSkipSpeed() + ""
                , getStr(R.string.v3_jump_speend_unit)));

        jumpReportCards.add(new JumpReportCard(R.mipmap.ic_jump_report_time
                , getStr(R.string.v3_jump_usd_time)
                , DateUtils.paserSecondToTime(jump.getSkipTime().intValue(), true)
                , ""));

        jumpReportCards.add(new JumpReportCard(R.mipmap.ic_jump_report_break
                , getStr(R.string.v3_jump_continue)
                , jump.getSkipContinuation() + ""
                , getStr(R.string.v3_jump_unit)));

        jumpAdapter.notifyDataSetChanged();

        // Without split records the speed section is hidden and no chart is built.
        if (TextUtils.isEmpty(jump.getSplitRecords())) {
            llSpeed.setVisibility(View.GONE);
        } else {
            String result = jump.getSplitRecords();
            JSONArray splitArray = JSONArray.parseArray(result);
            int index = 1;
            // The x labels are elapsed times in steps of skipTime/5 seconds. For example, 300 s
            // gives labels for 60, 120, 180 and so on. The float division keeps short totals such
            // as 7 s at a 1.4 s step.
            float splitSecond = jump.getSkipTime().intValue() / 5f;
            for (int j = 0; j < splitArray.size(); j++) {
                // Every element of splitRecords must be an integer, or the cast throws.
                int speed = (Integer) splitArray.get(j);
                lineDataList.add(new Entry(j, speed));
                lineDataY.add(DateUtils.paserSecondToTime((int) (index * splitSecond), true));
                index++;
            }
            initChatView();
        }

    }


    public class JumpAdapter extends BaseQuickAdapter<JumpReportCard, BaseViewHolder> {

        public JumpAdapter(int layoutResId, List<JumpReportCard> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JumpReportCard item) {
            helper.setImageResource(R.id.iv_icon, item.getIcon());
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_value, item.getValue());
            helper.setText(R.id.tv_unit, item.getUnit());
        }
    }

}
