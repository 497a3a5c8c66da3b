/*
 * Measures a cup's weight on a nutrition scale in two steps and returns it to the caller. Readings
 * arrive through onMeasure and onFinishMeasure. These set the isStartMeasure and isFinishMeasure
 * flags and pass the entity to parserData. parserData shows the weight and, when a stable reading
 * follows a changing one, stores it as the first or second weight depending on currentSetp. The
 * next button advances from step 1 to step 2, then returns the difference in grams as the int
 * extra "cupWeight" with result code 10006.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.flags.NutritionScaleFlag;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.Toasty;

public class MeasureCapacityActivity extends BaseActivity implements BleMeasureCallback {

    @BindView(R.id.iv_prepare_top)
    ImageView ivPrepareTop;
    @BindView(R.id.iv_prepare_bottom)
    ImageView ivPrepareBottom;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Each weight is stored in its own unit (firstUnit, secondUnit) and is compared or subtracted
     * only after conversion to a common unit.
     */
    private double firstWeight = 0, secondWeight = 0;

    /**
     * Starts at 1 and is set to 2 by the next button; no other value is ever assigned.
     */
    private int currentSetp = 1;
    /**
     * isStartMeasure is set by each changing reading and cleared on the step change, so a leftover
     * stable reading is not captured; isFinishMeasure marks that the latest reading is stable.
     */
    private boolean isStartMeasure = true, isFinishMeasure = false;
    private int firstUnit = DeviceUnits.NutritionScale.WEIGHT_UNIT_G;
    private int secondUnit = DeviceUnits.NutritionScale.WEIGHT_UNIT_G;

    /**
     * Decimal places reported with the last reading, used only to format the displayed weight.
     */
    private int decimal = 2;

    /**
     * Set when the second weight is not above the first; while it is set, both callbacks skip
     * parserData until the next button clears it.
     */
    private boolean isWeightError=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AnimUtils.translate(ivPrepareTop, -100, 0, 1000);
        AnimUtils.translate(ivPrepareBottom, 100, 0, 1000);

        BleDevicesManager.getInstance().initScanRule();
        // The callback is registered before measuring starts, and onDestroy removes it again.
        BleDevicesManager.getInstance().setBleMeasureCallback(this);
        // 开启秤测量
        BleDevicesManager.getInstance().startMeasure();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BleDevicesManager.getInstance().removeAllCallback();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_capacity;
    }

    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Step 1 advances only after a stable, positive first weight has been captured;
                // otherwise the click does nothing.
                if (currentSetp == 1) {
                    if (isFinishMeasure && firstWeight > 0) {
                        currentSetp = 2;
                        tvTips.setText(R.string.v3_measure_cup_tips2);
                        tvDes.setText(R.string.v3_measure_cup_des2);
                        tvWeight.setText("0.00");
                        isFinishMeasure = false;
                        // Clearing isStartMeasure means the stable reading still on the scale is
                        // not taken as the second weight; a new changing reading must arrive
                        // first.
                        isStartMeasure = false;
                        tvNext.setText(R.string.save);
                        // Hidden until parserData sees a stable positive reading in step 2.
                        tvNext.setVisibility(View.GONE);
                    }
                } else {


                    // After a rejected second weight the button acts as a retry: it resets the
                    // flags so readings are parsed again and returns without saving.
                    if (isWeightError){
                        isStartMeasure=false;
                        tvWeight.setText("0.00");
                        isFinishMeasure=false;
                        isWeightError=false;
                        tvNext.setVisibility(View.GONE);
                        return;
                    }

                    // Brings firstWeight into the second reading's unit so the subtraction
                    // compares like values.
                    if (secondUnit != firstUnit) {
                        firstWeight = DeviceUnits.NutritionScale.convertWeight(firstUnit,secondUnit,firstWeight);
                    }

                    double cupWeight = 0;
                    double s = secondWeight - firstWeight;

                    // Example: first 150 g and second 400 g give s = 250; a negative difference
                    // shows an error and keeps the screen open.
                    if (s < 0) {
                        Toasty.showToastError(R.string.error_measure);
                        return;
                    }

                    cupWeight = DeviceUnits.NutritionScale.convertToG(secondUnit, s);

                    Bundle bundle = new Bundle();
                    // The value is converted to grams and then truncated, so 250.7 g is sent as
                    // 250.
                    bundle.putInt("cupWeight", (int) cupWeight);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(10006, intent);
                    finish();
                }

                break;
        }
    }

    public void parserData(BleParserEntity entity){
        String unitStr = "g";
        int unit=DeviceUnits.NutritionScale.WEIGHT_UNIT_G;
        double weight = 0;
        NutritionScaleFlag nutritionScaleFlag = entity.getNutritionScale().getNutritionScaleFlag();
        if (nutritionScaleFlag!=null){
            unit = entity.getNutritionScale().getNutritionScaleFlag().getUnit();
            unitStr = DeviceUnits.NutritionScale.getWeightUnitByUnit(unit);
            weight = entity.getNutritionScale().getWeight();
            decimal = entity.getNutritionScale().getDecimalPoint();
        }else {
            weight = entity.getNutritionScale().getWeight();
            decimal = entity.getNutritionScale().getDecimalPoint();
            weight = parserNutrition(weight);
        }


        String wStr = toStringByDecimal(weight, decimal);
        tvWeight.setText(wStr + unitStr);

        boolean isCountMode = false;
        if (nutritionScaleFlag!=null){
            isCountMode = nutritionScaleFlag.isCountMode();
        }


        // Count-mode readings are displayed but never captured, and the button stays hidden.
        if (isCountMode) {
            tvNext.setVisibility(View.GONE);
            return;
        }

        // The button is offered only for a stable, positive reading.
        if (isFinishMeasure && weight > 0) {
            tvNext.setVisibility(View.VISIBLE);
        } else {
            tvNext.setVisibility(View.GONE);
        }

        // Capture needs a stable reading that followed a changing one; each later stable reading
        // overwrites the value stored for the current step.
        if (isFinishMeasure && isStartMeasure && weight > 0) {
            if (currentSetp == 1) {
                firstWeight = weight;
                firstUnit=unit;
            } else {
                tvNext.setText(R.string.save);

                secondWeight=weight;
                secondUnit=unit;
                if (unit!=firstUnit){

                    double pre = DeviceUnits.NutritionScale.convertWeight(firstUnit,unit,firstWeight);

                    // A second weight not above the first (converted to this unit) is rejected:
                    // the toast shows once per error and the button text switches to retry.
                    if (secondWeight<=pre){
                        if (!isWeightError){
                            Toasty.showNormalToast(R.string.error_measure);
                            isWeightError=true;
                        }
                        tvNext.setText(R.string.v3_weight_again_text);
                    }

                }else {
                    if (weight<=firstWeight){
                        if (!isWeightError){
                            Toasty.showNormalToast(R.string.error_measure);
                            isWeightError=true;
                        }

                        tvNext.setText(R.string.v3_weight_again_text);
                    }
                }
            }
        }
    }

    @Override
    public void onMeasure(BleParserEntity entity) {
        // A changing reading marks measuring as started and not yet stable.
        isStartMeasure = true;
        isFinishMeasure = false;
        if (!isWeightError){
            parserData(entity);
        }
    }

    @Override
    public void onFinishMeasure(BleParserEntity entity) {
        isFinishMeasure = true;
        // A stable reading is processed only if a changing reading came before it since the last
        // step change or retry.
        if (isStartMeasure) {
            if (!isWeightError){
                parserData(entity);
            }
        }
    }
}
