/*
 * Shows a blood pressure report for the current user. initData requests a record by id and sets
 * the avatar and name, and selectRecordSuccess takes a record and fills the values, colors, status
 * arrows and advice text. It also picks a category index and slides two cursor images along scales
 * whose width, totalWidth, is read in onWindowFocusChanged. The toolbar's right button switches to
 * a share layout, captures rootView as a bitmap with a background chosen by reportIndex, shares it
 * and switches back. Two info buttons open legend dialogs, and isBaby, set when the record's age
 * is 18 or under, decides which blood legend appears.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LastesBloodRecord;
import com.selviro.jwhfat.present.BloodReportPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.ShareUtil;
import com.selviro.jwhfat.utils.ViewUtil;
import com.selviro.jwhfat.widget.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class BloodReportActivity extends BaseActivity<BloodReportPresenter> {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNikeName;
    @BindView(R.id.tv_create_time)
    TextView tvDate;
    @BindView(R.id.tv_yearsold)
    TextView tvYearsold;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_systolic)
    TextView tvSystolic;
    @BindView(R.id.tv_diastolic)
    TextView tvDiastolic;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_des_high)
    TextView tvDesHigh;
    @BindView(R.id.ll_top_bg)
    LinearLayout llTopBg;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    RecyclerView rvLeftChart;


    @BindView(R.id.root_view)
    NestedScrollView rootView;
    @BindView(R.id.ll_report_des)
    LinearLayout llReportDes;


    @BindView(R.id.ll_share_bottom)
    LinearLayout llShareBottom;

    @BindView(R.id.ll_suggest)
    LinearLayout llSuggest;
    @BindView(R.id.rl_share_title)
    RelativeLayout rlShareTitle;


    @BindView(R.id.iv_blood_report)
    ImageView ivBloodReport;


    @BindView(R.id.ll_arrow_content)
    LinearLayout llArrowContent;
    @BindView(R.id.iv_blood_cursor)
    ImageView ivBloodCursor;
    @BindView(R.id.iv_heart_cursor)
    ImageView ivHeartCursor;

    @BindView(R.id.iv_systolic_status)
    ImageView ivSystolicStatus;
    @BindView(R.id.iv_diastolic_status)
    ImageView ivDiastolicStatus;
    @BindView(R.id.iv_heart_status)
    ImageView ivHeartStatus;


    /**
     * reportIndex is the combined category 0 to 5 from selectRecordSuccess, and it drives the
     * advice text, header background and share background. totalWidth is the pixel width of
     * llArrowContent, which stays 0 until the window first gains focus.
     */
    private int reportIndex = 0, totalWidth = 0;
    /**
     * Record id taken from the intent extra "id"; it stays empty when the intent has no extras and
     * is passed to the presenter unchanged.
     */
    private String id = "";
    /**
     * Number of equal segments the blood scale is split into when placing ivBloodCursor: 6 by
     * default, 3 once a record with age 18 or under is shown.
     */
    private int count = 6;

    /**
     * Per-measure categories set by the state switches in selectRecordSuccess. Values 1 and 2
     * count as the normal band when the two are combined into reportIndex.
     */
    private int reportSystolicIndex = 0;
    private int reportDiastolicIndex = 0;

    private ArrayList<Integer> leftChartList = new ArrayList<>();
    private ArrayList<Integer> rightChartList = new ArrayList<>();

    /**
     * Chooses the child legend in onClick; it becomes true only when a record with age 18 or under
     * is shown, so taps before any record arrive open the adult legend.
     */
    private boolean isBaby = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        currentUser = getCurrentUser();
        // Without this guard getExtras() can return null, so an intent with no extras would crash
        // here.
        if(getIntent().getExtras()!=null){
            id = getIntent().getExtras().getString("id","");
        }

        // The request goes out before the header is set up; the measurement views stay unfilled
        // until selectRecordSuccess runs with a record.
        getP().selectLastestBloodpressureRecord(id, currentUser.getId());

        String head;
        // Avatars containing "boy.png" or "girl.png", or an empty avatar, are replaced by a
        // default head chosen from sex and age group; any other avatar string is loaded as given.
        if (currentUser.getAvatar().contains("boy.png") || currentUser.getAvatar().contains("girl.png") || currentUser.getAvatar().equals("")) {
            head = Constants.UserConfig.getUserHeadByUserAge(currentUser.getSex(),currentUser.getUserAgeGroup());
        } else {
            head = currentUser.getAvatar();
        }
        Glide.with(context).load(head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHead);
        tvNikeName.setText(currentUser.getNickName());

        // Share mode shows the share title and bottom bar and hides the advice block, so the
        // captured image carries the share layout instead of the advice.
        appToolbar.setOnRightClick((v) -> {
            llShareBottom.setVisibility(View.VISIBLE);
            llSuggest.setVisibility(View.GONE);
            rlShareTitle.setVisibility(View.VISIBLE);
            // A single 10 ms countdown delays the capture so the visibility changes above can be
            // laid out first; onTick does nothing and only onFinish matters.
            new CountDownTimer(10, 10) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String color = "#8985F9";
                            // The capture background follows reportIndex. Indexes 1 and 2 use
                            // teal, 3 and above use pink, and 0 keeps purple.
                            if (reportIndex == 2 || reportIndex == 1) {
                                color = "#1BC0C0";
                            } else if (reportIndex >= 3) {
                                color = "#F45D90";
                            }
                            // When the bitmap is null nothing is shared, but the three views below
                            // are still switched back to the normal layout.
                            Bitmap saveBitmap = ViewUtil.view2Bitmap(rootView, color);
                            if (saveBitmap != null)
                                ShareUtil.shareImage(BloodReportActivity.this, saveBitmap);
                            rlShareTitle.setVisibility(View.GONE);
                            llShareBottom.setVisibility(View.GONE);
                            llSuggest.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }.start();
        });

    }

    /**
     * Shows the heart rate legend, a fixed layout with no values to fill, sized to the screen
     * width minus 150 px. The confirm text only dismisses it.
     */
    public void showHeartAgreement() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogview = View.inflate(context, R.layout.dialog_model_heart, null);
        builder.setView(dialogview);
        final AlertDialog dialog = builder.show();
        // Background, animation and size are set after show(), on the window of the dialog that is
        // already displayed.
        Window window = dialog.getWindow();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // Example: on a 1080 px wide screen the dialog is 930 px wide and as tall as its content.
        window.setLayout(screenWidth - 150, WindowManager.LayoutParams.WRAP_CONTENT);
        final TextView tv_dialog_confirm = dialogview.findViewById(R.id.tv_dialog_confirm);
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the adult blood pressure legend: six labels per axis, each a raw pressure value
     * converted by parserPressure, under a unit line that matches the main screen's tvUnit.
     */
    public void showBloodAgreement() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogview = View.inflate(context, R.layout.dialog_model_blood, null);
        builder.setView(dialogview);
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(screenWidth - 150, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) dialogview.findViewById(R.id.tv_unit)).setText(getStr(R.string.unit) + ":" + getPressureUnitName());

        // LinkedHashMap keeps the ids in insertion order; the order does not change the result
        // because each label is set by its own id. Raw values run 40 to 180 on the y axis.
        Map<Integer, Integer> y = new LinkedHashMap();
        y.put(R.id.item_y_1, parserPressure(40));
        y.put(R.id.item_y_2, parserPressure(90));
        y.put(R.id.item_y_3, parserPressure(120));
        y.put(R.id.item_y_4, parserPressure(140));
        y.put(R.id.item_y_5, parserPressure(160));
        y.put(R.id.item_y_6, parserPressure(180));

        // The x axis labels run from raw 40 to 110, converted the same way as the y axis.
        Map<Integer, Integer> x = new LinkedHashMap();
        x.put(R.id.item_x_1, parserPressure(40));
        x.put(R.id.item_x_2, parserPressure(60));
        x.put(R.id.item_x_3, parserPressure(80));
        x.put(R.id.item_x_4, parserPressure(90));
        x.put(R.id.item_x_5, parserPressure(100));
        x.put(R.id.item_x_6, parserPressure(110));

        // Every key must exist in dialog_model_blood; a missing id gives a null view and the cast
        // call throws.
        for (Integer yitem : y.keySet()) {
            ((TextView) dialogview.findViewById(yitem)).setText(y.get(yitem) + "");
        }

        for (Integer yitem : x.keySet()) {
            ((TextView) dialogview.findViewById(yitem)).setText(x.get(yitem) + "");
        }

        final TextView tv_dialog_confirm = dialogview.findViewById(R.id.tv_dialog_confirm);
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Child variant of the blood legend, with four labels per axis spanning raw 0 to 300 and the
     * same unit line and sizing as the adult one.
     */
    public void showBabyBloodAgreement() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogview = View.inflate(context, R.layout.dialog_model_blood_baby, null);
        builder.setView(dialogview);
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(screenWidth - 150, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) dialogview.findViewById(R.id.tv_unit)).setText(getStr(R.string.unit) + ":" + getPressureUnitName());

        Map<Integer, Integer> y = new LinkedHashMap();
        y.put(R.id.item_y_1, parserPressure(0));
        y.put(R.id.item_y_2, parserPressure(40));
        y.put(R.id.item_y_3, parserPressure(100));
        y.put(R.id.item_y_4, parserPressure(300));

        Map<Integer, Integer> x = new LinkedHashMap();
        x.put(R.id.item_x_1, parserPressure(0));
        x.put(R.id.item_x_2, parserPressure(30));
        x.put(R.id.item_x_3, parserPressure(45));
        x.put(R.id.item_x_4, parserPressure(300));

        for (Integer yitem : y.keySet()) {
            ((TextView) dialogview.findViewById(yitem)).setText(y.get(yitem) + "");
        }

        for (Integer yitem : x.keySet()) {
            ((TextView) dialogview.findViewById(yitem)).setText(x.get(yitem) + "");
        }

        final TextView tv_dialog_confirm = dialogview.findViewById(R.id.tv_dialog_confirm);
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Animates translationX to an absolute target over 1500 ms, so a second call moves the view
     * from wherever it is to the new target. Negative targets are clamped to 0, so a cursor never
     * moves left of its laid-out spot.
     */
    private void move(int value, View view) {
        if (value < 0) {
            value = 0;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", value)
        );
        animatorSet.setDuration(1500);
        animatorSet.start();

    }

    /**
     * The blood info button picks the child or adult legend from isBaby; the heart button always
     * opens the same legend.
     */
    @OnClick({
            R.id.iv_heart_agree, R.id.iv_blood_agree
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_heart_agree:
                showHeartAgreement();
                break;
            case R.id.iv_blood_agree:
                if (isBaby) {
                    showBabyBloodAgreement();
                } else {
                    showBloodAgreement();
                }
                break;

        }
    }

    /**
     * Width is read only when focus is gained, after layout. Until then totalWidth is 0, and every
     * cursor target becomes 0 minus offset, which move clamps to 0.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            totalWidth = llArrowContent.getWidth();
        }
    }

    /**
     * A null record returns at once and leaves every view as laid out.
     */
    public void selectRecordSuccess(LastesBloodRecord lastestBloodpressureRecord) {
        if (lastestBloodpressureRecord == null) {
            return;
        }

        tvDate.setText(lastestBloodpressureRecord.getCreateTime());

        String portionWeight = parserFatWeightToStringBy2(lastestBloodpressureRecord.getWeight());
        tvWeight.setText(portionWeight + getFatUnitName());
        int systolic = parserPressure(lastestBloodpressureRecord.getSystolic());
        int diastolic = parserPressure(lastestBloodpressureRecord.getDiastolic());

        tvSystolic.setText(systolic + "");
        tvDiastolic.setText(diastolic + "");
        tvHeartRate.setText(lastestBloodpressureRecord.getPulseRate() + "");
        // Any sex value other than "BOY" shows the girl text.
        tvSex.setText(getStr(currentUser.getSex().equals("BOY") ? R.string.boy : R.string.girl));
        tvYearsold.setText(lastestBloodpressureRecord.getAge() + getStr(R.string.unit_age));

        // Both status arrows start visible; the state switches below hide them for the normal
        // states 0 and 3.
        ivSystolicStatus.setVisibility(View.VISIBLE);
        ivDiastolicStatus.setVisibility(View.VISIBLE);

        tvUnit.setText( getPressureUnitName());

        // Age 18 or under switches to the child layout: 3 cursor segments, no description block, a
        // different scale image and a different high label.
        if(lastestBloodpressureRecord.getAge() <= 18){
            isBaby = true;
            count = 3;
            llReportDes.setVisibility(View.GONE);
            ivBloodReport.setImageResource(R.mipmap.bg_blood_report_heart);
            tvDesHigh.setText( getStr(R.string.v3_high_blood));
        }

        // Both values start red, and the switches below override this with black for normal states
        // and purple for low ones.
        int color = getResources().getColor(R.color.red);
        int black = getResources().getColor(R.color.black_333333);
        int purple = Color.parseColor("#6C6FEC");

        tvSystolic.setTextColor(color);
        // Systolic state to category: 0 and 3 give 1, 1 gives 2, 2 gives 0, 4 gives 3, 5 gives 4
        // and 6 gives 5. Any other state keeps the previous reportSystolicIndex, which starts at
        // 0.
        switch (lastestBloodpressureRecord.getSystolicState()) {
            case 0:
                tvSystolic.setTextColor(black);
                reportSystolicIndex = 1;
                ivSystolicStatus.setVisibility(View.GONE);
                break;
            case 1:
                ivSystolicStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
                reportSystolicIndex = 2;
                break;
            case 2:
                tvSystolic.setTextColor(purple);
                ivSystolicStatus.setImageResource(R.mipmap.ic_blood_arrow_down);
                reportSystolicIndex = 0;
                break;
            case 3:
                tvSystolic.setTextColor(black);
                ivSystolicStatus.setVisibility(View.GONE);
                reportSystolicIndex = 1;
                break;
            case 4:
                ivSystolicStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
                reportSystolicIndex = 3;
                break;
            case 5:

                ivSystolicStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
                reportSystolicIndex = 4;
                break;
            case 6:
                ivSystolicStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
                reportSystolicIndex = 5;
                break;
            default:
                break;
        }
        tvDiastolic.setTextColor(color);
        // Diastolic mapping differs from systolic: 1 and 4 both give 3, 3 gives 2, 0 gives 1 and 2
        // gives 0. Any other state keeps the previous value.
        switch (lastestBloodpressureRecord.getDiastolicState()) {
            case 0:
                tvDiastolic.setTextColor(black);
                reportDiastolicIndex = 1;
                ivDiastolicStatus.setVisibility(View.GONE);
                break;
            case 1:
            case 4:
                ivDiastolicStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
                reportDiastolicIndex = 3;
                break;
            case 5:
                ivDiastolicStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
                reportDiastolicIndex = 4;
                break;
            case 6:
                ivDiastolicStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
                reportDiastolicIndex = 5;
                break;
            case 2:
                tvDiastolic.setTextColor(purple);
                ivDiastolicStatus.setImageResource(R.mipmap.ic_blood_arrow_down);
                reportDiastolicIndex = 0;
                break;
            case 3:
                tvDiastolic.setTextColor(black);
                ivDiastolicStatus.setVisibility(View.GONE);
                reportDiastolicIndex = 2;
                break;
        }

        // If either side is in the 1 or 2 band, the other side decides; otherwise the higher
        // category wins. Example: systolic state 4 (3) with diastolic state 0 (1) gives 3, and
        // systolic state 2 (0) with diastolic state 5 (4) gives max 4. With both in band,
        // diastolic is checked first, so systolic state 1 (2) with diastolic state 0 (1) gives 2.
        if (reportDiastolicIndex == 2 || reportDiastolicIndex == 1) {
            reportIndex = reportSystolicIndex;
        } else if (reportSystolicIndex == 2 || reportSystolicIndex == 1) {
            reportIndex = reportDiastolicIndex;
        } else {
            reportIndex = Math.max(reportSystolicIndex, reportDiastolicIndex);
        }

        int age = lastestBloodpressureRecord.getAge();
        // For children the combined index is replaced: any state 1 gives 4, otherwise any state 2
        // gives 0, otherwise 1. State 1 is checked first, so systolic 1 with diastolic 2 gives 4.
        if(age <= 18) {
            if(lastestBloodpressureRecord.getDiastolicState() == 1 || lastestBloodpressureRecord.getSystolicState() == 1){
                reportIndex = 4;
            } else if(lastestBloodpressureRecord.getDiastolicState() == 2 || lastestBloodpressureRecord.getSystolicState() == 2){
                reportIndex = 0;
            } else {
                reportIndex = 1;
            }
        }


        LogUtils.d("reportSystolicIndex:" + reportSystolicIndex + "---reportDiastolicIndex：" + reportDiastolicIndex);

        // The advice array is not read in reportIndex order: category 0 uses str[2], and
        // categories 1 and 2 use str[0] and str[1]. The array needs at least six entries.
        String[] str = getResources().getStringArray(R.array.blood_suggest);

        // Segment for the blood cursor. It stays 0 for category 0 or any index outside 0 to 5, and
        // for children categories 3 to 5 are capped at 2 so the cursor stays within the three
        // child segments.
        int validReportIndex = 0;

        switch (reportIndex) {
            case 0: //低血压
                tvSuggest.setText(str[2]);
                llTopBg.setBackgroundResource(R.drawable.health_report_blood_low);
                ivBloodCursor.setImageResource(R.mipmap.arrow_low);
                break;
            case 1: //正常血压
                tvSuggest.setText(str[0]);
                llTopBg.setBackgroundResource(R.drawable.health_report_blood_normal );
                ivBloodCursor.setImageResource(R.mipmap.arrow_normal);
                validReportIndex = 1;
                break;
            case 2: //正常高值血压
                tvSuggest.setText(str[1]);
                llTopBg.setBackgroundResource(R.drawable.health_report_blood_normal );
                ivBloodCursor.setImageResource(R.mipmap.arrow_high);
                validReportIndex = 2;
                break;
            case 3: //高血压1级
                validReportIndex = 3;
                if(age <= 18){
                    validReportIndex = 2;
                }
                tvSuggest.setText(str[3]);
                llTopBg.setBackgroundResource(R.drawable.health_report_blood_high );
                ivBloodCursor.setImageResource(R.mipmap.arrow_high_1);
                break;
            case 4: //高血压2级
                validReportIndex = 4;
                if(age <= 18){
                    validReportIndex = 2;
                }
                tvSuggest.setText(str[4]);
                llTopBg.setBackgroundResource(R.drawable.health_report_blood_high);
                ivBloodCursor.setImageResource(R.mipmap.arrow_high_2);
                break;
            case 5: //高血压3级
                validReportIndex = 5;
                if(age <= 18){
                    validReportIndex = 2;
                }
                tvSuggest.setText(str[5]);
                llTopBg.setBackgroundResource(R.drawable.health_report_blood_high );
                ivBloodCursor.setImageResource(R.mipmap.arrow_high_3);
                break;
        }

        // The blood advice is read back so the heart advice can be appended after a blank line.
        // For pulse states other than 0, 1 and 2 the text stays blood advice only, and the heart
        // cursor keeps its layout image.
        String bloodAdvice = tvSuggest.getText().toString();

        String[] heartStr = getResources().getStringArray(R.array.heart_rate_suggest);

        // Pulse state 0 uses heartStr[1], state 1 heartStr[0] and state 2 heartStr[3], so the
        // array needs at least four entries.
        switch (lastestBloodpressureRecord.getPulseRateState()){
            case 0:{
                tvSuggest.setText(bloodAdvice + "\n\n" +heartStr[1]);
                ivHeartStatus.setVisibility(View.VISIBLE);
                ivHeartStatus.setImageResource(R.mipmap.ic_blood_arrow_down);
                ivHeartCursor.setImageResource(R.mipmap.arrow_low);
                tvHeartRate.setTextColor(purple);
            }
            break;
            case 1:
                tvSuggest.setText(bloodAdvice + "\n\n" +heartStr[0]);
                tvHeartRate.setTextColor(black);
                ivHeartCursor.setImageResource(R.mipmap.arrow_normal);
                break;
            case 2:{
                tvSuggest.setText(bloodAdvice + "\n\n" +heartStr[3]);
                ivHeartStatus.setImageResource(R.mipmap.ic_blood_arrow_up);
                ivHeartStatus.setVisibility(View.VISIBLE);
                tvHeartRate.setTextColor(color);
                ivHeartCursor.setImageResource(R.mipmap.arrow_high_2);
            }
            break;
        }


        // The 15px dimension is subtracted from both cursor targets below.
        int offset = (int) getResources().getDimension(R.dimen.DIMEN_15PX);
        int finalValidReportIndex = validReportIndex;
        // The cursors move 500 ms later, and totalWidth is read when the runnable runs, not now,
        // so a focus change in between still counts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Target is the center of the chosen segment minus offset, using integer division.
                // Example: totalWidth 1000 and count 6 give 166 per segment and 83 for half of
                // one, so segment 2 lands at 332 + 83 - offset.
                move(finalValidReportIndex * (totalWidth / count) + (totalWidth / (count * 2)) - offset, ivBloodCursor);
                // The heart scale is always three segments, and the pulse state is used directly
                // as the segment. Example: totalWidth 900 and state 1 give 300 + 150 - offset.
                move(lastestBloodpressureRecord.getPulseRateState() * (totalWidth / 3) + totalWidth / 6 - offset, ivHeartCursor);
            }
        }, 500);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_report;
    }

    @Override
    public BloodReportPresenter newP() {
        return new BloodReportPresenter();
    }

}
