/*
 * Shows live readings from a handheld scale and multiplies the weight by a unit price typed on an
 * on-screen keypad to show a total price. initData builds a twelve-key keypad, registers this
 * activity as the BLE measurement callback and starts measuring. Each reading arrives through
 * onMeasure or onFinishMeasure and goes to parserData. parserData updates the sampling, sign,
 * overweight and weight fields, refreshes the views and recomputes the price. Keypad presses go
 * through appendNumber into numberBuffer, which calculatePrice also reads. finishAndRelease
 * removes the BLE callbacks before finishing, and a return to the foreground restarts measuring.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.bean.HandScaleData;
import com.selviro.jwhfat.bleManager.flags.HandScaleFlag;
import com.selviro.jwhfat.even.AppProcessEvent;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.Toasty;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandScaleActivity extends BaseActivity implements BleMeasureCallback {


    @BindView(R.id.rv_keyboard)
    RecyclerView rvKeyboard;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_weight_status)
    TextView tvWeightStatus;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;

    private KeyboardAdapter keyboardAdapter;
    /**
     * Holds the typed unit price; it starts empty, and appendNumber and calculatePrice both work
     * on it.
     */
    private StringBuilder numberBuffer = new StringBuilder();
    /**
     * Keys in grid order: "1" to "9" at positions 0 to 8, "." at 9, "0" at 10 and "delete" at 11;
     * KeyboardAdapter relies on index 11 being the delete key.
     */
    private ArrayList<String> numberList = new ArrayList<>();
    private boolean isSampling = false;  //取样中
    private double currentWeight = 0.00;
    private boolean isPositive = true;
    /**
     * Set from the flag's isWeightRight check; while it is true the weight text shows the
     * overweight string, the unit is blank and the price shows "--".
     */
    private boolean isOverWeight = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hand_scale;
    }

    @Override
    public Object newP() {
        // No presenter is used by this screen.
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化按键数字
        for (int i = 1; i < 10; i++) {
            numberList.add(i + "");
        }
        numberList.add(".");
        numberList.add("0");
        numberList.add("delete");
        //初始化键盘
        rvKeyboard.setLayoutManager(new GridLayoutManager(context, 3));
        keyboardAdapter = new KeyboardAdapter(R.layout.rv_number_keyboard_item, numberList);
        keyboardAdapter.openLoadAnimation(2);
        rvKeyboard.setAdapter(keyboardAdapter);
        //按键事件
        keyboardAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(isSampling){
                Toasty.showNormalToast(R.string.SZ_Sampling);
            }else{
                appendNumber(numberList.get(position));
            }
        });
        //开始测量
        BleDevicesManager.getInstance().initScanRule();
        BleDevicesManager.getInstance().setBleMeasureCallback(this);
        BleDevicesManager.getInstance().startMeasure();
        //标题栏
        appToolbar.setOnBackClick(v -> finishAndRelease());
    }

    //追加输入数字
    public void appendNumber(String number) {
        // numberStr is a snapshot taken before any edit, so the length checks below see the old
        // text, while the "." check reads the live buffer.
        String numberStr = numberBuffer.toString();
        // Delete drops the last character and refills "0" when the buffer becomes empty, so
        // deleting from "7" leaves "0".
        if (number.equals("delete")) {
            if (numberBuffer.length() > 0) {
                numberBuffer.deleteCharAt(numberBuffer.length() - 1);
            }
            if (numberBuffer.length() == 0) {
                numberBuffer.append("0");
            }
            tvUnitPrice.setText(numberBuffer.toString());
            calculatePrice();
            return;
        }
        //执行所有小数点输入限制
        if (number.equals("0")) {
            //判断开头，已经为0的话就不在输入0
            if (numberStr.startsWith("0") && !numberStr.startsWith("0.")) {
                return;
            }
        } else {
            // Any other key replaces a bare leading zero: "0" plus "5" gives "5"; for "." the zero
            // is removed here and then put back below, giving "0.".
            if (numberStr.startsWith("0") && !numberStr.startsWith("0.")) {
                //删除单价首位的0
                numberBuffer.deleteCharAt(0);
            }
        }
        // A second decimal point is ignored.
        if (number.equals(".")) {
            if (numberBuffer.indexOf(".") != -1) {
                return;
            }
            //判断小数点位置 默认在第一位动作为前面补0
            if (numberBuffer.length() == 0) {
                numberBuffer.append("0");
            }
        }
        //限制数字长度
        if (numberStr.contains(".")) {
            String[] split = numberStr.split("\\.");//小数点分割
            if (split[0].length() >= 9 && split.length == 3 && split[1].length() >= 3) {
                return;
            }
            // At most three digits after the point: "1.234" plus "5" is rejected; "12." splits
            // into one part, so it is not limited here.
            if (split.length == 2 && split[1].length() >= 3) {
                return;
            }
        } else {
            // Without a point, the integer part stops at nine digits, but a "." may still be
            // added.
            if (numberStr.length() >= 9) {
                if (!number.equals(".")) {
                    return;
                }
            }
        }
        numberBuffer.append(number);
        tvUnitPrice.setText(numberBuffer.toString());

        calculatePrice();
    }

    /**
     * b is true for a final reading; null data returns early and keeps the previous state and
     * views.
     */
    public void parserData(HandScaleData handScaleData, boolean b) {

        if (handScaleData == null) {
            return;
        }
        HandScaleFlag handScaleFlag = handScaleData.getHandScaleFlag();
        isSampling = handScaleFlag.isSampling();
        currentWeight = handScaleData.getWeight();
        isPositive = handScaleFlag.isPositive();
        isOverWeight = !handScaleFlag.isWeightRight();

        String prefixString = handScaleFlag.isPositive() ? "" : "-";

        if (handScaleFlag.isCountMode()) {
            tvMode.setText(R.string.SZ_Counting_mode);
        } else {
            tvMode.setText(R.string.SZ_Weighing_mode);
        }

        // The weight is white only when it is positive and in range; otherwise it is red.
        if (handScaleFlag.isPositive() && handScaleFlag.isWeightRight()) {
            tvWeight.setTextColor(getColorRes(R.color.white));
        } else {
            tvWeight.setTextColor(getColorRes(R.color.red));
        }
        // While sampling, the display shows "0.00" and the sampling status, whatever weight was
        // received.
        if (isSampling) {
            tvWeight.setText("0.00");
            tvWeightStatus.setText(R.string.SZ_Sampling);
        } else {
            if (!handScaleFlag.isWeightRight()) {
                tvWeight.setText(R.string.v3_weight_over_text);
            } else {
                tvWeight.setText(prefixString + toStringByDecimal(currentWeight, handScaleFlag.getDecimalPoint()));
            }
            // On a final reading, a weight above zero picks tips9; zero, a negative weight or a
            // live reading picks tips8.
            if (b) {
                if (handScaleData.getWeight() <= 0)
                    tvWeightStatus.setText(R.string.v3_nutrition_tips8);
                else
                    tvWeightStatus.setText(R.string.v3_nutrition_tips9);
            } else {
                tvWeightStatus.setText(R.string.v3_nutrition_tips8);
            }
        }


        // The off flag overrides whichever status text was set above.
        if (handScaleFlag.isOff()) {
            tvWeightStatus.setText(R.string.SZ_Please_weigh);
        }
        tvWeightUnit.setText(DeviceUnits.HandScale.getWeightUnitByUnit(handScaleFlag.getUnit()));
        if (isOverWeight) {
            tvWeightUnit.setText("");
        }
        // Recomputed here because currentWeight and the gating flags may have just changed.
        calculatePrice();

        // The temperature view is made visible when supported but is never hidden again here.
        if (handScaleFlag.isSupportTemperature()) {
            tvTemperature.setVisibility(View.VISIBLE);
            String unit = DeviceUnits.Temperature.getTemperatureUnitName(handScaleFlag.getTemperatureUnit());
            tvTemperature.setText(handScaleData.getTemperature() + unit);
        }

    }

    public void finishAndRelease() {
        // Callbacks are removed before finishing, so later readings do not reach a closing
        // activity.
        BleDevicesManager.getInstance().removeAllCallback();
        finish();
    }


    /**
     * Runs on the main thread, so it can safely restart measuring when the app returns to the
     * foreground.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveAppProcessChanged(AppProcessEvent appProcessEvent) {
        // app returned to foreground
        if (appProcessEvent.getSTATES() == AppProcessEvent.STATES_FORGROUD) {
            BleDevicesManager.getInstance().startMeasure();
        }
    }

    @Override
    public void onBackPressed() {

        // finishAndRelease already calls finish; super.onBackPressed then runs its default
        // handling on the finishing activity.
        finishAndRelease();

        super.onBackPressed();

    }

    public void calculatePrice() {
        // A price appears only for a positive, in-range weight that is not being sampled;
        // otherwise "--" is shown.
        if (isPositive && !isSampling && !isOverWeight) {
            double price = 0;
            try {
                // An empty buffer (before any key press) fails to parse and leaves the price at 0;
                // text such as "12." parses to 12.0.
                price = Double.parseDouble(numberBuffer.toString());
            } catch (Exception ignored) {
            }
            price = price * currentWeight;
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setGroupingUsed(false);
            // Example: a unit price of 2.5 and a weight of 1.2 give 3.0, which is passed to
            // doubleScale with 2 and then to toStringBy2. Grouping is off, so large totals have no
            // thousands separators, but the default locale still sets the decimal separator.
            String priceRound = numberFormat.format(doubleScale(price, 2));
            tvPrice.setText(toStringBy2(priceRound));
        } else {
            tvPrice.setText("--");
        }
    }


    @Override
    public void onMeasure(BleParserEntity bleParserEntity) {
        // Live readings pass false and final readings pass true, which only changes the status
        // text chosen in parserData.
        parserData(bleParserEntity.getHandScaleData(), false);
    }

    @Override
    public void onFinishMeasure(BleParserEntity bleParserEntity) {
        parserData(bleParserEntity.getHandScaleData(), true);
    }

    public class KeyboardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public KeyboardAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_keyboard, item);
            // Position 11 is the delete key: it hides the text, shows the delete icon and uses the
            // darker background; setGone's flag here means visible.
            if (helper.getLayoutPosition() == 11) {
                helper.setGone(R.id.tv_keyboard, false);
                helper.setGone(R.id.iv_delete, true);
                helper.setBackgroundRes(R.id.ll_keyboard, R.drawable.index_shape_purple);
            } else {
                helper.setGone(R.id.tv_keyboard, true);
                helper.setGone(R.id.iv_delete, false);
                helper.setBackgroundRes(R.id.ll_keyboard, R.drawable.index_shape_purple_light_bg);
            }
        }
    }

}
