/*
 * Runs the adult-alone step of the baby-hold weighing from EventBus weight events.
 * onReciveWeightData treats an on-measure reading as the start, then accepts the first positive
 * finished reading after it, stores its weights and freezes the display; tvBabyAgain clears the
 * flags to measure again. The next button hands the weights and unit to Babyhold2Activity. The
 * subscriber is registered at the end of initData and unregistered in onDestroy.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.databinding.ActivityBabyholdBinding;
import com.selviro.jwhfat.even.SwtichUnitEvent;
import com.selviro.jwhfat.even.WeightEvent;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.SvgLoader;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.utils.VoiceConstant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First step of the baby-hold weighing, opened by BodyWeightActivity.jumpToBabyhold: the adult
 * weighs alone. BodyWeightActivity forwards each reading as a WeightEvent; the finished, positive
 * reading is the parent weight that Babyhold2Activity subtracts from the weight with the baby.
 * Joined from the older index_weight.BabyholdActivity onto the running generation's layout binding.
 */
public class BabyholdActivity extends BaseActivity {

    /**
     * Bound in initData to the first child of the content view, so it is null before then.
     */
    private ActivityBabyholdBinding binding;
    /**
     * Weight and second value of the accepted finished reading. Both stay 0 until a reading is
     * accepted, and they keep their old values after tvBabyAgain.
     */
    private double parentWeightKg = 0, parentWeightKg2 = 0;
    /**
     * Unit of the last reading that named one; it stays -1 and is passed on as -1 if none did.
     */
    private int currentUnit = -1;
    /**
     * isSpeak is replaced by the stored audio setting in initData. isStarMeasure turns true on an
     * on-measure reading, and isFinishMeasure on an accepted finish.
     */
    private boolean isSpeak = true, isStarMeasure = false, isFinishMeasure = false;
    private int primaryColor;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_babyhold;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = ActivityBabyholdBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        speak(VoiceConstant.BABY_HOLD_FIRST);
        currentUser = initUserInfo();
        UserInfoUtils.setUserinfo(this, currentUser, binding.tvNickName, binding.ivHead);
        isSpeak = isOpenAudio();
        primaryColor = getResources().getColor(R.color.colorPrimary);
        BlueDevice currentDevcie = AppCache.getCurrentDevcie();
        // The theme colour and device background apply only when the device supports themes;
        // otherwise colorPrimary stays.
        if (currentDevcie != null && currentDevcie.isSupportTheme()) {
            primaryColor = currentDevcie.getPersonalize().getPrimaryColorValue();
            Glide.with(context).load(currentDevcie.getPersonalize().getDeviceBackgroud()).into(binding.ivDeviceBg);
        }
        binding.tvBabyNext.setTextColor(primaryColor);
        binding.slNext.setStrokeColor(primaryColor);
        // The voice icon is tinted with the theme colour while audio is on and grey #C9C9C9 while
        // it is off.
        SvgLoader.loadSvg(R.drawable.svg_voice, context, binding.ivSpeak, isSpeak ? primaryColor : Color.parseColor("#C9C9C9"));
        binding.tvWeightStatus.setText(R.string.babyhold_title1);
        binding.tvWeightTips.setText(R.string.v3_babyhold_voice_1);
        // Sex "BOY" picks the male preview; any other value, or no user, picks the female one.
        binding.ivPrepare.setImageResource(currentUser != null && "BOY".equals(currentUser.getSex()) ? R.mipmap.ic_baby_man_priview : R.mipmap.ic_baby_women_priview);
        binding.tvUnit.setText(getFatUnitName());
        binding.babyholdWeight.setText("0.00");
        binding.llBabyNext.setVisibility(View.GONE);
        if (currentDevcie != null) {
            binding.appToolbar.setTitle(currentDevcie.getDeviceTypeName(context));
        }
        binding.ivSpeak.setOnClickListener(v -> {
            isSpeak = !isSpeak;
            isOpenAudio(isSpeak);
            SvgLoader.loadSvg(R.drawable.svg_voice, context, binding.ivSpeak, isSpeak ? primaryColor : Color.parseColor("#C9C9C9"));
        });
        // Resetting both flags lets events show again and needs a new on-measure reading before a
        // finish counts. The stored weights are not cleared, but next refuses them while
        // isFinishMeasure is false.
        binding.tvBabyAgain.setOnClickListener(v -> {
            binding.babyholdWeight.setText("0.00");
            binding.llBabyNext.setVisibility(View.GONE);
            isFinishMeasure = false;
            isStarMeasure = false;
        });
        binding.slNext.setOnClickListener(v -> {
            // The baby screen needs a finished reading of the adult alone.
            if (!isFinishMeasure || parentWeightKg <= 0) {
                Toasty.showNormalToast(R.string.error_measure);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putDouble("parentWeightKg", parentWeightKg);
            bundle.putDouble("parentWeightKg2", parentWeightKg2);
            bundle.putInt("currentUnit", currentUnit);
            showActivityForResult(Babyhold2Activity.class, bundle, 100);
        });
        // A unit pick is only posted as a SwtichUnitEvent; the display here changes when a later
        // WeightEvent arrives.
        binding.unitSwtichView.setUnitSwitchChange((index, bs) -> EventBus.getDefault().post(new SwtichUnitEvent(bs)));
        // Registered last, after the binding and colours are set, because the handler writes to
        // them.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveWeightData(WeightEvent event) {
        if (isFinishMeasure) {
            return;
        }
        // An over-range reading shows the over text and hides the unit, without touching the
        // measure flags.
        if (!event.isWeightOk()) {
            binding.babyholdWeight.setText(R.string.v3_weight_over_text);
            binding.tvUnit.setVisibility(View.GONE);
            return;
        }
        binding.tvUnit.setVisibility(View.VISIBLE);
        if (event.getIndex() == WeightEvent.MESSAGE_ON_MEASURE) {
            isStarMeasure = true;
            showWeight(event);
        } else if (event.getIndex() == WeightEvent.MESSAGE_ON_FINISH && isStarMeasure) {
            showWeight(event);
            // A finished reading of 0 or below, for example -0.3 shown in red, is displayed but
            // not accepted, so the screen keeps waiting.
            if (!event.isPositive() || event.getWeight() <= 0) {
                return;
            }
            parentWeightKg = event.getWeight();
            parentWeightKg2 = event.getWeight2();
            isFinishMeasure = true;
            // Hides the unit switch; tvBabyAgain does not bring it back.
            binding.unitSwtichView.hideUnit();
            binding.llBabyNext.setVisibility(View.VISIBLE);
            binding.tvWeightTips.setText(R.string.v3_babyhold_voice_2);
        }
    }

