/*
 * Shows one report item at a time in detail, with tabs across the top and a colored range bar
 * whose dot marks where the measured value falls. initData rebuilds the report list from the
 * SelectOneUserTest extra through HealthData, adds one tab per item and selects the one given by
 * "index". Selecting a tab or flinging sideways changes reportIndex and calls getReport. getReport
 * fills the value, suggestion and wiki text, then either shows the plain value or calls
 * setProgressView to lay out the bar segments, their labels and the dot. The bar math uses
 * totalWidth and pointWidth, which are measured in onWindowFocusChanged.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.ReportItemEntity;
import com.selviro.jwhfat.bean.ReportListEntity;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bleManager.HealthData;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoActivity extends BaseActivity {
    @BindView(R.id.view_progress_1)
    View vp1;
    @BindView(R.id.view_progress_2)
    View vp2;
    @BindView(R.id.view_progress_3)
    View vp3;
    @BindView(R.id.view_progress_4)
    View vp4;
    @BindView(R.id.view_progress_5)
    View vp5;
    @BindView(R.id.stb_title)
    TabLayout stb_title;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_report_lable)
    TextView tvReportLable;
    @BindView(R.id.tv_report_level)
    TextView tvReportLevel;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.tv_des_1)
    TextView tvDes1;
    @BindView(R.id.tv_des_2)
    TextView tvDes2;
    @BindView(R.id.tv_des_3)
    TextView tvDes3;
    @BindView(R.id.tv_des_4)
    TextView tvDes4;
    @BindView(R.id.tv_value_1)
    TextView tvVaule1;
    @BindView(R.id.tv_value_2)
    TextView tvVaule2;
    @BindView(R.id.tv_value_3)
    TextView tvVaule3;
    @BindView(R.id.tv_value_4)
    TextView tvVaule4;

    @BindView(R.id.tv_baike)
    TextView tvBaike;
    @BindView(R.id.ll_suggest)
    LinearLayout llSuggest;

    /**
     * Width of the dot view, 0 until onWindowFocusChanged reads it; it is subtracted from the
     * dot's target offset.
     */
    private int pointWidth = 0;
    /**
     * Dot target offset in pixels from the left of the bar, computed in setProgressView.
     */
    private int moveWidth;
    /**
     * Width of one bar segment: totalWidth divided by the number of range values, counting the
     * leading 0.
     */
    private int moveSetup = 0;
    /**
     * Bar width in pixels; 1020 is used until onWindowFocusChanged replaces it with the width of
     * llProgress.
     */
    private int totalWidth = 1020;
    private List<ReportItemEntity> reportList = new ArrayList();
    /**
     * Position of the shown item in reportList, which is also the index of the selected tab and of
     * its title in navTitleList.
     */
    private int reportIndex = 0;
    /**
     * Description slots in left-to-right order; setProgressView fills the visible empty ones with
     * range texts.
     */
    private ArrayList<TextView> tvDesList = new ArrayList();
    private ArrayList<String> navTitleList = new ArrayList();
    private SelectOneUserTest selectOneUserTest;


    @Override
    public Object newP() {
        return null;
    }

    /**
     * Minimum horizontal travel in pixels for a fling to switch items; a velocity threshold of 0
     * accepts any nonzero horizontal speed.
     */
    private static final int FLING_MIN_DISTANCE = 50;
    private static final int FLING_MIN_VELOCITY = 0;
    private GestureDetector mGestureDetector;


    @Override
    public int getLayoutId() {
        return R.layout.activity_report_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            // Defaults to the first item when no index is passed.
            reportIndex = extrasData.getInt("index", 0);

            selectOneUserTest = (SelectOneUserTest) extrasData.getSerializable("selectOneUserTest");
        }
        tvDesList.add(tvDes1);
        tvDesList.add(tvDes2);
        tvDesList.add(tvDes3);
        tvDesList.add(tvDes4);

        mGestureDetector = new GestureDetector(this, myGestureListener);
        if(selectOneUserTest!=null){
            getUserReportSuccess(selectOneUserTest);
            // Tabs are added before the listener is set, so adding them fires no onTabSelected;
            // tab i carries i as its tag, and navTitleList gets the same titles in the same order.
            for (int i = 0; i < reportList.size(); i++) {
                navTitleList.add(getStr(reportList.get(i).getTitle()));
                stb_title.addTab(stb_title.newTab().setText(reportList.get(i).getTitle()).setTag(i));
            }
        }


        // Runs 100 ms later, after the listener below is set, so selecting a tab other than the
        // first fires onTabSelected and getReport. With index 0 the first tab is already selected
        // by addTab, so the call counts as a reselect, and the delayed getReport from
        // getUserReportSuccess draws the item.
        stb_title.postDelayed(() -> {
            TabLayout.Tab tab = stb_title.getTabAt(reportIndex);
            if (tab != null) {
                tab.select();
            }
        }, 100);
        stb_title.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                reportIndex = tab.getPosition();
                getReport();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //根据报告ID获取显示讯息
    public void getReport() {
        tvReportLable.setVisibility(View.GONE);
        // An index past the end of reportList, as when no test was loaded, leaves the screen
        // unchanged.
        if (reportList.size() > reportIndex) {
            ReportItemEntity reportItemEntity = reportList.get(reportIndex);
            setReportValue();
            // The wiki text is replaced only when the item has an analyzer text; otherwise the
            // previous item's text stays.
            if (reportItemEntity.getAnalyzer() != null) {

                tvBaike.setText(reportItemEntity.getWiki());
            }
            // Items without range values show no bar: the dot and level tag are hidden, and the
            // label reads the current-value string followed by the item's title.
            if (reportItemEntity.getRange() == null) {
                hideProgressView();
                tvReportLable.setVisibility(View.VISIBLE);
                ivPoint.setVisibility(View.GONE);
                tvReportLevel.setVisibility(View.GONE);
                if (!navTitleList.isEmpty()) {
                    tvReportLable.setText(getStr(R.string.v3_current_str) + navTitleList.get(reportIndex));
                }
                tvWeightUnit.setText(reportItemEntity.getUnit());
            } else {
                tvReportLable.setVisibility(View.GONE);
                ivPoint.setVisibility(View.VISIBLE);
                tvReportLevel.setVisibility(View.VISIBLE);
                setProgressView(reportItemEntity);
            }
        }
    }

    //设置显示进度
    public void setProgressView(ReportItemEntity reportItemEntity) {
        // Every slot is hidden and its description cleared first. Only slots switched on below
        // show, and the description loop at the end sees only this item's empty slots.
        hideProgressView();
        ArrayList<Double> ranges = new ArrayList<>();
        // 得到所有的范围值.
        ranges.add(0d);
        if (reportItemEntity.getRange() != null) {
            for (double range : reportItemEntity.getRange()) {
                ranges.add(range);
            }
        }
        int level = reportItemEntity.getResultIndex();

        // 0-->20-->0  每个刻度不能均分的时候
        // 0-...-10  -->100  每个刻度可以平分的时候
        moveSetup = totalWidth / ranges.size();
        // True only when the item has at least one range value; otherwise moveWidth is not
        // recomputed here.
        if (ranges.size() >= 2) {
            double rangeMin = 0;
            double rangeMax = 0;
            double rangeMiddle = 0;
            double value = reportItemEntity.getValue();
            // Size 3 makes the two range values the low and high bounds, and size 4 adds a middle
            // bound. Size 2 or more than 4 uses the leading 0 and the first range value.
            if (ranges.size() == 3) {
                // 中间值为0的情况
                rangeMin = ranges.get(1);
                rangeMax = ranges.get(2);
            } else if (ranges.size() == 4) {
                rangeMin = ranges.get(1);
                rangeMiddle = ranges.get(2);
                rangeMax = ranges.get(3);
            } else {
                rangeMin = ranges.get(0);
                rangeMax = ranges.get(1);
            }

            // With no middle bound there are three zones: below, inside and above the range. For
            // [0, 18.5, 24] with 340 px segments, value 22 gives (22-18.5)/5.5*340 = 216 plus 340,
            // so 556. Value 16 gives 340*16/18.5 = 294. Value 30 gives (30-24)/24*340 = 85 plus
            // 680, so 765.
            if (rangeMiddle == 0) {
                if (value >= rangeMin && value <= rangeMax) {
                    // With a single range value the bar starts at 0 and the dot is placed
                    // proportionally in the first segment: for [0, 10] with 510 px, value 5 gives
                    // 255.
                    if (ranges.size() == 2) {
                        level = 0;
                        moveWidth = (int) (moveSetup * (value / rangeMax * 1.0));
                    } else {
                        level = 1;
                        moveWidth = (int) ((value - rangeMin) / (rangeMax - rangeMin) * moveSetup) + moveSetup;
                    }
                } else if (value < rangeMin) {
                    //第一个值
                    level = 0;
                    moveWidth = (int) (moveSetup * 1.0 * (value / rangeMin));
                } else {
                    //第三个值
                    level = 2;
                    moveWidth = (int) ((value - rangeMax) / rangeMax * moveSetup) + moveSetup * 2;
                }
            } else {
                // With a middle bound, for [0, 10, 20, 30] with 255 px segments, value 15 gives
                // (15-10)/10*255 = 127 plus 255, so 382, and value 25 gives 127 plus 510, so 637.
                // Exact bounds are caught here first, so 10 lands at 255 and 20 at 510.
                if (value >= rangeMin && value <= rangeMiddle) {
                    level = 1;
                    // 此值为左面部位移动的值.
                    if (value == rangeMiddle) {
                        moveWidth = moveSetup * 2;
                    } else if (value == rangeMin) {
                        moveWidth = moveSetup;
                    } else {
                        moveWidth = (int) ((value - rangeMin) / (rangeMiddle - rangeMin) * moveSetup) + moveSetup;
                    }
                } else if (value >= rangeMiddle && value <= rangeMax) {
                    level = 2;
                    moveWidth = (int) ((value - rangeMiddle) / (rangeMax - rangeMiddle) * moveSetup) + 2 * moveSetup;
                } else if (value <= rangeMin) {
                    level = 0;
                    if (value == 0) {
                        moveWidth = 0;
                    } else {
                        //  第一个图标的一半
                        moveWidth = moveSetup / 2;
                    }
                } else {
                    //第五个图标的一半
                    level = 3;
                    // Values above the high bound sit near the right end: 1020 - 127 - 20 = 873 in
                    // the example.
                    moveWidth = totalWidth - moveSetup / 2 - 20;
                }
            }
        }

        // Type 8 items shift the dot left by half its width, centering it on moveWidth; all other
        // items shift it by its full width.
        if (reportItemEntity.getType() == 8) {
            move(moveWidth - pointWidth / 2);
        } else {
            move(moveWidth - pointWidth);
        }

        if (level >= reportItemEntity.getColorBarArr().length) {
            level = reportItemEntity.getColorBarArr().length;
        }
        String levelText = reportItemEntity.getTagText();
        tvReportLevel.setText(levelText);
        tvReportLevel.setBackgroundResource(reportItemEntity.getBgColor());
        // The dot's circle drawable is matched to the level tag's background; any other background
        // leaves the dot's previous drawable.
        switch (reportItemEntity.getBgColor()) {
            case R.drawable.shape_bg_report_great:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_great);
                break;
            case R.drawable.shape_bg_report_higher:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_higher);
                break;
            case R.drawable.shape_bg_report_high:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_high);
                break;
            case R.drawable.shape_bg_report_normal:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_normal);
                break;
            case R.drawable.shape_bg_report_low:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_low);
                break;
        }

        // i counts only recognized flags and picks the range value that labels the slot. For flags
        // LOW, NORMAL, HIGH with ranges [0, 18.5, 24], LOW shows a blank label, NORMAL gets the
        // formatted 18.5 and HIGH gets 24, each followed by the unit.
        int i = 0;
        for (int flag : reportItemEntity.getColorBarArr()) {

            switch (flag) {
                // 创建的第一个类型
                case ReportItemEntity.LOW:

                    tvVaule1.setText("");
                    // LOW takes the first bar and hides the fifth bar together with the fourth
                    // description and value views it shares.
                    showView(vp1, tvDes1, tvVaule1);
                    goneView(vp5, tvDes4, tvVaule4);
                    vp1.setBackgroundResource(R.drawable.shape_bg_report_low);
                    break;
                case ReportItemEntity.NORMAL:

                    showView(vp2, tvDes2, tvVaule2);
                    //第一个
                    if (i == 0) {
                        tvVaule1.setVisibility(View.VISIBLE);
                        tvVaule1.setText("");
                        tvVaule2.setVisibility(View.GONE);
                    } else {
                        tvVaule2.setText(getReportRangeValue(i, reportItemEntity, ranges));
                    }
                    break;
                case ReportItemEntity.HIGH:
                    showView(vp3, tvDes3, tvVaule3);
                    tvVaule3.setText(getReportRangeValue(i, reportItemEntity, ranges));
                    break;
                case ReportItemEntity.HIGHER:
                    showView(vp4, tvDes4, tvVaule4);
                    tvVaule4.setText(getReportRangeValue(i, reportItemEntity, ranges));
                    break;

                // GREAT uses the first bar when it comes first; otherwise it uses the fifth bar,
                // which shares the fourth description and value views.
                case ReportItemEntity.GREAT:
                    if (i == 0) {
                        showView(vp1, tvDes1, tvVaule1);
                        tvVaule1.setText("");
                        vp1.setBackgroundResource(R.drawable.shape_bg_report_great);
                    } else {
                        showView(vp5, tvDes4, tvVaule4);
                        tvVaule4.setText(getReportRangeValue(i, reportItemEntity, ranges));
                    }
                    break;
                // FASTER reuses the third bar and its labels with an orange background.
                case ReportItemEntity.FASTER:
                    vp3.setBackgroundResource(R.drawable.shape_bg_report_orange);
                    showView(vp3, tvDes3, tvVaule3);
                    tvVaule3.setText(getReportRangeValue(i, reportItemEntity, ranges));
                    break;
                default:
                    // unknown flags do not take a slot
                    continue;
            }


            i++;

        }

        // Each range text goes into the first visible description view that is still empty, in
        // tvDes1 to tvDes4 order; texts beyond the empty visible views are dropped.
        String[] des = reportItemEntity.getRangeText();
        for (int j = 0; j < des.length; j++) {
            for (TextView textView : tvDesList) {
                if (textView.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(textView.getText().toString())) {
                        textView.setText(des[j]);
                        break;
                    }
                }
            }
        }


    }


    //获取范围值
    public String getReportRangeValue(int i, ReportItemEntity reportItemEntity, ArrayList<Double> ranges) {
        // An i past the last range value gives an empty label. isNeedSwitchUnit picks
        // parserFatWeightStr instead of toStringBy2 for the number, and the unit is appended
        // either way.
        if (ranges.size() > i) {
            if (reportItemEntity.isNeedSwitchUnit()) {
                return parserFatWeightStr((ranges.get(i))) + reportItemEntity.getUnit();
            } else {
                return toStringBy2((ranges.get(i))) + reportItemEntity.getUnit();
            }
        } else {
            return "";
        }
    }

    //设置重量和项目
    public void setReportValue() {
        // Returns without touching the views when no test has been loaded.
        if (selectOneUserTest == null) {
            return;
        }
        ReportItemEntity reportItemEntity = reportList.get(reportIndex);
        tvWeightUnit.setText(reportItemEntity.getUnit());
        // The suggestion panel is hidden when the item has no analyzer text.
        if (TextUtils.isEmpty(reportItemEntity.getAnalyzer())) {
            llSuggest.setVisibility(View.GONE);
        } else {
            llSuggest.setVisibility(View.VISIBLE);
            tvSuggest.setText(reportItemEntity.getAnalyzer());
        }


        tvSuggest.setText(reportItemEntity.getAnalyzer());
        tvWeight.setText(reportItemEntity.getContent());
    }

    //隐藏进度条
    private void hideProgressView() {
        vp3.setVisibility(View.GONE);
        vp4.setVisibility(View.GONE);
        vp2.setVisibility(View.GONE);
        vp1.setVisibility(View.GONE);
        vp5.setVisibility(View.GONE);
        tvDes1.setVisibility(View.GONE);
        tvDes2.setVisibility(View.GONE);
        tvDes3.setVisibility(View.GONE);
        tvDes4.setVisibility(View.GONE);
        tvDes1.setText("");
        tvDes2.setText("");
        tvDes3.setText("");
        tvDes4.setText("");
        tvVaule1.setVisibility(View.GONE);
        tvVaule2.setVisibility(View.GONE);
        tvVaule3.setVisibility(View.GONE);
        tvVaule4.setVisibility(View.GONE);
    }


    //开始获取报告
    public void getUserReportSuccess(SelectOneUserTest userTest) {
        // initHealthData appends to reportList without clearing it; getReport runs 300 ms later
        // through a Handler on the calling thread's looper.
        selectOneUserTest = userTest;
        //有数据后初始化reportlist
        initHealthData(userTest);
        new Handler().postDelayed(() -> getReport(), 300);
    }

    //移动小圆点
    private void move(int to) {
        // Negative targets clamp to 0, and targets past the bar end move back to totalWidth minus
        // the dot width. The dot then slides to that translationX over 400 ms.
        if (to < 0) {
            to = 0;
        }
        if (to > totalWidth) {
            to = totalWidth - pointWidth;
        }
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(ivPoint, "translationX", to)
        );
        animatorSet.setDuration(400);
        animatorSet.start();
    }

    private void initHealthData(SelectOneUserTest oneUserTest) {
        currentUser=initUserInfo();
        HealthData healthData = new HealthData();
        healthData.calculationData(getUserinfo(),oneUserTest);
        ReportListEntity reportListEntity = healthData.getHealthReportNew(oneUserTest);
        reportList.addAll(reportListEntity.getReportList());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bar and dot widths are read each time the window gains focus; until then
        // setProgressView works with 1020 and 0.
        if (hasFocus) {
            totalWidth = llProgress.getWidth();
            pointWidth = ivPoint.getLayoutParams().width;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach the activity and are passed to the
        // gesture detector.
        return mGestureDetector.onTouchEvent(event);
    }

    GestureDetector.SimpleOnGestureListener myGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // A leftward swipe of more than 50 px shows the next item and a rightward one the
            // previous; nothing happens at either end of the list.
            if ((e1.getX() - e2.getX()) > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                if (reportIndex < reportList.size() - 1) {
                    reportIndex++;
                    stb_title.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stb_title.getTabAt(reportIndex).select();
                        }
                    }, 100);
                    // getReport runs now, and the tab selection posted 100 ms later fires
                    // onTabSelected, which calls getReport again for the same index.
                    getReport();
                }

            } else if ((e2.getX() - e1.getX()) > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                if (reportIndex > 0) {
                    reportIndex--;
                    stb_title.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stb_title.getTabAt(reportIndex).select();
                        }
                    }, 100);
                    getReport();
                }

            }
            return false;
        }
    };

    private String strUnit(int resID) {
        return getResources().getString(resID);
    }

}
