/*
 * Runs one jump-rope session against the cached Bluetooth LE device. It reuses an existing
 * connection or opens a new one, syncs the device clock and subscribes to indications on the
 * FF30/FF31 characteristic. Mode, start, pause, stop and reply orders are written to that same
 * characteristic. Each notification is acknowledged, then drives the status, the mode, the display
 * and a once-per-second sample list. Two flags, isReplyNow and isWriteOrderNow, keep an order and
 * an acknowledgement from going out together: an order asked for during a reply waits in
 * currentOrder and is sent from onWriteSuccess. On stop, the samples become speed segments and the
 * presenter saves the record; saveRopeSkipRecordSuccess then opens the report and closes the
 * screen.
 */
package com.selviro.jwhfat.ui.activity.jump;

import android.animation.ValueAnimator;
import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseUserActivity;
import com.selviro.jwhfat.bean.JumpSettingBean;
import com.selviro.jwhfat.bean.JumpSpeedEntity;
import com.selviro.jwhfat.bean.SaveRopeRecordEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.bleManager.BleDeviceCallback;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleServer;
import com.selviro.jwhfat.bleManager.BleUtil;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.BlueNotifyCallback;
import com.selviro.jwhfat.bleManager.BlueWriteCallback;
import com.selviro.jwhfat.bleManager.bean.JumpStatus;
import com.selviro.jwhfat.bleManager.notify.BleParserNotifyData;
import com.selviro.jwhfat.bleManager.notify.JumpNotifyData;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.JumpStartPresenter;
import com.selviro.jwhfat.ui.popup.ItemSelectView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SoundPlayUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initData registers the activity as the notify, write and device callback on the shared
 * BleDevicesManager. JumpStartPresenter answers through saveRopeSkipRecordSuccess and
 * getSelectUserListSuccess.
 */