    /** Same display rules as Babyhold2Activity.parserWeight: unit -1 means the app's fat unit. */
    private void showWeight(WeightEvent event) {
        // With unit -1, parserFatWeightStr gives the text and tvUnit keeps the fat unit name. A
        // device unit shows the raw number, for example 65.4 as "65.4", with that unit's label.
        // ST:LB clears the label and formats weight and weight2 together.
        double weight = event.getWeight();
        int point = event.getDecimalPoint();
        if (event.getDeviceSupport() != null) {
            binding.unitSwtichView.setDeviceSupport(event.getDeviceSupport().getUnitSupport());
        }
        String showText = parserFatWeightStr(weight, point);
        if (event.getUnit() != -1) {
            currentUnit = event.getUnit();
            showText = "" + weight;
            binding.tvUnit.setText(DeviceUnits.BodyFat.getWeightUnitByUnit(currentUnit));
            if (currentUnit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                binding.tvUnit.setText("");
                showText = DeviceUnits.BodyFat.parserStLbWeight(weight, event.getWeight2(), point, true);
            }
        }
        binding.babyholdWeight.setText(event.isPositive() ? showText : "-" + showText);
        binding.babyholdWeight.setTextColor(getResources().getColor(event.isPositive() ? R.color.color_333333 : R.color.red));
        binding.unitSwtichView.swtichUnit(currentUnit);
    }

    @Override
    public void onBackPressed() {
        // 100010 closes the weighing screen behind too, as Babyhold2Activity does.
        setResult(100010);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100010) {
            setResult(100010);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
