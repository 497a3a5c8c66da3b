/*
 * Shows a body-composition report for one user. On each resume it asks the presenter for the user
 * record and a 30-day report. It then fills the BMI label, three progress bars with add or reduce
 * suggestions, an energy estimate and a weight line chart. Weights are converted from kilograms to
 * the stored display unit, so the unit read in initView must be set before any report is rendered.
 * The share icon opens a dialog whose choices capture the scroll view as a bitmap after a delay,
 * then share it, save it to the gallery, or write it to a file for upload before the publish
 * screen opens.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.veken.chartview.bean.ChartBean;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BMIReportBean;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.present.HealthReportPresenter;
import com.selviro.jwhfat.ui.activity.community.PublishActivity;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.JudgeApplicationIsExistUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.ShareUtils;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.single_page.ViewUtil;
import com.selviro.jwhfat.widget.ChartView;
import com.selviro.jwhfat.widget.ShareDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The generic parameter ties the activity to HealthReportPresenter, which newP creates and getP
 * returns for the user-info, report and upload requests.
 */
public class HealthReportActivity extends BaseActivity<HealthReportPresenter> {



    @BindView(R.id.num_weight)
    TextView numWeight;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @Override
    public int getLayoutId() {
        return R.layout.activity_health_repory;
    }
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.parent_health)
    ScrollView parentHealth;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.chart_view_weight)
    ChartView chartViewWeight;
    private String token;
    @BindView(R.id.pb_weight)
    ProgressBar pbWeight;
    @BindView(R.id.pb_fat)
    ProgressBar pbFat;
    @BindView(R.id.pb_muscle)
    ProgressBar pbMuscle;
    @BindView(R.id.suggest_weight)
    TextView suggestWeight;
    @BindView(R.id.suggest_fat)
    TextView suggestFat;
    @BindView(R.id.suggest_muscle)
    TextView suggestMuscle;
    @BindView(R.id.suggest_energy)
    TextView suggestEnergy;
    @BindView(R.id.energy_budget)
    TextView energyBudget;
    @BindView(R.id.tv_base_weight)
    TextView tvBaseWeight;

    /**
     * Best fat amount from the latest report that supplied one; it starts at 0 and keeps its old
     * value when a later report leaves the field empty, because it is only assigned inside the
     * non-empty checks.
     */
    double Fat = 0;
    /**
     * Same rule for the best muscle amount; the two fields are the denominators of the muscle and
     * fat percentage checks in getHealthReportSuccess.
     */
    double Muscle = 0;
    private ArrayList<ChartBean> lineChartBeanList;

    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.tv_weight_type1)
    TextView tvWeightType1;


    /**
     * Absolute path of the last image written by saveBitmap.
     */
    String pic;
    private String userId;

    Bitmap bitmap_view;

    /**
     * Copies the decimal preference into the shared Constans flag and takes the user id passed by
     * toHealthReportActivity, which stays null when there are no extras. It then sets up the views
     * and unit and keeps the login token that onResume sends with both requests.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("USER_ID");
        }
        initView();
        token = SharePreferenceUtil.getLoginUser().getToken();
    }

    @Override
    public HealthReportPresenter newP() {
        return new HealthReportPresenter();
    }

    /**
     * Renders a report in three passes. The main block fills weight, energy and the three bars;
     * the two checks after it reset the muscle and fat rows when those readings are missing; the
     * last block rebuilds the chart from the record list. Every weight shown goes through
     * getWeightValue, so unit must already be set by initView.
     */
    @SuppressLint("SetTextI18n")
    public void getHealthReportSuccess(BMIReportBean result) {
        DecimalFormat df=new DecimalFormat("######0.0");
        // With no report or no user, all three bars drop to 0 and the weight suggestion ends as
        // the reduce text followed by 0; the muscle and fat texts set here are replaced by the
        // reset checks below, while numWeight, tvBaseWeight and the energy labels keep whatever
        // they showed before.
        if (result == null || result.getUser() == null){

            tvBmi.setText("BMI:--");

            pbWeight.setProgress(0);
            pbFat.setProgress(0);
            pbMuscle.setProgress(0);
            suggestFat.setText(getResources().getString(R.string.reduce)+"0"+ UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
            suggestMuscle.setText(getResources().getString(R.string.reduce)+"0"+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
            suggestWeight.setText(getResources().getString(R.string.reduce)+"0"+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
        }else {

            if (!TextUtils.isEmpty(result.getBestMuscle())) {
                Muscle = Double.parseDouble(result.getBestMuscle());
            }
            if (!TextUtils.isEmpty(result.getBestFat())) {
                Fat = Double.parseDouble(result.getBestFat());
            }
            // The current weight is rebuilt from its decimal string and rounded half up to one
            // place before conversion, so 72.36 becomes 72.4 kg, which getWeightValue then
            // converts and formats again.
            BigDecimal dou = new BigDecimal(result.getUser().getCurrentWeight()+"").setScale(1, BigDecimal.ROUND_HALF_UP);
            numWeight.setText(getWeightValue(dou.doubleValue())+"");

            // The daily energy estimate is 13 kcal per kg plus 1128, rounded to a whole number for
            // the label: 70 kg gives 910 + 1128 = 2038.
            BigDecimal mul = new BigDecimal(result.getUser().getCurrentWeight()).multiply(new BigDecimal(13));
            BigDecimal add = mul.add(new BigDecimal(1128));
            Log.e("REPORT", "getHealthReportSuccess: "+result.getUser().getCurrentWeight() );
            Log.e("REPORT", "tvBaseWeight: "+add.toString() );
            tvBaseWeight.setText(getResources().getString(R.string.ideal) +getWeightValue(result.getBestWeight())+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
            energyBudget.setText(add.setScale(0,BigDecimal.ROUND_HALF_UP).intValue()+getResources().getString(R.string.calorie)) ;
            // The kcal range text puts the report's own min and max values between two localized
            // fragments.
            suggestEnergy.setText(getResources().getString(R.string.health_content_befort)+ result.getMinKcal() +"kcal-"+ result.getMaxKcal()+getResources().getString(R.string.health_content_after));
            pbWeight.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));

//        bestWeight  最佳体重   user.weight 当前体重
            double weight = result.getUser().getCurrentWeight() / result.getBestWeight() * 100;
            // Current weight as a percentage of the best weight picks the suggestion, bar colour
            // and fill. Above 100 the bar is pinned full and the text says how much to lose; below
            // 100 the bar shows the percentage and the text says how much to gain. Example: 72 kg
            // against a best of 60 kg is 120, which is not above 120, so it lands in the green
            // reduce 12.0 branch; 54 kg gives 90, a green add 6.0 with the bar at 90.
            if (weight > 140) {
                suggestWeight.setText(getResources().getString(R.string.reduce) + getWeightValue((result.getUser().getCurrentWeight() - result.getBestWeight())) + UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbWeight.setProgress(100);
                pbWeight.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
            } else if (weight > 120) {
                suggestWeight.setText(getResources().getString(R.string.reduce) + getWeightValue((result.getUser().getCurrentWeight() - result.getBestWeight())) + UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbWeight.setProgress(100);
                pbWeight.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
            } else if (weight > 100) {
                suggestWeight.setText(getResources().getString(R.string.reduce) + getWeightValue((result.getUser().getCurrentWeight() - result.getBestWeight())) + UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbWeight.setProgress(100);
                pbWeight.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
            } else if (weight == 100) {
                suggestWeight.setText("--");
                pbWeight.setProgress(100);
                pbWeight.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
            } else if (weight > 80) {
                suggestWeight.setText(getResources().getString(R.string.Add) + getWeightValue((result.getBestWeight() - result.getUser().getCurrentWeight())) + UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbWeight.setProgress((int) weight);
                pbWeight.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
            } else if (weight > 60) {
                suggestWeight.setText(getResources().getString(R.string.Add) + getWeightValue((result.getBestWeight() - result.getUser().getCurrentWeight())) + UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbWeight.setProgress((int) weight);
                pbWeight.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
            } else {
                suggestWeight.setText(getResources().getString(R.string.Add) + getWeightValue((result.getBestWeight() - result.getUser().getCurrentWeight())) + UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbWeight.setProgress((int) weight);
                pbWeight.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
            }
            pbMuscle.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));

//        bestMuscle 最佳肌肉量   当前肌肉量
            double muscle;
            // Muscle and fat use the same bands as weight, comparing the parsed reading with the
            // best amount kept in Muscle or Fat; an empty reading counts as 0 here and is then
            // overwritten by the reset checks further down.
            if (!TextUtils.isEmpty(result.getMuscle())) {
                muscle = Double.parseDouble(result.getMuscle());
            } else {
                muscle = 0;
            }
            // Example: a muscle reading of 25 against a best of 30 gives 83.3, a green add 5.0
            // with the bar at 83.
            double muscleWeight = muscle / Muscle * 100;
            if (muscleWeight > 140) {
                suggestMuscle.setText(getResources().getString(R.string.reduce) + getWeightValue((muscle - Muscle)) + UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbMuscle.setProgress(100);
                pbMuscle.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
            } else if (muscleWeight > 120) {
                suggestMuscle.setText(getResources().getString(R.string.reduce) +getWeightValue(( muscle - Muscle))+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbMuscle.setProgress(100);
                pbMuscle.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
            } else if (muscleWeight > 100) {
                suggestMuscle.setText(getResources().getString(R.string.reduce) +getWeightValue(( muscle - Muscle))+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbMuscle.setProgress(100);
                pbMuscle.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
            } else if (muscleWeight == 100) {
                suggestMuscle.setText("--");
                pbMuscle.setProgress(100);
                pbMuscle.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
            } else if (muscleWeight > 80) {
                suggestMuscle.setText(getResources().getString(R.string.Add) +getWeightValue(( Muscle- muscle))+ UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbMuscle.setProgress((int) muscleWeight);
                pbMuscle.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
            } else if (muscleWeight > 60) {
                suggestMuscle.setText(getResources().getString(R.string.Add) +getWeightValue(( Muscle- muscle))+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbMuscle.setProgress((int) muscleWeight);
                pbMuscle.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
            } else {
                suggestMuscle.setText(getResources().getString(R.string.Add) +getWeightValue(( Muscle- muscle))+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbMuscle.setProgress((int) muscleWeight);
                pbMuscle.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
            }

            pbFat.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
//        bestFat 最佳脂肪量   当前脂肪量
            double fat;
            if (!TextUtils.isEmpty(result.getFat())) {
                fat = Double.parseDouble(result.getFat());
            } else {
                fat = 0;
            }

            // The same percentage for fat: a reading of 18 against a best of 12 gives 150, a red
            // reduce 6.0 with the bar pinned full.
            double fatWeight = fat / Fat * 100;
            Log.e("REPORT----Muscle", "getHealthReportSuccess: "+Muscle );
            if (fatWeight > 140) {
                suggestFat.setText(getResources().getString(R.string.reduce) + getWeightValue((fat - Fat)) + UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbFat.setProgress(100);
                pbFat.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
            } else if (fatWeight > 120) {
                suggestFat.setText(getResources().getString(R.string.reduce) +getWeightValue(( fat - Fat))+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbFat.setProgress(100);
                pbFat.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
            } else if (fatWeight > 100) {
                suggestFat.setText(getResources().getString(R.string.reduce) +getWeightValue(( fat - Fat))+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbFat.setProgress(100);
                pbFat.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
            } else if (fatWeight == 100) {
                suggestFat.setText("--");
                pbFat.setProgress(100);
                pbFat.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
            } else if (fatWeight > 80) {
                pbFat.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                suggestFat.setText(getResources().getString(R.string.Add) +getWeightValue(( Fat- fat))+ UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbFat.setProgress((int) fatWeight);
            } else if (fatWeight > 60) {
                pbFat.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                suggestFat.setText(getResources().getString(R.string.Add) +getWeightValue(( Fat- fat))+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbFat.setProgress((int) fatWeight);
            } else {
                suggestFat.setText(getResources().getString(R.string.Add) +getWeightValue(( Fat- fat))+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
                pbFat.setProgress((int) fatWeight);
                pbFat.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
            }
            Log.e("REPORT----Fat", "getHealthReportSuccess: "+Fat );
        }



        // Runs after the main block and also for a null report, so a missing muscle reading always
        // ends with -- and an empty bar, whatever the banding above set; trailing tabs follow the
        // dashes.
        if (result == null || TextUtils.isEmpty(result.getMuscle())){
            //代表还没测量肌肉量
            suggestMuscle.setText("--"+"\t\t\t"+"\t\t\t"+"\t\t\t");
            pbMuscle.setProgress(0);
        }
        if (result == null || TextUtils.isEmpty(result.getFat())){
            //代表没有测量脂肪
            suggestFat.setText("--"+"\t\t\t"+"\t\t\t"+"\t\t\t");
            pbFat.setProgress(0);
        }
        // The three chart collections are cleared before rebuilding, which also drops the 30
        // placeholder labels and twelve ticks added by initChartView.
        xValue.clear();
        yValue.clear();

        value.clear();
        // The chart is only redrawn when the report carries a record list; otherwise the cleared
        // collections are not passed to setValue.
        if (null != result && null != result.getPageData()&&null != result.getPageData().getList()){
            for (int i = 0; i < result.getPageData().getList().size(); i++) {
                String createTime = result.getPageData().getList().get(i).getCreateTime();
                // Records whose creation time is null or shorter than 10 characters are skipped.
                // Otherwise characters 5 to 9 become the X label, which is the month-day part of a
                // year-first timestamp.
                if (createTime != null && createTime.length()>=10){
                    xValue.add(createTime.substring(5, 10));

                } else {
                    continue;
                }
                if (result.getPageData().getList().get(i).getWeight()!=null){
                    // The Y value is keyed by that label, so two records with the same label leave
                    // two X entries but only the later weight in the map. The weight is converted
                    // to the display unit and formatted with Locale.US so parseDouble always sees
                    // a dot separator; a null weight plots as 0.
                    value.put(xValue.get(xValue.size() - 1), Double.parseDouble(getWeightValueForParse(Double.parseDouble(result.getPageData().getList().get(i).getWeight()))));
                }
                else {
                    value.put(xValue.get(xValue.size() - 1),0d);
                }




            }

            // Twelve Y ticks for 0 to 220 kg in steps of 20 are converted to the display unit and
            // truncated by BigDecimal.intValue; with kilograms they stay 0, 20, up to 220.
            for (int i = 0; i < 12; i++) {
               String weights =  getWeightValueForParse(i * 20);
               int tickWeight = new BigDecimal(weights).intValue();
                yValue.add(tickWeight);
            }
            chartViewWeight.setValue(value, xValue, yValue);
        }
    }
    /**
     * Formats a kilogram value in the display unit with one decimal in the default locale, so the
     * text may carry a comma separator and is only shown, never parsed.
     */
    public String getWeightValue(double bestWeight) {
        return String.format("%.1f",UnitSwitchHelper.getWeightValFromKg(bestWeight,unit.getWeightUnit()));
    }

    /**
     * Same conversion pinned to Locale.US, so the text can go through Double.parseDouble or new
     * BigDecimal without failing on a comma separator.
     */
    private String getWeightValueForParse(double bestWeight) {
        return String.format(Locale.US,"%.1f",UnitSwitchHelper.getWeightValFromKg(bestWeight,unit.getWeightUnit()));
    }

    /**
     * Fills the BMI label from the user record with one decimal; a null record leaves the label
     * unchanged.
     */
    public void GetUserInfo(SeleteUserInfoBean result) {
        if (result != null) {
            DecimalFormat df=new DecimalFormat("######0.0");
            BigDecimal dou = new BigDecimal(result.getCurrentWeight()).setScale(1, BigDecimal.ROUND_HALF_UP);
            double weightKg = dou.doubleValue();
            if (Constans.isTwoDecimal){
                //两位小数
                if (unit.getWeightUnit() == 5){
                    String.format("%.1f",UnitSwitchHelper.getWeightValFromKg(weightKg,1));

                }else {
                    String.format("%.1f",UnitSwitchHelper.getWeightValFromKg(weightKg,unit.getWeightUnit()));
                }

            }else {
                //一位小数
                if (unit.getWeightUnit() == 5){
                    String.format("%.1f",UnitSwitchHelper.getWeightValFromKg(weightKg,1));
                }else {
                    String.format("%.1f",UnitSwitchHelper.getWeightValFromKg(weightKg,unit.getWeightUnit()));
                }
            }

            tvBmi.setText("BMI:"+String.format("%.1f",result.getBmi()));
        }
    }

    /**
     * Chart data: value maps each X label to its weight, xValue keeps the label order for the axis
     * and yValue holds the tick values; all three are filled by initChartView and replaced in
     * getHealthReportSuccess.
     */
    private Map<String,Double> value = new HashMap<>();
    private List<String> xValue = new ArrayList<>();
    private List<Integer> yValue = new ArrayList<>();
    /**
     * The end and start of the report window are computed once, when the activity object is built,
     * so every resume of the same instance requests the same range.
     */
    String endTime = DateUtils.FormatHM("" + System.currentTimeMillis(), DateUtils.YMD_SDF);
    // 近 30 天数据

    String startTime = DateUtils.getOldDate(-30);
    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from the share or publish screens
        // refreshes the report; they use the token and user id set in initData.
        getP().GetUserInfo(token,userId);
        getP().GetHealthReport(token,userId,startTime,endTime);
    }

    /**
     * The hidden second title is shown so it appears in the capture. The capture waits 500 ms so
     * the layout includes it, then the scroll view is drawn to a bitmap and the title is hidden
     * again.
     */
    private void getShareBitmapByView(SHARE_MEDIA share_media, boolean save) {
        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle2.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap shareBmp = ViewUtil.getBitmapByView(HealthReportActivity.this,parentHealth);
                tvTitle2.setVisibility(View.GONE);
                // The save flag wins over share_media. Otherwise a null share_media means a
                // community post: saveFile writes the JPEG, the presenter uploads it, and
                // uploadFileSucceed opens the publish screen with a URL.
                if (save) {// 保存图片
                    try {
                        if (shareBmp != null) {
                            saveBitmap(shareBmp);
                        }
                    } catch (Exception e) {

                    }
                }else {
                    if (share_media == null) {
                        try {
                            File file = saveFile(shareBmp, "11");
                            getP().Upload(file,SharePreferenceUtil.getLoginUser().getToken());
                        } catch (IOException e) {
                            e.printStackTrace();
                            showTs(getStr(R.string.sp_upload_failed));
                        }
                    }else {
                        // Any other target goes to ShareUtils with the captured bitmap.
                        ShareUtils.WxBitmapShare(context,shareBmp,share_media);
                    }
                }
            }
        },250*2);
    }
    private ShareDialog shareDialog;
    /**
     * Makes the status bar spacer and toolbar transparent and installs the back icon and the share
     * icon that onViewClicked handles. It then builds the placeholder chart, reads the unit and
     * wires the share dialog.
     */
    private void initView() {
        setSystemViewHeight(viewSystem);

        viewSystem.setBackground(context.getResources().getDrawable(R.color.color_trans));
        toolBar.setBackground(context.getResources().getDrawable(R.color.color_trans));
        setToolBar(toolBar,true);
        toolBarTitle.setText(R.string.health_report);
        tvTitle2.setText(R.string.health_report);
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_share);
        initChartView();

        // unit stays null until this line, so every label that converts weights has to run after
        // initView.
        unit = SpUnit.readShareMember(this);
        Log.e("REPORT----", "initData: "+unit.getWeightUnit() );
        Log.e("REPORT----", "initData: "+UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()) );
        // Unit code 5 gives both captions the text of unit code 1; every other code uses its own
        // caption.
        if (unit.getWeightUnit() == 5){
            tvWeightType.setText(UnitSwitchHelper.getWeightUnitStr(this,1));
            tvWeightType1.setText(UnitSwitchHelper.getWeightUnitStr(this,1));
        }else {
            tvWeightType.setText(UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
            tvWeightType1.setText(UnitSwitchHelper.getWeightUnitStr(this,unit.getWeightUnit()));
        }




        shareDialog = new ShareDialog(this, this);
        // Each dialog choice ends in getShareBitmapByView: the social choices pass their
        // SHARE_MEDIA target, community passes null for the upload path, and save passes null with
        // save set.
        shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onFriendShare() {

                View cv = HealthReportActivity.this.getWindow().getDecorView();
                cv.setDrawingCacheEnabled(true);
                cv.buildDrawingCache();

                getShareBitmapByView(SHARE_MEDIA.WEIXIN_CIRCLE,false);

            }

            @Override
            public void onWechatShare() {
                View cv = HealthReportActivity.this.getWindow().getDecorView();
                getShareBitmapByView(SHARE_MEDIA.WEIXIN,false);

            }

            @Override
            public void onQQShare() {
                View cv = HealthReportActivity.this.getWindow().getDecorView();
                cv.setDrawingCacheEnabled(true);
                cv.buildDrawingCache();

                getShareBitmapByView(SHARE_MEDIA.QQ,false);
            }

            @Override
            public void onWeiboShare() {
                // This choice first checks that the app is installed; otherwise it only shows a
                // toast and captures nothing.
                if (JudgeApplicationIsExistUtils.isWeiboIAvilible(HealthReportActivity.this)){
                    View cv = HealthReportActivity.this.getWindow().getDecorView();
                    cv.setDrawingCacheEnabled(true);
                    cv.buildDrawingCache();

                    getShareBitmapByView(SHARE_MEDIA.SINA,false);
                }else {
                    showTs("请先安装微博");
                }

            }

            @Override
            public void onCommunityShare() {
                View cv = HealthReportActivity.this.getWindow().getDecorView();
                cv.setDrawingCacheEnabled(true);
                cv.buildDrawingCache();

                getShareBitmapByView(null,false);
            }

            @Override
            public void onSaveClick() {
                View cv = HealthReportActivity.this.getWindow().getDecorView();
                cv.setDrawingCacheEnabled(true);
                cv.buildDrawingCache();
                getShareBitmapByView(null,true);
            }
        });

    }

    /**
     * 创建图片文件上传
     */
    public File saveFile(Bitmap bm, String suffix) throws IOException {
        // Writes the bitmap as an 80-quality JPEG to a file named by suffix inside an Ask folder
        // on external storage. mkdir creates only that one folder level, and a repeated suffix
        // overwrites the earlier file, so each community share reuses the file named 11.
        String path = Environment.getExternalStorageDirectory() + "/Ask";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(dirFile, suffix);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return myCaptureFile;
    }

    /**
     * Draws a view into a new ARGB bitmap of its current size, painting its background first, or
     * plain white when it has none, so transparent areas come out white. Returns null for a null
     * view; a view that has not been laid out has zero size, for which Bitmap.createBitmap throws.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null) {
            bgDrawable.draw(canvas);
        }else{
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }
    private void saveBitmap(Bitmap bm) throws IOException {

        // Saves to the public Pictures folder under a millisecond timestamp name, so each save
        // makes a new file, at JPEG quality 60. It records the path in pic and broadcasts a media
        // scan so gallery apps list the image before the success toast.
        File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File picFile = new File(picDir.getAbsolutePath()+ "/" + System.currentTimeMillis() + ".jpg");
        pic = picFile.getAbsolutePath();
        OutputStream fos = new FileOutputStream(picFile);

        Bitmap wBitmap = bm;
        wBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);

        fos.flush();
        fos.close();

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(picFile)));
        showTs("保存成功");
    }

    /**
     * Placeholder chart shown before any report arrives: 30 labels numbered 1 to 30 with the month
     * suffix, each at 0, and Y ticks from 0 to 220 in steps of 20, the same twelve-tick count that
     * getHealthReportSuccess rebuilds.
     */
    private void initChartView() {
        for (int i = 0; i < 30; i++) {
            // 设置 X 轴显示的内容

            xValue.add((i + 1)+"月");
            value.put((i + 1)+"月",0d);
        }
        //yValue 只需要12个条目即可
        for (int i = 0; i < 12; i++) {
            // 设置 Y 轴显示的内容
            yValue.add(i*20);

        }

        chartViewWeight.setValue(value,xValue,yValue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and the OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Starts this screen with the user id under the USER_ID key that initData reads back.
     */
    public static void toHealthReportActivity(Activity activity, String userId) {
        Router.newIntent(activity)
                .to(HealthReportActivity.class)
                .putString("USER_ID",userId)
                .launch();
    }
    /**
     * Display unit settings read from SpUnit in initView; null until then.
     */
    private SpUnit.Unit unit = null;

    /**
     * Opens the share dialog built in initView.
     */
    @OnClick(R.id.iv_right)
    public void onViewClicked() {
        shareDialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so the share SDK can finish handling the reply from
        // the target app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the uploaded image URL and opens the publish screen with it, tagged as health.
     */
    public void uploadFileSucceed(String url) {
        Log.e("REPORT1", "图片链接 = " + url);
        PublishActivity.toPublishActivity(this,url,"health");

    }
}