public class JumpStartActivity extends BaseUserActivity<JumpStartPresenter> implements BlueNotifyCallback, BlueWriteCallback, BleDeviceCallback {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_used_time)
    TextView tvUsedTime;
    @BindView(R.id.tv_jump_count)
    TextView tvJumpCount;
    @BindView(R.id.tv_start_jump)
    TextView tvStartJump;
    @BindView(R.id.iv_stop)
    ImageView ivStop;
    @BindView(R.id.iv_continue)
    ImageView ivContinue;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.ic_battery_level)
    ImageView icBatteryLevel;
    @BindView(R.id.tv_battery_level)
    TextView tvBatteryLevel;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_count_time)
    TextView tvCountDown;
    /**
     * Holds the latest parsed device snapshot and stays null until the first notification arrives.
     * onJumpStop checks it before saving.
     */
    public JumpNotifyData jumpNotifyData;

    /**
     * onCharacteristicChanged appends samples, at most one per 1000 ms. onJumpStop reduces them to
     * per-segment averages.
     */
    private ArrayList<JumpSpeedEntity> jumpSpeedList = new ArrayList<>();


    @BindView(R.id.ll_used_time)
    LinearLayout llUsedTime;
    @BindView(R.id.ll_start_count_down)
    LinearLayout llStartCountDown;
    @BindView(R.id.ll_jump)
    LinearLayout llJump;
    @BindView(R.id.tv_start_count)
    TextView tvStartCount;
    @BindView(R.id.tv_connect_status)
    TextView tvConnectStatus;
    @BindView(R.id.iv_connect_status)
    ImageView ivConnectStatus;
    @BindView(R.id.ll_connect_device)
    LinearLayout llConnectDevice;
    @BindView(R.id.ll_connect_error)
    LinearLayout llConnectError;
    @BindView(R.id.ll_connect_success)
    LinearLayout llConnectSuccess;

    /**
     * selectCountDownTime rebuilds this list each time it runs, and its selection callback reads
     * the chosen label back by position.
     */
    private List<String> minuteList = new ArrayList<>();

    // status codes: 2 stopped, 3 jumping, 4 paused, 6 connecting, 7 connect error, 8 connected
    private int currentStatus = JumpStatus.JUMP_STATUS_CONNECTING;
    private boolean isStopJump = false;
    /**
     * Becomes true when the device reports STARTED and false after a stop or a mode change. It
     * decides whether notifications update the counters and whether back opens the stop flow.
     */
    private boolean isStartJump = false;
    // models: 0 free, 1 countdown time, 2 target count, 3 one minute
    private int currentModel = JumpStatus.JUMP_MODE_FREE;
    /**
     * When this is false, onWriteFailure subscribes to indications again.
     */
    private boolean isNotifySuccess = false;
    /**
     * Target jump count for count mode, taken from the 500 to 3000 choices in
     * selectCountdownNumber.
     */
    private int countDownNumber = 500;
    /**
     * Minutes for the timed modes: reset to 5 when the timed mode is picked, forced to 1 for the
     * one-minute mode, or 1 to 59 from the picker.
     */
    private int countDownMinute = 5;
    /**
     * Non-null only after a successful connection and until a failure, a disconnect or a new
     * attempt. The click handlers use it as their test for being connected.
     */
    private BleDevice connectedDevice;
    private boolean isSpeak = true;
    private int currentCountNumber = 0;
    private int lastCountNumber = 0;
    /**
     * Picker labels whose order must match positions 0 to 3 in showSelectModel.
     */
    private String[] jumpModel;
    private ValueAnimator mAnimtor;


    /**
     * stopIndicate sets this so that a later disconnect neither speaks nor calls startMeasure.
     */
    private boolean isFinish = false;
    /**
     * True while an acknowledgement write is in flight. writeOrder holds back new orders while it
     * is set.
     */
    private boolean isReplyNow = false;
    /**
     * True from writeOrder until that order's write succeeds or any write fails. The reply success
     * path uses it to resend a held order.
     */
    private boolean isWriteOrderNow = false;
    /**
     * writeOrder compares this by reference with ORDER_START and ORDER_PAUSE to pick the write
     * tag, so it must hold those exact arrays for the start and pause callbacks to fire.
     */
    private byte[] currentOrder = new byte[0];
    /**
     * An empty value makes getSelectUserListSuccess re-select the current user; a set value
     * selects that newly added member.
     */
    private String newAddUserId = "";
    private JumpSettingBean jumpOptions;
    /**
     * Holds the last stop dialog shown; it is dismissed when the device reports STARTED.
     */
    private AlertDialog askDialog = null;
    /**
     * The device reports the one-minute mode as the timed mode, so this flag lets notifications
     * map it back.
     */
    private boolean isOneMinute = false;
    private BlueDevice currentDevice;
    /**
     * The start countdown timer; pauseJump and onBackPressed cancel it.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState    ) {
        super.onCreate(savedInstanceState);
        AnimUtils.translate(tvStartJump, 300, 0, 600);
        // Order matters: position 0 is free, 1 countdown, 2 count and 3 one minute, as read by
        // showSelectModel.
        jumpModel = new String[]{getStr(R.string.v3_jump_mode_free), getStr(R.string.v3_jump_mode_countdonw), getStr(R.string.v3_jump_mode_count),getStr(R.string.v3_jump_mode_one_minute)};
        // Unregistered in onDestroy; onReciveMessage receives the posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle mSavedInstanceState    ) {
        // Also reloaded in onResume and at the start of each countdown, so the countdown length
        // follows the stored setting at that moment.
        jumpOptions = AppCache.getJumpSetting();
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            // A bundle without the key gives 0, the free mode.
            currentModel = extrasData.getInt("model");
        }
        // Runs while the status is still CONNECTING, so the connecting panel shows before any
        // connection result.
        refreshStatus();
        UserInfoUtils.setUserinfo(context, currentUser, tvNickName, iv_head);
        // Must not be null: its MAC is read straight away for the connection check.
        currentDevice = AppCache.getCurrentDevcie();
        BleScanRuleConfig configs = new BleScanRuleConfig.Builder()
                .setScanTimeOut(0)
                .setAutoConnect(true)
                .build();
        BleDevicesManager.getInstance().initScanRule(configs);
        BleDevicesManager.getInstance().setBlueNotifyCallback(this);
        BleDevicesManager.getInstance().setBlueWriteCallback(this);
        BleDevicesManager.getInstance().setBleDeviceCallback(this);
        // An existing connection is reused only when the manager also returns its BleDevice;
        // otherwise a fresh connection starts.
        if (BleDevicesManager.getInstance().isConnected(currentDevice.getMac())) {
            connectedDevice = BleDevicesManager.getInstance().getConnectDeviceByMac(currentDevice.getMac());
            if (connectedDevice == null) {
                startConnect();
            } else {
                onConnectSuccess();
            }
        } else {
            startConnect();
        }

        isSpeak = isOpenAudio();
        ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);
        // The mode picker opens only when connected and idle (CONNECTED or STOP), so the mode
        // cannot change during a session.
        appToolbar.setOnTitleClick(view -> {
            if (connectedDevice != null) {
                if (currentStatus == JumpStatus.JUMP_STATUS_CONNECTED || currentStatus == JumpStatus.JUMP_STATUS_STOP) {
                    showSelectModel();
                }
            } else {
                Toasty.showNormalMessage(R.string.v3_please_first_connect);
            }

        });
        appToolbar.setOnRightClick(view -> showActivity(JumpSettingActivity.class));
        appToolbar.setOnBackClick(view -> onBackPressed());
    }

    /**
     * Steps in order: announce, mark CONNECTED and redraw, then write the mode order at once
     * through switchModel. The time sync is posted for 400 ms later and the indication subscribe
     * for 800 ms later.
     */
    private void onConnectSuccess() {
        speak("blue_connect_success");
        currentStatus = JumpStatus.JUMP_STATUS_CONNECTED;
        refreshStatus();
        switchModel();
        // sync the device clock, then subscribe to notifications
        new Handler().postDelayed(() -> BleDevicesManager.getInstance().write(connectedDevice, "0000FF10-0000-1000-8000-00805F9B34FB", "0000FF11-0000-1000-8000-00805F9B34FB", BleServer.Time.getNowTime()), 400);
        new Handler().postDelayed(() -> startNotify(), 800);
    }

    /**
     * Resets the shared views, then sets the title and display for the mode and writes that mode's
     * order. Example: timed mode with countDownMinute 5 shows "05:00" and writes
     * orderSwitchModelTime(5).
     */
    private void switchModel() {
        llUsedTime.setVisibility(View.GONE);
        tvTarget.setText(R.string.v3_set_jump_target_time);
        tvTarget.setVisibility(View.VISIBLE);
        tvCountDown.setText("00:00");
        switch (currentModel) {
            case JumpStatus.JUMP_MODE_FREE:
                tvTarget.setVisibility(View.GONE);
                appToolbar.setTitle(R.string.v3_jump_mode_free);
                currentOrder = BleServer.JumpRope.ORDER_SWITCH_MODE_FREE;
                writeOrder();
                break;
            case JumpStatus.JUMP_MODE_TIME:
                appToolbar.setTitle(R.string.v3_jump_mode_countdonw);
                setCountdownText(countDownMinute,0);
                currentOrder = BleServer.JumpRope.orderSwitchModelTime(countDownMinute);
                writeOrder();
                break;
            case JumpStatus.JUMP_MODE_COUNT:
                tvTarget.setText(R.string.v3_set_jump_target_count);
                appToolbar.setTitle(R.string.v3_jump_mode_count);
                currentOrder = BleServer.JumpRope.orderSwitchModelCount(countDownNumber);
                writeOrder();
                llUsedTime.setVisibility(View.VISIBLE);
                tvCountDown.setText("" + countDownNumber);
                break;
            case JumpStatus.JUMP_MODE_ONE_MINUTE:
                // One-minute mode is sent to the device as a one-minute timed mode, and
                // isOneMinute marks it for onCharacteristicChanged.
                countDownMinute = 1;
                isOneMinute = true;
                appToolbar.setTitle(R.string.v3_jump_mode_one_minute);
                setCountdownText(countDownMinute,0);
                tvTarget.setVisibility(View.GONE);
                currentOrder = BleServer.JumpRope.orderSwitchModelTime(countDownMinute);
                writeOrder();
                break;
        }
    }

    /**
     * Each callback sets or clears connectedDevice. Failure and disconnect switch to the error
     * panel after a 500 ms delay.
     */
    private void startConnect() {
        BleDevicesManager.getInstance().connectDevices(currentDevice.getMac(), new BleGattCallback() {

            @Override
            public void onStartConnect() {
                // Cleared at the start so the click handlers treat the screen as disconnected
                // until success.
                connectedDevice = null;
                currentStatus = JumpStatus.JUMP_STATUS_CONNECTING;
                refreshStatus();
                speak("blue_connecting");


            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                connectedDevice = null;
                new Handler().postDelayed(() -> {
                    currentStatus = JumpStatus.JUMP_STATUS_CONNECT_ERROR;
                    refreshStatus();
                }, 500);
                speak("blue_connect_error");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                connectedDevice = bleDevice;
                // The qualifier is required: the anonymous class declares its own
                // onConnectSuccess, which hides the activity's method with that name.
                JumpStartActivity.this.onConnectSuccess();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                connectedDevice = null;
                new Handler().postDelayed(() -> {
                    currentStatus = JumpStatus.JUMP_STATUS_CONNECT_ERROR;
                    refreshStatus();
                }, 500);
                // After stopIndicate the disconnect is silent. Otherwise startMeasure is called on
                // the manager, and onScanDevice reconnects when a scanned MAC matches
                // currentDevice.
                if (!isFinish) {
                    speak("blue_connect_error");
                    BleDevicesManager.getInstance().startMeasure();
                }

            }
        });
    }

    /**
     * Subscribes to indications on the same characteristic that writeOrder and replayBleMessage
     * write to.
     */
    private void startNotify() {
        BleDevicesManager.getInstance().indicate(connectedDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB");
    }


    @Override
    protected void onResume() {
        super.onResume();
        jumpOptions = AppCache.getJumpSetting();
    }

    @Override
    public void onNotifySuccess() {
        isNotifySuccess = true;
    }

    @Override
    public void onNotifyFailure(String exception) {
        isNotifySuccess = false;
    }


    /**
     * The flag is set before the reply check. That way a held order is still marked pending, and
     * the replyBleMessage success case calls writeOrder again. ORDER_START is tagged "start",
     * ORDER_PAUSE "pause", and anything else, including ORDER_STOP, "write".
     */
    public void writeOrder() {
        isWriteOrderNow = true;
        if (isReplyNow) {
            // the pending order is sent once the reply has been written
            LogUtils.d("\u84dd\u7259\u8bfb\u5199:\u5f53\u524d\u6b63\u5728\u56de\u590d");
            return;
        } else {
            String keyType = "write";
            if (currentOrder == BleServer.JumpRope.ORDER_START) keyType = "start";
            if (currentOrder == BleServer.JumpRope.ORDER_PAUSE) keyType = "pause";
            LogUtils.d("\u84dd\u7259\u8bfb\u5199:\u4e0b\u53d1\u547d\u4ee4\uff1a" + BleUtil.byte2HexStr(currentOrder) + "---type:" + keyType);
            BleDevicesManager.getInstance().write(connectedDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB", currentOrder, keyType);
        }
    }

    @Override
    public void onCharacteristicChanged(BleParserNotifyData bleParserData) {
        // Every notification is acknowledged first, even one without jump data.
        replayBleMessage();
        if (bleParserData.getJumpNotifyData() != null) {
            jumpNotifyData = bleParserData.getJumpNotifyData();
            // Example: a level of 60 fails the first test and passes the second, so ic_battery_75
            // shows. Any level of 25 or below shows ic_battery_25.
            if (jumpNotifyData.getBatteryLevel() > 75)
                icBatteryLevel.setImageResource(R.mipmap.ic_battery_100);
            else if (jumpNotifyData.getBatteryLevel() > 50) {
                icBatteryLevel.setImageResource(R.mipmap.ic_battery_75);
            } else if (jumpNotifyData.getBatteryLevel() > 25) {
                icBatteryLevel.setImageResource(R.mipmap.ic_battery_50);
            } else {
                icBatteryLevel.setImageResource(R.mipmap.ic_battery_25);
            }

            // The total count is scaled and truncated: 1000 gives 93.5, which shows as 93.
            tvKcal.setText("" + ((int) (jumpNotifyData.getTotalCount() * 0.0935f)));
            tvBatteryLevel.setText(jumpNotifyData.getBatteryLevel() + "%");
            // The device's model is adopted when it differs. Trace: isOneMinute is true and the
            // device reports the timed mode, so currentModel becomes the timed mode and then
            // ONE_MINUTE again. A report of free or count clears the flag and is kept.
            if (currentModel != jumpNotifyData.getCurrentModel()) {
                currentModel = jumpNotifyData.getCurrentModel();
                if (currentModel == JumpStatus.JUMP_MODE_FREE || currentModel == JumpStatus.JUMP_MODE_COUNT) {
                    isOneMinute = false;
                }
                // the device reports one-minute mode as a timed mode
                if (isOneMinute) {
                    currentModel = JumpStatus.JUMP_MODE_ONE_MINUTE;
                }
            }
            // The device status replaces whatever pauseJump or startJump set locally.
            currentStatus = jumpNotifyData.getCurrentStatus();
            LogUtils.d("\u84dd\u7259\u8bfb\u5199:\u8bbe\u5907\u72b6\u6001:" + jumpNotifyData);
            currentCountNumber = jumpNotifyData.getTotalCount();
            // Counters update only during a session. Count mode shows the count in the large field
            // and the elapsed time in tvUsedTime; the other modes show elapsed time in the large
            // field.
            if (isStartJump) {
                if (currentModel == JumpStatus.JUMP_MODE_COUNT) {
                    tvCountDown.setText("" + currentCountNumber);
                    tvUsedTime.setText(DateUtils.paserSecondToTime(jumpNotifyData.getExerciseTime(), true));
                } else if (currentModel == JumpStatus.JUMP_MODE_FREE) {
                    tvCountDown.setText(DateUtils.paserSecondToTime(jumpNotifyData.getExerciseTime(), false));
                } else {
                    tvCountDown.setText(DateUtils.paserSecondToTime(jumpNotifyData.getExerciseTime(), true));
                }
                tvJumpCount.setText("" + currentCountNumber);
            }
            switch (currentStatus) {
                case JumpStatus.JUMP_STATUS_STOP:
                    isStopJump = true;
                    // isStartJump is cleared first, so later STOP notifications do not run
                    // onJumpStop a second time.
                    if (isStartJump) {
                        isStartJump = false;
                        onJumpStop();
                    }
                    break;
                case JumpStatus.JUMP_STATUS_STARTED:
                    isStopJump = false;
                    isStartJump = true;
                    // Jumping has resumed on the device, so any open stop dialog is closed.
                    if (askDialog != null && askDialog.isShowing()) askDialog.dismiss();
                    break;
            }
            refreshStatus();
            // sample the count at most once per second for the speed curve
            if (jumpSpeedList.isEmpty()) {
                jumpSpeedList.add(new JumpSpeedEntity(currentCountNumber, System.currentTimeMillis(), jumpNotifyData.getExerciseTime()));

            } else {
                JumpSpeedEntity lastEntity = jumpSpeedList.get(jumpSpeedList.size() - 1);
                if (System.currentTimeMillis() - lastEntity.getTimeStamp() >= 1000) {
                    jumpSpeedList.add(new JumpSpeedEntity(currentCountNumber, System.currentTimeMillis(), jumpNotifyData.getExerciseTime()));
                }
            }

        }
    }


    /**
     * The acknowledgement is skipped only when an order is pending and a reply is already in
     * flight. Otherwise isReplyNow is set and ORDER_REPLY is written with the tag
     * "replyBleMessage", which onWriteSuccess handles.
     */
    public void replayBleMessage() {
        if (isWriteOrderNow && isReplyNow) {
            LogUtils.d("\u84dd\u7259\u8bfb\u5199\uff1a\u5f53\u524d\u6709\u5355\u4f4d\u8f6c\u6362\u7684\u9700\u6c42 \u5148\u4e0d\u56de\u590d");
            return;
        } else {
            isReplyNow = true;
            BleDevicesManager.getInstance().write(connectedDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB", BleServer.JumpRope.ORDER_REPLY, "replyBleMessage");
        }
    }


    /**
     * With no notification received, this closes through the base back handler, skipping the stop
     * dialogs; the save below also checks for null.
     */
    public void onJumpStop() {
        if (jumpNotifyData == null) {
            super.onBackPressed();
        }
        // split the samples into five segments and store the average jumps per sample of each
        JSONArray speedArray = new JSONArray();
        // Example with 23 samples: average is 4 and last is 3. The loop takes i = 3, 7, 11, 15 and
        // 19 and adds each count difference divided by 4. The tail adds (count[22] - count[19]) /
        // 3, giving six entries. With five or fewer samples the array stays empty.
        if (!jumpSpeedList.isEmpty() && jumpSpeedList.size() > 5) {
            int average = jumpSpeedList.size() / 5;
            int last = jumpSpeedList.size() % 5;
            int lastCount = 0;
            for (int i = average - 1; i < jumpSpeedList.size() - last; i += average) {
                speedArray.add((jumpSpeedList.get(i).getCount() - lastCount) / average);
                lastCount = jumpSpeedList.get(i).getCount();
            }
            if (last > 0)
                speedArray.add((jumpSpeedList.get(jumpSpeedList.size() - 1).getCount() - lastCount) / last);
        }
        if (jumpNotifyData != null) {
            // Jumps per minute from float arithmetic: 300 jumps in 150 s gives 120. An exercise
            // time of 0 gives Infinity or NaN, which cast to Integer.MAX_VALUE or 0.
            int speed = (int) ((float) jumpNotifyData.getTotalCount() / (float) jumpNotifyData.getExerciseTime() * 60);
            // Sends the device's reported model, not currentModel, so a one-minute session is
            // saved under the device's own mode code.
            getP().saveRopeSkipRecord(currentUser.getId(), jumpNotifyData.getTotalCount(), jumpNotifyData.getExerciseTime(), jumpNotifyData.getContinuCount(), speed, jumpNotifyData.getCurrentModel(), speedArray.toJSONString());
        }

        if (!isStopJump) {
            isStopJump = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoundPlayUtils.getInstance().stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Presenter callback after a save. It opens the report for the returned id, resets the session
     * flags and closes through the base back handler, so the stop flow does not run again.
     */
    public void saveRopeSkipRecordSuccess(SaveRopeRecordEntity entity) {
        Toasty.showToastOk(R.string.data_save_success);
        Bundle bundle = new Bundle();
        bundle.putString("id", entity.getId());
        showActivity(JumpReportActivity.class, bundle);
        currentCountNumber = 0;
        isStopJump = true;
        isStartJump = false;
        super.onBackPressed();
    }


    public void getSelectUserListSuccess(UserListEntity entity) {
        // Users are numbered from 1 in list order before the list is cached.
        int serialnumber = 1;
        for (int i = 0; i < entity.getList().size(); i++) {
            entity.getList().get(i).setFamilyUserNo(serialnumber);
            serialnumber++;
        }
        AppCache.saveUserList(entity);
        // Only the first matching user is applied. If none matches, nothing changes and
        // newAddUserId stays set.
        for (UserInfoEntity userInfoEntity : entity.getList()) {
            if (newAddUserId.equals("")) {
                if (userInfoEntity.getId().equals(currentUser.getId())) {
                    addDefUser(userInfoEntity);
                    break;
                }
            } else {
                if (userInfoEntity.getId().equals(newAddUserId)) {
                    addDefUser(userInfoEntity);
                    newAddUserId = "";
                    break;
                }
            }
        }
    }

    @OnClick({R.id.ll_arrow, R.id.iv_stop, R.id.tv_reconnect, R.id.iv_head, R.id.tv_nick_name, R.id.iv_speak, R.id.tv_start_jump, R.id.iv_continue, R.id.tv_count_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_arrow:
            case R.id.iv_head:
            case R.id.tv_nick_name:
                showMyUsers(ivArrow, iv_head, false, new UserSelectCallback() {
                    @Override
                    public void onSelectUser(UserInfoEntity userInfoEntity) {
                        // The change is posted before it is applied locally.
                        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_CURRENT_USER_CHANGED));
                        addDefUser(userInfoEntity);
                    }
                });
                break;
            case R.id.iv_speak:
                isSpeak = !isSpeak;
                isOpenAudio(isSpeak);
                ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);
                break;
            case R.id.tv_start_jump:
                if (connectedDevice != null) {
                    // Acts as a toggle: any status other than STOP or CONNECTED means a session is
                    // active, so the tap pauses; otherwise it starts the countdown.
                    if (currentStatus != JumpStatus.JUMP_STATUS_STOP && currentStatus != JumpStatus.JUMP_STATUS_CONNECTED) {
                        pauseJump();
                    } else {
                        startCountDown();
                    }
                } else {
                    Toasty.showNormalMessage(R.string.v3_please_first_connect);
                }
                break;
            case R.id.iv_continue:
                if (connectedDevice != null) {
                    continueJump();
                } else {
                    Toasty.showNormalMessage(R.string.v3_please_first_connect);
                }
                break;
            case R.id.iv_stop:
                if (connectedDevice != null) {
                    stopJump();
                } else {
                    Toasty.showNormalMessage(R.string.v3_please_first_connect);
                }
                break;

            case R.id.tv_reconnect:
                // CONNECTING is set before startConnect, whose onStartConnect also sets it and
                // redraws.
                currentStatus = JumpStatus.JUMP_STATUS_CONNECTING;
                startConnect();
                refreshStatus();
                break;
            case R.id.tv_count_time:
                if (connectedDevice != null) {
                    // The target can be edited only in the timed or count mode and only while
                    // idle.
                    if (currentModel != JumpStatus.JUMP_MODE_ONE_MINUTE && currentModel != JumpStatus.JUMP_MODE_FREE&&(currentStatus== JumpStatus.JUMP_STATUS_CONNECTED || currentStatus == JumpStatus.JUMP_STATUS_STOP)) {
                        if (currentModel == JumpStatus.JUMP_MODE_COUNT ) {
                            selectCountdownNumber();
                        } else {
                            selectCountDownTime();
                        }
                    }
                } else {
                    Toasty.showNormalMessage(R.string.v3_please_first_connect);
                }
                break;
        }
    }

    /**
     * MESSAGE_ADD_MEMBER stores the new member's id and requests the user list;
     * getSelectUserListSuccess then selects that member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveMessage(IndexMessage indexMessage) {
        switch (indexMessage.getMessageIndex()) {
            case IndexMessage.MESSAGE_ADD_MEMBER:
                newAddUserId = indexMessage.getMemberId();
                getP().getSelectUserList();
                break;
        }
    }

    public void stopIndicate() {
        // Clearing this lets the ORDER_STOP written after teardown go out directly instead of
        // being held back in writeOrder.
        isReplyNow = false;
        BleDevicesManager.getInstance().removeAllCallback();
        if (connectedDevice != null) {
            BleDevicesManager.getInstance().stopIndicate(connectedDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB");
        }
        // Set last, so a disconnect caused by the teardown triggers no reconnect.
        isFinish = true;
    }

    /**
     * Cancels any running start countdown. During a session, back runs the stop flow instead of
     * closing.
     */
    @Override
    public void onBackPressed() {
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        if (!isStartJump) {
            super.onBackPressed();
        } else {
            stopJump();
        }
    }

    private void addDefUser(UserInfoEntity entity) {
        AppCache.saveCurrentUserInfo(entity);
        // The user is saved to the cache first, so initUserInfo reads the new selection.
        currentUser = initUserInfo();
        UserInfoUtils.setUserinfo(context, currentUser, tvNickName, iv_head);
        getP().addDefUser(entity.getId());
    }

    private void showSelectModel() {
            // The positions match the order of jumpModel. The timed mode resets to 5 minutes and
            // one minute forces 1 before switchModel writes the order.
            new ItemSelectView(context).setListItem(jumpModel).setTitle("").show((position, itemName) -> {
                switch (position) {
                    case 0:
                        currentModel = JumpStatus.JUMP_MODE_FREE;
                        break;
                    case 1:
                        currentModel = JumpStatus.JUMP_MODE_TIME;
                        countDownMinute = 5;
                        break;
                    case 2:
                        currentModel = JumpStatus.JUMP_MODE_COUNT;
                        break;
                    case 3:
                        currentModel = JumpStatus.JUMP_MODE_ONE_MINUTE;
                        countDownMinute = 1;
                        break;
                }
                switchModel();
                isStartJump = false;
            });
    }

    /**
     * The status is set to PAUSE locally before the write is confirmed. The "pause" write callback
     * sets it again after 500 ms, and the next notification replaces it.
     */
    private void pauseJump() {
        currentOrder = BleServer.JumpRope.ORDER_PAUSE;
        writeOrder();
        currentStatus = JumpStatus.JUMP_STATUS_PAUSE;
        speak("sport_pause");
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    private void continueJump() {
        startJump();
    }

    /**
     * Offers 1 to 59 minutes. The choice is parsed back by stripping the unit text: the label for
     * 12 gives 12.
     */
    private void selectCountDownTime() {
        String minute = getStr(R.string.minute_text);
        minuteList.clear();
        for (int i = 1; i < 60; i++) {
            minuteList.add(i + minute);
        }

            new ItemSelectView(context).setListItem(minuteList).setTitle(getStr(R.string.v3_set_time)).show((position, itemName) -> {
                countDownMinute = Integer.parseInt(minuteList.get(position).replace(minute, ""));
                setCountdownText(countDownMinute,0);
                switchModel();
            });
    }

    private void selectCountdownNumber() {
        List<String> list = new ArrayList<>();
        list.add("500");
        list.add("1000");
        list.add("1500");
        list.add("2000");
        list.add("2500");
        list.add("3000");
            // The chosen label is parsed back into countDownNumber, and switchModel sends the new
            // count target.
            new ItemSelectView(context).setListItem(list).setTitle(getStr(R.string.v3_set_count)).show((position, itemName) -> {
                countDownNumber = Integer.parseInt(list.get(position));
                switchModel();
            });
    }

    /**
     * Pauses a running session, then after 300 ms picks a dialog. 1 to 9 jumps: continue or
     * discard. Free mode with an active session: save or discard. Free mode otherwise: close.
     * Timed or count mode: continue or stop and save.
     */
    private void stopJump() {
        if (currentStatus == JumpStatus.JUMP_STATUS_STARTED) {
            pauseJump();
        }
        new Handler().postDelayed(() -> {
            // fewer than ten jumps are not worth saving
            if (currentCountNumber < 10 && currentCountNumber > 0) {
                askDialog= new AlertMessageUtils.Builder()
                        .setMessage(getStr(R.string.v3_jump_stop_tips))
                        .setTitle(getStr(R.string.v3_tips))
                        .setConfirmText(getStr(R.string.v3_jump_go_on))
                        .setCancleText(getStr(R.string.v3_jump_stop))
                        .build(context, new AlertMessageUtils.AlertMessageClick() {
                            @Override
                            public void onConfirm() {
                                continueJump();
                            }

                            @Override
                            public void onCancle() {
                                // Discard path: nothing is saved. Indications stop, then the stop
                                // order is written 500 ms later and the screen closes.
                                currentCountNumber = 0;
                                isStopJump = true;
                                isStartJump = false;
                                stopIndicate();
                                new Handler().postDelayed(() -> {
                                    currentOrder = BleServer.JumpRope.ORDER_STOP;
                                    writeOrder();
                                    JumpStartActivity.super.onBackPressed();
                                }, 500);
                            }
                        });
            } else {
                if (currentModel == JumpStatus.JUMP_MODE_FREE) {
                    if (!isStopJump && isStartJump) {
                        askDialog= new AlertMessageUtils.Builder()
                                .setMessage(getStr(R.string.v3_jump_save_tips))
                                .setTitle(getStr(R.string.v3_tips))
                                .setConfirmText(getStr(R.string.save))
                                .setCancleText(getStr(R.string.v3_cancle))
                                .build(context, new AlertMessageUtils.AlertMessageClick() {
                                    @Override
                                    public void onConfirm() {
                                        // currentOrder is set to ORDER_STOP before the save, so
                                        // the delayed writeOrder sends it. The screen stays open
                                        // until saveRopeSkipRecordSuccess closes it.
                                        isStopJump = false;
                                        currentOrder = BleServer.JumpRope.ORDER_STOP;
                                        onJumpStop();
                                        stopIndicate();
                                        new Handler().postDelayed(() -> writeOrder(), 500);

                                    }

                                    @Override
                                    public void onCancle() {
                                        stopIndicate();
                                        new Handler().postDelayed(() -> {
                                            currentOrder = BleServer.JumpRope.ORDER_STOP;
                                            writeOrder();
                                            JumpStartActivity.super.onBackPressed();
                                        }, 500);

                                    }
                                });
                    } else {
                        JumpStartActivity.super.onBackPressed();
                    }
                } else {
                    askDialog=new AlertMessageUtils.Builder()
                            .setMessage(getStr(R.string.v3_jump_target_tips))
                            .setTitle(getStr(R.string.v3_tips))
                            .setConfirmText(getStr(R.string.v3_jump_go_on))
                            .setCancleText(getStr(R.string.v3_jump_stop))
                            .build(context, new AlertMessageUtils.AlertMessageClick() {
                                @Override
                                public void onConfirm() {
                                    continueJump();
                                }

                                @Override
                                public void onCancle() {
                                    // Same save sequence as the free-mode confirm: save, tear
                                    // down, then write ORDER_STOP 500 ms later.
                                    isStopJump = false;
                                    currentOrder = BleServer.JumpRope.ORDER_STOP;
                                    onJumpStop();
                                    stopIndicate();
                                    new Handler().postDelayed(() -> writeOrder(), 500);
                                }
                            });
                }
            }
        }, 300);
    }

    /**
     * Marks STARTED locally and sends ORDER_START 300 ms later. Its "start" write callback
     * confirms the status.
     */
    public void startJump() {
        isStopJump = false;
        currentStatus = JumpStatus.JUMP_STATUS_STARTED;
        currentOrder = BleServer.JumpRope.ORDER_START;
        speak("sport_start");
        new Handler().postDelayed(() -> {
            writeOrder();
        }, 300);


    }

    /**
     * The first switch sets the connection panel and main button from the status; the second sets
     * the title and target fields from the mode. Status codes outside these cases leave those
     * views unchanged. The title icon is hidden while started or paused.
     */
    public void refreshStatus() {
        ImageView imageView = appToolbar.getTitleIcon();
        imageView.setVisibility(View.VISIBLE);
        switch (currentStatus) {
            case JumpStatus.JUMP_STATUS_CONNECT_ERROR:
                tvConnectStatus.setText(R.string.baidu_volue_blue_connect_error);
                tvConnectStatus.setTextColor(getResources().getColor(R.color.red));
                ivConnectStatus.setImageResource(R.mipmap.icon_no_connect);
                llConnectDevice.setVisibility(View.GONE);
                llConnectSuccess.setVisibility(View.GONE);
                llConnectError.setVisibility(View.VISIBLE);
                break;
            case JumpStatus.JUMP_STATUS_CONNECTING:
                tvConnectStatus.setText(R.string.baidu_volue_blue_connecting);
                tvConnectStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivConnectStatus.setImageResource(R.mipmap.icon_no_connect);
                llConnectDevice.setVisibility(View.VISIBLE);
                llConnectError.setVisibility(View.GONE);
                break;
            case JumpStatus.JUMP_STATUS_STARTED:
            case JumpStatus.JUMP_STATUS_CONTINUE:
                tvStartJump.setVisibility(View.VISIBLE);
                tvStartJump.setBackgroundResource(R.drawable.btn_circlr_shape_black);
                tvStartJump.setText(R.string.v3_pause_text);
                ivContinue.setVisibility(View.GONE);
                ivStop.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                break;
            case JumpStatus.JUMP_STATUS_PAUSE:
                tvStartJump.setVisibility(View.GONE);
                ivContinue.setVisibility(View.VISIBLE);
                ivStop.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                break;
            case JumpStatus.JUMP_STATUS_STOP:
                tvStartJump.setText(R.string.guide_1_text_5);
                tvStartJump.setVisibility(View.VISIBLE);
                tvStartJump.setBackgroundResource(R.drawable.btn_circlr_shape);
                ivContinue.setVisibility(View.GONE);
                ivStop.setVisibility(View.GONE);
                break;
            case JumpStatus.JUMP_STATUS_CONNECTED:
                ivConnectStatus.setImageResource(R.mipmap.icon_connect);
                tvConnectStatus.setText(R.string.v3_blue_connected);
                tvConnectStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
                llConnectSuccess.setVisibility(View.VISIBLE);
                llConnectDevice.setVisibility(View.GONE);
                llConnectError.setVisibility(View.GONE);
                break;
        }

        switch (currentModel) {
            case JumpStatus.JUMP_MODE_FREE:
                appToolbar.setTitle(R.string.v3_jump_mode_free);
                tvTarget.setVisibility(View.GONE);
                llUsedTime.setVisibility(View.GONE);
                if (!isStartJump) {
                    tvCountDown.setText("00:00:00");
                }
                break;
            case JumpStatus.JUMP_MODE_TIME:
                tvTarget.setText(R.string.v3_set_jump_target_time);
                appToolbar.setTitle(R.string.v3_jump_mode_countdonw);
                llUsedTime.setVisibility(View.GONE);
                if (!isStartJump) {
                    tvTarget.setVisibility(View.VISIBLE);
                    setCountdownText(countDownMinute,0);
                } else {
                    tvTarget.setVisibility(View.GONE);
                }


                break;
            case JumpStatus.JUMP_MODE_COUNT:
                appToolbar.setTitle(R.string.v3_jump_mode_count);
                tvTarget.setText(R.string.v3_set_jump_target_count);
                llUsedTime.setVisibility(View.VISIBLE);
                if (!isStartJump) {
                    tvTarget.setVisibility(View.VISIBLE);
                    tvCountDown.setText("" + countDownNumber);
                } else {
                    tvTarget.setVisibility(View.GONE);
                }

                break;
            case JumpStatus.JUMP_MODE_ONE_MINUTE:
                appToolbar.setTitle(R.string.v3_jump_mode_one_minute);
                break;
        }
    }

    /**
     * Pads each part to two digits: (5, 0) gives "05:00". Values of 100 or more are printed in
     * full.
     */
    public void setCountdownText(int minute,int second){
        String minuteTxt=minute<10?("0"+minute):(minute+"");
        String secondTxt=second<10?("0"+second):(second+"");
        tvCountDown.setText(minuteTxt+":"+secondTxt);
    }

    /**
     * The setting is in seconds; 3 becomes a 3000 ms timer. A length of 0 goes straight to
     * onFinish.
     */
    public void startCountDown() {
        jumpOptions = AppCache.getJumpSetting();
        long time = jumpOptions.getStartCountDownTime() * 1000;
        llJump.setVisibility(View.GONE);
        llStartCountDown.setVisibility(View.VISIBLE);
        countDownTimer=new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up the remaining time: 2995 ms left gives 3, so "number_3_normal" is
                // spoken.
                int count = (int) (millisUntilFinished / 1000) + 1;
                speak("number_" + count + "_normal");

                tvStartCount.setText(count + "");
                scaleText(250);
                // Each tick shrinks the digit's text size linearly from 250 to 0 over one second.
                mAnimtor = ValueAnimator.ofInt(250, 0);
                mAnimtor.setDuration(1000);
                mAnimtor.setInterpolator(new LinearInterpolator());
                mAnimtor.setStartDelay(0);
                mAnimtor.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int size = (int) animation.getAnimatedValue();
                        scaleText(size);
                    }
                });
                mAnimtor.start();
            }

            @Override
            public void onFinish() {
                llJump.setVisibility(View.VISIBLE);
                llStartCountDown.setVisibility(View.GONE);
                // The mode order is sent again just before ORDER_START.
                switchModel();
                startJump();
                currentStatus = JumpStatus.JUMP_STATUS_STARTED;
                refreshStatus();
            }
        };
        countDownTimer.start();
    }

    public void scaleText(float size) {
        tvStartCount.setTextSize(size);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jump_start;
    }

    @Override
    public JumpStartPresenter newP() {
        return new JumpStartPresenter();
    }

    /**
     * Dispatches on the tag passed to write. "start" and "pause" clear the pending flag and
     * confirm the status after 500 ms. "replyBleMessage" clears the reply flag and sends any held
     * order.
     */
    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite, String wtype) {

        switch (wtype) {
            case "start":
                LogUtils.d("\u84dd\u7259\u8bfb\u5199:\u8fd0\u52a8\u5df2\u5f00\u59cb");
                isWriteOrderNow = false;
                new Handler().postDelayed(() -> {
                    currentStatus = JumpStatus.JUMP_STATUS_STARTED;
                    refreshStatus();
                }, 500);
                break;
            case "pause":
                LogUtils.d("\u84dd\u7259\u8bfb\u5199:\u8fd0\u52a8\u5df2\u6682\u505c");
                isWriteOrderNow = false;
                new Handler().postDelayed(() -> {
                    currentStatus = JumpStatus.JUMP_STATUS_PAUSE;
                    refreshStatus();
                }, 500);
                break;
            case "userinfo":
                LogUtils.d("\u84dd\u7259\u8bfb\u5199:\u4e0a\u4f20\u7528\u6237\u4fe1\u606f\u6210\u529f");
                break;
            case "write":
                LogUtils.d("\u84dd\u7259\u8bfb\u5199\uff1a\u5199\u5165\u547d\u4ee4\u6210\u529f");
                isWriteOrderNow = false;
                break;
            case "replyBleMessage":
                isReplyNow = false;
                LogUtils.d("\u84dd\u7259\u8bfb\u5199\uff1a\u56de\u590d\u84dd\u7259\u6210\u529f");
                // send the order that was held back while replying
                if (isWriteOrderNow) {
                    writeOrder();
                }
                break;
        }
    }

    @Override
    public void onWriteFailure(BleException exception, String wtype) {
        LogUtils.d("\u84dd\u7259\u8bfb\u5199-\u5931\u8d25\uff1a" + wtype);
        isWriteOrderNow = false;
        isReplyNow = false;
        if (!isNotifySuccess) {
            startNotify();
        }
    }

    @Override
    public void onScanDevice(BlueDevice device) {
        if (device.getMac().equals(currentDevice.getMac())) {
            BleDevicesManager.getInstance().cancleScan();
            startConnect();
        }
    }
}
