/*
 * Runs one blood-pressure measurement on screen. For a device that needs a link, it connects over
 * BLE, writes the user info and the current time, then turns on indications and reads results in
 * onCharacteristicChanged. For other devices it asks BleDevicesManager to measure and gets results
 * in onMeasure and onFinishMeasure. A finished reading sets isBloodMeasureSuccess and fills the
 * result panel. Tapping upload, or leaving with a reading still held, calls the presenter to save
 * it. saveUserBloodPressureSuccess then stores the device serial, may open the report, and closes
 * the screen.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseUserActivity;
import com.selviro.jwhfat.bean.SaveUserBloodPressureEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.BleServer;
import com.selviro.jwhfat.bleManager.BleUtil;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.BlueNotifyCallback;
import com.selviro.jwhfat.bleManager.BlueReadCallback;
import com.selviro.jwhfat.bleManager.BlueWriteCallback;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.bean.BloodPressureData;
import com.selviro.jwhfat.bleManager.bean.ReadTaskEntity;
import com.selviro.jwhfat.bleManager.notify.BleParserNotifyData;
import com.selviro.jwhfat.bleManager.notify.BloodPressureNotifyData;
import com.selviro.jwhfat.bleManager.status.BloodMeasureStatus;
import com.selviro.jwhfat.present.BloodMeasurePresenter;
import com.selviro.jwhfat.ui.activity.report.BloodReportActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SoundUtils;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CircleProgressView;
import com.selviro.jwhfat.widget.CompletedView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements all four BLE callback interfaces so that initData can register this screen with the
 * BleDevicesManager singleton, and onBackPressed unregisters it with removeAllCallback.
 */
public class BloodPressureActivity extends BaseUserActivity<BloodMeasurePresenter> implements BlueReadCallback, BlueWriteCallback, BleMeasureCallback, BlueNotifyCallback {
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    @BindView(R.id.tv_weight_status)
    TextView tvWeightStatus;
    @BindView(R.id.tv_weight_tips)
    TextView tvTips;

    @BindView(R.id.iv_speak)
    ImageView ivSpeak;

    @BindView(R.id.tv_upload)
    TextView tvUploadBlood;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    @BindView(R.id.tv_heart_rate)
    TextView tvheartRate;
    @BindView(R.id.tv_systolic)
    TextView tvSystolic;
    @BindView(R.id.tv_pulseRate)
    TextView tvPulseRate;
    @BindView(R.id.tv_diastolic)
    TextView tvDiastolic;

    @BindView(R.id.ll_measure_result)
    LinearLayout llMearsureResult;
    @BindView(R.id.ll_connect_error)
    LinearLayout llConnectError;
    @BindView(R.id.ll_measure_done)
    RelativeLayout llMeasureDone;
    @BindView(R.id.ll_connect_device)
    LinearLayout llConnectDevices;
    @BindView(R.id.ll_weight_prepare)
    LinearLayout llWeightPrepare;
    @BindView(R.id.ll_measuring)
    LinearLayout llMeasureing;
    @BindView(R.id.ll_measure_progress)
    RelativeLayout llMeasureProgress;
    @BindView(R.id.tv_blue_status)
    TextView tvBlueStatus;
    @BindView(R.id.iv_heart_chart)
    ImageView ivHeartChart;

    @BindView(R.id.cpv_heart_rate)
    CircleProgressView cpvHeartRate;
    @BindView(R.id.completedView_heart)
    CompletedView completedHeart;
    @BindView(R.id.loading_connect)
    AVLoadingIndicatorView loadingConnect;

