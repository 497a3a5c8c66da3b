/*
 * Runs the second step of baby weighing, where the user steps on the scale holding the baby. The
 * user's own weight arrives in the launch extras, and the baby's weight is the held total minus
 * that parent weight. Weight readings arrive as WeightEvent posts on the main thread.
 * onReciveWeightData sends live readings through parserWeight for display. On the first positive
 * finished reading after a live one, it converts the parent weight into the scale's unit,
 * subtracts, checks the result, speaks it and shows the next step. Result code 100010 is passed
 * back so the whole chain of screens closes together.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bleManager.BleServer;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.support.DeviceSupport;
import com.selviro.jwhfat.even.SwtichUnitEvent;
import com.selviro.jwhfat.even.WeightEvent;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SoundUtils;
import com.selviro.jwhfat.utils.SvgLoader;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.UnitSwitchView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Babyhold2Activity extends BaseActivity {

    @BindView(R.id.babyhold_weight)
    TextView babyholdWeight;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;

    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    @BindView(R.id.ll_baby_next)
    LinearLayout llBabyNext;

    /**
     * Parent weight comes from the launch extras, in the unit held by lastUnit. The second value
     * is the pound part of a stone:pound weight. The total fields hold the latest scale reading in
     * the same two-part form.
     */
    private double parentWeightKg = 0, parentWeightKg2 = 0, totalWeightKg = 60, totalWeightKg2 = 60;


    /**
     * A live reading must set isStarMeasure before a finished reading is accepted. isFinishMeasure
     * then blocks further readings until the again button clears it, and isWeightError keeps the
     * next button refusing.
     */
    private boolean isSpeak = true, isWeightError = false, isFinishMeasure = false, isStarMeasure = false;

    private double babyWeight = 0, babyWeight2 = 0;

    /**
     * Stays -1 until an event carrying a unit arrives. While it is -1 the spoken result falls back
     * to the app's cached device unit.
     */
    private int currentUnit = -1;

    /**
     * Unit the parent weight is currently expressed in; it is moved to currentUnit once the parent
     * weight has been converted.
     */
    private int lastUnit = -1;

    private DeviceSupport deviceSupport;


    @BindView(R.id.unit_swtich_view)
    UnitSwitchView unitSwitchView;

    /**
     * Decimal places for display, replaced by each event's decimal point in parserWeight.
     */
    private int point = 2;

    @BindView(R.id.iv_prepare)
    ImageView  ivPerpare;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.iv_device_bg)
    ImageView  ivDeviceBg;
    @BindView(R.id.sl_next)
    ShadowLayout slNext;
    @BindView(R.id.tv_baby_next)
    TextView   tvBabyNext;

    private int primaryColor ;

    @OnClick({R.id.iv_speak, R.id.sl_next, R.id.tv_baby_again, R.id.tv_switch_unit_kg, R.id.tv_switch_unit_lb, R.id.tv_switch_unit_stlb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch_unit_kg:
                EventBus.getDefault().post(new SwtichUnitEvent(BleServer.BodyFat.ORDER_SWITCH_UNIT_KG));
                break;
            case R.id.tv_switch_unit_lb:
                EventBus.getDefault().post(new SwtichUnitEvent(BleServer.BodyFat.ORDER_SWITCH_UNIT_LB));
                break;
            case R.id.tv_switch_unit_stlb:
                EventBus.getDefault().post(new SwtichUnitEvent(BleServer.BodyFat.ORDER_SWITCH_UNIT_STLB));
                break;
            case R.id.iv_speak://声音开关
                isSpeak = !isSpeak;
                isOpenAudio(isSpeak);
                // The voice icon is tinted with the theme colour when sound is on and grey when
                // off.
                SvgLoader.loadSvg(R.drawable.svg_voice, context, ivSpeak, isSpeak ? primaryColor : Color.parseColor("#C9C9C9"));
                break;
            case R.id.sl_next://下一步
                if (!isFinishMeasure || isWeightError) {
                    Toasty.showNormalToast(R.string.error_measure);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putDouble("babyWeightKg", babyWeight);
                bundle.putDouble("babyWeightKg2", babyWeight2);
                bundle.putInt("unit", currentUnit);
                bundle.putInt("point", 2);
                showActivityForResult(BabyRecordActivity.class, bundle, 100);
                break;

            // Clearing the finished and started flags makes the next live reading restart the
            // sequence.
            case R.id.tv_baby_again:
                babyholdWeight.setText("0.00");
                totalWeightKg = 0;
                llBabyNext.setVisibility(View.GONE);
                isFinishMeasure = false;
                isStarMeasure = false;
                isWeightError = false;
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // 100010 is the code this screen and onActivityResult use to close the whole chain of
        // screens, not only this one.
        setResult(100010);
        finish();
    }

    /**
     * Keeps the whole part and cuts the first decimal digit down to an even number, then rounds
     * through doubleScale. Example: 150.37 gives the fraction text 0.37, so lb is 3, which is odd
     * and drops to 2. The result is 150 + 0.2, about 150.2, before scaling to point places.
     */
    public double parserLbWeightV99(double inputWeight, int point) {
        double result;
        String weightStr = "" + inputWeight;
        int weight = (int) inputWeight;
        // The fraction is taken as text by swapping the whole part and its dot for "0.", so this
        // depends on the number printing in plain decimal form.
        String lbString = "" + weightStr.replace(weight + ".", "0.");

        double toInt = Double.parseDouble(lbString);
        int lb = (int) (toInt * 10);
        if (lb % 2 != 0) {
            lb = lb - 1;
        }
        float ozWeight = lb / 10f;
        if (lb == 10) {
            lb = lb - 2;
            ozWeight = lb / 10f;
        }

        result = (weight + ozWeight) * 100.0;
        result = Math.round(result);
        result = result * 0.01;
        return doubleScale(result, point);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveWeightData(WeightEvent event) {

        // An out-of-range reading before the result is fixed replaces the number with a warning
        // text and hides the unit. Once the result is finished, such readings fall through and are
        // handled by index like any other.
        if (!event.isWeightOk() && !isFinishMeasure) {
            babyholdWeight.setText(R.string.v3_weight_over_text);
            babyholdWeight.setTextColor(Color.parseColor("#f47a8c"));
            tv_unit.setVisibility(View.GONE);
            return;
        } else {
            tv_unit.setVisibility(View.VISIBLE);
            babyholdWeight.setTextColor(Color.parseColor("#333333"));
        }
        switch (event.getIndex()) {
            case WeightEvent.MESSAGE_ON_MEASURE:
                isStarMeasure = true;
                // Live readings after the result is fixed are ignored, so the shown result stays
                // on screen.
                if (isFinishMeasure) {
                    return;
                }
                llBabyNext.setVisibility(View.GONE);
                parserWeight(event);
                totalWeightKg = event.getWeight();
                totalWeightKg2 = event.getWeight2();
                break;

            case WeightEvent.MESSAGE_ON_FINISH:
                // A finished reading counts only after a live reading in this round, and only once
                // per round.
                if (!isStarMeasure) {
                    return;
                }
                if (isFinishMeasure) {
                    return;
                }

                parserWeight(event);
                // A negative finished reading is displayed by parserWeight but not used, so the
                // round stays open for a later finished reading.
                if (!event.isPositive()) {
                    return;
                }
                llBabyNext.setVisibility(View.VISIBLE);
                totalWeightKg = event.getWeight();
                totalWeightKg2 = event.getWeight2();
                switchUnit(false);

                // The parent weight is converted into the scale's unit only when that unit has
                // changed, and lastUnit is then updated so the conversion runs once. For
                // stone:pound, the pound part comes from one conversion call and the stone part
                // from a second call with the same inputs.
                if (lastUnit != currentUnit) {
                    if (currentUnit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                        Double[] ws = DeviceUnits.BodyFat.convertWeight(lastUnit, currentUnit, parentWeightKg, parentWeightKg2);
                        parentWeightKg2 = ws[1];
                    }
                    Double[] ws = DeviceUnits.BodyFat.convertWeight(lastUnit, currentUnit, parentWeightKg, parentWeightKg2);
                    parentWeightKg = ws[0];
                    lastUnit = currentUnit;
                }

                // This is a plain subtraction in the current unit. Example: a total of 70.5 and a
                // parent weight of 60.2 give a baby weight of 10.3.
                babyWeight = totalWeightKg - parentWeightKg;
                babyWeight2 = totalWeightKg2 - parentWeightKg2;

                // For stone:pound, each weight is flattened into pounds by passing the stone
                // figure through stTolb and adding the pound part. The two are subtracted, and
                // lbToStlb splits the difference back into two parts.
                if (event.getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                    double lb = DeviceUnits.BodyFat.stTolb(totalWeightKg) + totalWeightKg2;
                    double lb2 = DeviceUnits.BodyFat.stTolb(parentWeightKg) + parentWeightKg2;
                    double baby = lb - lb2;
                    // A zero or negative difference ends the round as an error; in other units the
                    // limit is 0.1 or less. The toast shows only once, and isFinishMeasure blocks
                    // readings until the again button.
                    if (baby <= 0) {
                        if (!isWeightError) {
                            Toasty.showNormalToast(R.string.error_measure);
                            isWeightError = true;
                        }
                        isFinishMeasure = true;
                        return;
                    }
                    babyWeight = DeviceUnits.BodyFat.lbToStlb(baby)[0];
                    babyWeight2 = DeviceUnits.BodyFat.lbToStlb(baby)[1];
                } else {
                    if (babyWeight <= 0.1) {
                        if (!isWeightError) {
                            Toasty.showNormalToast(R.string.error_measure);
                            isWeightError = true;
                        }
                        isFinishMeasure = true;
                        return;
                    }
                }
                // The spoken result starts with a fixed phrase file, then the number and unit.
                // With a known scale unit that unit is used. Otherwise the cached device unit
                // chooses between its stone:pound case, its JinLiang case and the rest, converting
                // through parserFatWeight where shown.
                ArrayList<String> list = new ArrayList<>();
                list.add(SoundUtils.getVoiceFile("your_baby_weight"));
                if (currentUnit > 0) {
                    if (currentUnit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                        list.addAll(DeviceUnits.BodyFat.parserStLbWeightVoice(babyWeight, babyWeight2, 1));
                    } else {
                        list.addAll(SoundUtils.parserToSound(babyWeight, 2));
                        list.add(SoundUtils.getBodyfatUnitVoice(currentUnit));
                    }
                } else {
                    if (AppCache.getDeviceUnit().isFatStlbUnit()) {
                        list.addAll(DeviceUnits.BodyFat.parserStLbWeightVoice(parserFatWeight(babyWeight), parserFatWeight2(babyWeight), 1));
                    } else {
                        if (AppCache.getDeviceUnit().isFatJinLiangUnit()) {
                            list.addAll(DeviceUnits.BodyFat.parserJinLiangWeightVoice(babyWeight, 1));
                        } else {
                            list.addAll(SoundUtils.parserToSound(parserFatWeight(babyWeight), 2));
                            list.add(SoundUtils.getBodyfatUnitVoice(getFatUnitName()));
                        }
                    }
                }
                speakList(list);
                isFinishMeasure = true;

                break;
            // Failed measurements are only logged; no state changes.
            case WeightEvent.MESSAGE_ON_ERROR:
                LogUtils.d("抱婴模式-测量失败：" + event.getWeight());
                break;
            default:
                break;
        }
    }



    /**
     * Shows one reading and records its decimal point, device support and unit. A unit of -1 means
     * the event carries none, so the text comes from parserFatWeightStr in the app's unit, using
     * parserLbWeightV99 when point is 1 and the unit is lb. Otherwise the raw weight is shown and
     * currentUnit is set. Stone:pound joins both parts into one string and empties the unit label.
     */
    public void parserWeight(WeightEvent event) {
        double weight = event.getWeight();
        double weight2 = event.getWeight2();
        point = event.getDecimalPoint();
        deviceSupport = event.getDeviceSupport();
        if (deviceSupport != null) {
            unitSwitchView.setDeviceSupport(deviceSupport.getUnitSupport());
        }
        String showText = "";
        showText = parserFatWeightStr(weight, point);
        if (event.getUnit() != -1) {
            currentUnit = event.getUnit();
            showText = "" + weight;
            tv_unit.setText(DeviceUnits.BodyFat.getWeightUnitByUnit(currentUnit));
            if (currentUnit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                tv_unit.setText("");
                showText = DeviceUnits.BodyFat.parserStLbWeight(weight, weight2, point, true);
            }
        } else {
            if (point == 1) {//V99
                if (getFatUnitName().equals("lb")) {
                    showText = toStringByDecimal(parserLbWeightV99(weight, point), point);
                }
            }
        }

        // A reading that is not positive gets a leading minus and red text.
        if (!event.isPositive()) {
            babyholdWeight.setText("-" + showText);
            babyholdWeight.setTextColor(getResources().getColor(R.color.red));
        } else {
            babyholdWeight.setText(showText);
            babyholdWeight.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (event.isBodyFatModel()) {
            appToolbar.setTitle(AppCache.getCurrentDevcie().getDeviceTypeName(context));
        } else {
            appToolbar.setTitle(R.string.yy_taicheng);
        }
        // After every reading handled here, the unit switch is shown on the current unit; a
        // finished result later hides it through switchUnit(false).
        switchUnit(true);

    }


    /**
     * false hides the unit options. true highlights currentUnit, which can still be -1 if no event
     * has carried a unit.
     */
    public void switchUnit(boolean isShow) {
        if (!isShow) {
            unitSwitchView.hideUnit();
        } else {
            unitSwitchView.swtichUnit(currentUnit);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in initData, so no weight events reach a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the current user and fills in the name and avatar. initData reads this user's sex
     * right after, so a user is needed here.
     */
    private void initCurret() {
        currentUser = initUserInfo();
        if (currentUser == null) {
            currentUser = initUserInfo();
        }
        UserInfoUtils.setUserinfo(this, currentUser, tv_nick_name, iv_head);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen finishing with 100010 closes this one with the same code, passing the
        // close on to the screen before.
        if (resultCode == 100010) {
            setResult(100010);
            finish();
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_babyhold2;
    }

    /**
     * Order matters here. The parent weight and unit are read from the extras before registering
     * for weight events, so the first reading already has them. With no extras the parent weight
     * stays 0 and lastUnit -1; with extras but missing keys the defaults are 0. A themed device
     * replaces the primary colour before it is applied to the next button and voice icon.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        speak("baby_hold_second");
        initCurret();
        isSpeak = isOpenAudio();
        primaryColor = getResources().getColor(R.color.colorPrimary);
        BlueDevice currentDevcie = AppCache.getCurrentDevcie();
        if(currentDevcie.isSupportTheme()){
            primaryColor = currentDevcie.getPersonalize().getPrimaryColorValue();
            Glide.with(context).load(currentDevcie.getPersonalize().getDeviceBackgroud()).into(ivDeviceBg);
        }
        tvBabyNext.setTextColor(primaryColor);
        slNext.setStrokeColor(primaryColor);
        SvgLoader.loadSvg(R.drawable.svg_voice, context, ivSpeak, isSpeak ? primaryColor : Color.parseColor("#C9C9C9"));
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            parentWeightKg = extrasData.getDouble("parentWeightKg", 0);
            parentWeightKg2 = extrasData.getDouble("parentWeightKg2", 0);
            lastUnit = extrasData.getInt("currentUnit", 0);
        }
        EventBus.getDefault().register(this);
        ivPerpare.setImageResource(currentUser.getSex().equals("BOY") ? R.mipmap.ic_baby_weight_man : R.mipmap.ic_baby_weight_women);
        tv_unit.setText(getFatUnitName());
        babyholdWeight.setText("0.00");

        // Choices made in the unit switch are posted as SwtichUnitEvent, the same path the three
        // unit buttons use.
        unitSwitchView.setUnitSwitchChange((index, bs) -> EventBus.getDefault().post(new SwtichUnitEvent(bs)));
        if (AppCache.getCurrentDevcie() != null) {
            appToolbar.setTitle(AppCache.getCurrentDevcie().getDeviceTypeName(context));
        }
    }

}
