/*
 * Fills a home-screen card with a user's latest measurement: a score ring, a BMI ring with a
 * category tag, and a body-fat ring, which in weight-only mode shows the BMI category instead. The
 * constructors inflate the layout and bind the annotated views first, so setSelectOneUser can only
 * run after construction. setSelectOneUser writes isHasReport and isBaby. The click handler
 * installed in initView reads them to decide whether to open a report screen, and which one.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bleManager.HealthData;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.widget.CustomProgressView;

public class IndexHealthInfo extends CustomLinearLayout {

    @BindView(R.id.linlay_report)
    LinearLayout llReport;
    @BindView(R.id.tv_score_unit)
    TextView tvScoreUnit;
    @BindView(R.id.tv_body_score)
    TextView tvBodyScore;
    @BindView(R.id.cpv_score)
    CustomProgressView cpvScore;
    @BindView(R.id.cpv_bmi)
    CustomProgressView cpvBmi;
    @BindView(R.id.cpv_bodyfat)
    CustomProgressView cpvBodyfat;
    @BindView(R.id.tv_bmi_tag)
    TextView tvBmiTag;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_bodyfat_title)
    TextView tvBodyfatTitle;
    @BindView(R.id.tv_bodyfat_tag)
    TextView tvBodyfayTag;
    @BindView(R.id.tv_body_fat)
    TextView tvBodyFat;

    /**
     * Set to the inverse of the measurement's body-fat flag; when true the body-fat slot is reused
     * for the BMI category.
     */
    private boolean isOnlyWeight = false;
    /**
     * Gates the report click; it is reset on every setSelectOneUser call and becomes true only
     * when the BMI is positive.
     */
    private boolean isHasReport = false;
    private boolean isBaby = false;

    public IndexHealthInfo(Context context) {
        super(context);
        initView(context);
    }

    public IndexHealthInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate returns this layout itself, so the bind call fills this
        // view's own annotated fields.
        View rootView = LayoutInflater.from(context).inflate(R.layout.index_health_info_item, this, true);
        ButterKnife.bind(rootView);

        // The flags are read at click time, so later setSelectOneUser calls change the target
        // screen without re-registering; clicks do nothing while no report exists.
        this.onReportClick(view -> {
            if (isHasReport) {
                if (isBaby) {
                    showActivity(BabyReportActivity.class);
                } else {
                    showActivity(HealthReportActivity.class);
                }
            }
        });
    }

    /**
     * 报告点击
     */
    public void onReportClick(OnClickListener listener) {
        // A view holds one click listener, so a caller's listener replaces the default one
        // installed in initView.
        llReport.setOnClickListener(listener);
    }

    public boolean isHasReport() {
        return isHasReport;
    }

    /**
     * 主页报表设置
     */
    public void setSelectOneUser(SelectOneUserTest info, UserInfoEntity userInfoEntity) {
        // Cleared first so that a null measurement or a null user leaves the card unclickable.
        isHasReport = false;

        if (null == info) {
            return;
        }

        if (null == userInfoEntity) {
            return;
        }

        this.isOnlyWeight = !info.isBodyfatReport();

        this.isBaby = userInfoEntity.isBaby();

        int score = info.getBodyScore().intValue();

        // Maps the score to a colour index: 85 or more gives 4, 61 to 84 gives 1, and 60 or less
        // gives 3; for example a score of 70 gives 1.
        int resultType = score >= 85
                ? 4
                : score > 60
                ? 1
                : 3;

        cpvScore.setProgress(score);
        cpvScore.setColorByResultIndex(resultType);
        cpvScore.setShowAnimtion(true);
        cpvScore.start();
        tvScoreUnit.setVisibility(View.VISIBLE);
        tvBodyScore.setText(score + "");
        // A zero score counts as no data: the number becomes dashes and its unit is hidden.
        if (score == 0) {
            tvScoreUnit.setVisibility(View.GONE);
            tvBodyScore.setText("--");
        }

        if (isOnlyWeight) {
            tvBodyfatTitle.setText(R.string.ite_name_body_type);
        } else {
            tvBodyfatTitle.setText(R.string.main_content_txt3);
        }

        HealthData healthData = new HealthData();
        healthData.calculationData(userInfoEntity, info);

        int type = healthData.getBMIResultIndexByValue(info.getBmi());
        String[] typeArr = getResources().getStringArray(R.array.bmi_arr);

        // The category tag appears only for a positive BMI in a body-fat report; type indexes the
        // bmi_arr string array.
        if (info.getBmi() > 0 && !isOnlyWeight) {
            tvBmiTag.setVisibility(View.VISIBLE);
            tvBmiTag.setText(typeArr[type]);
            tvBmiTag.setBackgroundResource(Constants.getBackgroundByResultIndex(type));
        } else {
            tvBmiTag.setVisibility(View.GONE);
        }

        // BMI is scaled so that 40 fills the ring, for example 22 gives 55; the cast truncates the
        // fraction.
        int bmiProgress = (int) ((info.getBmi() / 40.0) * 100.0);

        cpvBmi.setProgress(bmiProgress);
        cpvBmi.setColorByResultIndex(type);
        cpvBmi.setShowAnimtion(true);
        cpvBmi.start();
        cpvBmi.setVisibility(View.VISIBLE);

        // For a baby whose age in years is below three, both the BMI tag and the BMI ring are
        // hidden, overriding the visibility set above.
        if (userInfoEntity.isBaby() && DateUtils.getBabyAge(userInfoEntity.getBirthday()).getYear() < 3) {
            tvBmiTag.setVisibility(View.GONE);
            cpvBmi.setVisibility(View.GONE);
        }

        int fatType = healthData.getBodyFatIndexByValue(info.getFatOf());
        String[] fatTypeArr = getResources().getStringArray(R.array.bodyfat_arr);
        tvBodyfayTag.setText(fatTypeArr[fatType]);
        tvBodyfayTag.setBackgroundResource(Constants.getBackgroundByResultIndex(fatType));

        // Uses the same 40-to-full scale as BMI, for example 25 percent gives 62; the ring is
        // drawn here only for body-fat reports.
        int fatOfProgress = (int) ((info.getFatOf() / 40.0) * 100.0);
        if (!isOnlyWeight) {
            cpvBodyfat.setProgress(fatOfProgress);
            cpvBodyfat.setColorByResultIndex(fatType);
            cpvBodyfat.setShowAnimtion(true);
            cpvBodyfat.start();
        }

        if (info.getBmi() > 0) {
            isHasReport = true;
        } else {
            isHasReport = false;
        }

        // Null and zero body fat both show dashes and hide the tag.
        if (null != info.getFatOf()) {
            if (info.getFatOf() == 0) {
                tvBodyFat.setText("--");
                tvBodyfayTag.setVisibility(View.GONE);
            } else {
                tvBodyfayTag.setVisibility(View.VISIBLE);
                // Formatting uses the default locale, for example 18.456 becomes 18.46%.
                tvBodyFat.setText(String.format("%.2f", info.getFatOf()) + "%");
            }
        } else {
            tvBodyFat.setText("--");
            tvBodyfayTag.setVisibility(View.GONE);
        }

        // In weight-only mode the body-fat ring shows the BMI category in quarter steps, so type 2
        // gives progress 75; without a report the ring is emptied.
        if (isOnlyWeight && isHasReport) {
            tvBodyFat.setText(typeArr[type]);
            tvBodyfayTag.setVisibility(View.GONE);
            cpvBodyfat.setProgress((type + 1) * 25);
            cpvBodyfat.setColorByResultIndex(type);
            cpvBodyfat.setShowAnimtion(true);
            cpvBodyfat.start();
        } else if (isOnlyWeight) {
            cpvBodyfat.setProgress(0);
        }

        // The BMI is printed in its raw string form, without rounding.
        if (info.getBmi() > 0) {
            tvBmi.setText(info.getBmi() + "");
        } else {
            tvBmi.setText("--");
        }

    }

    public void clear() {

    }
}
