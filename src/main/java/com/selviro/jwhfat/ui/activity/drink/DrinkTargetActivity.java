/*
 * Lets the user set a daily drinking-water target. initData asks the presenter for the saved
 * target, and queryTargetDrinkVolumeSuccess puts it on the ruler and label and remembers it as
 * oldTarget. The user changes currentVolume either by dragging the ruler or through a numeric
 * dialog. Submit sends currentVolume, and setTargetDrinkVolumeSuccess raises the standard-dialog
 * flag when the target went up, then closes the screen.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.present.DrinkTargetPresenter;
import com.selviro.jwhfat.utils.CommonUtils;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.zjun.widget.RuleView;

public class DrinkTargetActivity extends BaseActivity<DrinkTargetPresenter> {

    @BindView(R.id.tv_drink_target)
    TextView tvDrinkTarget;
    @BindView(R.id.rule_drink)
    RuleView ruleDrink;
    @BindView(R.id.tv_drink_sugesst_value)
    TextView tvDrinkSuggest; // 建议饮水量
    @BindView(R.id.tv_current_weight)
    TextView tvCurrentWeight;// 当前体重
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_example)
    TextView tvExample;

    /**
     * currentVolume is the value that submit sends; oldTarget is the loaded value, compared with
     * it after saving.
     */
    private int currentVolume = 0;
    private int oldTarget = 0;

    @OnClick({R.id.btn_submit, R.id.tv_drink_target})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                getP().setTargetDrinkVolume(currentVolume);
                break;
            case R.id.tv_drink_target:
                // The dialog takes digits only, with a minimum of 1000, a maximum of 5000 and no
                // empty input, and it starts from the label's current text; the accepted value
                // updates the field, ruler and label.
                new InputDialogUtils.Builder()
                        .setContext(context)
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setTitle(getStr(R.string.input_water))
                        .setMaxNumber(5000)
                        .setMinNumber(1000)
                        .setCanEmpty(false)
                        .setValue(tvDrinkTarget.getText().toString())
                        .show(value -> {
                            currentVolume = Integer.parseInt(value);
                            ruleDrink.setCurrentValue(currentVolume);
                            tvDrinkTarget.setText(currentVolume + "");
                        });
                break;
        }
    }

    @Override
    public DrinkTargetPresenter newP() {
        return new DrinkTargetPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drink_target;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().queryTargetDrinkVolume();
        // On each ruler change, it updates the cup count and picks a tip: below 2000 gives
        // suggest1, 2000 to 2500 inclusive gives suggest3, and above 2500 gives suggest2, so 2600
        // shows suggest2.
        ruleDrink.setOnValueChangedListener(value -> {
            currentVolume = (int) value;
            tvExample.setText(CommonUtils.computeCups(context, currentVolume));
            if (currentVolume < 2000) {
                tvTips.setText(R.string.v3_drink_suggest1);
            } else if (currentVolume >= 2000 && currentVolume <= 2500) {
                tvTips.setText(R.string.v3_drink_suggest3);
            } else {
                tvTips.setText(R.string.v3_drink_suggest2);
            }
            tvDrinkTarget.setText(currentVolume + "");
        });

        currentUser = initUserInfo();
        // Weight is shown only when it is positive, converted by parserFatWeight, formatted by
        // toStringBy2 and followed by the fat-unit name.
        if (currentUser.getCurrentWeight() > 0) {
            tvCurrentWeight.setVisibility(View.VISIBLE);
            float fatWeight = (float) parserFatWeight(currentUser.getCurrentWeight());
            tvCurrentWeight.setText(getStr(R.string.weight) + "：" + toStringBy2(fatWeight) + getFatUnitName());
        }
    }

    public void setTargetDrinkVolumeSuccess() {
        // Only a raised target sets the flag; for example, 1500 to 2000 sets it, while keeping or
        // lowering the target does not.
        if (oldTarget < currentVolume) {
            getAppConfig().setShowStandardDialog(true).save();
        }

        Toasty.showToastOk(R.string.save_succeed);
        finish();
    }

    public void queryTargetDrinkVolumeSuccess(Integer target) {
        // A null target leaves currentVolume and oldTarget at 0 and the views unchanged.
        if (target != null) {
            oldTarget = target;
            currentVolume = target;
            tvDrinkTarget.setText(currentVolume + "");
            ruleDrink.setCurrentValue(currentVolume);
        }
    }
}