    /** 是否开语音 */
    private boolean isSpeak = true;
    /** 是否测量完成 */
    private boolean isFinishMeasure = false;
    /**
     * Serial of the device that gave the current reading. It is set only in onFinishMeasure and is
     * written to the app config once a save succeeds.
     */
    private String serialNumber = null;
    /**
     * True from the moment a reading is shown until saveUserBloodPressureSuccess clears it. While
     * true, later device data cannot overwrite the values, and back press saves instead of
     * leaving.
     */
    private boolean isBloodMeasureSuccess = false;
    /**
     * Cleared by onBackPressed, so a save started by leaving the screen does not open the report.
     */
    private boolean isNeedShowReport = true;
    /**
     * When non-empty, getSelectUserListSuccess selects the user with this id instead of the
     * current user, then resets it to empty.
     */
    private String newAddUserId = "";
    // 当前设备
    private BlueDevice currentDevice;
    /**
     * The four readings are device floats cast to int, so fractions are dropped (120.7 becomes
     * 120). Display passes them through parserPressure, while saveUserBloodPressure sends the raw
     * ints.
     */
    private int systolic;// 收缩压
    private int diastolic;// 舒张压
    private int heartPulseRate;// 心率
    private int arterialPressure;// 平均动脉压

    /**
     * Set by connectSuccess or taken from the manager in initData. It is used for every later
     * write, indicate and read, so it must be set before those run.
     */
    private BleDevice connectedDevice; // 已连接设备

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // currentUser must be set first: setUserinfo below uses it, and so does the user-info
        // write in connectSuccess.
        currentUser = initUserInfo();

        getP().getSelectUserList();


        UserInfoUtils.setUserinfo(context, currentUser, tvNickName, ivHead);

        // currentDevice is used without a null check, so the cache must hold a device before this
        // screen opens.
        currentDevice = AppCache.getCurrentDevcie();
        Glide.with(context).load("https://static.example/static/heart.gif").into(ivHeartChart);

        BleDevicesManager.getInstance().initScanRule();
        // 如果需要连接
        if (currentDevice.isNeedConnect()) {
            tvBlueStatus.setVisibility(View.VISIBLE);
            BleDevicesManager.getInstance().setBlueReadCallback(this);
            BleDevicesManager.getInstance().setBlueWriteCallback(this);
            BleDevicesManager.getInstance().setBlueNotifyCallback(this);
            // Reuses an existing link for this MAC. If the manager reports a connection but cannot
            // return the device, it falls back to a new connection.
            if (BleDevicesManager.getInstance().isConnected(currentDevice.getMac())) {
                connectedDevice = BleDevicesManager.getInstance().getConnectDeviceByMac(currentDevice.getMac());
                if (connectedDevice != null) {
                    connectSuccess(connectedDevice);
                } else {
                    startConnect();
                }
            } else {
                startConnect();
            }
        } else {
            // Devices that need no link report through BleMeasureCallback, that is onMeasure for
            // interim data and onFinishMeasure for the result.
            BleDevicesManager.getInstance().setBleMeasureCallback(this);
            BleDevicesManager.getInstance().startMeasure();
        }

