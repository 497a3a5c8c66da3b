/*
 * Lets the user define a cup by its capacity in ml, with a horizontal ruler for diameter and a
 * vertical ruler for height kept in step with that number. The starting 500 ml, a typed volume and
 * a scale reading from the measure screen all go through computeRule, which solves the cup shape
 * for diameter and height and moves both rulers. Moving a ruler goes the other way, through
 * computeVolume. Both paths update the shared volume field, and save sends it with the shape and
 * name to the presenter.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.present.AddCupPresenter;
import com.selviro.jwhfat.ui.view.RuleView;
import com.selviro.jwhfat.ui.view.VerticalRulerView;
import com.selviro.jwhfat.utils.CommonUtils;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;

public class SetCupCapacityActivity extends BaseActivity<AddCupPresenter> {

    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.tv_volume)
    TextView tvVolum;
    @BindView(R.id.tv_cup_name)
    TextView tvCupName;
    @BindView(R.id.rule_cup)
    RuleView ruleCup;
    @BindView(R.id.rule_x)
    VerticalRulerView verticalRulerView;

    @BindView(R.id.ll_measure_cup)
    LinearLayout llMeasureCup;

    /**
     * Cup shape code from the launching intent, default 1; it picks the formula in computeRule.
     */
    private int shape = 1;
    /**
     * Height and diameter are kept at ten times their centimetre values: computeRule multiplies by
     * 10 and computeVolume divides by 10.
     */
    private float currentHeight = 0f;
    private float currentDiameter = 0f;
    /**
     * Capacity in ml that is shown on screen and sent on save; it is 500 until any input changes
     * it.
     */
    private int volume = 500;

    private BlueListEntity blueListEntity;

    @Override
    public AddCupPresenter newP() {
        return new AddCupPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_cup_capacity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            shape = extrasData.getInt("shape", 1);
        }

        // 设置垂直尺参数
        verticalRulerView.setMin(20); // 最小值
        verticalRulerView.setMax(200); // 最大值
        verticalRulerView.setInterval(10); // 间隔
        verticalRulerView.setTextOffset(0); // 文字偏移量
        verticalRulerView.setSpace(30); // 尺子间距
        verticalRulerView.setUnit(10);
        verticalRulerView.setCenterLineColor("#1BC0C0");
        verticalRulerView.setGrayLineColor("#D8D8D8");

        getP().queryDeviceList();

        // Places both rulers from the starting 500 ml before the ruler listeners are attached.
        computeRule(this.volume);

        ruleCup.setOnValueChangedListener((value) -> {
            // Scaled by 10 to match how computeRule stores currentDiameter.
            currentDiameter = value * 10;
            computeVolume();
        });

        verticalRulerView.setRuleListener((max, current) -> {
            currentHeight = current;
            computeVolume();
        });
    }

    /**
     * Recomputes capacity from the rulers as a cylinder, π r² h, less 30 ml and floored at 0.
     * Example: a diameter ruler value of 8 (stored as 80) and a height of 100 give radius 4 and
     * height 10, so 16 × 3.14 × 10 = 502.4, rounded to 502, minus 30 gives 472 ml.
     */
    public void computeVolume() {
        float diameterCm = currentDiameter / 10;
        float heightCm = currentHeight / 10;
        float radius = diameterCm / 2;
        volume = (int) (Math.round(radius * radius * 3.14 * heightCm) - 30);
        volume = volume < 0 ? 0 : volume;
        tvVolum.setText(volume + "ml");
        computeCups();
    }

    /**
     * Refreshes the example text that CommonUtils derives from the current volume.
     */
    public void computeCups() {
        tvExample.setText(CommonUtils.computeCups(context, volume));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.ll_measure_cup, R.id.tv_cup_name, R.id.tv_volume, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                String cupName = tvCupName.getText().toString();
                // Capacities below 10 ml are refused with a tip and nothing is saved; this also
                // stops the 0 that computeVolume can floor to.
                if (volume < 10) {
                    Toasty.showToastError(R.string.hs_set_cup_tips);
                    return;
                }

                // The name is sent as the text shows it, which the name dialog allows to be blank.
                getP().saveCup(volume, shape, cupName);
                break;

            // 秤测量
            case R.id.ll_measure_cup:
                PermissionUtils.startMeasure(context, MeasureCapacityActivity.class, BlueDevice.TYPE_NUTRITION);
                break;

            // Cup name
            case R.id.tv_cup_name:
                new InputDialogUtils.Builder()
                        .setContext(context)
                        .setTitle(getStr(R.string.v3_input_heart_reate))
                        .setMaxWorld(6)
                        .setCanEmpty(true)
                        .show(new InputDialogUtils.OnClick() {
                            @Override
                            public void OnComplete(String value) {
                                tvCupName.setText((value));
                            }
                        });
                break;

            // Cup volume
            case R.id.tv_volume:
                new InputDialogUtils.Builder()
                        .setContext(context)
                        .setTitle(getStr(R.string.v3_input_heart_reate))
                        .setMaxNumber(5000)
                        .setMinNumber(10)
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setCanEmpty(false)
                        .show(new InputDialogUtils.OnClick() {
                            @Override
                            public void OnComplete(String value) {
                                // The entered number replaces the volume and moves both rulers;
                                // the dialog is set up for 10 to 5000 and a non-empty entry.
                                computeRule(Integer.parseInt(value));
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 10006 carries a measured cupWeight from the scale screen. A positive value
        // becomes the new capacity, while 0 or a missing value leaves everything unchanged.
        if (resultCode == 10006) {
            Bundle extras = data.getExtras();
            int cupWeight = extras.getInt("cupWeight", 0);
            if (cupWeight > 0) {
                computeRule(cupWeight);
            }
        }
    }

    /**
     * 通过容量计算
     */
    public void computeRule(int volume) {
        // Sets and shows the volume first, then derives the geometry from volume plus 30, undoing
        // the 30 ml that computeVolume subtracts.
        this.volume = volume;
        computeCups();

        tvVolum.setText(volume + "ml");

        volume += 30;
        double length = 0;
        double height = 0;

        // Diameter and height derived from the capacity for each cup shape
        switch (shape) {
            // Each case solves a cylinder, V = π d² h / 4, for the diameter d at a fixed height
            // ratio: shape 1 has h = d, shapes 2 and 3 have h = 2d, shape 4 has h = d/2 and shape
            // 5 has h = 0.75d. Example for shape 1 and 500 ml: 530 × 4 / 3.14 ≈ 675.2, whose cube
            // root is about 8.77, so diameter and height are both about 8.77. Any other shape
            // leaves both at 0.
            case 1:
                length = height = Math.cbrt(volume * 4f / 3.14);
                break;

            case 2:
            case 3:
                length = Math.cbrt(volume * 2f / 3.14);
                height = length * 2;
                break;

            case 4:
                length = Math.cbrt(volume * 8f / 3.14);
                height = length / 2;
                break;

            case 5:
                length = Math.cbrt(volume * 16f / 3.14 / 3);
                height = length * 0.75;
                break;
        }

        // Stored at ten times the value so the numbers match the ruler scales that computeVolume
        // reads back.
        currentDiameter = (float) doubleScale(length * 10, 1);
        currentHeight = (float) doubleScale(height * 10, 1);

        float hwLength = (float) doubleScale(length, 1);
        // Only the ruler position is clamped to its range of 2 to 20; currentDiameter keeps the
        // unclamped value.
        if (hwLength > 20.0f) {
            hwLength = 20.0f;
        }

        if (hwLength < 2.0f) {
            hwLength = 2.0f;
        }

        ruleCup.setValue(2, 20, hwLength, .1f, 10);

        // The vertical ruler gets currentHeight with any fraction dropped; currentHeight itself is
        // not changed.
        verticalRulerView.setNumber((int) currentHeight);
    }

    /**
     * 添加杯子成功
     */
    public void saveCupSuccess() {
        // Shows success, hands result code 100010 back to the caller and closes the screen.
        Toasty.showToastOk(R.string.v3_add_cup_success_tips);
        setResult(100010);
        finish();
    }

    /**
     * 查询设备成功
     */
    public void queryDeviceListSuccess(BlueListEntity blueListEntity) {
        this.blueListEntity = blueListEntity;

        // The scale measuring row is made visible only when at least one device of the nutrition
        // type is listed; it is never hidden again here.
        if (blueListEntity.getDeviceCount(BlueDevice.TYPE_NUTRITION) > 0) {
            llMeasureCup.setVisibility(View.VISIBLE);
        }
    }
}
