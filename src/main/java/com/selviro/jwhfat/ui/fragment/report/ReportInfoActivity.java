/*
 * Shows a body-composition report with one tab per indicator, a coloured level bar with an
 * animated pointer, the measured value and unit, and advice text. On start it reads an optional
 * "title" extra to choose the first tab, prepares the current user and writes that user's info out
 * through NotifyOrWriteUtil. It then asks the presenter for one specific test when an "id" extra
 * is present, or otherwise for the latest test. The presenter's callback getUserReportSuccess
 * builds reportList in the same order as the tab titles, and getReport renders the entry at
 * reportIndex. Each tab change renders again, and the pointer offset depends on totalWidth, which
 * is captured when the window gains focus.
 */
package com.selviro.jwhfat.ui.fragment.report;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.ReportItemData;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.ble.HealthData;
import com.selviro.jwhfat.ble.connect.DataUtils;
import com.selviro.jwhfat.present.ReportInfoPresenter;
import com.selviro.jwhfat.util.NotifyOrWriteUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告详情界面
 */
public class ReportInfoActivity extends BaseActivity<ReportInfoPresenter> {
    @BindView(R.id.tv_weight)//体重
            TextView tvWeight;
    @BindView(R.id.tv_weight_unit)//体重单位
            TextView tvWeightUnit;
    @BindView(R.id.tv_report_level)//测量指标等级
            TextView tvReportLevel;
    @BindView(R.id.iv_point)//指标动画指示器
            ImageView ivPoint;
    @BindView(R.id.view_progress_1)//指标等级范围-1
            View vp1;
    @BindView(R.id.view_progress_2)//指标等级范围-2
            View vp2;
    @BindView(R.id.view_progress_3)//指标等级范围-3
            View vp3;
    @BindView(R.id.view_progress_4)//指标等级范围-4
            View vp4;
    @BindView(R.id.view_progress_5)//指标等级范围-5
            View vp5;
    @BindView(R.id.ll_progress)//指标等级范围父布局
            LinearLayout llProgress;
    @BindView(R.id.tv_des_1)//指标等级名称-1
            TextView tvDes1;
    @BindView(R.id.tv_des_2)//指标等级名称-2
            TextView tvDes2;
    @BindView(R.id.tv_des_3)//指标等级名称-3
            TextView tvDes3;
    @BindView(R.id.tv_des_4)//指标等级名称-4
            TextView tvDes4;
    @BindView(R.id.tv_value_1)//指标等级范围-1
            TextView tvVaule1;
    @BindView(R.id.tv_value_2)//指标等级范围-2
            TextView tvVaule2;
    @BindView(R.id.tv_value_3)//指标等级范围-3
            TextView tvVaule3;
    @BindView(R.id.tv_value_4)//指标等级范围-4
            TextView tvVaule4;
    @BindView(R.id.tv_baike)//百科标签
            TextView tvBaike;
    @BindView(R.id.tv_report_lable)//报告指标无数据标签
            TextView tvReportLable;
    @BindView(R.id.ll_suggest)//报告建议
            LinearLayout llSuggest;
    @BindView(R.id.tv_suggest)//报告建议
            TextView tvSuggest;
    @BindView(R.id.stb_title)//导航栏
            TabLayout stb_title;
    @BindView(R.id.tool_bar_right)//右按钮
            TextView toolBarRight;
    @BindView(R.id.tool_bar_title)//标题
            TextView toolBarTitle;
    @BindView(R.id.view_system)
    View viewSystem;//占位布局
    /**
     * Pixel width of llProgress, recorded in onWindowFocusChanged; it stays 0 until the window
     * first gains focus, so any bar laid out earlier puts the pointer at 0.
     */
    int totalWidth;//指标进度条长度
    /**
     * Pointer offset in pixels from the bar's left edge; when an item has no range boundaries it
     * keeps the value from the previous item.
     */
    int moveWidth;//指标移动距离
    /**
     * Test id from the "id" extra; when present the presenter fetches that test instead of the
     * latest one.
     */
    String id = null;
    /**
     * Width of one level slot: totalWidth divided by the number of boundary values, including the
     * prepended 0.
     */
    int moveSetup = 0;
    /**
     * Static, so it is shared by every instance of this screen; set in initCurret and read by the
     * presenter request and by initHealthData.
     */
    public static UserInfoDTO currentUser;//用户信息
    /**
     * Display units, read in getUserReportSuccess and replaced by a default Unit when nothing is
     * stored.
     */
    private SpUnit.Unit unit;
    /**
     * Null until the presenter delivers a result; setReportValue does nothing while it is null.
     */
    private SelectOneUserTest selectOneUserTest;//测量的用户信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_info;
    }

    /**
     * Items are appended in tab order, so a tab position is also the index of that tab's item in
     * this list.
     */
    private List<ReportItemData> reportList = new ArrayList<>();//指标信息
    /**
     * Current tab position and reportList index; position 11 is the body-type item, which
     * getReport handles specially.
     */
    private int reportIndex = 0;//指标滑动开始索引
    private int progressSize = 4;//进度条等级数
    private int movePostion = 0;//移动到当前项的值
    /**
     * Tab title to open on, compared against the report_nav_title strings.
     */
    private String selectTitle = "";//选择到哪一项

    // 创建P层
    @Override
    public ReportInfoPresenter newP() {
        return new ReportInfoPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {//初始化数据
        setSystemViewHeight(viewSystem);
        // Without a "title" extra, selectTitle stays empty and the first tab is used.
        if (getIntent().getStringExtra("title") != null) {//判断启动该界面时，有无传指标过来
            selectTitle = getIntent().getStringExtra("title");//获取启动时界面传过来的指标信息
        }
        String[] navTitleArr = getResources().getStringArray(R.array.report_nav_title);//指标列表
        // Labels are added in bar order, so setProgressView can fill range names left to right;
        // this must happen before any report is rendered.
        tvDesList.add(tvDes1);
        tvDesList.add(tvDes2);
        tvDesList.add(tvDes3);
        tvDesList.add(tvDes4);
        // When several titles match, the last match wins; when none match, reportIndex stays 0.
        for (int i = 0; i < navTitleArr.length; i++) {//根据指标列表，循环生成导航按钮
            if (navTitleArr[i].equals(selectTitle)) {//遍历指标列表，选择开启进入指标
                reportIndex = i;
            }
            stb_title.addTab(stb_title.newTab().setText(navTitleArr[i]).setTag(i));//生成导航按钮
        }

        // The selection is posted, so it runs after the listener below is installed; before data
        // arrives, getReport returns without drawing because reportList is still empty.
        stb_title.postDelayed(new Runnable() {
            @Override
            public void run() {
                stb_title.getTabAt(reportIndex).select();//延迟100毫秒选中进入时的指标
            }
        }, 100);

        // currentUser must be set here, because both requests below pass currentUser.getId().
        initCurret();// 初始化用户
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
            getP().selectAssignUserTest(SharePreferenceUtil.getLoginUser().getToken(), currentUser.getId(), id);
        } else {
            getP().selectOneUserTest(SharePreferenceUtil.getLoginUser().getToken(), currentUser.getId());//请求服务器获取指标信息
        }

        // Every tab change re-renders from the list already built; no new request is made.
        stb_title.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {//导航监听
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选择导航回调
                // The tab position doubles as the index into reportList and into the baike and
                // title arrays.
                reportIndex = tab.getPosition();
                getReport();//获取报告
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//非选择导航回调

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//重复选择导航回调

            }
        });
    }


    /**
     * 获取报告
     */
    public void getReport() {
        // The empty-state label is hidden first and only shown again by the no-range branch below.
        tvReportLable.setVisibility(View.GONE);
        String[] baikeArr = getResources().getStringArray(R.array.baike_arr);
        String[] bodyBaikeArr = getResources().getStringArray(R.array.body_baike_arr);
        String[] navTitleArr = getResources().getStringArray(R.array.report_nav_title);
        // Guards against rendering before getUserReportSuccess has filled the list.
        if (reportList.size() > reportIndex) {
            ReportItemData reportItemData = reportList.get(reportIndex);
            setReportValue();
            // The body-type item takes its encyclopedia text from bodyBaikeArr, indexed by the
            // test's bodyLevel; every other item uses baikeArr at its tab position.
            if (reportIndex == 11) {//如果是身材类型就
                tvBaike.setText(bodyBaikeArr[this.selectOneUserTest.getBodyLevel().intValue()]);
            } else {
                tvBaike.setText(baikeArr[reportIndex]);
            }
            // Items without range texts, and the body-type item, show the text label instead of
            // the level bar, pointer and level badge.
            if (reportItemData.getResultRangeTextArr() == null || reportIndex == 11) {
                hideProgressView();
                tvReportLable.setVisibility(View.VISIBLE);
                ivPoint.setVisibility(View.GONE);
                tvReportLevel.setVisibility(View.GONE);

                if (reportIndex == 11) {
                    tvReportLable.setText(getStr(R.string.v3_current_str) + navTitleArr[reportIndex]);
                } else {
                    tvReportLable.setText(getStr(R.string.v3_current_str) + navTitleArr[reportIndex]);
                    // Only the non-body-type case sets the unit text here; setReportValue has
                    // already set it once for every item.
                    tvWeightUnit.setText(reportItemData.getItemValueUnitStr());
                }
                Log.d("没有指标数据的情况下", reportItemData.getItemValueUnitStr());
                Log.d("没有指标数据的情况下", "隐藏进度条");
            } else {
                tvReportLable.setVisibility(View.GONE);
                ivPoint.setVisibility(View.VISIBLE);
                tvReportLevel.setVisibility(View.VISIBLE);
                // setProgressView rebuilds the bar from scratch for the selected item.
                setProgressView(reportItemData);
                Log.d("有指标数据的情况下", "setProgressView");
            }
        }
    }

    /**
     * Lays out the level bar for one item: it shows one segment per colour, labels the segments,
     * writes the boundary numbers and animates the pointer to the centre of the result's slot.
     */
    public void setProgressView(ReportItemData reportItemData) {
        // The labels are also emptied here, and the label-filling loop below relies on that.
        hideProgressView();
        String[] resultRangeTextArr = reportItemData.getResultRangeTextArr();//获取结果值上面显示的范围描述语句
        List<Double> rangList = new ArrayList<>();
        // A leading 0 is added as the lower bound, so n boundaries give n+1 values; for example
        // {18.5, 24, 28} becomes {0, 18.5, 24, 28}.
        rangList.add(0.0);
        for (double rang : reportItemData.getResultRangeArr()) {
            rangList.add(rang);
        }
        // With no boundaries the list holds only the 0, this block is skipped and the previous
        // moveWidth is reused.
        if (rangList.size() >= 2) {
            //指标中最小的值
            int minValue = rangList.get(0).intValue();
            //指标中最大的值
            int maxValue = rangList.get(rangList.size() - 1).intValue();
            //当前结果所在的等级索引
            int result = reportItemData.getResultIndex();

            //计算开始移动位置
            moveSetup = totalWidth / rangList.size();
            // Example: totalWidth 800 and four values give moveSetup 200; with result 1 the offset
            // is 2*200 - 100 = 300, the centre of the second slot.
            moveWidth = ((result + 1) * moveSetup) - (moveSetup / 2);//移到当前等级的中间
            Log.d("开始移动：", "maxRange:" + maxValue + "--index:" + result + "---moveSetup:" + moveSetup + "--moveWidth:" + moveWidth);
        }
        // move clamps the offset to the bar width before animating.
        move(moveWidth);
        // Each colour drawable switches on its own segment; shape_bg_report_great shows the fifth
        // segment but reuses the fourth name and value views, so at most four labels appear.
        int[] progressId1 = reportItemData.getColorBarArr();
        for (int i = 0, z = progressId1.length; i < z; i++) {
            switch (progressId1[i]) {
                case R.drawable.shape_bg_report_low:
                    vp1.setVisibility(View.VISIBLE);
                    tvDes1.setVisibility(View.VISIBLE);
                    tvVaule1.setVisibility(View.VISIBLE);
                    break;
                case R.drawable.shape_bg_report_normal:
                    vp2.setVisibility(View.VISIBLE);
                    tvDes2.setVisibility(View.VISIBLE);
                    tvVaule2.setVisibility(View.VISIBLE);
                    break;
                case R.drawable.shape_bg_report_high:
                    vp3.setVisibility(View.VISIBLE);
                    tvDes3.setVisibility(View.VISIBLE);
                    tvVaule3.setVisibility(View.VISIBLE);
                    break;
                case R.drawable.shape_bg_report_higher:
                    vp4.setVisibility(View.VISIBLE);
                    tvDes4.setVisibility(View.VISIBLE);
                    tvVaule4.setVisibility(View.VISIBLE);
                    break;
                case R.drawable.shape_bg_report_great:
                    vp5.setVisibility(View.VISIBLE);
                    tvDes4.setVisibility(View.VISIBLE);
                    tvVaule4.setVisibility(View.VISIBLE);
                    break;

            }
        }
        // Each range text goes into the first visible label that is still empty. For colours {low,
        // great}, text 0 lands in tvDes1 and text 1 in tvDes4. Texts beyond the visible labels are
        // dropped.
        for (int i = 0; i < resultRangeTextArr.length; i++) {
            for (TextView textView : tvDesList) {
                if (textView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(textView.getText().toString())) {
                    textView.setText(resultRangeTextArr[i]);
                    break;
                }
            }
        }
        // Boundaries are cut to int, so 18.5 is shown as 18. Value view 1 always shows the
        // prepended 0, and boundaries past the fourth value have no view.
        for (int i = 0; i < rangList.size(); i++) {
            int value = rangList.get(i).intValue();
            switch (i) {
                case 0:
                    tvVaule1.setText(value + "");
                    break;
                case 1:
                    tvVaule2.setGravity(Gravity.LEFT);
                    tvVaule2.setText(value + "");
                    break;
                case 2:
                    tvVaule3.setGravity(Gravity.LEFT);
                    tvVaule3.setText(value + "");
                    break;
                case 3:
                    tvVaule4.setGravity(Gravity.LEFT);
                    tvVaule4.setText(value + "");
                    break;
            }
        }
    }

    /**
     * 设置报告顶部说明
     */
    public void setReportValue() {
        // Before data arrives there is nothing to show.
        if (selectOneUserTest == null) {
            return;
        }
        ReportItemData reportItemData = reportList.get(reportIndex);
        tvWeightUnit.setText(reportItemData.getItemValueUnitStr());
        // The advice box appears only when the first bottom text is non-empty.
        if (TextUtils.isEmpty(reportItemData.getBottomTextStr1())) {
            llSuggest.setVisibility(View.GONE);
        } else {
            llSuggest.setVisibility(View.VISIBLE);
            tvSuggest.setText(reportItemData.getBottomTextStr1());
        }
        tvSuggest.setText(reportItemData.getBottomTextStr1());
        // The converted, formatted value from the item replaces the raw weight set in
        // getUserReportSuccess.
        tvWeight.setText(reportItemData.getItemValue());
        // Items without range texts keep whatever level badge and pointer colour were there
        // before, but getReport hides those views for them.
        if (reportItemData.getResultRangeTextArr() == null) {//判断该评估指标下面有没有设置结果范围数据
            return;
        }
        //防止越界导致崩溃
        if (reportItemData.getResultIndex() >= reportItemData.getColorBarArr().length) {
            return;
        }
        tvReportLevel.setText(reportItemData.getResultRangeTextArr()[reportItemData.getResultIndex()]);//显示当前结果对应描述语句
        tvReportLevel.setBackgroundResource(reportItemData.getColorBarArr()[reportItemData.getResultIndex()]);//获取到当前结果
        // The pointer circle uses the same colour as the result's bar segment.
        switch (reportItemData.getColorBarArr()[reportItemData.getResultIndex()]) {
            case R.drawable.shape_bg_report_low:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_low);
                break;
            case R.drawable.shape_bg_report_normal:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_normal);
                break;
            case R.drawable.shape_bg_report_high:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_high);
                break;
            case R.drawable.shape_bg_report_higher:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_higher);
                break;
            case R.drawable.shape_bg_report_great:
                ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_great);
                break;
        }

    }

    /**
     * getUser may return null, in which case the object returned by initUserInfoDTO is used itself
     * as the current user.
     */
    private void initCurret() {
        currentUser = initUserInfoDTO().getUser();
        if (currentUser == null) {
            currentUser = initUserInfoDTO();
        }
        // A stored last-connect weight above 0 is used as lastWeight; otherwise the profile weight
        // is truncated to int.
        if (SharePreferenceUtil.getLastConnectWeight() > 0) {
            currentUser.setLastWeight(SharePreferenceUtil.getLastConnectWeight());
        } else {
            currentUser.setLastWeight(currentUser.getWeight().intValue());
        }

        // The user's profile is encoded by DataUtils and written out on every entry to this
        // screen.
        NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(currentUser));

    }

    /**
     * Hides all five segments and all labels and value views; only the name texts are cleared,
     * because the value texts are always overwritten by setProgressView.
     */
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


    /**
     * 获取到测量报告后，读取单位并生成指标列表
     *
     * @param selectOneUserTest
     */
    public void getUserReportSuccess(SelectOneUserTest selectOneUserTest) {
        // Presenter callback: it stores the test, loads units, builds the item list and renders
        // the current tab, in that order.
        this.selectOneUserTest = selectOneUserTest;

        unit = SpUnit.readShareMember(this);
        if (unit == null) {
            unit = new SpUnit.Unit();
        }

        // A raw value shown at once; setReportValue later replaces it with the unit-converted item
        // value.
        tvWeight.setText(selectOneUserTest.getWeight() + "");

        // The list must be built before getReport, which does nothing while the list is empty.
        initHealthData(selectOneUserTest);
        getReport();
    }

    private void move(int length) {
        // Negative offsets clamp to 0; offsets past the bar become totalWidth - 40, so with width
        // 800 a length of 900 ends at 760.
        if (length < 0) {
            length = 0;
        }
        if (length > totalWidth) {
            length = totalWidth - 40;
        }
        Log.d("开始移动", "---需要移动的数量:" + length);
        AnimatorSet animatorSet = new AnimatorSet();
        // With a single target value, the animation starts from the pointer's current
        // translationX, so the pointer slides from the previous item's position over 1500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivPoint, "translationX", length);
        animatorSet.playTogether(animator);
        animatorSet.setDuration(1500);
        animatorSet.start();
    }


    /**
     * HealthData works out each indicator's range boundaries and result index from the user, the
     * weight and the resistance value. Items are appended in tab order, and each advice array is
     * indexed by that indicator's result index, so an index outside an array throws.
     */
    private void initHealthData(SelectOneUserTest selectOneUserTest) {
        HealthData healthData = new HealthData();
        healthData.calculationData(currentUser, selectOneUserTest.getWeight().doubleValue(), selectOneUserTest.getResistanceValue());

        //体重指标数据

        int weightResultIndex_ = healthData.getWeightResultIndex();
        // Weight advice uses its own comment index, not the result index used for the bar.
        int weightCommentIndex_ = healthData.getWeightCommentIndex();
        boolean weightException = healthData.isImpedanceException();
        String[] weightArr = getResources().getStringArray(R.array.weight_arr);

        String[] commentWeightArr = getResources().getStringArray(R.array.comment_weight_arr);
        // Weight is converted from kg into the stored unit, and the unit label follows the same
        // setting.
        reportList.add(
                new ReportItemData(R.mipmap.icon_weight, R.string.item_name_weight, String
                        .valueOf(UnitSwitchHelper.getWeightValFromKg(selectOneUserTest.getWeight().doubleValue(), unit.getWeightUnit())),
                        UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()),
                        true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high},
                                healthData.getWeightRange(), weightArr, 1)
                        .cfgResultIndx(weightResultIndex_)
                        .cfgBottomTexts(commentWeightArr[weightCommentIndex_], "")
        );
        //脂肪率
        int bodyFatResultIndex_ = healthData.getBodyFatResultIndex();
        String[] bodyfatArr = getResources().getStringArray(R.array.bodyfat_arr);
        String[] commentBodyfatArr = getResources().getStringArray(R.array.comment_bodyfat_arr);

        // Body fat uses four levels, from low to higher.
        reportList.add(
                new ReportItemData(R.mipmap.icon_tizhilv, R.string.item_name_bodyfat, str(selectOneUserTest.getFatOf().doubleValue()), strUnit
                        (R.string.unit_precent), true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high,
                                R.drawable.shape_bg_report_higher}, healthData.getBodyFatRange(), bodyfatArr, 2)
                        .cfgResultIndx(bodyFatResultIndex_)
                        .cfgBottomTexts(commentBodyfatArr[bodyFatResultIndex_], "")
        );

        //BMI
        int bmiResultIndex_ = healthData.getBMIResultIndex();
        String[] bmiArr = getResources().getStringArray(R.array.bmi_arr);
        String[] commentBMIArr = getResources().getStringArray(R.array.comment_BMI_arr);
        // The formatted ideal BMI becomes the item's second bottom text.
        String bmiIdealVal = getResources().getString(R.string.format_BMI_ideal, healthData.getBMIIdealVal());
        reportList.add(
                new ReportItemData(R.mipmap.icon_bmi, R.string.item_name_bmi, str(selectOneUserTest.getBmi().doubleValue()), strUnit(R.string
                        .unit_none), true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high, R
                                .drawable.shape_bg_report_higher}, healthData.getBMIRange(), bmiArr, 3)
                        .cfgResultIndx(healthData.getBMIResultIndex())
                        .cfgBottomTexts(commentBMIArr[bmiResultIndex_], bmiIdealVal)
        );
        //基础代谢
        String[] bmrArr = getResources().getStringArray(R.array.bmr_arr);
        // Metabolism has two levels, low and great, and no advice text.
        reportList.add(
                new ReportItemData(R.mipmap.icon_jichudaixie, R.string.ite_name_bmr, str(selectOneUserTest.getBasalMetabolism().doubleValue()), strUnit(R.string.unit_kcal
                ), true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_great}, healthData.getBMRRange(), bmrArr, 8)
                        .cfgResultIndx(healthData.getBMRResultIndex())
        );
        //骨量
        int boneWeightResultIndex_ = healthData.getBoneWeightResultIndex();
        String[] boneWeightArr = getResources().getStringArray(R.array.bone_weight_arr);
        String[] commentBoneWeightArr = getResources().getStringArray(R.array.comment_boneWeight_arr);

        // Bone weight is converted and then formatted with two decimals.
        reportList.add(
                new ReportItemData(R.mipmap.icon_guliang, R.string.ite_name_boneweight, String.format("%.2f",
                        UnitSwitchHelper.getWeightValFromKg(selectOneUserTest.getBoneWeight().doubleValue(), unit.getWeightUnit())),
                        UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()),
                        true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
                                healthData.getBoneWeightRange(), boneWeightArr, 7)
                        .cfgResultIndx(healthData.getBoneWeightResultIndex())
                        .cfgBottomTexts(commentBoneWeightArr[boneWeightResultIndex_], "")
        );
        //骨骼肌

        int skeletalMuscleResutIndx_ = healthData.getSkeletalMuscleResultIndex();
        String[] skeletalMuscleArr = getResources().getStringArray(R.array.skeletal_muscle_arr);
        String[] commentSkeletalMuscleArr = getResources().getStringArray(R.array.comment_skeletalMuscle_arr);

        reportList.add(
                new ReportItemData(R.mipmap.icon_gugejilv, R.string.item_name_skelatalmuscle, str(selectOneUserTest.getBoneWeightOf().doubleValue()), strUnit(R
                        .string.unit_precent), true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great}, healthData.getSkeletalMuscleRange(), skeletalMuscleArr, 6)
                        .cfgResultIndx(skeletalMuscleResutIndx_)
                        .cfgBottomTexts(commentSkeletalMuscleArr[skeletalMuscleResutIndx_], "")
        );
        //水分率
        int waterResutIndx_ = healthData.getWaterResultIndex();
        String[] waterArr = getResources().getStringArray(R.array.water_arr);
        String[] commentWaterArr = getResources().getStringArray(R.array.comment_water_arr);

        reportList.add(
                new ReportItemData(R.mipmap.ic_shuifenlv, R.string.item_name_water, str(selectOneUserTest.getMoisture().doubleValue()), strUnit(R
                        .string.unit_precent), true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great}, healthData.getWaterRange(), waterArr, 4)
                        .cfgResultIndx(waterResutIndx_)
                        .cfgBottomTexts(commentWaterArr[waterResutIndx_], "")
        );
        //脂肪等级

        int bodyfatLevelResultIndex_ = healthData.getBodyFatResultIndex();
        // Fat level reuses the body-fat range, level names and result index; its shown value is
        // that index widened to double, so index 2 displays as "2.0".
        String[] bodyFatLevelArr = getResources().getStringArray(R.array.bodyfat_arr);

        reportList.add(
                new ReportItemData(R.mipmap.icon_feipangdu, R.string.ite_name_fat_level, str(healthData.getBodyFatResultIndex()), "", false, false, false)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high,
                                R.drawable.shape_bg_report_higher}, healthData.getBodyFatRange(), bodyFatLevelArr, 5)
                        .cfgResultIndx(bodyfatLevelResultIndex_)
        );
        //肌肉率

        int muscleResutIndx_ = healthData.getMuscleResultIndex();
        String[] muscleWeightArr = getResources().getStringArray(R.array.muscle_arr);
        String[] commentMuscleArr = getResources().getStringArray(R.array.comment_muscle_arr);
        reportList.add(
                new ReportItemData(R.mipmap.icon_jirouliang, R.string.item_name_muscle, str(selectOneUserTest.getMuscleOf().doubleValue()), strUnit(R
                        .string.unit_precent), true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great}, healthData.getMuscleRange(), muscleWeightArr, 5)
                        .cfgResultIndx(muscleResutIndx_)
                        .cfgBottomTexts(commentMuscleArr[muscleResutIndx_], "")
        );
        //肌肉量

        reportList.add(
                new ReportItemData(R.mipmap.icon_jirouliang, R.string.ite_name_cmuscle_weight, str(UnitSwitchHelper
                        .getWeightValFromKg(selectOneUserTest.getMuscle().doubleValue(), unit.getWeightUnit())), UnitSwitchHelper.getWeightUnitStr
                        (context, unit.getWeightUnit()), false, false, false)
        );
        //内脏脂肪等级

        int visceralFatLevelResultIndex_ = healthData.getVisceralFatLevelResultIndex();
        String[] visceralFatLevelArr = getResources().getStringArray(R.array.visceral_fat_level_arr);

        String[] commentVisceralFatLevelArr = getResources().getStringArray(R.array.comment_visceralFatLevel_arr);
        // Visceral fat has three levels starting at normal, so its bar has no low segment.
        reportList.add(
                new ReportItemData(R.mipmap.icon_neizang, R.string.ite_name_visceral_fat, str(selectOneUserTest.getVisceralFatLevel().doubleValue()), strUnit(R
                        .string.unit_none), true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high, R.drawable.shape_bg_report_higher,}, healthData.getVisceralFatLevelRange(), visceralFatLevelArr, 9)
                        .cfgResultIndx(healthData.getVisceralFatLevelResultIndex())
                        .cfgBottomTexts(commentVisceralFatLevelArr[visceralFatLevelResultIndex_], "")
        );
        //身材类型
        int bodyTypeIndx = healthData.getBodyTypeIndex();
        String[] bodyTypeArr = getResources().getStringArray(R.array.bodyType_arr);
        String[] suggestBodyType = getResources().getStringArray(R.array.suggest_body_type_arr);

        // This is item 11. Its value is the body-type name chosen by the test's bodyLevel, and
        // getReport always shows the text label for it instead of a bar.
        reportList.add(
                new ReportItemData(R.mipmap.icon_tixing, R.string.ite_name_body_type, bodyTypeArr[selectOneUserTest.getBodyLevel().intValue()], "", true,
                        false, false)
        );
        //蛋白质

        int proteinResultIndex_ = healthData.getProteinResultIndex();
        String[] proteinArr = getResources().getStringArray(R.array.protein_arr);
        String[] commentProteinArr = getResources().getStringArray(R.array.comment_protein_arr);

        // Protein has three levels: low, normal and great.
        reportList.add(
                new ReportItemData(R.mipmap.icon_danbailv, R.string.ite_name_protein, str(selectOneUserTest.getProteinOf().doubleValue()), strUnit(R
                        .string.unit_precent), true, true, true)
                        .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great}, healthData.getProteinRange(), proteinArr, 10)
                        .cfgResultIndx(proteinResultIndex_)
                        .cfgBottomTexts(commentProteinArr[proteinResultIndex_], "")
        );
        //蛋白质量

        reportList.add(
                new ReportItemData(R.mipmap.icon_danbailiang, R.string.ite_name_protein_weight, String.format("%.2f", UnitSwitchHelper
                        .getWeightValFromKg(selectOneUserTest.getProtein().doubleValue(), unit.getWeightUnit())), UnitSwitchHelper.getWeightUnitStr
                        (context, unit.getWeightUnit()), false, false, false)

        );

        //标准体重

        reportList.add(
                new ReportItemData(R.mipmap.icon_biaozhuntizhong, R.string.ite_name_stand_weight, str(UnitSwitchHelper
                        .getWeightValFromKg(selectOneUserTest.getStandardWeight().doubleValue(), unit.getWeightUnit())), UnitSwitchHelper
                        .getWeightUnitStr(context, unit.getWeightUnit()), false, false, false)

        );
        //体重控制量

        reportList.add(
                new ReportItemData(R.mipmap.icon_tizhongkongzhiliang, R.string.ite_name_contr_weight, str(UnitSwitchHelper
                        .getWeightValFromKg(selectOneUserTest.getControlWeight().doubleValue(), unit.getWeightUnit())), UnitSwitchHelper
                        .getWeightUnitStr(context, unit.getWeightUnit()), false, false, false)

        );
        //脂肪量

        reportList.add(
                new ReportItemData(R.mipmap.icon_zhifangliang, R.string.ite_name_bofat_weight, str(UnitSwitchHelper
                        .getWeightValFromKg(selectOneUserTest.getFat().doubleValue(), unit.getWeightUnit())), UnitSwitchHelper
                        .getWeightUnitStr(context, unit.getWeightUnit()), false, false, false)

        );
        //去脂体重量
        reportList.add(
                new ReportItemData(R.mipmap.icon_quzhitizhong, R.string.ite_name_cut_fat_weight, str(UnitSwitchHelper
                        .getWeightValFromKg(selectOneUserTest.getReFatWeight().doubleValue(), unit.getWeightUnit())), UnitSwitchHelper
                        .getWeightUnitStr(context, unit.getWeightUnit()), false, false, false)

        );
        //身体年龄
        reportList.add(
                new ReportItemData(R.mipmap.icon_shentinianling, R.string.ite_name_body_age, str(selectOneUserTest.getBodyAge().intValue()), strUnit(R
                        .string.unit_age), false, false, false)

        );
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The bar width is only known after layout; it is recorded each time focus returns,
            // and a bar laid out before then is computed with width 0.
            totalWidth = llProgress.getWidth();//获得焦点时记录进度条宽度
        }
    }

    @Override
    protected void onCreate(@Nullable @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields declared above to this activity's layout.
        ButterKnife.bind(this);

        toolBarTitle.setText(getStr(R.string.v3_report_info_title));
        toolBarTitle.setTextColor(Color.WHITE);
        viewSystem.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 获取资源
     *
     * @param strId
     * @return
     */
    private String strUnit(int strId) {
        return getResources().getString(strId);
    }

    /**
     * Plain double-to-text conversion with no rounding; for example, 22.5 gives "22.5".
     */
    private String str(double doubleVal) {
        return doubleVal + "";
    }


    /**
     * Level-name views in bar order, filled in initData and scanned by setProgressView.
     */
    private ArrayList<TextView> tvDesList = new ArrayList<>();

    /**
     * 测量View 布局高宽
     *
     * @param view
     * @return
     */
    public static int[] measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view with no layout params is treated as MATCH_PARENT by WRAP_CONTENT.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int lpHeight = params.height;
        int heightSpec;
        // Only a positive fixed height gives an EXACTLY spec; MATCH_PARENT and WRAP_CONTENT both
        // let the view choose its own height.
        if (lpHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