        // 语音的开关
        isSpeak = isOpenAudio();
        // The voice setting comes from a stored preference, and the icon is synced to it here and
        // again on every toggle.
        ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);

        appToolbar.setOnBackClick(view -> {
            onBackPressed();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_pressure;
    }

    /**
     * Shows the measuring panels and then runs three steps on the main thread. All three delays
     * count from the same moment: user info at 200 ms, time at 400 ms, then the indicate at 1000
     * ms, so the gaps are 200 ms and 600 ms.
     */
    public void connectSuccess(BleDevice connectedDevice) {
        // 如果是已经连接上
        tvBlueStatus.setText(getString(R.string.v3_blue_connected));
        tvBlueStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvWeightStatus.setText(getStr(R.string.baidu_volue_blue_success));

        llConnectError.setVisibility(View.GONE);
        llConnectDevices.setVisibility(View.GONE);
        llMeasureing.setVisibility(View.VISIBLE);
        llWeightPrepare.setVisibility(View.GONE);
        llMeasureProgress.setVisibility(View.VISIBLE);
        ivHeartChart.setVisibility(View.VISIBLE);
        this.connectedDevice = connectedDevice;

        // Guards against restarting the progress animation when an earlier measure callback has
        // already started it.
        if (!cpvHeartRate.isStart()) {
            cpvHeartRate.startAnim();
        }

        // 依次写入用户信息、当前时间，再开启血压数据的 indicate
        new Handler().postDelayed(() -> BleDevicesManager.getInstance().write(this.connectedDevice, "0000FF50-0000-1000-8000-00805F9B34FB",
                "0000FF51-0000-1000-8000-00805F9B34FB", BleServer.User.getUserInfo(currentUser)), 200);
        // Sends the phone's current time to the FF10/FF11 characteristic, 200 ms after the
        // user-info write.
        new Handler().postDelayed(() -> BleDevicesManager.getInstance().write(this.connectedDevice, "0000FF10-0000-1000-8000-00805F9B34FB",
                "0000FF11-0000-1000-8000-00805F9B34FB", BleServer.Time.getNowTime()), 400);
        // Indications are enabled last, after both writes, so results only start once the device
        // has the user and the time.
        new Handler().postDelayed(() -> {
            startIndicate(connectedDevice);
        }, 1000);
    }

    /**
     * Shows the error panel, whose reconnect button calls startConnect from onViewClicked, and
     * resets the progress ring to 0.
     */
    public void onConnectError() {
        // 连接失败
        tvBlueStatus.setText(getString(R.string.baidu_volue_blue_connect_error));
        tvBlueStatus.setTextColor(getResources().getColor(R.color.red));
        tvWeightStatus.setText(getStr(R.string.baidu_volue_blue_connect_error));

        llConnectError.setVisibility(View.VISIBLE);
        llConnectDevices.setVisibility(View.GONE);
        llMeasureing.setVisibility(View.GONE);
        llWeightPrepare.setVisibility(View.GONE);
        cpvHeartRate.setProgress(0);
        cpvHeartRate.stop();
    }

    public void onBloodMeasureSuccess() {
        // Makes the method run once per held reading. The flag is only cleared again after a
        // successful save.
        if (isBloodMeasureSuccess) return;
        isBloodMeasureSuccess = true;
        tvUploadBlood.setVisibility(View.VISIBLE);
        // Hides upload when this reading's serial equals the serial stored by the last successful
        // save. For example, stored "A" with a new reading from "A" hides it, while a reading from
        // "B" or with a null serial keeps it shown.
        if (getAppConfig().getSerialNumber() != null) {
            if (serialNumber != null && serialNumber.equals(getAppConfig().getSerialNumber())) {
                tvUploadBlood.setVisibility(View.GONE);
            }
        }

        ivHeartChart.setVisibility(View.GONE);

        llMearsureResult.setVisibility(View.VISIBLE);
        llWeightPrepare.setVisibility(View.GONE);
        llMeasureing.setVisibility(View.VISIBLE);
        llMeasureProgress.setVisibility(View.GONE);
        llMeasureDone.setVisibility(View.VISIBLE);
        tvWeightStatus.setText(R.string.v3_nutrition_tips9);
        tvTips.setText(R.string.v3_blood_measure_finish);

        // Draws the finished ring at a fixed progress of 60 in the heart-rate colours.
        completedHeart.setColor("#F35F75", "#F35F75");
        completedHeart.setBgColor("#FFECEF");
        completedHeart.setProgress(60);
        completedHeart.startAnim();


        String unitAudioName = "";
        // The unit clip follows the display unit: "kpa" picks the kPa clip, and any other unit
        // picks mmHg.
        if (getPressureUnitName().equals("kpa")) {
            unitAudioName = "unit_kPa";
        } else {
            unitAudioName = "unit_mmhg";
        }
        // Builds a clip sequence: the high-pressure phrase, its digits and the unit, then the
        // low-pressure phrase, its digits and the unit, then the heart rate and bpm. The pressures
        // are converted by parserPressure first, but the pulse is not.
        List<String> audioList = new ArrayList<>();
        audioList.add("your_high_pressure");
        audioList.addAll(SoundUtils.parserToSound(parserPressure(systolic), 0));
        audioList.add(unitAudioName);

        audioList.add("your_low_pressure_is");
        audioList.addAll(SoundUtils.parserToSound(parserPressure(diastolic), 0));
        audioList.add(unitAudioName);

        audioList.add("your_heart_rate");
        audioList.addAll(SoundUtils.parserToSound(heartPulseRate, 0));
        audioList.add("unit_bpm");

        tvheartRate.setText("" + heartPulseRate);
        tvSystolic.setText(parserPressure(systolic) + getPressureUnitName());
        // The view bound as tv_pulseRate shows the mean arterial pressure, not the pulse. The
        // pulse goes to tv_heart_rate above.
        tvPulseRate.setText(parserPressure(arterialPressure) + getPressureUnitName());
        tvDiastolic.setText(parserPressure(diastolic) + getPressureUnitName());
    }

    /**
     * 开始连接
     */
    public void startConnect() {
        // The GATT callback drives the panels: connecting, then connectSuccess or onConnectError.
        BleDevicesManager.getInstance().connectDevices(currentDevice.getMac(), new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // 连接中
                tvBlueStatus.setText(getString(R.string.baidu_volue_blue_connecting));
                tvBlueStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvWeightStatus.setText(R.string.connecting_device_text);
                tvWeightStatus.setText(getStr(R.string.baidu_volue_blue_connecting));

                llConnectError.setVisibility(View.GONE);
                llConnectDevices.setVisibility(View.VISIBLE);
                llWeightPrepare.setVisibility(View.GONE);
                llMeasureing.setVisibility(View.GONE);

                ivHeartChart.setVisibility(View.GONE);
            }


            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // 连接失败
                onConnectError();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                connectSuccess(bleDevice);
            }


            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Once a measurement has finished, a dropped link is expected and does not switch
                // to the error panel.
                if (isFinishMeasure) return;
                onConnectError();
            }
        });
    }

    /**
     * Enables indications on FF31 of service FF30. Confirmation arrives in onNotifySuccess or
     * onNotifyFailure, and data arrives in onCharacteristicChanged.
     */
    public void startIndicate(BleDevice connectedDevice) {
        BleDevicesManager.getInstance().indicate(connectedDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB");
    }

    public void startReadData() {
        // Queues three reads and then starts them in one pass: 2A49 under FF30, then 2A28 under
        // the device-info service, then the standard battery level 2A19 under battery service
        // 180F. Results come back through onReadSuccess by uuid.
        BleDevicesManager.getInstance().addReadTask(new ReadTaskEntity("0000FF30-0000-1000-8000-00805F9B34FB", "00002A49-0000-1000-8000-00805f9b34fb", true, 3));
        BleDevicesManager.getInstance().addReadTask(new ReadTaskEntity(BleServer.DeviceInfo.SERVER_UUID, "00002a28-0000-1000-8000-00805f9b34fb", false));
        BleDevicesManager.getInstance().addReadTask(new ReadTaskEntity("0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb", true));
        BleDevicesManager.getInstance().startReadTask(connectedDevice);
    }

    @Override
    public void onReadSuccess(String data, String uuid) {
        // A String switch matches exactly and is case-sensitive, so each case must be spelled the
        // way the manager reports the uuid. Any other uuid is ignored.
        switch (uuid) {
            case "00002A49-0000-1000-8000-00805f9b34fb":
                LogUtils.d("测试连接血压计-读取成功-测试状态：" + data);
                break;
            case "00002a28-0000-1000-8000-00805f9b34fb":
                break;
            case "00002a19-0000-1000-8000-00805f9b34fb":
                LogUtils.d("测试连接血压计-读取成功-电池电量：" + data);
                break;
        }
    }

    @Override
    public void onReadFailure(final BleException exception, String uuid) {
        LogUtils.d("测试连接血压计-读取失败：" + exception.getDescription() + "---uuid" + uuid);
    }

    @Override
    public void onWriteFailure(BleException exception, String uuid) {

    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite, String uuid) {

    }

    public void saveUserBloodPressureSuccess(SaveUserBloodPressureEntity saveUserBloodPressureEntity) {
        // Cleared before onBackPressed below, so that call finishes the screen instead of starting
        // a second save.
        isBloodMeasureSuccess = false;
        // Stores the serial so that a later reading from the same device hides the upload button.
        AppCache.getAppConfig().setSerialNumber(serialNumber).save();
        // Only a save started from the upload button opens the report; a save started by leaving
        // the screen does not.
        if (isNeedShowReport) {
            Bundle bundle = new Bundle();
            bundle.putString("id", saveUserBloodPressureEntity.getId());
            showActivity(BloodReportActivity.class, bundle);
        }
        onBackPressed();
    }

    public void saveUserBloodPressure() {
        // The time stamp is taken when the save is requested, not when the device measured.
        String time = DateUtils.getDateAndFullTime();
        getP().saveUserBloodPressure(currentUser.getId(), systolic, diastolic, heartPulseRate, time);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ring animation so it does not keep running after the screen is gone.
        cpvHeartRate.stop();
    }

    @Override
    public BloodMeasurePresenter newP() {
        return new BloodMeasurePresenter();
    }

    /**
     * Kept so that only one error dialog is shown at a time. onMeasure also checks it to pause its
     * updates while the dialog is open.
     */
    private AlertDialog errorDialog;

    /**
     * Returns at once while a dialog is open. Otherwise it puts the screen back to the prepare
     * panel and shows the message at screen width minus 200 px, for example 1080 gives 880.
     */
    public void showMeasureErrorDialog(String content) {
        if (errorDialog != null && errorDialog.isShowing()) return;
        llWeightPrepare.setVisibility(View.VISIBLE);
        llMeasureing.setVisibility(View.GONE);
        ivHeartChart.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = View.inflate(context, R.layout.dialog_blood_error, null);

        builder.setView(view);
        errorDialog = builder.show();
        Window window = errorDialog.getWindow();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(screenWidth - 200, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvConfirm = view.findViewById(R.id.tv_dialog_confirm);

        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only closes the dialog. The prepare panel stays until the next
                // onMeasure switches back to measuring.
                errorDialog.dismiss();


            }
        });
    }

    @OnClick({R.id.iv_head, R.id.iv_speak, R.id.tv_upload, R.id.btn_reconnect, R.id.tv_nick_name, R.id.ll_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.ll_arrow:
            case R.id.tv_nick_name:
                // After a pick, addDefUser saves the chosen user as current and refreshes the
                // header. Later user-info writes and saves use that user.
                showMyUsers(ivArrow, ivHead, false, new UserSelectCallback() {
                    @Override
                    public void onSelectUser(UserInfoEntity userInfoEntity) {
                        addDefUser(userInfoEntity);
                    }
                });
                break;
            case R.id.iv_speak:
                isSpeak = !isSpeak;
                // Saves the toggled state as the stored preference that initData reads.
                isOpenAudio(isSpeak);
                ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);
                break;
            case R.id.btn_reconnect:
                startConnect();
                break;
            case R.id.tv_upload:
                // Saves at once. On success, isNeedShowReport is still true, so the report opens.
                saveUserBloodPressure();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Listeners are removed and the link is dropped first, so no more device data reaches this
        // screen while it saves or closes.
        BleDevicesManager.getInstance().removeAllCallback();
        BleDevicesManager.getInstance().disConnect();
        if (connectedDevice != null) {
            BleDevicesManager.getInstance().stopIndicate(connectedDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB");
        }

        // With a reading held, it saves instead of leaving. The screen closes only through the
        // second call from saveUserBloodPressureSuccess, after the flag is cleared.
        if (isBloodMeasureSuccess) {
            isNeedShowReport = false;
            saveUserBloodPressure();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMeasure(BleParserEntity entity) {
        // Interim data means the measurement is running again, so the next onFinishMeasure is
        // allowed through.
        isFinishMeasure = false;

        // While an error dialog is open, interim updates are skipped entirely.
        if (errorDialog != null && errorDialog.isShowing()) return;
        if (!cpvHeartRate.isStart()) cpvHeartRate.startAnim();
        tvWeightStatus.setText(R.string.measure_weight);
        tvTips.setText(R.string.v3_blood_measuring_tips);
        llWeightPrepare.setVisibility(View.GONE);
        llMeasureing.setVisibility(View.VISIBLE);
        ivHeartChart.setVisibility(View.VISIBLE);

        BloodPressureData bloodPressure = entity.getBloodPressure();
        // The rest only runs when the device says the data carries a measure-status block.
        if (bloodPressure == null || !bloodPressure.getBloodPressureFlag().isHasMeasureStatus())
            return;
        BloodMeasureStatus measureStatus = bloodPressure.getMeasureStatus();
        String content = "";
        // Each failed check adds its own line. Each one also adds the pulse-rate-range line when
        // that range is non-zero, so a loose cuff with body movement and a non-zero range gives
        // four lines.
        if (!measureStatus.isFitCuffs()) {
            content += getStr(R.string.v3_blood_error_tips_fitCuffs) + "\n";
            if (measureStatus.getPulseRateRange() != 0)
                content += getStr(R.string.v3_blood_error_tips_PulseRateRange) + "\n";
        }
        if (measureStatus.isBodyMoveDetection()) {
            content += getStr(R.string.v3_blood_error_tips_BodyMoveDetection) + "\n";
            if (measureStatus.getPulseRateRange() != 0)
                content += getStr(R.string.v3_blood_error_tips_PulseRateRange) + "\n";
        }
        if (!measureStatus.isMeasurePositionRight()) {
            content += getStr(R.string.v3_blood_error_tips_MeasurePositionRight) + "\n";
            if (measureStatus.getPulseRateRange() != 0)
                content += getStr(R.string.v3_blood_error_tips_PulseRateRange) + "\n";
        }
        if (!TextUtils.isEmpty(content)) {
            showMeasureErrorDialog(content);
        }

    }

    @Override
    public void onFinishMeasure(BleParserEntity entity) {
        // Runs once per measurement. onMeasure, onNotifySuccess and onNotifyFailure reset the
        // flag.
        if (isFinishMeasure) return;
        cpvHeartRate.stop();
        BloodPressureData bloodPressure = entity.getBloodPressure();

        // A reading that is shown but not yet saved keeps its values until it is saved.
        if (bloodPressure != null && !isBloodMeasureSuccess) {
            systolic = (int) bloodPressure.getSystolic();
            diastolic = (int) bloodPressure.getDiastolic();
            heartPulseRate = (int) bloodPressure.getPulseRate();
            arterialPressure = (int) bloodPressure.getArterialPressure();
            serialNumber = entity.getSerialNumber();
            onBloodMeasureSuccess();
        }
        // Set even when the entity had no blood-pressure data, so a later finish event is ignored
        // until a reset.
        isFinishMeasure = true;
    }

    private void addDefUser(UserInfoEntity userInfoEntity) {
        // Saves the user to the cache first, so that initUserInfo reads it back as currentUser.
        AppCache.saveCurrentUserInfo(userInfoEntity);
        currentUser = initUserInfo();

        UserInfoUtils.setUserinfo(context, currentUser, tvNickName, ivHead);
    }

    /**
     * 获取用户列表
     *
     * @param selectUserList
     */
    public void getSelectUserListSuccess(UserListEntity selectUserList) {
        // Numbers family users 1, 2, 3 and so on in list order before the list is cached.
        int number = 1;
        for (int i = 0; i < selectUserList.getList().size(); i++) {
            selectUserList.getList().get(i).setFamilyUserNo(number);
            number++;
        }
        AppCache.saveUserList(selectUserList);
        // Refreshes the current user from the new list, or selects the newly added id, and stops
        // at the first match. With no match, currentUser is left as it was.
        for (UserInfoEntity entity : selectUserList.getList()) {
            if (newAddUserId.equals("")) {
                if (entity.getId().equals(currentUser.getId())) {
                    addDefUser(entity);
                    return;
                }
            } else {
                if (entity.getId().equals(newAddUserId)) {
                    addDefUser(entity);
                    newAddUserId = "";
                    return;
                }
            }
        }
    }

    @Override
    public void onNotifySuccess() {
        // Indications are on, so the device can now send readings and a new finish is allowed.
        tvWeightStatus.setText(getStr(R.string.measure_weight) + "...");
        isFinishMeasure = false;
    }

    @Override
    public void onNotifyFailure(String errorMsg) {
        isFinishMeasure = false;
    }

    /**
     * Writes 0x01 back on FF31 as an acknowledgement of the notification. It is sent even when the
     * data below is then ignored.
     */
    @Override
    public void onCharacteristicChanged(BleParserNotifyData parserNotifyData) {
        // 回复设备已收到数据
        BleDevicesManager.getInstance().write(connectedDevice, "0000FF30-0000-1000-8000-00805F9B34FB",
                "0000FF31-0000-1000-8000-00805F9B34FB", BleUtil.hexStr2Byte("01"), "replyBleMessage");

        BloodPressureNotifyData bloodPressure = parserNotifyData.getBloodPressureNotifyData();

        // A reading that is shown but not yet saved keeps its values until it is saved.
        if (bloodPressure == null || isBloodMeasureSuccess) return;

        systolic = (int) bloodPressure.getSystolic();
        diastolic = (int) bloodPressure.getDiastolic();
        heartPulseRate = (int) bloodPressure.getPulseRate();
        arterialPressure = (int) bloodPressure.getArterialPressure();
        // Either pressure above zero counts as a result. For example, 0 and 80 is still shown,
        // while 0 and 0 falls through to the status checks.
        boolean isSuccess = (bloodPressure.getSystolic() > 0 || bloodPressure.getDiastolic() > 0);

        if (isSuccess) {
            onBloodMeasureSuccess();
        } else {
            // Without a status block, an empty result is dropped and no dialog is shown.
            if (!bloodPressure.getBloodPressureFlag().isHasMeasureStatus()) return;
            BloodMeasureStatus measureStatus = bloodPressure.getMeasureStatus();
            String content = "";
            // Builds the same message as onMeasure: each failed check adds its line, plus the
            // pulse-rate-range line when that range is non-zero.
            if (!measureStatus.isFitCuffs()) {
                content += getStr(R.string.v3_blood_error_tips_fitCuffs) + "\n";
                if (measureStatus.getPulseRateRange() != 0) {
                    content += getStr(R.string.v3_blood_error_tips_PulseRateRange) + "\n";
                }
            }
            if (measureStatus.isBodyMoveDetection()) {
                content += getStr(R.string.v3_blood_error_tips_BodyMoveDetection) + "\n";
                if (measureStatus.getPulseRateRange() != 0) {
                    content += getStr(R.string.v3_blood_error_tips_PulseRateRange) + "\n";
                }
            }
            if (!measureStatus.isMeasurePositionRight()) {
                content += getStr(R.string.v3_blood_error_tips_MeasurePositionRight) + "\n";
                if (measureStatus.getPulseRateRange() != 0) {
                    content += getStr(R.string.v3_blood_error_tips_PulseRateRange) + "\n";
                }
            }
            if (!TextUtils.isEmpty(content)) {
                showMeasureErrorDialog(content);
            }
        }
    }
}
