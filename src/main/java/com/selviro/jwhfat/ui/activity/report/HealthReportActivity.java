/*
 * Shows one body-composition test record for a user. initData reads the report id, the target user
 * and the source flag from the intent, then asks the ReportPresenter for the record;
 * pull-to-refresh repeats that request. getUserReportSuccess stores the record in
 * selectOneUserTest and decides from the resistance value and exStatus which views apply. It then
 * fills the score, body type, radar chart and item grid, and 800 ms later sizes the comparison
 * bars from widths captured in onWindowFocusChanged. When the record came from the scale and the
 * app config enables the Huawei health link, a token refresh is requested, and
 * getHuaweuAccessTokenSuccess stores the token and sends the record on.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.HuaweiAuthEntity;
import com.selviro.jwhfat.bean.PersonalizeEntity;
import com.selviro.jwhfat.bean.ReportItemEntity;
import com.selviro.jwhfat.bean.ReportListEntity;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.HealthData;
import com.selviro.jwhfat.present.ReportPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.ShareUtil;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.utils.ViewUtil;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.SegmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录详情
 */
public class HealthReportActivity extends BaseActivity<ReportPresenter> {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    /**
     * Radar chart with five axes in the order body fat, bone, water, protein, muscle;
     * initRadarChat styles it and setData fills it.
     */
    @BindView(R.id.radar_report)
    RadarChart chart;
    @BindView(R.id.tv_weight_current_right)
    TextView tvWeightCurrentRight;
    @BindView(R.id.tv_bmi_current_right)
    TextView tvBmiCurrentRight;
    @BindView(R.id.tv_fatof_current_right)
    TextView tvFatofCurrentRight;
    @BindView(R.id.tv_bone_weight_current_right)
    TextView tvBoneWeightCurrentRight;
    @BindView(R.id.tv_radar_protein)
    TextView tvRadarProtein;
    @BindView(R.id.tv_radar_bodyfat)
    TextView tvRadarBodyFat;
    @BindView(R.id.tv_radar_water)
    TextView tvRadarWater;
    @BindView(R.id.tv_radar_muscle)
    TextView tvRadarMuscle;
    @BindView(R.id.tv_radar_bone)
    TextView tvRadarBone;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.srflay_report)
    SwipeRefreshLayout srflayReport;
    @BindView(R.id.linlay_person_card)
    LinearLayout linlayPersonCard;
    @BindView(R.id.linlay_report_card)
    LinearLayout linlayReportCard;
    @BindView(R.id.linlay_chart_card)
    LinearLayout linlayChartCard;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    /**
     * Body score; getUserReportSuccess colours it by score band and animates it with
     * runWithAnimation.
     */
    @BindView(R.id.tv_body_score)
    RunTextView tvBodyScore;
    @BindView(R.id.rl_share_title)
    RelativeLayout rlShareTitle;
    /**
     * Container drawn to a bitmap by the toolbar share action; the share title and share bottom
     * inside it are made visible only for that capture.
     */
    @BindView(R.id.ll_share)
    LinearLayout llSharView;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.view_legend)
    View viewLegend;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_bmi)
    LinearLayout llBmi;
    @BindView(R.id.segment_bmi)
    SegmentView segmentBmi;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.ll_baike)
    LinearLayout llBaike;
    @BindView(R.id.ll_share_bottom)
    LinearLayout llShareBottom;
    @BindView(R.id.tv_baike)
    TextView tvBaike;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_bmi_current)
    TextView tvBmiCurrent;
    @BindView(R.id.tv_fatof_current)
    TextView tvFatofCurrent;
    @BindView(R.id.tv_bmi_standard)
    TextView tvBmiStandard;
    @BindView(R.id.tv_fatof_standard)
    TextView tvFatofStandard;
    @BindView(R.id.tv_weight_current)
    TextView tvWeightCurrent;
    @BindView(R.id.tv_weight_standard)
    TextView tvWeightStandard;
    @BindView(R.id.tv_current_weight_unit)
    TextView tvCurrentUnit;
    @BindView(R.id.tv_bone_weight_current)
    TextView tvBoneWeightCurrent;
    @BindView(R.id.tv_bone_weight_standard)
    TextView tvBoneWeightStandard;
    @BindView(R.id.tv_body_fat_title)
    TextView tvBodyFatTitle;
    @BindView(R.id.tv_fat_title)
    TextView tvFatTitle;
    @BindView(R.id.tv_bmi_value)
    TextView tvBmi;
    /**
     * Made visible when the record's exStatus marks zero resistance, alongside the dashed values
     * shown in that state.
     */
    @BindView(R.id.resistance_zero)
    TextView tvResitanceZero;
    @BindView(R.id.ll_report_bodyfat)
    LinearLayout llReportBodyFat;
    @BindView(R.id.iv_manufacturer_logo)
    ImageView ivManufacturerLogo;
    @BindView(R.id.ll_report_skelatalmuscle)
    LinearLayout llReportSkelatalmuscle;
    @BindView(R.id.ll_suggest)
    LinearLayout llSuggest;
    /**
     * Large weight figure, drawn with the bundled PAKT BOLD font plus fake bold in
     * getUserReportSuccess.
     */
    @BindView(R.id.tv_current_weight)
    RunTextView tvCurrentWeight;
    @BindView(R.id.tv_report_weight_title)
    TextView tvReportWeightTitle;
    /**
     * Its measured width becomes chartViewWidth, the base unit of every comparison bar width.
     */
    @BindView(R.id.ll_weight_lower)
    LinearLayout llWeightLower;
    @BindView(R.id.iv_body_type)
    ImageView ivBodyType;
    @BindView(R.id.tv_body_type)
    TextView tvBodyType;
    @BindView(R.id.tv_report_level)
    TextView tvReportLevel;
    @BindView(R.id.segment_heart)
    SegmentView segmentHearRate;
    @BindView(R.id.ll_heart_rate)
    LinearLayout llHeartRate;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_hear_rate_tag)
    TextView tvHeartRateTag;
    /**
     * Three-column grid of report items backed by reportList through ReportAdapter.
     */
    @BindView(R.id.rv_health_report)
    RecyclerView rvHealthReport;
    @BindView(R.id.segment_vascular_age)
    SegmentView segmentVascularAge;
    @BindView(R.id.ll_vascular_age)
    LinearLayout llVascularAge;
    @BindView(R.id.tv_vascular_age_tag)
    TextView tvVascularAgeTag;
    @BindView(R.id.tv_vascular_age)
    TextView tvVascularAge;
    @BindView(R.id.rl_personality_card)
    LinearLayout rlPersonalityCard;
    @BindView(R.id.ll_pwv)
    LinearLayout llPwv;
    @BindView(R.id.tv_pwv)
    TextView tvPwv;
    @BindView(R.id.tv_pwv_tag)
    TextView tvPwvTag;
    @BindView(R.id.segment_pwv)
    SegmentView segmentPwv;

    /**
     * Height of tvWeightCurrent, captured when the window gains focus and passed as the height of
     * the bar layout params built in the draw methods.
     */
    private int chartViewHeight;
    /**
     * Id of a specific test record taken from the intent. When it is empty the record is requested
     * through selectOneUserTest instead of selectAssignUserTest, and when it is set it is
     * forwarded to the detail screens.
     */
    private String reportId = "";
    /**
     * Width of llWeightLower, captured in onWindowFocusChanged. It stays 0 until then, and each
     * draw method scales its bar widths from it.
     */
    private int chartViewWidth = 0;
    /**
     * User whose record is shown: the current user unless the intent carries a selectUserInfo
     * extra.
     */
    private UserInfoEntity selectUserInfo;
    /**
     * Backing list for reportAdapter. It is cleared and refilled for each record, and outside the
     * zero-resistance state it ends with an empty entry that becomes the "more report" cell.
     */
    private List<ReportItemEntity> reportList = new ArrayList<>();
    private ReportAdapter reportAdapter;
    /**
     * Record last passed to getUserReportSuccess; the radar mapping, grid clicks and Huawei upload
     * read it.
     */
    private SelectOneUserTest selectOneUserTest;
    /**
     * True when the record's resistance value is exactly 0, so only weight-derived values are
     * measured.
     */
    private boolean isOnlyWeight = false;
    /**
     * Intent flag; the Huawei upload is attempted only when this is true.
     */
    private boolean fromScales = false;
    /**
     * Raw exStatus string of the current record, kept so isExStatus can be derived from it.
     */
    private String exStatus = "";
    /**
     * True only when exStatus equals "resistanceIsZero". It switches the radar chart, grid and
     * bars to dashed placeholders instead of hiding them.
     */
    private Boolean isExStatus = false;
    /**
     * True when the fat unit name contains the catty string; the grid then halves and reformats
     * selected weight values.
     */
    private boolean isNative;

    /**
     * Required override with no behaviour on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts the status bar in light mode after the base class has set up the activity.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String fatUnitName = getFatUnitName();
        // Decides the unit mode once per screen. An empty unit name gives false, and any name
        // containing the app's catty string gives true.
        isNative = !TextUtils.isEmpty(fatUnitName) && fatUnitName.contains(WealhubApp.getApplication().getString(R.string.catty)) ? true : false;
        chart.setNoDataText(getStr(R.string.New_home_No_Data)); // 设置没数据的情况
        extrasData = getIntent().getExtras();
        // Starts from the current user so a missing extras bundle or missing selectUserInfo key
        // still leaves a user to query.
        selectUserInfo = getCurrentUser();
        if (null != extrasData) {
            // A missing id falls back to an empty string, which getHealthReport treats as "no
            // specific record".
            reportId = extrasData.getString("id", "");
            fromScales = extrasData.getBoolean("fromScales", false);
            if (extrasData.containsKey("selectUserInfo")) {
                selectUserInfo = (UserInfoEntity) extrasData.getSerializable("selectUserInfo");
            }
        }
        // First request; the same call runs on every pull-to-refresh, and the spinner is stopped
        // in getUserReportSuccess.
        getHealthReport();
        srflayReport.setOnRefreshListener(() -> {
            getHealthReport();
        });
        // Column titles get a literal percent suffix, while the current-weight unit follows the
        // configured fat unit name.
        tvBodyFatTitle.setText(getStr(R.string.main_content_txt3) + "(%)");
        tvFatTitle.setText(getStr(R.string.item_name_muscle) + "(%)");
        tvCurrentUnit.setText(getFatUnitName());

        // Share action: shows the share header and footer inside llSharView, captures the view
        // after a short timer, shares the bitmap, then hides the header and footer again.
        appToolbar.setOnRightClick(v -> {
            llShareBottom.setVisibility(View.VISIBLE);
            rlShareTitle.setVisibility(View.VISIBLE);
            // A 1 ms timer with a 100 ms tick never ticks and only calls onFinish. This defers the
            // capture past the click so the views just made visible can be laid out before the
            // bitmap is drawn.
            new CountDownTimer(1, 100) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    runOnUiThread(() -> {
                        Bitmap bitmap1 = ViewUtil.view2Bitmap(llSharView);
                        // If view2Bitmap returns null nothing is shared, but the share header and
                        // footer are still hidden below.
                        if (null != bitmap1) {
                            ShareUtil.shareImage(HealthReportActivity.this, bitmap1);
                        }
                        llShareBottom.setVisibility(View.GONE);
                        rlShareTitle.setVisibility(View.GONE);

                    });
                }
            }.start();
        });

        // Fills the nickname and avatar from whichever user was chosen above.
        UserInfoUtils.setUserinfo(this, selectUserInfo, tvNickName, ivHead);
    }

    /**
     * Requests the record for selectUserInfo. With an empty reportId it calls selectOneUserTest
     * with the user id only; otherwise it calls selectAssignUserTest with the user id and
     * reportId.
     */
    private void getHealthReport() {
        if (reportId.isEmpty()) {
            getP().selectOneUserTest(selectUserInfo.getId());
        } else {
            getP().selectAssignUserTest(selectUserInfo.getId(), reportId);
        }
    }

    private void uploadDataToHuawei() {
        // Both the stored Huawei authorisation flag and fromScales must be true; otherwise no
        // token is requested and nothing is uploaded.
        if (AppCache.getAppConfig().isAuthHuaweiHealth() && fromScales) {
            getP().getHuaweuAccessTokenByRefreshToken();
        }
    }

    /**
     * Routes the three info icons next to PWV, vascular age and heart rate to their explanation
     * dialogs.
     */
    @OnClick({R.id.iv_pwv_agree,R.id.iv_vascular_age_agree, R.id.iv_heart_agree})
    public void onCick(View v) {
        switch (v.getId()){
            case R.id.iv_vascular_age_agree:
                showVascularAgeAgreement();
                break;
            case R.id.iv_pwv_agree:
                showPwvAgreement();
                break;
            case R.id.iv_heart_agree:
                showHeartAgreement();
                break;
        }
    }

    /**
     * Shows the vascular-age explanation dialog; its confirm button only dismisses it.
     */
    public void showVascularAgeAgreement() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.dialog_model_vascular_age,null);
        dialog.setView(inflate);
        // The window is styled and sized after show(), once the dialog's window exists, so the
        // width set below applies to the displayed dialog.
        AlertDialog alertDialog = dialog.show();
        Window window = alertDialog.getWindow();
        int screen_width = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // Dialog width is the screen width minus 150 pixels; for a 1080 px screen that gives 930
        // px, with the height wrapping the content.
        window.setLayout(screen_width - 150,WindowManager.LayoutParams.WRAP_CONTENT);

        TextView button = inflate.findViewById(R.id.tv_dialog_confirm);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows the PWV explanation dialog, built and sized the same way as the vascular-age dialog.
     */
    public void showPwvAgreement() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.dialog_model_pwv,null);
        dialog.setView(inflate);
        AlertDialog alertDialog = dialog.show();
        Window window = alertDialog.getWindow();
        int screen_width = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(screen_width - 150,WindowManager.LayoutParams.WRAP_CONTENT);

        TextView button = inflate.findViewById(R.id.tv_dialog_confirm);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows the heart-rate explanation dialog, built and sized the same way as the other two
     * dialogs.
     */
    public void showHeartAgreement() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        View inflate = View.inflate(context, R.layout.dialog_model_heart,null);
        dialog.setView(inflate);
        AlertDialog alertDialog = dialog.show();
        Window window = alertDialog.getWindow();
        int screen_width = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(screen_width - 150,WindowManager.LayoutParams.WRAP_CONTENT);

        TextView button = inflate.findViewById(R.id.tv_dialog_confirm);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_report;
    }

    /**
     * Styles the radar chart. It must run after isExStatus is set, because that flag picks the
     * axis labels and whether the web is drawn.
     */
    public void initRadarChat() {
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.LTGRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(Color.LTGRAY);
        // 初始化动画
        chart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(11f);
        // Label offsets push the axis labels outward from the web.
        xAxis.setYOffset(50f);
        xAxis.setXOffset(50f);
        // In the zero-resistance state each axis label gets a trailing " --", because the values
        // behind the polygon are not real measurements.
        if (isExStatus) {
            xAxis.setValueFormatter(new ValueFormatter() {
                private final String[] mActivities = new String[]{getStr(R.string.tizhilv) + " --", getStr(R.string.bone_Weight) + " --", getStr(R.string.item_name_water) + " --", getStr(R.string.ite_name_protein) + " --", getStr(R.string.item_name_muscle) + " --"};

                @Override
                public String getFormattedValue(float value) {
                    int i = (int) value;

                    // The axis index is taken modulo the five labels, so index 5 would wrap to the
                    // body-fat label; the order must match the entry order built in setData.
                    return mActivities[i % mActivities.length];
                }
            });
        } else {
            xAxis.setValueFormatter(new ValueFormatter() {
                private final String[] mActivities = new String[]{getStr(R.string.tizhilv), getStr(R.string.bone_Weight), getStr(R.string.item_name_water), getStr(R.string.ite_name_protein), getStr(R.string.item_name_muscle)};

                @Override
                public String getFormattedValue(float value) {
                    int i = (int) value;

                    return mActivities[i % mActivities.length];
                }
            });
        }
        xAxis.setTextColor(Color.parseColor("#555555"));

        YAxis yAxis = chart.getYAxis();
        // The fixed 0 to 40 range matches setData, which keeps most entries between a floor of 15
        // and caps of 40 or 39.9; labels are hidden so only the web shows.
        yAxis.setLabelCount(5, true);
        yAxis.setTextSize(11f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(40f);
        yAxis.setDrawLabels(false);

        chart.setRotationEnabled(false);
        chart.getDescription().setEnabled(false);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        if (isExStatus) {
            // With no web drawn and a white series, the chart is effectively blank in the
            // zero-resistance state.
            chart.setDrawWeb(false);
        }
    }

    /**
     * Maps each of the five measurements onto the fixed 0–40 radar scale by comparing it with
     * ranges from healthData. Readings inside a range map linearly onto a band, and readings
     * outside fall on lower or upper ramps. For ordered thresholds exactly one branch adds a point
     * per axis, so the entries line up with the axis labels.
     */
    private void setData(HealthData healthData) {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        // Loop index i is the axis index; cases 0 to 4 add body fat, bone, water, protein and
        // muscle in the same order as the formatter labels.
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    // 体脂率
                    double bodyFatLowStandard = healthData.getBodyFatRange()[0];
                    double bodyFatIdealStandard = healthData.getBodyFatRange()[1];
                    double bodyFatHeightStandard = healthData.getBodyFatRange()[2];
                    double currentBodyFat = selectOneUserTest.getFatOf();
                    if (currentBodyFat >= bodyFatLowStandard && currentBodyFat <= bodyFatIdealStandard) {
                        // Body fat in the ideal band maps to 30–40. With range 10/20/30 and 15%
                        // fat: 10 / (20 − 10) × (15 − 10) + 30 = 35.
                        float dataChart0 = (float) (10 / (bodyFatIdealStandard - bodyFatLowStandard) * (currentBodyFat - bodyFatLowStandard) + 30);
                        dataChart0 = Math.max(dataChart0, 15);
                        entries1.add(new RadarEntry(dataChart0));
                    }
                    if (currentBodyFat < bodyFatLowStandard) {
                        // Below the low threshold the value ramps from 5% upward to 20–30. With
                        // low 10 and 8% fat: 10 / (10 − 5) × (8 − 5) + 20 = 26; very low values
                        // are lifted to the floor of 15.
                        float dataChart0 = (float) (10 / (bodyFatLowStandard - 5) * (currentBodyFat - 5) + 20);
                        dataChart0 = Math.max(dataChart0, 15);
                        entries1.add(new RadarEntry(dataChart0));
                    }
                    if (currentBodyFat > bodyFatIdealStandard && currentBodyFat <= bodyFatHeightStandard) {
                        // Between ideal and high the value falls from 30 to 20. With range
                        // 10/20/30 and 25% fat: 10 − 10 / 10 × 5 + 20 = 25.
                        float dataChart0 = (float) (10 - 10 / (bodyFatHeightStandard - bodyFatIdealStandard) * (currentBodyFat - bodyFatIdealStandard) + 20);
                        dataChart0 = Math.max(dataChart0, 15);
                        entries1.add(new RadarEntry(dataChart0));
                    }
                    if (currentBodyFat > bodyFatHeightStandard) {
                        // Above the high threshold the value ramps down from 20 toward 0 at 50%
                        // fat, with the threshold capped at 50. With high 30 and 40% fat: 20 − 20
                        // / 20 × 10 = 10, which the floor raises to 15.
                        if (bodyFatHeightStandard > 50) {
                            bodyFatHeightStandard = 50d;
                        }
                        float dataChart0 = (float) (20 - 20 / (50 - bodyFatHeightStandard) * (currentBodyFat - bodyFatHeightStandard));
                        dataChart0 = Math.max(dataChart0, 15);
                        entries1.add(new RadarEntry(dataChart0));
                    }
                    Log.d("setData" + i, "" + entries1.size());
                    break;
                case 1:
                    // 骨骼重量
                    double boneWeightLowStandard = healthData.getBoneWeightRange()[0];
                    double boneWeightIdealStandard = healthData.getBoneWeightRange()[1];
                    double currentBoneWeight = selectOneUserTest.getBoneWeight();
                    if (currentBoneWeight >= boneWeightLowStandard && currentBoneWeight <= boneWeightIdealStandard) {
                        // Bone weight inside its range maps to 20–40. With range 2.0–3.0 and 2.5:
                        // 20 / 1.0 × 0.5 + 20 = 30.
                        float dataChart1 = (float) (20 / (boneWeightIdealStandard - boneWeightLowStandard) * (currentBoneWeight - boneWeightLowStandard) + 20);
                        dataChart1 = Math.max(dataChart1, 15);
                        entries1.add(new RadarEntry(dataChart1));
                    }
                    if (currentBoneWeight < boneWeightLowStandard) {
                        // Below the low threshold the value is proportional to it. With low 2.0
                        // and 1.5: 20 / 2.0 × 1.5 = 15.
                        float dataChart1 = (float) (20 / boneWeightLowStandard * currentBoneWeight);
                        dataChart1 = Math.max(dataChart1, 15);
                        entries1.add(new RadarEntry(dataChart1));
                    }
                    if (currentBoneWeight > boneWeightIdealStandard) {
                        // Above the ideal threshold the value ramps up from 30, reaching 50 at 6,
                        // with the threshold capped at 6 and the result clamped to 40. With ideal
                        // 3.0 and 3.6: 20 / 3 × 0.6 + 30 = 34.
                        if (boneWeightIdealStandard > 6) {
                            boneWeightIdealStandard = 6d;
                        }
                        float dataChart1 = (float) (20 / (6 - boneWeightIdealStandard) * (currentBoneWeight - boneWeightIdealStandard) + 30);
                        dataChart1 = Math.max(dataChart1, 15);
                        if (dataChart1 > 40) {
                            dataChart1 = 40f;
                        }
                        entries1.add(new RadarEntry(dataChart1));
                    }
                    break;
                case 2:
                    double waterLowStandard = healthData.getWaterRange()[0];
                    double waterHeightStandard = healthData.getWaterRange()[1];
                    double currentWater = selectOneUserTest.getMoisture();
                    if (currentWater >= waterLowStandard && currentWater <= waterHeightStandard) {
                        // Water inside its range maps to 25–35. With range 50–65 and 55: 10 / 15 ×
                        // 5 + 25 ≈ 28.3.
                        float dataChart2 = (float) (10 / (waterHeightStandard - waterLowStandard) * (currentWater - waterLowStandard) + 25);
                        dataChart2 = Math.max(dataChart2, 15);
                        entries1.add(new RadarEntry(dataChart2));
                    }
                    if (currentWater < waterLowStandard) {
                        // Below range the value is proportional to the low threshold. With low 50
                        // and 40: 20 / 50 × 40 = 16.
                        float dataChart2 = (float) (20 / waterLowStandard * currentWater);
                        dataChart2 = Math.max(dataChart2, 15);
                        entries1.add(new RadarEntry(dataChart2));
                    }
                    if (currentWater > waterHeightStandard) {
                        if (waterHeightStandard > 80) {
                            waterHeightStandard = 80d;
                        }
                        // Above range the value ramps up from 30 toward 40 at 80, with the
                        // threshold capped at 80. It is limited to 39.9 from above but has no
                        // floor of 15 here.
                        float dataChart2 = (float) (10 / (80 - waterHeightStandard) * (currentWater - waterHeightStandard) + 30);
                        dataChart2 = Math.min(dataChart2, (float) 39.9);
                        entries1.add(new RadarEntry(dataChart2));
                    }
                    Log.d("setData水分率" + i, waterLowStandard + "-" + waterHeightStandard + "-" + currentWater);
                    break;
                case 3:
                    double proteinLowStandard = healthData.getProteinRange()[0];
                    double proteinHeightStandard = healthData.getProteinRange()[1];
                    double currentProtein = selectOneUserTest.getProteinOf();
                    if (currentProtein >= proteinLowStandard && currentProtein <= proteinHeightStandard) {
                        // Protein inside its range maps to 20–40. With range 16–20 and 18: 20 / 4
                        // × 2 + 20 = 30.
                        float dataChart3 = (float) (20 / (proteinHeightStandard - proteinLowStandard) * (currentProtein - proteinLowStandard) + 20);
                        dataChart3 = Math.max(dataChart3, 15);
                        entries1.add(new RadarEntry(dataChart3));
                    }
                    if (currentProtein < proteinLowStandard) {
                        // Below range the value is proportional to the low threshold. With low 16
                        // and 14: 20 / 16 × 14 = 17.5.
                        float dataChart3 = (float) (20 / proteinLowStandard * currentProtein);
                        dataChart3 = Math.max(dataChart3, 15);
                        entries1.add(new RadarEntry(dataChart3));
                    }
                    if (currentProtein > proteinHeightStandard) {
                        if (proteinHeightStandard > 100) {
                            proteinHeightStandard = 100d;
                        }
                        float dataChart3 = (float) 10 - (float) (20 / (100 - proteinHeightStandard) * (currentProtein - proteinHeightStandard));
                        dataChart3 = Math.max(dataChart3, 15);
                        entries1.add(new RadarEntry(dataChart3));
                    }
                    Log.d("setData" + i, "" + entries1.size());
                    break;
                case 4:
                    // 肌肉重量
                    double muscleLowStandard = healthData.getMuscleRange()[0];
                    double muscleHeightStandard = healthData.getMuscleRange()[1];
                    double currentMuscle = selectOneUserTest.getMuscleOf();
                    if (currentMuscle >= muscleLowStandard && currentMuscle <= muscleHeightStandard) {
                        // Muscle inside its range is scaled against the upper threshold alone, not
                        // the band width. With range 70–80 and 75: 30 / 80 × 75 ≈ 28.1.
                        float dataChart4 = (float) (30 / muscleHeightStandard * currentMuscle);
                        dataChart4 = Math.max(dataChart4, 15);
                        entries1.add(new RadarEntry(dataChart4));
                    }
                    if (currentMuscle < muscleLowStandard) {
                        // Below range the value is proportional to the low threshold. With low 70
                        // and 63: 20 / 70 × 63 = 18.
                        float dataChart4 = (float) (20 / muscleLowStandard * currentMuscle);
                        dataChart4 = Math.max(dataChart4, 15);
                        entries1.add(new RadarEntry(dataChart4));
                    }
                    if (currentMuscle > muscleHeightStandard) {
                        if (muscleHeightStandard > 91) {
                            muscleHeightStandard = 91d;
                        }
                        // Above range the value ramps up from 30 toward 40 at 91, with the
                        // threshold capped at 91. The result is limited to 39.9 with no floor.
                        float dataChart4 = (float) (10 / (91 - muscleHeightStandard) * (currentMuscle - muscleHeightStandard) + 30);
                        dataChart4 = Math.min(dataChart4, (float) 39.9);
                        entries1.add(new RadarEntry(dataChart4));
                    }
                    Log.d("setData" + i, "" + entries1.size());
                    break;
            }
        }

        // Single filled series in orange tones. Its label is never shown because initRadarChat
        // disables the legend.
        RadarDataSet set1 = new RadarDataSet(entries1, "Last Week");
        set1.setColor(Color.parseColor("#F8B44B"));
        set1.setFillColor(Color.parseColor("#FFE9C7"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(1f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        RadarData data = new RadarData(set1);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.parseColor("#F8B44B"));

        // In the zero-resistance state the series is turned white and unfilled, so the polygon
        // blends into the white chart background.
        if (isExStatus) {
            set1.setDrawFilled(false);
            set1.setDrawValues(false);
            set1.setColor(Color.parseColor("#FFFFFF"));
            set1.setFillColor(Color.parseColor("#FFFFFF"));
            data.setValueTextColor(Color.parseColor("#FFFFFF"));
        }

        chart.setData(data);
        chart.invalidate();
        // The five coloured tag labels around the radar are hidden in the zero-resistance state
        // instead of showing tags for values that were not measured.
        if (isExStatus) {
            tvRadarWater.setVisibility(View.INVISIBLE);
            tvRadarProtein.setVisibility(View.INVISIBLE);
            tvRadarMuscle.setVisibility(View.INVISIBLE);
            tvRadarBone.setVisibility(View.INVISIBLE);
            tvRadarBodyFat.setVisibility(View.INVISIBLE);
        }
        // The tag paddings are adjusted only when the chart's width is exactly this pixel value;
        // at any other width the layout paddings stay as they are.
        if (chart.getWidth() == 957) {
            tvRadarWater.setPadding((int) getResources().getDimension(R.dimen.DIMEN_120PX), (int) getResources().getDimension(R.dimen.DIMEN_15PX), 0, 0);
            tvRadarProtein.setPadding(0, 0, (int) getResources().getDimension(R.dimen.DIMEN_110PX), (int) getResources().getDimension(R.dimen.DIMEN_80PX));
            tvRadarMuscle.setPadding((int) getResources().getDimension(R.dimen.DIMEN_110PX), 0, 0, (int) getResources().getDimension(R.dimen.DIMEN_70PX));
            tvRadarBone.setPadding((int) getResources().getDimension(R.dimen.DIMEN_198PX), 0, 0, (int) getResources().getDimension(R.dimen.DIMEN_30PX));
            tvRadarBodyFat.setPadding(0, 0, (int) getResources().getDimension(R.dimen.DIMEN_205PX), (int) getResources().getDimension(R.dimen.DIMEN_30PX));
        }
    }

    @Override
    public void onBackPressed() {
        // Sets a fixed result code before finishing, so the calling screen gets that code on back.
        setResult(100010);
        finish();
    }

    /**
     * Builds a new grid adapter over reportList each time a record is shown. It must run after
     * isExStatus is known, because both convert and the click handler read that flag.
     */
    public void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvHealthReport.setLayoutManager(gridLayoutManager);
        reportAdapter = new ReportAdapter(R.layout.health_report_item, reportList);
        // With isFirstOnly(false) the scale-in animation replays whenever an item comes into view,
        // not only the first time.
        reportAdapter.isFirstOnly(false);
        reportAdapter.openLoadAnimation(new BaseAnimation() {
            @Override
            public Animator[] getAnimators(View view) {
                // Items scale from half size to full size on both axes.
                return new Animator[]{
                        ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1),
                        ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1)
                };

            }
        });
        rvHealthReport.setAdapter(reportAdapter);
        // Each click passes the current record, plus reportId when one was given, to the next
        // screen.
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectOneUserTest", selectOneUserTest);
            if (!reportId.isEmpty()) {
                bundle.putString("id", reportId);
            }
            // The last cell outside the zero-resistance state is the "more report" entry and opens
            // MoreReportActivity without an index. In the zero-resistance state the last cell is a
            // real item and opens ReportInfoActivity at its position, like every other cell.
            if (position == reportList.size() - 1) {
                if (!isExStatus) {
                    showActivity(MoreReportActivity.class, bundle);
                } else {
                    bundle.putInt("index", position);
                    showActivity(ReportInfoActivity.class, bundle);
                }
            } else {
                bundle.putInt("index", position);
                showActivity(ReportInfoActivity.class, bundle);
            }
        });
    }

    /**
     * Takes a refreshed access token. A non-empty token is written into the cached Huawei
     * authorisation and saved, and the current record is then sent with putDataCollector if one is
     * loaded; an empty token changes nothing.
     */
    public void getHuaweuAccessTokenSuccess(HuaweiAuthEntity.HuaweiAuthAccessToken huaweiAuthAccessToken) {
        if (!huaweiAuthAccessToken.getAccess_token().isEmpty()) {
            HuaweiAuthEntity.HuaweiAuthAccessToken huaweiAuth = AppCache.getHuaweiAuth();
            huaweiAuth.setAccess_token(huaweiAuthAccessToken.getAccess_token());
            AppCache.saveHuaweiAuth(huaweiAuth);
            if (selectOneUserTest != null) {
                getP().putDataCollector(selectOneUserTest);
            }
        }
    }

    /**
     * Shows the device name and, when the device has personalisation, paints the report header,
     * legend and current-value bars in its primary colour and loads the manufacturer logo.
     */
    public void queryProductDetail(BlueDevice blueDevice) {
        tvDeviceName.setText(blueDevice.getDeviceCustomName());
        if (null != blueDevice.getPersonalize()) {
            PersonalizeEntity personalize = blueDevice.getPersonalize();
            final int primaryColorValue = personalize.getPrimaryColorValue();
            llReport.setBackgroundColor(primaryColorValue);
            viewLegend.setBackgroundColor(primaryColorValue);
            tvWeightCurrent.setBackgroundColor(primaryColorValue);
            tvBmiCurrent.setBackgroundColor(primaryColorValue);
            tvFatofCurrent.setBackgroundColor(primaryColorValue);
            tvBoneWeightCurrent.setBackgroundColor(primaryColorValue);
            Glide.with(context).load(personalize.getManufacturerLogo()).into(ivManufacturerLogo);
        }
        // The product name replaces the custom name unless it is the placeholder "--".
        if (null != blueDevice.getProductDetail() && !blueDevice.getProductDetail().getProductName().equals("--")) {
            tvDeviceName.setText(blueDevice.getProductDetail().getProductName());
        }
    }

    /**
     * Renders a fetched record. It sets the flags first, then chooses the weight-only or full
     * layout, fills the score, comments, body type, radar tags and grid, and finally schedules the
     * bar and segment drawing 800 ms later.
     */
    public void getUserReportSuccess(SelectOneUserTest selectOneUserTest) {
        // The person and report cards slide in from the left over one second each time a record
        // arrives, including on refresh.
        AnimUtils.translate(linlayPersonCard, -100f, 0f, 1000);
        AnimUtils.translate(linlayReportCard, -300f, 0f, 1000);
        uploadDataToHuawei();
        if (null != selectOneUserTest) {
            // The record's weight is stored in the app config as the current weight.
            getAppConfig().setCurrentWeight(selectOneUserTest.getWeight()).save();
        }
        // Records with individuation show the personalisation card and request the device details,
        // whose result is shown by queryProductDetail.
        if (selectOneUserTest.isHasIndividuation()) {
            showView(rlPersonalityCard);
            AnimUtils.translate(rlPersonalityCard, -200f, 0f, 1000);
            getP().queryProductDetail(selectOneUserTest.getDeviceId());
        }

        this.selectOneUserTest = selectOneUserTest;
        // The two flags decide the layout. Zero resistance without the "resistanceIsZero" status
        // hides the chart and grid, while zero resistance with that status keeps them but dashes
        // the values.
        isOnlyWeight = selectOneUserTest.getResistanceValue() == 0;
        isExStatus = !TextUtils.isEmpty(exStatus = selectOneUserTest.getExStatus()) && exStatus.equals("resistanceIsZero");
        if (isOnlyWeight && !isExStatus) {
            linlayChartCard.setVisibility(View.GONE);
            rvHealthReport.setVisibility(View.GONE);
        } else {
            initRadarChat();
            initAdapter();
            AnimUtils.translate(linlayChartCard, -300f, 0f, 1000);
            if (isExStatus) {
                tvResitanceZero.setVisibility(View.VISIBLE);
            }
        }

        // The list is cleared here, after initAdapter handed the same list to the new adapter, so
        // the refill below shows up in that adapter.
        srflayReport.setRefreshing(false);
        reportList.clear();
        int bodyScoreValue = selectOneUserTest.getBodyScore().intValue();
        // Score bands: 85 and above get one colour, 61–84 another, and 60 or below a third; for
        // example 72 falls in the middle band.
        if (bodyScoreValue >= 85) {
            tvBodyScore.setTextColor(Color.parseColor("#10C771"));
        } else if (bodyScoreValue > 60) {
            tvBodyScore.setTextColor(Color.parseColor("#1BC0C0"));
        } else {
            tvBodyScore.setTextColor(Color.parseColor("#F45D90"));
        }
        tvBodyScore.setText(selectOneUserTest.getBodyScore() + "");
        tvBodyScore.runWithAnimation(selectOneUserTest.getBodyScore());

        tvCurrentWeight.setText(parserFatWeightStr(selectOneUserTest.getWeight()));
        int bodyLevel = selectOneUserTest.getBodyLevel().intValue();
        String bodyTypeScore[] = getResources().getStringArray(R.array.comment_body_score_arr);
        String bodyTypeSuggest[] = getResources().getStringArray(R.array.suggest_body_score_arr);
        // The body level is clamped into the suggestion array's range before it indexes both the
        // comment and suggestion arrays, so for example −1 becomes 0.
        if (bodyLevel < 0) {
            bodyLevel = 0;
        }
        if (bodyLevel >= bodyTypeSuggest.length) {
            bodyLevel = bodyTypeSuggest.length - 1;
        }
        tvTips.setText(bodyTypeScore[bodyLevel]);
        tvSuggest.setText(bodyTypeSuggest[bodyLevel]);
        tvDate.setText(selectOneUserTest.getCreateTime());
        // The font is loaded from assets on every record rather than cached.
        Typeface fontCurrentWeight = Typeface.createFromAsset(getAssets(), "fonts/PAKT BOLD.TTF");
        tvCurrentWeight.setTypeface(fontCurrentWeight);
        tvCurrentWeight.getPaint().setFakeBoldText(true);//加粗

        // healthData derives the reference ranges from the user and record. Those ranges feed
        // setData, the radar tags, the grid list and every draw method.
        HealthData healthData = new HealthData();
        healthData.calculationData(selectUserInfo, selectOneUserTest);
        ReportListEntity reportListEntity = healthData.getHealthReportNew(selectOneUserTest);
        // The zero-resistance state shows every report item. Otherwise the grid shows the
        // first-page items plus an empty entry that convert renders as the "more report" cell.
        if (isExStatus) {
            reportList.addAll(reportListEntity.getAllReportList());
        } else {
            reportList.addAll(reportListEntity.getFirstPageReportList());
            reportList.add(new ReportItemEntity());
        }

        // Each radar tag takes its text and colour from the report item found by type code; a
        // missing item leaves that tag as laid out.
        ReportItemEntity proteinReport = reportListEntity.getReportItemByType(11);
        if (null != proteinReport) {
            tvRadarProtein.setText(proteinReport.getTagText());
            tvRadarProtein.setTextColor(proteinReport.getColor());
        }
        ReportItemEntity bodyFatReport = reportListEntity.getReportItemByType(2);
        if (null != bodyFatReport) {
            tvRadarBodyFat.setText(bodyFatReport.getTagText());
            tvRadarBodyFat.setTextColor(bodyFatReport.getColor());
        }
        ReportItemEntity waterReport = reportListEntity.getReportItemByType(3);
        if (null != waterReport) {
            tvRadarWater.setText(waterReport.getTagText());
            tvRadarWater.setTextColor(waterReport.getColor());
        }
        ReportItemEntity musceReport = reportListEntity.getReportItemByType(13);
        if (null != musceReport) {
            tvRadarMuscle.setText(musceReport.getTagText());
            tvRadarMuscle.setTextColor(musceReport.getColor());
        }
        ReportItemEntity boneReport = reportListEntity.getReportItemByType(5);
        if (null != boneReport) {
            tvRadarBone.setText(boneReport.getTagText());
            tvRadarBone.setTextColor(boneReport.getColor());
        }
        ReportItemEntity bmiReport = reportListEntity.getReportItemByType(7);
        // Without a BMI item the index stays 0, which the weight-only mapping below treats as the
        // first BMI band.
        int bmiResultIndex = 0;
        if (null != bmiReport) {
            bmiResultIndex = bmiReport.getResultIndex();
        }
        String[] bodyTypes = getResources().getStringArray(R.array.bodyType_arr);
        // The body-type index is clamped to the body-type array, independently of the clamp
        // applied earlier for the comment arrays.
        int bodyTypeIndex = Math.max(0, Math.min(selectOneUserTest.getBodyLevel().intValue(), bodyTypes.length - 1));
        tvBodyType.setText(bodyTypes[bodyTypeIndex]);
        ivBodyType.setImageResource(Constants.getBodyTypeIcon(selectOneUserTest.getBodyLevel(), true));
        // For weight-only records the body type, icon and comment come from the BMI band instead
        // of the body level. For example band 2 gives body type 7 and comment 6, and an unknown
        // band gives type 3 and comment 5.
        if (isOnlyWeight) {
            // 仅有体重时按BMI结果选择体型和评语
            int commentIndex;
            switch (bmiResultIndex) {
                case 0:
                    bodyLevel = 1;
                    commentIndex = 1;
                    break;
                case 1:
                    bodyLevel = 3;
                    commentIndex = 4;
                    break;
                case 2:
                    bodyLevel = 7;
                    commentIndex = 6;
                    break;
                case 3:
                    bodyLevel = 8;
                    commentIndex = 8;
                    break;
                default:
                    bodyLevel = 3;
                    commentIndex = 5;
                    break;
            }
            tvBodyType.setText(bodyTypes[bodyLevel]);
            ivBodyType.setImageResource(Constants.getBodyTypeIcon(bodyLevel, true));
            tvTips.setText(bodyTypeScore[commentIndex]);
        }
        // 阻抗为0
        if (isOnlyWeight && !isExStatus) {
            if (isExStatus) {
                tvResitanceZero.setVisibility(View.VISIBLE);
            }
            // Weight-only layout: the body-fat and skeletal-muscle sections are hidden, and the
            // BMI value, BMI analysis and third encyclopedia entry are shown instead.
            llReportBodyFat.setVisibility(View.GONE);
            llReportSkelatalmuscle.setVisibility(View.GONE);
            tvBmi.setText(toStringBy2(selectOneUserTest.getBmi()));
            if (null != bmiReport) {
                tvSuggest.setText(bmiReport.getAnalyzer());
            }
            String[] baikeArr = getResources().getStringArray(R.array.baike_arr);
            tvBaike.setText(baikeArr[2]);
        } else {
            // Full layout: the weight-only sections are hidden, the grid is refreshed with the
            // list just filled, and the radar is populated.
            goneView(llHeartRate, llVascularAge, llPwv);
            reportAdapter.notifyDataSetChanged();
            llBmi.setVisibility(View.GONE);
            llSuggest.setVisibility(View.GONE);
            llBaike.setVisibility(View.GONE);

            setData(healthData);
        }

        // The bars are drawn 800 ms later, so they use whatever sizes onWindowFocusChanged has
        // stored by then; if focus has not arrived, chartViewWidth is still 0.
        new Handler().postDelayed(() -> {
            drawWeightChart(healthData, selectOneUserTest);
            drawBMIChart(healthData, selectOneUserTest);
            drawBodyFatChart(healthData, selectOneUserTest);
            drawBoneWeightOf(healthData, selectOneUserTest);
            if (isOnlyWeight) {
                double bmi = selectOneUserTest.getBmi();
                // Four equal BMI segments split at the three BMI thresholds from healthData.
                segmentBmi.setProgressCount(4);
                segmentBmi.setWeight(new int[]{1, 1, 1, 1});
                segmentBmi.setTitle(new double[]{healthData.getBMIRange()[0], healthData.getBMIRange()[1], healthData.getBMIRange()[2]});
                String[] bmiText = null;
                if (null != bmiReport) {
                    bmiText = bmiReport.getRangeText();
                    segmentBmi.setDes(bmiText);
                }
                segmentBmi.setCurrentProgress(bmi);
                segmentBmi.setProgressRangeThree(healthData.getBMIRange()[0], healthData.getBMIRange()[1], healthData.getBMIRange()[2]);
                int[] bmiProgressBg = new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high, R.drawable.shape_bg_report_higher};
                if (null != bmiReport) {
                    segmentBmi.setDes(bmiReport.getRangeText());
                    // The level label text and background follow the segment index the BMI falls
                    // into, and both come from parallel four-entry arrays.
                    tvReportLevel.setText(bmiReport.getRangeText()[segmentBmi.getIndex()]);
                }
                tvReportLevel.setBackgroundResource(bmiProgressBg[segmentBmi.getIndex()]);

                // Vascular age, pulse rate and PWV are drawn only when the record has them;
                // otherwise their sections are hidden.
                if (selectOneUserTest.isHasBloodvesselAge()) {
                    drawHearVascularAge(selectOneUserTest.getAge(), selectOneUserTest.getBloodvesselAge());
                } else {
                    goneView(llVascularAge);
                }
                if (selectOneUserTest.isHasPulseRate()) {
                    drawHearRate(selectOneUserTest.getPulseRate());
                } else {
                    goneView(llHeartRate);
                }
                if (selectOneUserTest.getPwv() > 0) {
                    drawPwv(selectOneUserTest.getPwv(), healthData, selectOneUserTest.getAge());
                }else{
                    goneView(llPwv);
                }
            }
        }, 800);


    }

    /**
     * Draws the pulse on three equal segments split at fixed thresholds of 60, 100 and 130 bpm,
     * labelled slow, normal and fast. Both upper segments use the same "high" point and bar
     * drawables.
     */
    public void drawHearRate(int pulseRate) {
        tvHeartRate.setText(pulseRate + "");
        segmentHearRate.setProgressCount(3);
        segmentHearRate.setDecimalPoint(0);
        segmentHearRate.setUnit("bpm");
        segmentHearRate.setTitle(new double[]{60,100,130});
        String[] bmiCompare = {
                getStr(R.string.v3_slow_text),
                getStr(R.string.v3_height_normal),
                getStr(R.string.v3_faster_text)};
        segmentHearRate.setDes(bmiCompare);
        segmentHearRate.setCurrentProgress(pulseRate);
        segmentHearRate.setWeight(new int[]{1,1,1});
        segmentHearRate.setPointHigh(R.drawable.setup_shape_circle_high);
        segmentHearRate.setPointHigher(R.drawable.setup_shape_circle_high);

        segmentHearRate.setProgressHigh(R.drawable.shape_bg_report_high);
        segmentHearRate.setProgressHigher(R.drawable.shape_bg_report_high);
        segmentHearRate.setTextViewTag(tvHeartRateTag);
        segmentHearRate.setProgressRangeThree(60, 100, 130);
    }

    /**
     * Draws vascular age on two segments split at the user's real age, normal below and abnormal
     * above. For example, at real age 40 a vascular age of 45 lands in the abnormal segment.
     */
    public void drawHearVascularAge(int realAge, int vascularAge) {
        tvVascularAge.setText(vascularAge + "");
        segmentVascularAge.setTextViewTag(tvVascularAgeTag);
        segmentVascularAge.setProgressCount(2);
        segmentVascularAge.setDecimalPoint(0);
        segmentVascularAge.setUnit(getStr(R.string.unit_age));
        double[] ages = new double[1];
        ages[0] = realAge;
        segmentVascularAge.setTitle(ages);
        String[] bmiCompare = {
                getStr(R.string.v3_height_normal),
                getStr(R.string.xg_btn_abnormal),};
        segmentVascularAge.setDes(bmiCompare);
        segmentVascularAge.setCurrentProgress(vascularAge);
        segmentVascularAge.setWeight(new int[]{1, 1});
        segmentVascularAge.setProgressBgColor(new int[]{R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_higher});
        segmentVascularAge.setProgressRange(ages[0]);
    }

    /**
     * Sizes the weight bars in units of chartViewWidth (w). In-range weight maps to w–2w,
     * below-range weight to 0–w, and above-range weight to a fixed 2.4w. With w = 200 and range
     * 50–65, 60 kg gives 200 / 15 × 10 + 200 = 333, 40 kg gives 160, and 70 kg gives 480.
     */
    public void drawWeightChart(HealthData healthData, SelectOneUserTest selectOneUserTest) {
        int linWidth = chartViewWidth * 2;
        double weightLow = healthData.getWeightRange()[0];
        double weightNormal = healthData.getWeightRange()[1];
        double mWeight = selectOneUserTest.getWeight();
        int weightWidth = 0;
        if (mWeight >= weightLow && mWeight <= weightNormal) {
            weightWidth = (int) (chartViewWidth / (weightNormal - weightLow) * (mWeight - weightLow)) + chartViewWidth;
        } else if (mWeight < weightLow) {
            weightWidth = (int) (chartViewWidth / weightLow * mWeight);
        } else {
            weightWidth = (int) (chartViewWidth * 2.4);
        }
        // A zero width falls back to 10 px so the bar stays visible, for example when
        // chartViewWidth is still 0.
        if (weightWidth == 0) {
            weightWidth = 10;
        }
        tvWeightCurrentRight.setVisibility(View.VISIBLE);
        tvWeightCurrent.setText("");
        setMePeersShareText(tvWeightCurrent, tvWeightCurrentRight, selectOneUserTest.getWeight());
        // The bar width animates from its current width to the computed one over one second.
        ObjectAnimator.ofInt(tvWeightCurrent, "width", weightWidth).setDuration(1000).start();
        tvReportWeightTitle.setText(getStr(R.string.weight) + "(" + getFatUnitName() + ")");
        // The standard bar is 2w minus half of w (integer division), for example 400 − 100 = 300
        // for w = 200; its label is the midpoint of the low and normal weights.
        int weightLineWidth = (linWidth - chartViewWidth / 2);
        LinearLayout.LayoutParams weightLineParams = new LinearLayout.LayoutParams(weightLineWidth, chartViewHeight);
        weightLineParams.topMargin = (int) getResources().getDimension(R.dimen.DIMEN_10PX);
        ObjectAnimator.ofInt(tvWeightStandard, "width", weightLineWidth).setDuration(1000).start();
        tvWeightStandard.setText(parserFatWeightStr((weightNormal + weightLow) / 2));
    }

    /**
     * Writes the right-hand value label. In the zero-resistance state only the weight label keeps
     * its value; any other label shows "--" and its bar is hidden.
     */
    private void setMePeersShareText(TextView tvCurrent, TextView textView, Double value) {
        if (isExStatus) {
            if (textView.getId() == R.id.tv_weight_current_right) {
                textView.setText(parserFatWeightStr(value));
            } else {
                textView.setText("--");
                tvCurrent.setVisibility(View.GONE);
            }
        } else {
            textView.setText(parserFatWeightStr(value));
        }
    }

    /**
     * Sizes the BMI bars with the same three zones as drawWeightChart, but without the 10 px
     * minimum. The standard label shows the midpoint of the low and normal BMI to two decimals.
     */
    public void drawBMIChart(HealthData healthData, SelectOneUserTest selectOneUserTest) {
        int linWidth = chartViewWidth * 2;
        float bmiLow = (float) healthData.getBMIRange()[0];
        float bmiNormal = (float) healthData.getBMIRange()[1];

        double bmi = selectOneUserTest.getBmi();
        int bmiWidth = 0;
        if (bmi >= bmiLow && bmi <= bmiNormal) {
            bmiWidth = (int) (chartViewWidth / (bmiNormal - bmiLow) * (bmi - bmiLow)) + chartViewWidth;
        } else if (bmi < bmiLow) {
            bmiWidth = (int) (chartViewWidth / bmiLow * bmi);
        } else {
            bmiWidth = (int) (chartViewWidth * 2.4);
        }
        tvBmiCurrentRight.setVisibility(View.VISIBLE);
        tvBmiCurrentRight.setText(selectOneUserTest.getBmi() + "");
        ObjectAnimator.ofInt(tvBmiCurrent, "width", bmiWidth).setDuration(1000).start();
        int bmiLineWidth = (linWidth - chartViewWidth / 2);
        LinearLayout.LayoutParams bmiLineParams = new LinearLayout.LayoutParams(bmiLineWidth, chartViewHeight);
        bmiLineParams.topMargin = (int) getResources().getDimension(R.dimen.DIMEN_10PX);
        ObjectAnimator.ofInt(tvBmiStandard, "width", bmiLineWidth).setDuration(1000).start();
        tvBmiStandard.setText(toStringBy2((bmiNormal + bmiLow) / 2));

    }

    /**
     * Sizes the body-fat bars with the same three zones and no minimum width. The standard label
     * is the midpoint of the low and ideal body-fat thresholds.
     */
    public void drawBodyFatChart(HealthData healthData, SelectOneUserTest selectOneUserTest) {
        int linWidth = chartViewWidth * 2;
        float bodyFatLow = (float) healthData.getBodyFatRange()[0];
        float bodyFatNormal = (float) healthData.getBodyFatRange()[1];
        int bodyFatWidth = 0;
        double mBodyFatOf = selectOneUserTest.getFatOf();
        if (mBodyFatOf >= bodyFatLow && mBodyFatOf <= bodyFatNormal) {
            bodyFatWidth = (int) (chartViewWidth / (bodyFatNormal - bodyFatLow) * (mBodyFatOf - bodyFatLow)) + chartViewWidth;
        } else if (mBodyFatOf < bodyFatLow) {
            bodyFatWidth = (int) (chartViewWidth / bodyFatLow * mBodyFatOf);
        } else {
            bodyFatWidth = (int) (chartViewWidth * 2.4);
        }
        tvFatofCurrent.setText("");
        tvFatofCurrentRight.setVisibility(View.VISIBLE);
        tvFatofCurrentRight.setText(selectOneUserTest.getFatOf() + "");
        ObjectAnimator.ofInt(tvFatofCurrent, "width", bodyFatWidth).setDuration(1000).start();
        int bodyFatLineWidth = (linWidth - chartViewWidth / 2);
        LinearLayout.LayoutParams bodyFatLineParams = new LinearLayout.LayoutParams(bodyFatLineWidth, chartViewHeight);
        bodyFatLineParams.topMargin = (int) getResources().getDimension(R.dimen.DIMEN_10PX);
        ObjectAnimator.ofInt(tvFatofStandard, "width", bodyFatLineWidth).setDuration(1000).start();
        tvFatofStandard.setText(toStringBy2((bodyFatNormal + bodyFatLow) / 2));
    }


    /**
     * Sizes this row's bars from getMuscleOf against getMuscleRange, and prints the muscle value
     * on the right, using the same three zones as the other bars.
     */
    public void drawBoneWeightOf(HealthData healthData, SelectOneUserTest selectOneUserTest) {
        int linWidth = chartViewWidth * 2;
        float boneWeightLow = (float) healthData.getMuscleRange()[0];
        float boneWeightNormal = (float) healthData.getMuscleRange()[1];
        int boneWeightWidth = 0;
        double mBoneWeight = selectOneUserTest.getMuscleOf();
        if (mBoneWeight >= boneWeightLow && mBoneWeight <= boneWeightNormal) {
            boneWeightWidth = (int) (chartViewWidth / (boneWeightNormal - boneWeightLow) * (mBoneWeight - boneWeightLow)) + chartViewWidth;
        } else if (mBoneWeight < boneWeightLow) {
            // The below-range width gets an extra 20 px, so a value near 0 still shows a short
            // bar.
            boneWeightWidth = (int) (chartViewWidth / boneWeightLow * mBoneWeight) + 20;
        } else {
            boneWeightWidth = (int) (chartViewWidth * 2.4);
        }
        tvBoneWeightCurrent.setText("");
        tvBoneWeightCurrentRight.setVisibility(View.VISIBLE);
        tvBoneWeightCurrentRight.setText(selectOneUserTest.getMuscleOf() + "");
        ObjectAnimator.ofInt(tvBoneWeightCurrent, "width", boneWeightWidth).setDuration(1000).start();
        int bodyFatLineWidth = (linWidth - chartViewWidth / 2);
        LinearLayout.LayoutParams bodyFatLineParams = new LinearLayout.LayoutParams(bodyFatLineWidth, chartViewHeight);
        bodyFatLineParams.topMargin = (int) getResources().getDimension(R.dimen.DIMEN_10PX);
        ObjectAnimator.ofInt(tvBoneWeightStandard, "width", bodyFatLineWidth).setDuration(1000).start();
        tvBoneWeightStandard.setText(toStringBy2((boneWeightNormal + boneWeightLow) / 2));
    }

    /**
     * Draws PWV on three equal segments, labelled optimal, normal and abnormal, using thresholds
     * that healthData derives from the user's age. The unit is set to "m/s" after the earlier
     * "bpm".
     */
    public void drawPwv(double pwv, HealthData healthData, int age) {
        tvPwv.setText(pwv + "");
        segmentPwv.setProgressCount(3);
        segmentPwv.setDecimalPoint(1);
        segmentPwv.setUnit("bpm");
        String[] bmiCompare = {
                getStr(R.string.P_Optimal),
                getStr(R.string.v3_height_normal),
                getStr(R.string.P_Abnormal)};
        segmentPwv.setDes(bmiCompare);
        segmentPwv.setCurrentProgress(pwv);
        segmentPwv.setWeight(new int[]{1, 1, 1});
        segmentPwv.setPointHigh(R.drawable.setup_shape_circle_higher);
        segmentPwv.setPointHigher(R.drawable.setup_shape_circle_higher);
        segmentPwv.setPointLow(R.drawable.setup_shape_circle_great);

        segmentPwv.setProgressLow(R.drawable.shape_bg_report_great);
        segmentPwv.setProgressBgColor(new int[]{R.drawable.shape_bg_report_great, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_higher});

        segmentPwv.setTextViewTag(tvPwvTag);
        segmentPwv.setUnit("m/s");
        double[] pwvRange = healthData.getPwvRange(age);
        // The middle title is 0, so only the two age-based bounds have real values.
        segmentPwv.setTitle(new double[]{pwvRange[0], 0, pwvRange[1]});
        segmentPwv.setProgressRange(pwvRange[0],pwvRange[1]);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sizes are read only on gaining focus, after layout, so chartViewWidth and
        // chartViewHeight hold measured values rather than 0 once the window has focus.
        if (hasFocus) {
            chartViewHeight = tvWeightCurrent.getHeight();
            chartViewWidth = llWeightLower.getMeasuredWidth();
        }
    }

    @Override
    public ReportPresenter newP() {
        return new ReportPresenter();
    }

    /**
     * Grid adapter reading the activity's isExStatus, isNative and reportList. Its last cell may
     * be the "more report" entry rather than a real item.
     */
    public class ReportAdapter extends BaseQuickAdapter<ReportItemEntity, BaseViewHolder> {

        public ReportAdapter(int layoutResId, @Nullable List<ReportItemEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportItemEntity item) {
            //赋值
            if (isExStatus) {
                // 阻抗为0，只显示第一项
                if (helper.getLayoutPosition() == 0) {
                    helper.setText(R.id.tv_report_level, item.getTagText());
                    helper.setBackgroundRes(R.id.tv_report_level, item.getBgColor());
                    helper.setText(R.id.tv_report_value, item.getContent() + item.getUnit());
                } else {
                    helper.setText(R.id.tv_report_title, item.getTitle());
                    helper.setText(R.id.tv_report_value, "--");
                    helper.setGone(R.id.tv_report_level, false);
                }
            } else {
                // 最后一项为“更多报告”
                if (helper.getLayoutPosition() < reportList.size() - 1) {
                    helper.setText(R.id.tv_report_title, item.getTitle());
                    if (item.isShowTag()) {
                        helper.setText(R.id.tv_report_level, item.getTagText());
                        helper.setBackgroundRes(R.id.tv_report_level, item.getBgColor());
                    } else {
                        helper.setGone(R.id.tv_report_level, false);
                    }
                    // In catty mode positions 1, 2, 5, 6 and 7 show the item's numeric value
                    // halved and reformatted, for example 30.0 becomes 15.0, instead of its
                    // preformatted content.
                    if (isNative && (helper.getLayoutPosition() == 1 || helper.getLayoutPosition() == 2 || helper.getLayoutPosition() == 5 || helper.getLayoutPosition() == 6 || helper.getLayoutPosition() == 7)) {
                        helper.setText(R.id.tv_report_value, parserFatWeightStr1(item.getValue() / 2.0) + item.getUnit());
                    } else {
                        helper.setText(R.id.tv_report_value, item.getContent() + item.getUnit());
                    }
                }
                // The final cell drops its tag and title and shows the centred grey "more report"
                // text in 13 sp.
                if (helper.getLayoutPosition() == reportList.size() - 1) {
                    LinearLayout linlayReportItem = helper.getView(R.id.linlay_report_item);
                    helper.setGone(R.id.tv_report_level, false);
                    helper.setGone(R.id.tv_report_title, false);
                    linlayReportItem.setGravity(Gravity.CENTER);
                    // Only the left padding is cleared, so the centred text is not pushed
                    // off-centre by the item's left inset.
                    linlayReportItem.setPadding(0, linlayReportItem.getPaddingTop(), linlayReportItem.getPaddingRight(), linlayReportItem.getPaddingBottom());
                    helper.setText(R.id.tv_report_value, getStr(R.string.v3_more_report));
                    helper.setTextColor(R.id.tv_report_value, Color.parseColor("#999999"));
                    TextView tvReportValue = helper.getView(R.id.tv_report_value);
                    tvReportValue.setTextSize(13);
                    tvReportValue.setGravity(Gravity.CENTER);

                }
            }

        }
    }
}
