/*
 * Lets the user pick a target weight on a ruler and saves it for the current user. initData starts
 * the ruler at the user's stored weight and asks the presenter for the user's latest test.
 * getUserReportSuccess uses that test to show the current weight and derive the suggested range
 * minWeight..maxWeight. Both that method and the ruler listener compare currentWeight, kept in kg,
 * against this range to pick a low, standard or high tip. onClick submits currentWeight through
 * one of two presenter calls, and addAndUpdateUserNoQrSucceed reports success, broadcasts the
 * change on EventBus and closes the screen.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bleManager.HealthData;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.TargetWeightPresenter;
import com.selviro.jwhfat.ui.view.CustomRuleView;

import org.greenrobot.eventbus.EventBus;

public class TargetWeightActivity extends BaseActivity<TargetWeightPresenter> {
    @BindView(R.id.rule_weight)
    CustomRuleView ruleWeightTarget;
    @BindView(R.id.tv_weight_target)
    TextView tvWeightTarget;
    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;
    @BindView(R.id.tv_weight_sugesst)
    TextView tvWeightSugeest;
    @BindView(R.id.tv_weight_sugesst_value)
    TextView tvSuggestValue;
    @BindView(R.id.tv_current_weight)
    TextView tvCurrentWeight;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    public boolean isChangeMain = false;
    public String unitStr = "";

    boolean isEnd = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Unit label appended to every weight shown on this screen.
        unitStr = getFatUnitName();

        currentUser = initUserInfo();

        getP().selectOneUserTest(currentUser.getId());

        double weight= currentUser.getWeight();

        currentWeight = weight;

        // The ruler starts at the stored weight, converted to the display unit.
        ruleWeightTarget.setValue(2, 200, (float) parserFatWeight(weight), 0.1f,14);
        tvWeightTarget.setText(parserFatWeightStr(weight));

        tv_weight_unit.setText(unitStr);
        ruleWeightTarget.setOnValueChangedListener((values, displayValue) -> {
            // Ruler values are in the display unit, so they are converted back to kg before
            // comparison and submission.
            currentWeight = parserFatWeightToKg(values);
            tvWeightTarget.setText(displayValue);
            // For a range of 50..70, a weight of 72 gives the high tip, 45 the low tip and 60 the
            // standard tip. A value exactly equal to either bound matches none of the three checks
            // and leaves the previous tip in place.
            if(currentWeight > minWeight && currentWeight < maxWeight){
                tvTips.setText(getStr(R.string.weight_standard));
            }

            if (currentWeight > maxWeight){
                tvTips.setText(getStr(R.string.v3_weight_high_str));
            }

            if (currentWeight < minWeight){
                tvTips.setText(getStr(R.string.v3_weight_low_str));
            }
            tvSuggestValue.setText(parserFatWeightStr(minWeight) + unitStr + "-" + parserFatWeightStr(maxWeight) + unitStr);
        });



    }

    /**
     * Selected target weight in kg; it starts at the stored weight.
     */
    public double currentWeight = 0d;

    /**
     * Suggested weight range taken from HealthData; both bounds stay 0 until getUserReportSuccess
     * fills them.
     */
    public float minWeight;
    public float maxWeight;

    public void getUserReportSuccess(SelectOneUserTest entity) {


        if(entity != null){

            tvCurrentWeight.setVisibility(View.VISIBLE);

            // Falls back to the user's stored current weight when the test reports no positive
            // weight.
            if((float) parserFatWeight(entity.getWeight()) > 0) {
                tvCurrentWeight.setText(getStr(R.string.weight) + "：" + parserFatWeightStr(entity.getWeight()) + unitStr);
            }else {
                tvCurrentWeight.setText(getStr(R.string.weight) + "：" + parserFatWeightStr(currentUser.getCurrentWeight()) + unitStr);
            }

            HealthData healthData = new HealthData();
            // The height is divided by 100 (170 becomes 1.7) and passed with the test's weight and
            // BMI to compute the range.
            healthData.calculationWeight((float) (currentUser.getHeight() / 100d), entity.getWeight(), entity.getBmi());

            // Without a range, the tips and the suggestion keep their previous text.
            if(healthData.getWeightRange() == null) return;

            double[] weightRange = healthData.getWeightRange();

            minWeight = (float) weightRange[0];
            maxWeight = (float) weightRange[1];

            if(currentWeight > minWeight && currentWeight < maxWeight){
                tvTips.setText(getStr(R.string.weight_standard));
            }

            if (currentWeight > maxWeight){
                tvTips.setText(getStr(R.string.v3_weight_high_str));
            }

            if (currentWeight < minWeight){
                tvTips.setText(getStr(R.string.v3_weight_low_str));
            }

            tvSuggestValue.setText(parserFatWeightStr(minWeight) + unitStr + "-" + parserFatWeightStr(maxWeight) + unitStr);
        }
    }

    @Override
    public TargetWeightPresenter newP() {
        return new TargetWeightPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_target_weight;
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        // The current account and other users are saved through different presenter calls. The
        // weight is sent in its string form, e.g. 65.5 becomes "65.5".
        if(currentUser.isCurrent()){
            getP().UpdateUserInfo(""+currentWeight);
        }else {
            getP().addAndUpdateUserNoQr(currentUser.getId(), ""+currentWeight);
        }
    }

    public void addAndUpdateUserNoQrSucceed(){
        showSuccess(getResources().getString(R.string.v3_change_ok));
        // Lets other screens listening on EventBus refresh the target weight.
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_TARGET_WEIGHT_CHANGE));
        finish();
    }
}
