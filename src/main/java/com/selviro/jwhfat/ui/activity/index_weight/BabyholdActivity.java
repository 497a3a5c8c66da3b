/*
 * First step of a baby weighing: it measures the parent standing alone on the scale. onResume
 * registers this screen with the shared receiver, starts scanning, and clears both measurement
 * flags. onPause unregisters it and stops scanning. onMeasure shows live weight for device type 1
 * packets only, and onFinishMeasure stores the stable weight as parentWeightKg and reveals the
 * next panel. Next passes that weight to Babyhold2Activity under request 100. Its result code
 * 100010 makes this screen finish with the same code.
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

import com.lidroid.xutils.util.LogUtils;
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

public class BabyholdActivity extends WeightBaseActivity implements DeviceDataReceiver.DataListener {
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
     * 标志位  收到测量数据后，才执行稳定后逻辑
     */
    private boolean isStarMeasure=false;
    /**
     * Read from preferences in init and dereferenced by the click and packet handlers.
     */
    private SpUnit.Unit unit = null;//单位实体类
    private boolean isSpeak = true;

    //我的设备列表
    private List<DeviceEntity> myDeviceList = new ArrayList<>();
    /**
     * Shared receiver whose single listener slot is taken in onResume and cleared in onPause.
     */
    private DeviceDataReceiver deviceDataReceiver = DeviceDataReceiver.getDeviceDataReceiver();
    /**
     * Parent weight in kg. It stays 0 until a final packet is accepted, which keeps next blocked.
     */
    private double parentWeightKg = 0;//大人体重
    //完成测量标志位，用于未站秤之前的乱码
    private boolean isFinishMeasure = false;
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
                isSpeak = !isSpeak;
                //来通知终端是否播报数据
                unit.setAudio(isSpeak);
                // Persisting the flag lets Babyhold2Activity read the same audio setting in its
                // init.
                SpUnit.saveShareMember(this, unit);
                ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);
                break;
            case R.id.tv_baby_again:
                // Shows zero in the current unit and hides the panel. Clearing both flags makes
                // onFinishMeasure wait for a new live packet. parentWeightKg keeps its old value,
                // but next stays blocked until a new final packet is accepted.
                String weightStr = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(0, unit.getWeightUnit()));
                babyholdWeight.setText(weightStr);
                // Same type 6 audio broadcast that init sends.
                sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO")
                        .putExtra("weight", "123")
                        .putExtra("type", 6));
                llBabyNext.setVisibility(View.GONE);
                isFinishMeasure = false;
                isStarMeasure=false;
                break;
            case R.id.tv_baby_next:
                //必须站秤才跳入下一个测量宝宝体重的页面
                if (!isFinishMeasure || parentWeightKg <= 0) break;
                // Carries the parent weight in kg, for example 58.5, which the second step
                // subtracts from its total.
                Intent intent = new Intent(this, Babyhold2Activity.class);
                intent.putExtra("parentWeightKg", parentWeightKg);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_babyhold;
    }

    @Override
    protected void init() {
        // Static flag shared across screens, refreshed from preferences before formatting.
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();
        tbTitle.setText(R.string.babyhold_title1);
        unit = SpUnit.readShareMember(this);
        tv_unit.setText(UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
        // Must run before the sex check below, which reads the static currentUser that it sets.
        initCurret();
        // Loads the devices created by the stored user. The list stays empty when there is no user
        // or no ID.
        UserInfoDTO user = SharePreferenceUser.readShareMember(this);
        if (user != null && !TextUtils.isEmpty(user.getId()))
            myDeviceList = DataSupport.where("createBy=?", user.getId()).find(DeviceEntity.class);
        isSpeak = unit.isAudio();
        ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);

        //根据性别选择图片
        ivPerpare.setImageResource(currentUser.getSex().equals("BOY")
                ? R.mipmap.ic_baby_man_priview
                : R.mipmap.ic_baby_women_priview);

        //初始化体重为0
        String weightStr = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(0, unit.getWeightUnit()));
        // The initial zero always uses one decimal and the user's unit, regardless of
        // isTwoDecimal.
        babyholdWeight.setText(weightStr);
        // Sends the audio broadcast action with type 6 and a fixed weight text.
        sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO")
                .putExtra("weight", "123")
                .putExtra("type", 6));

    }

    private void initCurret() {
        // Uses the nested user of initUserInfo's result, or the result itself when that nested
        // user is null.
        currentUser = initUserInfo().getUser();
        if (currentUser == null) {
            currentUser = initUserInfo();
        }
        UserInfoUtils.setMember(this, currentUser, tv_nick_name, iv_head);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here replaces whichever screen held the receiver's listener, including
        // Babyhold2Activity after it finishes.
        deviceDataReceiver.setDataListener(this);
        deviceDataReceiver.startScan();
        // Both flags are cleared each time the screen comes to the front, so a live packet and
        // then a final packet are needed before next works again.
        isFinishMeasure = false;
        isStarMeasure=false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the listener and stopping the scan keep packets away from a paused screen.
        deviceDataReceiver.setDataListener(null);
        deviceDataReceiver.stopScan();
    }

    @Override
    public void onMeasure(BleAdvData bleAdvData) {
        // Set before the device type filter, so a packet of any type arms onFinishMeasure.
        isStarMeasure=true;
        //只处理设备类型为1的广播
        if (bleAdvData.getDeviceType()!=1)return;


        LogUtils.e("婴儿界面数据:"+bleAdvData.toString());
        //站秤正确才显示体重
        if (!bleAdvData.isWeighingRight() || (!bleAdvData.isWeightStable() && bleAdvData.isOff())){
            // Rejected when weighing is not right, or when the packet is both unstable and off;
            // the display then shows zero with the current decimal count. An unstable packet that
            // is not off still passes.
            if (Constans.isTwoDecimal){
                babyholdWeight.setText("0.00");
            }else {
                babyholdWeight.setText("0.0");
            }
            return;
        }
        // After a final weight is accepted, live packets no longer change the display.
        if (isFinishMeasure) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //实时显示体重
                String weightStr = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(bleAdvData.getWeightKg(), unit.getWeightUnit()));
                // Live value always uses two decimals in the user's unit.
                babyholdWeight.setText(weightStr);
                Log.e("SHAN", "run-----------------: " + weightStr);

            }
        });

    }

    /**
     * Accepts a final packet only after onMeasure has fired since the last resume or again. It has
     * no device type filter and no finished guard, so each passing final packet replaces
     * parentWeightKg. The weight is taken from getWeightKg directly, not from the raw hundredths
     * used in the second step.
     */
    @Override
    public void onFinishMeasure(BleAdvData bleAdvData) {
        //站秤正确才显示体重
        if (!isStarMeasure) return;

        // Same rejection rule as onMeasure.
        if (!bleAdvData.isWeighingRight() || (!bleAdvData.isWeightStable() && bleAdvData.isOff())){
            if (Constans.isTwoDecimal){
                babyholdWeight.setText("0.00");
            }else {
                babyholdWeight.setText("0.0");
                LogUtils.e("====fuck>>>>"  );
            }
            return;
        }
        isFinishMeasure = true;
        // Revealing the panel lets the user choose again or next once a parent weight exists.
        llBabyNext.setVisibility(View.VISIBLE);
        parentWeightKg = bleAdvData.getWeightKg();
        Log.e("SHAN", "====fuck>>>>" + parentWeightKg);
        Log.e("LXSHAN", "我是单人的体重 = " + parentWeightKg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //直接关
        if (resultCode == 100010) {
            // The second step returning 100010 finishes this screen and passes the code to its own
            // opener.
            setResult(100010);
            this.finish();
        } else if (resultCode == 101 && requestCode == 100) {
            // A result of 101 for request 100 resets the display to zero in the current decimal
            // format.
            isFinishMeasure = true;
            if (Constans.isTwoDecimal){
                babyholdWeight.setText("0.00");
            }else {
                babyholdWeight.setText("0.0");
            }
        }
    }

    private void debug() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //体重
                parentWeightKg = 50;
                Intent intent = new Intent(BabyholdActivity.this, Babyhold2Activity.class);
                intent.putExtra("parentWeightKg", parentWeightKg);
                startActivityForResult(intent, 100);

            }
        }, 1000);
    }

    //判断是否是我的设备
    private boolean isMyDevice(String mac) {
        for (DeviceEntity deviceEntity : myDeviceList) {
            if (deviceEntity.getDeviceMac().equals(mac)) return true;
        }
        return false;
    }
}
