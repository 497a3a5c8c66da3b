/*
 * Second step of a baby weighing. It takes the parent's weight, passed in as an extra, and reads
 * the combined parent-plus-baby total from scale packets. The baby's weight is the difference
 * between the two. onResume makes this screen the shared receiver's listener and starts scanning,
 * and onPause undoes both, so packets arrive only while the screen is in front. onMeasure shows
 * the live total, and onFinishMeasure accepts one final total and sends the baby weight out on an
 * audio broadcast. The next button then passes the baby weight on to the record screen, and result
 * code 100010 is passed back up so this screen and its opener both finish.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ys.module.toast.ToastTool;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseActivity;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.ble.BleAdvData;
import com.selviro.jwhfat.ble.DeviceDataReceiver;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class Babyhold2Activity extends WeightBaseActivity implements DeviceDataReceiver.DataListener{
    @BindView(R.id.tool_bar_title)
    TextView tbTitle;
    @BindView(R.id.babyhold_weight)
    TextView babyholdWeight;//体重
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    @BindView(R.id.tv_baby_again)
    TextView tvAgain;
    @BindView(R.id.tv_baby_next)
    TextView tvBabyNext;
    @BindView(R.id.ll_baby_next)
    LinearLayout llBabyNext;
    @BindView(R.id.iv_prepare)
    ImageView ivPerpare;
    /**
     * Read from preferences in init. The click and packet handlers dereference it, so they rely on
     * init having run first.
     */
    private SpUnit.Unit unit = null;//单位实体类
    /**
     * Parent weight in kg from the parentWeightKg extra. It is 0 when the extra is absent, and
     * then any positive total passes the error check.
     */
    private double parentWeightKg = 0;//大人体重
    /**
     * Overwritten by each final reading until a result is accepted and set to 0 by "again", so this
     * 60 only matters if "next" is reached before any reading.
     */
    private double totalWeightKg = 60;//大人+ 宝宝 体重
    /**
     * Shared receiver whose single listener slot is taken in onResume and cleared in onPause.
     */
    private DeviceDataReceiver deviceDataReceiver = DeviceDataReceiver.getDeviceDataReceiver();
    private boolean isSpeak = true;

    //我的设备列表
    private List<DeviceEntity> myDeviceList = new ArrayList<>();

    //体重错误标志位
    private boolean isWeightError = false;
    //完成测量标志位，用于未站秤之前的乱码
    private boolean isFinishMeasure = false;

    /**
     * 开始测量标志位
     */
    private boolean isStarMeasure = false;
    /**
     * Static, set by initCurret and read in init to choose the image by sex.
     */
    public static   UserInfoDTO currentUser;

    /**
     * All four bound clicks arrive here and are told apart by view ID.
     */
    @OnClick({R.id.ll_tool_bar_back, R.id.iv_speak, R.id.tv_baby_again, R.id.tv_baby_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tool_bar_back:
                finish();
                break;
            case R.id.iv_speak:
                //来通知终端是否播报数据
                isSpeak = !isSpeak;
                // The new audio flag is written into the unit object and persisted, so later reads
                // of SpUnit see it.
                unit.setAudio(isSpeak);
                SpUnit.saveShareMember(this, unit);
                ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);
                break;
            case R.id.tv_baby_again:
                // Shows zero in the current unit. Clearing the total and both flags means
                // onFinishMeasure ignores packets until onMeasure has fired again; after that, a
                // fresh total is accepted.
                String weightStr = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(0, unit.getWeightUnit()));
                babyholdWeight.setText(weightStr);
                totalWeightKg = 0;
                llBabyNext.setVisibility(View.GONE);
                isFinishMeasure = false;
                isStarMeasure   = false;
                break;
            case R.id.tv_baby_next:
                //必须完成测量且体重正确才进入记录页面
                if (!isFinishMeasure || isWeightError) break;
                Intent intent = new Intent(this, BabyRecordActivity.class);
                // Baby weight in kg is the total minus the parent weight, for example 63.20 -
                // 58.50 = 4.70. The record screen's result code comes back to onActivityResult
                // under request 100.
                intent.putExtra("babyWeightKg", totalWeightKg - parentWeightKg);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 100010 makes the opener finish as well. The toolbar back button finishes without setting
        // any result code.
        setResult(100010);
        finish();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_babyhold2;
    }

    @Override
    protected void init() {
        // Sends the audio broadcast action with type 7 and a fixed weight text when the screen
        // opens.
        sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO")
                .putExtra("weight", "123")
                .putExtra("type", 7));
        // Static flag shared across screens. It is refreshed from preferences before any
        // formatting below uses it.
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();
        // Must run before the sex check below, which reads the static currentUser that this call
        // sets.
        initCurret();
        tbTitle.setText(R.string.babyhold_title1);
        unit = SpUnit.readShareMember(this);
        isSpeak = unit.isAudio();
        ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);
        parentWeightKg = getIntent().getDoubleExtra("parentWeightKg", 0);
        //根据性别选择图片
        ivPerpare.setImageResource(currentUser.getSex().equals("BOY")
                ? R.mipmap.ic_baby_weight_man
                : R.mipmap.ic_baby_weight_women);
        // Unit label next to the number, taken from the same unit code used in conversion.
        tv_unit.setText(UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));

        // Loads the devices created by the stored user. The list stays empty when there is no user
        // or no ID.
        UserInfoDTO user = SharePreferenceUser.readShareMember(this);
        if (user != null && !TextUtils.isEmpty(user.getId()))
            myDeviceList = DataSupport.where("createBy=?", user.getId()).find(DeviceEntity.class);
        //初始化体重为0
        String weightStr;
        if (Constans.isTwoDecimal){
            // Unit code 5 is formatted with unit code 1's conversion; every other code uses its
            // own. The decimal count follows isTwoDecimal.
            weightStr = unit.getWeightUnit() == 5 ? String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(0, 1)) : String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(0, unit.getWeightUnit()));
        }else {
            weightStr = unit.getWeightUnit() == 5 ? String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(0, 1)) : String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(0, unit.getWeightUnit()));
        }
        babyholdWeight.setText(weightStr);
        if (Constans.deviceEntity.getDeviceType() == 2){
            isFinishMeasure = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver holds one listener, so this replaces whichever screen registered before.
        deviceDataReceiver.setDataListener(this);
        deviceDataReceiver.startScan();
    }

    private void initCurret() {
        // Uses the nested user of initUserInfo's result, or the result itself when that nested
        // user is null.
        currentUser = initUserInfo().getUser();
        if (currentUser == null) {
            currentUser = initUserInfo();
        }
        // Fills the nickname and avatar views for that user.
        UserInfoUtils.setMember(this, currentUser, tv_nick_name, iv_head);
    }

    @Override
    protected void onPause() {
        super.onPause();
        deviceDataReceiver.setDataListener(null);
        deviceDataReceiver.stopScan();
    }

    @Override
    public void onMeasure(BleAdvData bleAdvData) {
        // Arms onFinishMeasure. It is set even for packets rejected just below.
        isStarMeasure=true;
        //站秤正确才显示体重
        if (!bleAdvData.isWeighingRight() || (!bleAdvData.isWeightStable() && bleAdvData.isOff())) {
            // A packet is rejected when weighing is not right, or when it is both unstable and
            // off. An unstable packet that is not off still passes and is shown live. On rejection
            // the display shows zero with the current decimal count.
            if (Constans.isTwoDecimal){
                babyholdWeight.setText("0.00");
            }else {
                babyholdWeight.setText("0.0");
            }
            return;
        }
        // Once a total is accepted, the display stays on it until again clears the flag.
        if (isFinishMeasure) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //实时显示 总体重
                String weightStr;

                if (Constans.isTwoDecimal){
                    // Live total, not the baby weight, converted the same way as the initial zero
                    // in init.
                    weightStr = unit.getWeightUnit() == 5 ? String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(bleAdvData.getWeightKg(),1)) : String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(bleAdvData.getWeightKg(),unit.getWeightUnit()));
                }else {
                    weightStr = unit.getWeightUnit() == 5 ? String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(bleAdvData.getWeightKg(),1)) : String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(bleAdvData.getWeightKg(),unit.getWeightUnit()));
                }
                babyholdWeight.setText(weightStr);
            }
        });
    }

    @Override
    public void onFinishMeasure(BleAdvData bleAdvData) {
        //站秤正确才显示体重
        if (!isStarMeasure){
            return;
        }
        // Same rejection rule as onMeasure.
        if (!bleAdvData.isWeighingRight() || (!bleAdvData.isWeightStable() && bleAdvData.isOff())) {
            if (Constans.isTwoDecimal){
                babyholdWeight.setText("0.00");
            }else {
                babyholdWeight.setText("0.0");
            }
            return;
        }
        // The panel is shown for any passing final packet before the error check. After a rejected
        // total it stays visible while next stays blocked.
        llBabyNext.setVisibility(View.VISIBLE);
        // Once a result is accepted, later final packets leave its total alone.
        if (isFinishMeasure) return;
        // The raw value is divided by 100, e.g. 7240 gives 72.40 kg.
        totalWeightKg = bleAdvData.getWeight0_01Kg() / 100d;
        Log.e("LXSHAN", "我是最终的体重: " + totalWeightKg);

        //测量结果错误
        if (totalWeightKg <= parentWeightKg) {
            // A total not above the parent weight is an error, for example 58.00 against 58.50.
            // isFinishMeasure stays false, so the next final packet is evaluated again.
            ToastTool.showNormalLong(this, R.string.error_measure);
            isWeightError = true;
            return;
        }
        isWeightError = false;
        //为了百度播放广播
        double babyWeightKg = totalWeightKg - parentWeightKg;
        // The value sent out is the baby weight in the user's unit, not the total. Unit code 5
        // gets no special case here.
        String weightStr;
        if (Constans.isTwoDecimal){
            weightStr = String.format("%.2f",
                    UnitSwitchHelper.getWeightValFromKg(babyWeightKg,unit.getWeightUnit()));
        }else {
            weightStr = String.format("%.1f",
                    UnitSwitchHelper.getWeightValFromKg(babyWeightKg,unit.getWeightUnit()));
        }
        // Audio broadcast of type 2 carrying the formatted baby weight.
        sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO")
                .putExtra("weight", weightStr)
                .putExtra("type", 2));
        // Set only after a total passes, so a rejected total never stops the live display.
        isFinishMeasure = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //直接关
        if (resultCode == 100010) {
            // A record screen returning 100010 finishes this screen and passes the same code to
            // the opener.
            setResult(100010);
            this.finish();
        }
    }

    private void debug() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //体重
                parentWeightKg = 60;
                Intent intent = new Intent(Babyhold2Activity.this, BabyRecordActivity.class);
                intent.putExtra("babyWeightKg", parentWeightKg);
                startActivityForResult(intent, 100);
            }
        }, 1000);
    }

    private boolean isMyDevice(String mac) {
        for (DeviceEntity deviceEntity : myDeviceList) {
            if (deviceEntity.getDeviceMac().equals(mac)) return true;
        }
        return false;
    }
}
