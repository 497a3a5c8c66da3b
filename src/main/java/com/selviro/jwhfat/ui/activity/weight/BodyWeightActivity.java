/*
 * Runs the weighing screen for the current scale. It either connects to the scale over BLE, then
 * reads, indicates and writes its characteristics, or, for scales that need no connection, starts
 * a measure scan and receives parsed readings. Both paths end in parserData: onMeasure and
 * onFinishMeasure carry BodyFatScaleData, and onCharacteristicChanged carries BodyfatNotifyData.
 * parserData runs a chain of compute* checks, any of which can stop the flow, then speaks the
 * weight and schedules uploadMeasureData, whose presenter results come back through the *Success
 * and *Error methods. currentStatus and a set of boolean flags are the shared state, and
 * changeInterface redraws the screen from currentStatus, so the status must be set before it is
 * called. Leaving goes through onBackPressed, which stops notifications, drops the manager
 * callbacks, disconnects and unregisters from EventBus.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.lihang.ShadowLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseUserActivity;
import com.selviro.jwhfat.bean.DeviceOfflineData;
import com.selviro.jwhfat.bean.PersonalizeEntity;
import com.selviro.jwhfat.bean.SoundPlayTask;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.bleManager.BleDataParser;
import com.selviro.jwhfat.bleManager.BleDeviceCallback;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.BleServer;
import com.selviro.jwhfat.bleManager.BleUtil;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.BlueNotifyCallback;
import com.selviro.jwhfat.bleManager.BlueReadCallback;
import com.selviro.jwhfat.bleManager.BlueWriteCallback;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.bean.BodyFatScaleData;
import com.selviro.jwhfat.bleManager.bean.DevicePnpid;
import com.selviro.jwhfat.bleManager.flags.BodyfatScaleFlag;
import com.selviro.jwhfat.bleManager.notify.BleParserNotifyData;
import com.selviro.jwhfat.bleManager.notify.BodyfatNotifyData;
import com.selviro.jwhfat.bleManager.status.HeartRateStatus;
import com.selviro.jwhfat.bleManager.support.DeviceSupport;
import com.selviro.jwhfat.even.AppProcessEvent;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.even.ReplyMessage;
import com.selviro.jwhfat.even.SwtichUnitEvent;
import com.selviro.jwhfat.even.SwtichUserEvent;
import com.selviro.jwhfat.even.WeightEvent;
import com.selviro.jwhfat.present.BodyWeightPresenter;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.ui.component.WeightStatusView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.SpreadView;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SoundUtils;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.SvgLoader;
import com.selviro.jwhfat.utils.TextStyleUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.UnitSwitchView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 称重
 */

public class BodyWeightActivity extends BaseUserActivity<BodyWeightPresenter> implements BleMeasureCallback, BlueNotifyCallback, BlueWriteCallback, BleDeviceCallback, BlueReadCallback {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_weight_tips2)
    TextView tvTips2;
    @BindView(R.id.layoutMain)
    RelativeLayout layoutMain;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_weight_status)
    TextView tvWeightStatus;
    @BindView(R.id.spread)
    SpreadView spreadView;
    @BindView(R.id.iv_prepare)
    ImageView ivPrepare;
    @BindView(R.id.tv_weight_tips)
    TextView tvTips;
    @BindView(R.id.loading_connect)
    AVLoadingIndicatorView loadingConnect;
    @BindView(R.id.iv_connect_error_logo)
    ImageView ivConnectErrorLogo;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    /**
     * Confirmation panel that computeWeightRight shows when the new weight is far from
     * currentWeight. changeInterface hides it in every status except CONNECT_SUCCESS.
     */
    @BindView(R.id.ll_weight_confrim)
    LinearLayout llWeightConfitm;
    /**
     * Confirmation panel that computeBabyScale shows for baby scales once a positive weight
     * arrives. The weigh-again actions hide it.
     */
    @BindView(R.id.ll_baby_weight_confrim)
    LinearLayout llBabyWeightConfrim;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.status_view_bodyfat)
    WeightStatusView statusViewBodyfat;
    @BindView(R.id.status_view_heart)
    WeightStatusView statusViewHeart;
    @BindView(R.id.ll_connect_error)
    LinearLayout llConnectError;
    @BindView(R.id.ll_connect_device)
    LinearLayout llConnectDevices;
    @BindView(R.id.rl_weighting)
    RelativeLayout rlWeighting;
    @BindView(R.id.sl_baby_hold)
    ShadowLayout slBabyHold;
    @BindView(R.id.sl_weight_confirm)
    ShadowLayout slWeightConfirm;
    @BindView(R.id.sl_reconnect)
    ShadowLayout slReconnect;
    @BindView(R.id.iv_connect_device)
    ImageView ivConnectDevice;
    @BindView(R.id.iv_spread_bg)
    ImageView ivSpreadBg;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.unit_swtich_view)
    UnitSwitchView unitSwitchView;
    @BindView(R.id.iv_blue_status)
    ImageView ivBlueStatus;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    /**
     * Retry budgets for the support read, the user-info write and the indicate setup.
     * connectSuccess sets each to 10. Each failure decrements it first and retries only while it
     * is still above zero, so 10 allows up to 9 retries.
     */
    private int readDeivceSupportTryCount = 5;
    private int writeUserInfoTryCount = 5;
    private int notifyTryCount = 5;
    private UserInfoEntity selectUserInfo;
    /**
     * Latest notification from a connected scale, or null before the first one. It is cleared on
     * every connect and by the popup's weigh-again button. uploadMeasureData falls back to it when
     * there is no scan reading.
     */
    private BodyfatNotifyData bodyfatNotifyData;
    private BleDevice connectDevice;
    /**
     * Latest scan reading from onMeasure or onFinishMeasure. Wherever both sources are read, this
     * one is checked first and takes precedence.
     */
    private BodyFatScaleData bodyFatScaleData;
    /**
     * True while the calculation-error popup is up. computeBodyfatScale then returns true and
     * parser1517 drops incoming notifications. The popup's buttons and its dismiss listener clear
     * it.
     */
    private boolean isShowErrorDialog;
    private PopupWindow notifyPopup;
    /**
     * Serial number of the latest reading. onFinishMeasure compares it with the serial saved in
     * the app config to drop a final result it has already handled, and
     * calculateAndSaveUserTestSuccess stores it there after a save.
     */
    private String serialNumber = "";
    /**
     * Reference weight for computeWeightRight. It is public static, so any code in the app can
     * read or overwrite it.
     */
    public static double currentWeight;
    private int primaryColor;
    private boolean isSpeak = true;
    /**
     * Id of a member added elsewhere. getSelectUserListSuccess selects that member instead of the
     * current one, then clears it back to "".
     */
    private String newAddUserId = "";
    private BlueDevice currentDevice;
    /**
     * Set once jumpToBabyhold opens the baby-hold screen and never cleared in this class. From
     * then on, parserData forwards readings through sendDateToBabyhold instead of finishing them
     * here.
     */
    private boolean isJumpBabyActivity = false;
    /**
     * True while a confirmation panel is showing. Non-baby readings are then ignored in onMeasure,
     * and parserData only refreshes the sign and heart-rate views. For baby scales, onMeasure
     * clears it.
     */
    private boolean isShowConfirm = false;
    /**
     * Guards uploadMeasureData against running twice. Only the error paths reset it: the
     * missing-data branch, saveWeighingDataError and setIsSkipBloodvesselAgeSuccess.
     */
    private boolean isStartUploadData = false;
    private boolean isFinish = false;
    private boolean calculateSuccess = false;
    /**
     * Set by the first live reading. onFinishMeasure drops a final result on non-baby scales when
     * no live reading came first and the serial is empty or already saved.
     */
    private boolean isStartMeasure = false;
    /**
     * Set when the user asks to weigh again. Final results are then dropped until a live reading,
     * a new connection or a different notification serial clears it.
     */
    private boolean isWeightAgain = false;
    /**
     * Overweight flag from the latest reading. It is sent in each WeightEvent, and
     * computeWeightRight skips its check when the flag is false.
     */
    private boolean isWeightOk = true;
    private CurrentStatus currentStatus = CurrentStatus.PREPARE;
    private CountDownTimer countDownTimer;
    private DeviceSupport deviceSupport;
    /**
     * Unit currently shown in the unit switch, with -1 meaning the switch is hidden. parserData
     * compares each reading's unit to this value, so the switch is redrawn only when the unit
     * changes.
     */
    private int currentUnit = -1;
    /**
     * isWriteOrderNow marks a unit-switch order that is waiting, isReplyNow marks an
     * acknowledgement write in flight, and switchUnitOrder holds the order bytes. A pending order
     * is written from the write callbacks of the acknowledgement, so the two writes never overlap.
     */
    private boolean isWriteOrderNow = false;
    private boolean isReplyNow = false;
    private byte[] switchUnitOrder = new byte[0];
    /**
     * When the caller passes a non-empty "from", a successful save closes this screen without
     * opening a report.
     */
    private String from = "";
    private boolean isAutoToBabyHold = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_weight;
    }

    /**
     * Presenter callback after setIsSkipBloodvesselAge, which onActivityResult requests. It marks
     * the user as skipped and clears the upload guard, so the same measurement is uploaded again.
     */
    public void setIsSkipBloodvesselAgeSuccess() {
        selectUserInfo.setIsSkip(1);
        isStartUploadData = false;
        uploadMeasureData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("隐藏==========>>>>>>>>>>");
        // BaseActivity.onCreate registers every screen already; EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar title, the theme colour, the connection path and the baby-hold jump all
        // depend on the cached current device. That device must be set in AppCache before this
        // screen starts.
        selectUserInfo = initUserInfo();
        currentDevice = AppCache.getCurrentDevcie();
        appToolbar.setTitle(currentDevice.getDeviceTypeName(context));
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            from = extrasData.getString("from", "");
            isAutoToBabyHold = extrasData.getBoolean("isAutoToBabyHold", false);
        }
        // The caller passes the member's last weight (the baby home the baby's); the saved one is
        // the fallback.
        currentWeight = extrasData != null ? extrasData.getDouble("currentWeight", getAppConfig().getCurrentWeight()) : getAppConfig().getCurrentWeight();
        primaryColor = getResources().getColor(R.color.colorPrimary);
        if (currentDevice.isSupportTheme()) {
            primaryColor = currentDevice.getPersonalize().getPrimaryColorValue();
        }
        UserInfoUtils.setUserinfo(context, selectUserInfo, tvNickName, ivHead);
        // Scales that need a connection go through startConnect. All others only print readings:
        // they register the measure callback, set the scan rule and start the measure scan, and
        // infants or callers asking for it go straight to baby hold.
        if (currentDevice.isNeedConnect()) {
            startConnect();
        } else {
            ivBlueStatus.setVisibility(View.GONE);
            speak("please_weight");
            BleDevicesManager.getInstance().setBleMeasureCallback(this);
            BleDevicesManager.getInstance().initScanRule(0l);
            BleDevicesManager.getInstance().startMeasure();
            if (selectUserInfo.isInfant() || isAutoToBabyHold) {
                jumpToBabyhold();
            }
        }
        if (currentDevice.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE) {
            tvTips.setText(R.string.v3_scan_device_weight_tips);
        }

        // The stored audio preference decides both speech and the voice icon colour, using the
        // primary colour when on and grey when off.
        isSpeak = isOpenAudio();
        SvgLoader.loadSvg(R.drawable.svg_voice, context, ivVoice, isSpeak ? primaryColor : Color.parseColor("#C9C9C9"));

        tv_unit.setText(getFatUnitName().toUpperCase());

        TextStyleUtils.setTextStyle(context, tvWeight);
        if (currentDevice.getDeviceType() == BlueDevice.TYPE_BABY_SCALE) {
            ivPrepare.setImageResource(R.mipmap.ic_weight_baby_prepare);
            tvTips.setText(getStr(R.string.v3_scan_device_baby_scale_tips));
            LogUtils.e("隐藏抱婴称重1");
            slBabyHold.setVisibility(View.GONE);

        }
        // The user-list result comes back in getSelectUserListSuccess. That method reselects the
        // current user through addDefUser, which refreshes the header and writes the user info to
        // a connected scale.
        getP().getSelectUserList();
        if (currentDevice.isNeedConnect()) {
            // A unit change picked in the switch is written at once unless an acknowledgement
            // write is in flight. In that case the order waits in switchUnitOrder, and the
            // acknowledgement's write callback sends it.
            unitSwitchView.setUnitSwitchChange((unit, order) -> {
                isWriteOrderNow = true;
                switchUnitOrder = order;
                if (!isReplyNow) {
                    switchDeviceUnit(order);
                }
            });
        }
        if (selectUserInfo.isTeenager()) {
            goneView(slBabyHold);
        }
        appToolbar.setOnBackClick(v -> onBackPressed());
        /**主题配置*/
        if (currentDevice.isSupportTheme()) {
            PersonalizeEntity personalizeEntity = currentDevice.getPersonalize();
            SvgLoader.loadSvg(R.drawable.svg_weight_circle, context, ivSpreadBg, primaryColor);
            spreadView.setSpreadColor(primaryColor);
            Glide.with(context).load(personalizeEntity.getDeviceBackgroudBlur()).into(ivBackground);
            Glide.with(context).load(personalizeEntity.getDeviceLogo()).into(ivConnectErrorLogo);
            Glide.with(context).load(personalizeEntity.getDeviceLogo()).into(ivPrepare);
            Glide.with(context).load(personalizeEntity.getDeviceLogo()).into(ivConnectDevice);
            slWeightConfirm.setLayoutBackground(primaryColor);
            slReconnect.setLayoutBackground(primaryColor);
            slBabyHold.setLayoutBackground(primaryColor);
            appToolbar.hideTitle();
            appToolbar.setCenterIcon(personalizeEntity.getManufacturerLogo());
            loadingConnect.setIndicatorColor(primaryColor);
        }
        unitSwitchView.setPrimaryColor(primaryColor);
    }

    public void connectSuccess() {
        // Every fresh connection restores the retry budgets and clears the previous notification
        // and flags, so a reconnect starts a clean measurement.
        readDeivceSupportTryCount = 10;
        writeUserInfoTryCount = 10;
        notifyTryCount = 10;
        currentStatus = CurrentStatus.CONNECT_SUCCESS;
        bodyfatNotifyData = null;
        isShowErrorDialog = false;
        isWeightAgain = false;
        changeInterface();
        if (!isFinish) {
            speakText("blue_connect_success");
        }
        // The support characteristic is read right away, and the indication is set up 1 s later on
        // the calling thread's looper. Both results arrive through the read and notify callbacks
        // registered in startConnect.
        startReadDeviceInfo();

        new Handler().postDelayed(() -> startNotify(), 1000);
        if (selectUserInfo.isInfant() || isAutoToBabyHold) {
            jumpToBabyhold();
        }
    }

    /**
     * The result arrives in onReadSuccess or onReadFailure, keyed by this UUID string. Those
     * switches compare the exact upper-case text, so the strings must stay identical.
     */
    public void startReadDeviceInfo() {
        BleDevicesManager.getInstance().read(connectDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF32-0000-1000-8000-00805F9B34FB");
    }


    /**
     * Failures come back in onNotifyFailure, which calls this method again after 300 ms while
     * notifyTryCount lasts.
     */
    private void startNotify() {
        BleDevicesManager.getInstance().indicate(connectDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB");
    }

    public void startConnect() {
        // Runs only when no device is held and the status is not CONNECT_SUCCESS. It registers
        // this activity for device, notify, write and read events. uploadMeasureData and
        // onBackPressed remove those callbacks, and restoreBleCallbacks puts them back.
        if (connectDevice == null && currentStatus != CurrentStatus.CONNECT_SUCCESS) {
            ivBlueStatus.setVisibility(View.VISIBLE);
            BleDevicesManager.getInstance().setBleDeviceCallback(this);
            BleDevicesManager.getInstance().setBlueNotifyCallback(this);
            BleDevicesManager.getInstance().setBlueWriteCallback(this);
            BleDevicesManager.getInstance().setBlueReadCallback(this);
            BleDevicesManager.getInstance().clearWriteTask();
            // A device the manager already holds and reports as connected is reused directly, with
            // no new GATT connection.
            connectDevice = BleDevicesManager.getInstance().getConnectDeviceByMac(currentDevice.getMac());
            if (connectDevice != null && BleDevicesManager.getInstance().isConnected(connectDevice)) {
                connectSuccess();
                return;
            }
            BleDevicesManager.getInstance().connectDevices(currentDevice.getMac(), new BleGattCallback() {
                @Override
                public void onStartConnect() {
                    currentStatus = CurrentStatus.CONNECTING;
                    changeInterface();
                    connectDevice = null;
                    if (!isFinish) {
                        speakText("blue_connecting");
                    }
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    // On failure the screen shows the error state and the measure scan restarts.
                    // When the same MAC appears again, onScanDevice cancels the scan and calls
                    // startConnect.
                    currentStatus = CurrentStatus.CONNECT_ERROR;
                    if (connectDevice != null) {
                        BleDevicesManager.getInstance().stopNotify(connectDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB");
                    }
                    connectDevice = null;
                    changeInterface();
                    if (!isFinish) {
                        speakText("blue_connect_error");
                    }
                    BleDevicesManager.getInstance().startMeasure();
                }

                @Override
                public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    currentStatus = CurrentStatus.CONNECT_SUCCESS;
                    connectDevice = bleDevice;
                    connectSuccess();
                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                    // Notifications are stopped on the disconnected device first. The error screen
                    // and the rescan happen only when no confirmation is showing and the screen is
                    // not closing. Otherwise only the reference is dropped, so a confirmed result
                    // stays visible for upload.
                    if (device != null) {
                        BleDevicesManager.getInstance().stopNotify(device, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB");
                    }
                    if (!isShowConfirm && !isFinish) {
                        currentStatus = CurrentStatus.CONNECT_ERROR;
                        changeInterface();
                        if (connectDevice != null) {
                            BleDevicesManager.getInstance().stopNotify(connectDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB");
                        }
                        connectDevice = null;
                        if (!isFinish) {
                            speakText("blue_connect_error");
                        }
                        BleDevicesManager.getInstance().disConnect();
                        BleDevicesManager.getInstance().startMeasure();
                    } else if (!isFinish) {
                        connectDevice = null;
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveMessage(IndexMessage message) {//更新用户列表消息监听处理
        // A member added on another screen reloads the list. newAddUserId makes
        // getSelectUserListSuccess select that member.
        if (message.getMessageIndex() == IndexMessage.MESSAGE_ADD_MEMBER) {
            newAddUserId = message.getMemberId();
            getP().getSelectUserList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveAppProcessChanged(AppProcessEvent appProcess) {
        // When the app returns to the foreground, the connection or the measure scan is resumed.
        // startConnect does nothing if a device is still held.
        if (appProcess.getSTATES() == AppProcessEvent.STATES_FORGROUD) {
            if (currentDevice.isNeedConnect()) {
                startConnect();
            } else {
                BleDevicesManager.getInstance().startMeasure();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReplyMessage message) {
        // Writes a fixed command on the same characteristic with the "replyBleMessage" flag. Its
        // result therefore goes through the same write callbacks as replayBleMessage, including
        // sending a pending unit order.
        if (connectDevice != null) {
            byte[] cmdbytes = BleUtil.hexStr2Byte("020000000000000002");
            BleDevicesManager.getInstance().write(connectDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB", cmdbytes, "replyBleMessage");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveOrder(SwtichUnitEvent swtichUnitEvent) {
        // Only stores the order and marks it pending. It is written after the next acknowledgement
        // write completes, through onWriteSuccess or onWriteFailure.
        switchUnitOrder = swtichUnitEvent.getSwitchOrder();
        isWriteOrderNow = true;
    }


    public void jumpToBabyhold() {
        // Opens baby hold at most once per screen and never for a baby scale. Its result codes are
        // handled in onActivityResult.
        if (isJumpBabyActivity) {
            return;
        }
        if (currentDevice.isBabyScale()) {
            return;
        }
        isJumpBabyActivity = true;
        showActivityForResult(BabyholdActivity.class);
    }

    @OnClick({R.id.btn_weight_change_user, R.id.tv_weight_again, R.id.ll_arrow, R.id.tv_add_weight_record, R.id.tv_finish, R.id.sl_weight_confirm,
            R.id.sl_reconnect, R.id.iv_voice, R.id.iv_head, R.id.tv_nick_name, R.id.sl_baby_hold})
    public void onViewClicked(View view) {
        // Avatar, name, arrow and change-user button all open the member list. The confirm button
        // uploads, or for a baby scale opens the baby record screen.
        switch (view.getId()) {
            case R.id.iv_voice:
                // The new setting is saved through isOpenAudio(boolean) and shown by recolouring
                // the icon.
                isSpeak = !isSpeak;
                isOpenAudio(isSpeak);
                SvgLoader.loadSvg(R.drawable.svg_voice, context, ivVoice, isSpeak ? primaryColor : Color.parseColor("#C9C9C9"));
                AnimUtils.bounce(ivVoice);
                break;
            case R.id.iv_head:
            case R.id.btn_weight_change_user:
            case R.id.ll_arrow:
            case R.id.tv_nick_name:
                showMyUserList();
                break;
            case R.id.sl_reconnect:
                startConnect();
                break;
            case R.id.sl_weight_confirm:
                if (currentDevice.isBabyScale()) {
                    uploadBabyData();
                } else {
                    uploadMeasureData();
                }
                break;
            case R.id.tv_add_weight_record:
                uploadBabyData();
                break;
            case R.id.tv_finish:
                onBackPressed();
                break;
            case R.id.sl_baby_hold:
                jumpToBabyhold();
                break;
            // isWeightAgain makes final results with the current serial be ignored until a new
            // live reading. For connected scales, startConnect reconnects when the device was
            // lost.
            case R.id.tv_weight_again:
                isWeightAgain = true;
                isShowConfirm = false;
                llBabyWeightConfrim.setVisibility(View.GONE);
                currentStatus = CurrentStatus.PREPARE;
                changeInterface();
                if (currentDevice.isNeedConnect()) {
                    startConnect();
                }
                break;
        }
    }

    /**
     * Written with the "switchUnit" flag. Both write callbacks clear isWriteOrderNow for it, so
     * one order is sent only once, whether it succeeds or fails.
     */
    public void switchDeviceUnit(byte[] order) {
        BleDevicesManager.getInstance().write(connectDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB", order, "switchUnit");
    }

    public void showMyUserList() {
        // The list is blocked while a live measurement is running unless a confirmation is
        // showing. A picked member becomes current through addDefUser, and a SwtichUserEvent is
        // posted for other screens.
        if (currentStatus == CurrentStatus.MEASURING && !isShowConfirm) {
            return;
        }
        ivArrow.setVisibility(View.VISIBLE);
        showMyUsers(ivArrow, ivHead, currentDevice.isBabyScale(), !currentDevice.isBabyScale(), userInfo -> {
            addDefUser(userInfo);
            EventBus.getDefault().post(new SwtichUserEvent(userInfo));
        });
    }

    public void uploadBabyData() {
        // Does nothing without a scan reading. The raw weight, unit and decimal point go to the
        // baby record screen, then onBackPressed and finish tear down BLE and close this screen.
        BodyFatScaleData bodyFatScaleData = this.bodyFatScaleData;
        if (bodyFatScaleData != null) {
            int unit = bodyFatScaleData.getUnit();
            double weight = bodyFatScaleData.getWeightKg();
            Bundle bundle = new Bundle();
            bundle.putDouble("weight", weight);
            bundle.putInt("unit", unit);
            bundle.putInt("decimalPoint", bodyFatScaleData.getDecimalPoint());
            bundle.putSerializable("selectUserInfo", selectUserInfo);
            showActivity(AddBabyRecordActivity.class, bundle);
            onBackPressed();
            finish();
        }

    }


    @Override
    public void onBackPressed() {
        // isFinish is set first so that disconnect callbacks fired by the teardown below skip the
        // error screen and speech.
        isFinish = true;
        if (connectDevice != null) {
            BleDevicesManager.getInstance().stopNotify(connectDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB");
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        BleDevicesManager.getInstance().removeAllCallback();
        BleDevicesManager.getInstance().disConnect();
        EventBus.getDefault().unregister(this);
        super.onBackPressed();
    }


    /**
     * 上传测试数据
     */
    private void uploadMeasureData() {
        // isStartUploadData blocks a second upload while one is running. removeAllCallback stops
        // new readings from changing the values during the upload. Every failure path clears the
        // guard and restores the callbacks.
        if (isStartUploadData) return;
        isStartUploadData = true;
        String exponent = currentDevice.getIndividualization();
        boolean isSwitchWeight = currentDevice.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE;
        int hearRate = 0;
        BleDevicesManager.getInstance().removeAllCallback();//移除所有监听
        JSONObject parseCalculatedFactor = new JSONObject();
        int unit;
        int impedance;
        int decimalPoint;
        double weight;
        double weight2;
        // Scan data wins when present. Otherwise the notification must exist, or the user sees an
        // error toast and the callbacks are put back so a new reading can arrive.
        if (bodyFatScaleData == null) {
            if (bodyfatNotifyData == null) {
                isStartUploadData = false;
                restoreBleCallbacks();
                Toasty.showErrorMessage("数据错误，请重新测试！");
                return;
            }
            unit = bodyfatNotifyData.getFlag().getUnit();
            // For st:lb the raw weight plus weight2 are kept and converted to kg below. Other
            // units use the value already in kg.
            if (unit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                weight = bodyfatNotifyData.getWeight();
            } else {
                weight = bodyfatNotifyData.getWeightKg();
            }
            weight2 = bodyfatNotifyData.getWeight2();
            impedance = bodyfatNotifyData.getImpedance();
            decimalPoint = bodyfatNotifyData.getFlag().getDecimalPoint();
            // Each body-composition value goes into the factor JSON only when its flag says the
            // scale supports it and the value is above zero. Fat level, body age and bone percent
            // skip the zero check.
            if (bodyfatNotifyData.getFlag().isSupportBasalMetabolism()) {
                if (bodyfatNotifyData.getBasalMetabolism() > 0) {
                    parseCalculatedFactor.put("basalMetabolism", (int) bodyfatNotifyData.getBasalMetabolism());
                }
            }
            if (bodyfatNotifyData.getFlag().isSupportBodyMassIndex()) {
                if (bodyfatNotifyData.getBodyMassIndex() > 0) {
                    parseCalculatedFactor.put("bmi", toStringBy1(bodyfatNotifyData.getBodyMassIndex()));
                }
            }
            if (bodyfatNotifyData.getFlag().isSupportMuscleMass()) {
                if (bodyfatNotifyData.getMuscleMass() > 0) {
                    parseCalculatedFactor.put("muscle", toStringBy1(bodyfatNotifyData.getMuscleMass()));
                }
            }
            if (bodyfatNotifyData.getFlag().isSupportSubcutaneousFat()) {
                if (bodyfatNotifyData.getSubcutaneousFat() > 0) {
                    parseCalculatedFactor.put("fat", toStringBy1(bodyfatNotifyData.getSubcutaneousFat()));
                }
            }
            if (bodyfatNotifyData.getFlag().isSupportBodyWaterMass()) {
                if (bodyfatNotifyData.getBodyWaterMass() > 0) {
                    parseCalculatedFactor.put("moisture", toStringBy1(bodyfatNotifyData.getBodyWaterMass()));
                }
            }
            if (bodyfatNotifyData.getFlag().isSupportBoneWeight()) {
                if (bodyfatNotifyData.getBoneWeight() > 0) {
                    parseCalculatedFactor.put("boneWeight", toStringBy1(bodyfatNotifyData.getBoneWeight()));
                }
            }
            if (bodyfatNotifyData.getFlag().isSupportVisceralFat()) {
                if (bodyfatNotifyData.getVisceralFat() > 0) {
                    parseCalculatedFactor.put("visceralFatLevel", toStringBy1(bodyfatNotifyData.getVisceralFat()));
                }
            }
            if (bodyfatNotifyData.getFlag().isSupportFatLevel()) {
                parseCalculatedFactor.put("fatLevel", bodyfatNotifyData.getFatLevel());
            }
            if (bodyfatNotifyData.getBodyfatPercentage() > 0) {
                parseCalculatedFactor.put("fatOf", toStringBy1(bodyfatNotifyData.getBodyfatPercentage()));
            }
            if (bodyfatNotifyData.getFlag().isSupportBodyAge()) {
                parseCalculatedFactor.put("bodyAge", bodyfatNotifyData.getBodyAge());
            }
            if (bodyfatNotifyData.getFlag().isSupportBonePercent()) {
                parseCalculatedFactor.put("bonePercent", toStringBy2(bodyfatNotifyData.getBonePercent()));
            }
            if (bodyfatNotifyData.getFlag().isSupportHeartRate()) {
                hearRate = bodyfatNotifyData.getHeartRate();
            }
        } else {
            weight = bodyFatScaleData.getWeightKg();
            unit = bodyFatScaleData.getUnit();
            impedance = bodyFatScaleData.getImpedance();
            decimalPoint = bodyFatScaleData.getDecimalPoint();
            weight2 = bodyFatScaleData.getWeight2();
            // For scan data, heart rate is taken only when flagged, and a reading not in body-fat
            // mode is saved as weight only.
            if (bodyFatScaleData.getFlags() != null) {
                if (bodyFatScaleData.getFlags().isSupportHearRate()) {
                    hearRate = bodyFatScaleData.getHeartRate();
                }
                if (!bodyFatScaleData.getFlags().isBodyFatModel()) {
                    isSwitchWeight = true;
                }
            }
        }
        double saveWeight;
        // A positive unit is a unit chosen on the scale, converted to kg with weight2 and
        // decimalPoint. Otherwise the raw value is saved as is. For lb with one decimal, only the
        // value used below for babies is rounded to an even tenth.
        if (unit > 0) {
            weight = DeviceUnits.BodyFat.convertToKg(unit, weight, weight2, decimalPoint);
            saveWeight = weight;
        } else {
            saveWeight = weight;
            if (decimalPoint == 1 && getFatUnitName().equals("lb")) {//lb 一位小数时特殊处理
                weight = parserLbWeightV99(weight, decimalPoint);
            }
        }
        // Baby users get the baby record screen instead of a server save, with the possibly
        // rounded weight.
        if (selectUserInfo.isBaby()) {
            Bundle bundle = new Bundle();
            bundle.putDouble("weight", weight);
            bundle.putInt("unit", unit);
            bundle.putSerializable("selectUserInfo", selectUserInfo);
            showActivity(AddBabyRecordActivity.class, bundle);
            onBackPressed();
            finish();
            return;
        }
        // Weight-only scales, and scan readings outside body-fat mode, save only the weight. All
        // other readings go through the calculation with impedance, factors, heart rate and the
        // device's individualization string.
        if (isSwitchWeight) {
            getP().saveWeighingScaleData(selectUserInfo.getId(), saveWeight, currentDevice.getId());
            return;
        }
        getP().calculateAndSaveUserTest(selectUserInfo.getId(), saveWeight, impedance, parseCalculatedFactor.toJSONString(), hearRate, exponent, currentDevice.getId());
    }


    private void addDefUser(UserInfoEntity addUser) {
        // The chosen member is cached and shown. A connected scale also gets that member's user
        // info, written with the "userinfo" flag so failures are retried in onWriteFailure.
        this.selectUserInfo = addUser;
        AppCache.saveCurrentUserInfo(addUser);
        UserInfoUtils.setUserinfo(context, selectUserInfo, tvNickName, ivHead);

        if (currentDevice.isNeedConnect() && connectDevice != null) {
            BleDevicesManager.getInstance().write(connectDevice, "0000FF50-0000-1000-8000-00805F9B34FB", "0000FF51-0000-1000-8000-00805F9B34FB", BleServer.User.getUserInfo(selectUserInfo), "userinfo");
        }
        // A finished measurement is uploaded for the new member. The repeat call below returns at
        // the isStartUploadData guard when the first call got past its checks.
        if (currentStatus == CurrentStatus.MEASURE_FINISH) {
            uploadMeasureData();
        } else {
            changeInterface();
        }

        // An infant goes to baby hold before any confirmation, or to the baby record screen once a
        // confirmation is showing.
        if (selectUserInfo.isInfant()) {
            if (!isShowConfirm) {
                jumpToBabyhold();
            } else {
                uploadBabyData();
            }
        } else {
            if (currentStatus == CurrentStatus.MEASURE_FINISH) {
                uploadMeasureData();
            }
        }
        if (selectUserInfo.isTeenager()) {
            goneView(slBabyHold);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100010 from a child screen is passed on to this screen's caller and this screen
        // closes. Result 100309 asks the presenter to mark the skip, and
        // setIsSkipBloodvesselAgeSuccess then uploads again.
        if (resultCode == 100010) {
            context.setResult(100010);
            context.finish();
        }
        if (resultCode == 100309) {
            getP().setIsSkipBloodvesselAge(selectUserInfo.getId(), 1);
        }
    }

    public void getSelectUserListSuccess(UserListEntity userListEntity) {
        // Numbers the members 1..n in list order before caching, so a list of 3 gets 1, 2 and 3.
        // It then selects the new member if newAddUserId is set, or else the current user. If no
        // id matches, the selection stays unchanged.
        int userNo = 1;
        for (int i = 0; i < userListEntity.getList().size(); i++) {
            UserInfoEntity userInfoEntity = userListEntity.getList().get(i);
            userInfoEntity.setFamilyUserNo(userNo);
            userNo++;
        }
        AppCache.saveUserList(userListEntity);
        for (UserInfoEntity userInfoEntity : userListEntity.getList()) {
            if (newAddUserId.equals("")) {
                if (userInfoEntity.getId().equals(selectUserInfo.getId())) {
                    addDefUser(userInfoEntity);
                    return;
                }
            } else {
                if (userInfoEntity.getId().equals(newAddUserId)) {
                    addDefUser(userInfoEntity);
                    newAddUserId = "";
                    return;
                }
            }
        }
    }

    public void calculateAndSaveUserTestSuccess() {
        // After a successful calculation, other screens are told that the weight changed. A report
        // opens only when no caller tag was passed, and the serial is saved so onFinishMeasure
        // drops the same result later.
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_WEIGHT_CHANGED));
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromScales", true);
        bundle.putSerializable("selectUserInfo", selectUserInfo);
        if (from.isEmpty()) {
            if (selectUserInfo.isBaby()) {
                showActivity(BabyReportActivity.class, bundle);
            } else {
                showActivity(HealthReportActivity.class, bundle);
            }
        }

        if (!serialNumber.isEmpty()) {
            AppCache.getAppConfig().setSerialNumber(serialNumber).save();
        }
        isFinish = true;
        setResult(100311);
        onBackPressed();
        finish();
    }

    /**
     * 改变界面状态
     */
    public void changeInterface() {
        // The arrow is hidden first and shown again only by the states that need it. A finished
        // scan reading with a negative sign is treated as still measuring.
        ivArrow.setVisibility(View.GONE);
        if (bodyFatScaleData != null && bodyFatScaleData.getFlags() != null) {
            if (currentStatus == CurrentStatus.MEASURE_FINISH &&
                    !bodyFatScaleData.getFlags().isPositive()) {
                currentStatus = CurrentStatus.MEASURING;
            }
        }
        switch (currentStatus) {
            case MEASURING:
                tvTips.setText(getString(R.string.v3_weighting_str));
                tvWeightStatus.setText(R.string.measure_weight);
                goneView(tvTips, llBabyWeightConfrim, llWeightConfitm, ivPrepare, slBabyHold);
                showView(rlWeighting, tvWeight);
                break;
            case MEASURE_FINISH:
                tvWeightStatus.setText(getString(R.string.v3_nutrition_tips9));
                if (bodyFatScaleData != null && bodyFatScaleData.getFlags() != null) {
                    if (bodyFatScaleData.getFlags().isSupportHearRate()) {
                        // While a heart rate is still being measured, the status line keeps the
                        // measuring text even though the weight is final.
                        if (bodyFatScaleData.getFlags().getHeartRateStatus() == HeartRateStatus.MEASURING) {
                            tvWeightStatus.setText(R.string.measure_weight);
                        }
                    }
                }
                goneView(tvTips, llBabyWeightConfrim, llWeightConfitm, ivPrepare, slBabyHold);
                showView(tvWeight, rlWeighting);
                if (currentDevice.isWeightScale()) {
                    showView(ivArrow);
                }
                break;
            case CONNECT_ERROR:
                // Error and connecting states hide the unit switch, close any calculation popup
                // and hide both status views. The error state also closes the loading dialog and
                // shakes the logo.
                switchUnit(false);
                if (notifyPopup != null) {
                    notifyPopup.dismiss();
                }
                tvWeightStatus.setText(getStr(R.string.baidu_volue_blue_connect_error));
                tvTips.setText(getString(R.string.v3_blue_connect_tips));
                showView(llConnectError);
                goneView(llConnectDevices, llWeightConfitm, rlWeighting, ivPrepare, slBabyHold, tvTips);
                goneView(statusViewBodyfat, statusViewHeart);
                dissmissLoadingDialog();
                ivBlueStatus.setImageResource(R.mipmap.icon_bluetooth_no);
                AnimUtils.yoyoShake(ivConnectErrorLogo);
                break;
            case CONNECTING:
                if (notifyPopup != null) {
                    notifyPopup.dismiss();
                }
                tvWeightStatus.setText(getStr(R.string.baidu_volue_blue_connecting));
                tvTips.setText("正在连接设备，请不要离开");
                showView(llConnectDevices);
                goneView(slBabyHold, ivPrepare, rlWeighting, llWeightConfitm, llConnectError);
                switchUnit(false);
                goneView(statusViewBodyfat, statusViewHeart);
                ivBlueStatus.setImageResource(R.mipmap.icon_bluetooth_no);
                break;
            case CONNECT_SUCCESS:
                showView(ivArrow);
                goneView(llConnectError, llConnectDevices, rlWeighting);
                showView(ivPrepare, slBabyHold, ivBlueStatus);
                tvWeightStatus.setText(getStr(R.string.baidu_volue_blue_success));
                ivBlueStatus.setImageResource(R.mipmap.icon_bluetooth);
                switchUnit(false);
                AnimUtils.bounce(ivBlueStatus);
                break;
            case PREPARE:
                switchUnit(false);
                tv_unit.setText(getFatUnitName());
                // The prepare screen differs for baby scales, which use baby tips and no baby-hold
                // button. Themed devices keep the logo loaded from the theme instead of the
                // bundled image.
                if (currentDevice.getDeviceType() == BlueDevice.TYPE_BABY_SCALE) {
                    ivPrepare.setImageResource(R.mipmap.ic_weight_baby_prepare);
                    tvTips.setText("开启婴儿秤后再将宝宝放在秤上");
                    slBabyHold.setVisibility(View.GONE);
                } else {
                    if (!currentDevice.isSupportTheme()) {
                        ivPrepare.setImageResource(R.mipmap.ic_weight_prepare);
                    }
                    tvTips.setText(R.string.v3_device_weighting_str);
                }
                tvWeightStatus.setText(R.string.babyhold_title1);
                showView(tvTips, tvWeight, ivPrepare, ivArrow);
                // Scales without heart rate hide both status views, and the others reset them to
                // NORMAL for the next measurement.
                if (!currentDevice.isSupportHeartRate()) {
                    goneView(statusViewBodyfat, statusViewHeart);
                } else {
                    statusViewBodyfat.setCurrentStatus(WeightStatusView.WeightStatus.NORMAL);
                    statusViewHeart.setCurrentStatus(WeightStatusView.WeightStatus.NORMAL);
                }
                goneView(llBabyWeightConfrim, llWeightConfitm, llConnectError, llConnectDevices, rlWeighting);
                break;
        }

    }


    public boolean sendDateToBabyhold(double weight, int unit, boolean isMeasureFinish, int decimalPoint) {
        // Forwards a reading to the baby-hold screen as a WeightEvent only after that screen was
        // opened and only for non-baby scales. Returning true stops parserData from finishing the
        // result here. A notification's weight2 overrides the scan value. Without flags, weight
        // mode and positive sign both default to true.
        if (currentDevice.getDeviceType() == BlueDevice.TYPE_BABY_SCALE) {
            return false;
        }
        if (!isJumpBabyActivity) {
            return false;
        }
        boolean isWeightModel = true;
        boolean isPositive = true;
        double weight2 = 0;
        if (bodyFatScaleData != null) {
            weight2 = bodyFatScaleData.getWeight2();
            if (bodyFatScaleData.getFlags() != null) {
                isWeightModel = bodyFatScaleData.getFlags().isBodyFatModel();
                isPositive = bodyFatScaleData.getFlags().isPositive();
            }
        }
        if (bodyfatNotifyData != null) {
            weight2 = bodyfatNotifyData.getWeight2();
        }
        // When the support characteristic was read, the event carries the parsed DeviceSupport.
        // Otherwise it carries the scan flags.
        if (deviceSupport != null) {
            EventBus.getDefault().post(new WeightEvent(weight, weight2, isMeasureFinish ? WeightEvent.MESSAGE_ON_FINISH : WeightEvent.MESSAGE_ON_MEASURE, unit, decimalPoint, isWeightOk, deviceSupport));
        } else {
            EventBus.getDefault().post(new WeightEvent(weight, weight2, isMeasureFinish ? WeightEvent.MESSAGE_ON_FINISH : WeightEvent.MESSAGE_ON_MEASURE, unit, decimalPoint, isWeightOk, isWeightModel, isPositive));
        }
        return true;
    }


    public boolean computeBodyfatScale(int impedance, double weight) {
        // Returns true to stop parserData before the weight check and upload. Baby hold always
        // passes, and an open error popup always stops. For heart-rate scan data, only a running
        // heart-rate measurement stops the flow.
        if (isJumpBabyActivity) {
            return false;
        }
        if (isShowErrorDialog) {
            return true;
        }
        if (bodyFatScaleData != null && bodyFatScaleData.getFlags() != null) {
            if (bodyFatScaleData.getFlags().isSupportHearRate()) {
                if (bodyFatScaleData.getFlags().getHeartRateStatus() == HeartRateStatus.MEASURING) {
                    return true;
                }
                return false;
            }
        }
        if (impedance == 0 && (currentDevice.getDeviceType() == BlueDevice.TYPE_BODY_FAT || currentDevice.getDeviceType() == BlueDevice.TYPE_EIGHT_SCALE)) {
            if (bodyFatScaleData != null && bodyFatScaleData.getFlags() != null) {
                if (bodyFatScaleData.getFlags().isSupportHearRate()) {
                    return false;
                }
            }
        }
        // Connected heart-rate scales stop until both the calculation and the heart rate are
        // finished. The others wait up to 10 s for the calculation: a loading dialog and one timer
        // run, and when the timer expires the error popup shows and the screen returns to prepare.
        if (bodyfatNotifyData != null && currentDevice.isNeedConnect()) {
            if (bodyfatNotifyData.getFlag().isSupportHeartRate()) {
                calculateSuccess = bodyfatNotifyData.getFlag().isCalculateFinish() && bodyfatNotifyData.getFlag().isHeartRateFinish();
                return !calculateSuccess;
            } else {
                calculateSuccess = bodyfatNotifyData.getFlag().isCalculateFinish();
                if (!calculateSuccess) {
                    if (countDownTimer == null) {
                        showLoadDialog(getStr(R.string.v3_calculation), getStr(R.string.v3_calculation_tips), false);
                        countDownTimer = new CountDownTimer(10000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                countDownTimer = null;
                                dissmissLoadingDialog();
                                calculateSuccess = false;
                                showCalculateErrorDialog(weight);
                                currentStatus = CurrentStatus.PREPARE;
                                changeInterface();
                            }
                        }.start();
                    }
                    return true;
                }
                // The calculation is finished here. If it failed, the error popup replaces the
                // upload and the timer is dropped.
                dissmissLoadingDialog();
                if (!bodyfatNotifyData.isCalculateSuccess()) {
                    showCalculateErrorDialog(weight);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = null;
                    return true;
                }
            }
        }
        // The second tip shows only for a zero impedance on a device whose individualization
        // string is "29".
        if (impedance == 0 && currentDevice.getIndividualization().equals("29")) {
            tvTips2.setVisibility(View.VISIBLE);
        } else {
            tvTips2.setVisibility(View.GONE);
        }
        return false;
    }

    public void computeHeartRateScale() {
        // Notification data and scan data each update the heart-rate and body-fat status views. A
        // status of MEASURE_SUCCESS with a heart rate of 0 is shown as an error.
        if (bodyfatNotifyData != null && bodyfatNotifyData.getFlag() != null) {
            BodyfatScaleFlag bodyfatScaleFlag = bodyfatNotifyData.getFlag();
            if (bodyfatScaleFlag.isSupportHeartRate()) {
                showView(statusViewHeart);
                statusViewHeart.setWeightType(WeightStatusView.WeightType.HEARTRATE);
                statusViewHeart.setHeartRate(bodyfatNotifyData.getHeartRate());
                switch (bodyfatScaleFlag.getHeartRateStatus()) {
                    case MEASURING:
                        statusViewHeart.setCurrentStatus(WeightStatusView.WeightStatus.MEASURING);
                        break;
                    case MEASURE_SUCCESS:
                        if (bodyfatNotifyData.getHeartRate() == 0) {
                            statusViewHeart.setCurrentStatus(WeightStatusView.WeightStatus.ERROR);
                        } else {
                            statusViewHeart.setCurrentStatus(WeightStatusView.WeightStatus.SUCCESS);
                        }
                        break;
                    case MEASURE_ERROR:
                        statusViewHeart.setCurrentStatus(WeightStatusView.WeightStatus.ERROR);
                        break;
                }
                if (bodyfatScaleFlag.isSupportImpedance()) {
                    showView(statusViewBodyfat);
                    statusViewBodyfat.setWeightType(WeightStatusView.WeightType.BODYFAT);
                    if (bodyfatScaleFlag.isCalculateFinish()) {
                        if (bodyfatNotifyData.isCalculateSuccess()) {
                            statusViewBodyfat.setCurrentStatus(WeightStatusView.WeightStatus.SUCCESS);
                        } else {
                            statusViewBodyfat.setCurrentStatus(WeightStatusView.WeightStatus.ERROR);
                        }
                    } else {
                        statusViewBodyfat.setCurrentStatus(WeightStatusView.WeightStatus.MEASURING);
                    }
                }
            }
        }

        if (bodyFatScaleData != null && bodyFatScaleData.getFlags() != null) {
            if (bodyFatScaleData.getFlags().isSupportHearRate()) {
                if (bodyFatScaleData.getFlags().isCurrentHearRateData()) {
                    showView(statusViewHeart);
                    statusViewHeart.setWeightType(WeightStatusView.WeightType.HEARTRATE);
                    statusViewHeart.setHeartRate(bodyFatScaleData.getHeartRate());
                    switch (bodyFatScaleData.getFlags().getHeartRateStatus()) {
                        case MEASURING:
                            statusViewHeart.setCurrentStatus(WeightStatusView.WeightStatus.MEASURING);
                            break;
                        case MEASURE_SUCCESS:
                            if (bodyFatScaleData.getHeartRate() == 0) {
                                statusViewHeart.setCurrentStatus(WeightStatusView.WeightStatus.ERROR);
                            } else {
                                statusViewHeart.setCurrentStatus(WeightStatusView.WeightStatus.SUCCESS);
                            }
                            break;
                        case MEASURE_ERROR:
                            statusViewHeart.setCurrentStatus(WeightStatusView.WeightStatus.ERROR);
                            break;
                    }
                }
                // Scan packets that carry heart-rate data leave the body-fat view alone. A stable
                // weight with impedance above 0 counts as success, a stable weight with zero
                // impedance as an error, and an unstable weight as still measuring.
                if (bodyFatScaleData.getFlags().isImpedancePresent()) {
                    if (!bodyFatScaleData.getFlags().isCurrentHearRateData()) {
                        showView(statusViewBodyfat);
                        statusViewBodyfat.setWeightType(WeightStatusView.WeightType.BODYFAT);
                        if (bodyFatScaleData.getFlags().isWeightStable()) {
                            if (bodyFatScaleData.getImpedance() > 0) {
                                statusViewBodyfat.setCurrentStatus(WeightStatusView.WeightStatus.SUCCESS);
                            } else {
                                statusViewBodyfat.setCurrentStatus(WeightStatusView.WeightStatus.ERROR);
                            }
                        } else {
                            statusViewBodyfat.setCurrentStatus(WeightStatusView.WeightStatus.MEASURING);
                        }
                    }
                }
            }
        }
    }


    /**
     * 重测
     */
    public void showCalculateErrorDialog(double weight) {
        // Marks the result as finished behind a popup. isShowErrorDialog makes the compute checks
        // and parser1517 hold still until the user picks "show report", which uploads anyway, or
        // "weigh again", which clears the notification and returns to prepare.
        isShowErrorDialog = true;
        currentStatus = CurrentStatus.MEASURE_FINISH;
        changeInterface();
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_weight_error, null);
        notifyPopup = new PopupWindow(popupView);
        notifyPopup.setWidth((int) getResources().getDimension(R.dimen.DIMEN_520PX));
        notifyPopup.setHeight((int) getResources().getDimension(R.dimen.DIMEN_520PX));
        notifyPopup.setAnimationStyle(R.style.popwindow_top_to_bottom_anim);
        notifyPopup.setOutsideTouchable(false);
        notifyPopup.setFocusable(false);
        notifyPopup.setBackgroundDrawable(new BitmapDrawable());
        notifyPopup.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
        notifyPopup.setOnDismissListener(() -> {
            setBackgroundAlpha(context, 1f);
            isShowErrorDialog = false;
        });
        setBackgroundAlpha(context, 0.5f);
        TextView tvTips = popupView.findViewById(R.id.tv_error_tips);
        // For connected scales, a weight under 20, which parserData has already converted to kg,
        // gets a different failure text.
        if (currentDevice.isNeedConnect()) {
            if (weight < 20.0) {
                tvTips.setText(R.string.Calculation_Fail_Prompt2);
            }
        }
        speakWeight();
        AnimUtils.shake(popupView.findViewById(R.id.iv_notify));
        popupView.findViewById(R.id.tv_show_report).setOnClickListener(v -> {
            notifyPopup.dismiss();
            isShowErrorDialog = false;
            uploadMeasureData();
        });
        popupView.findViewById(R.id.tv_weight_again).setOnClickListener(v -> {
            notifyPopup.dismiss();
            isShowErrorDialog = false;
            isWeightAgain = true;
            bodyfatNotifyData = null;
            llBabyWeightConfrim.setVisibility(View.GONE);
            currentStatus = CurrentStatus.PREPARE;
            speak("please_weight");
            changeInterface();
        });
    }

    public boolean computeTemperature() {
        // Shows the temperature with its unit name when the scan flags carry one. It always
        // returns false, so parserData keeps going.
        if (bodyFatScaleData != null) {
            if (bodyFatScaleData.getFlags().isTemperaturePresent()) {
                String temperatureUnitName = DeviceUnits.Temperature.getTemperatureUnitName(bodyFatScaleData.getFlags().getTemperatureUnit());
                tvTemperature.setText(bodyFatScaleData.getTemperature() + temperatureUnitName);
                tvTemperature.setVisibility(View.VISIBLE);
            } else {
                tvTemperature.setVisibility(View.GONE);
            }
        }
        return false;
    }

    public boolean computeOverWeightAndOff() {
        // Returns true to stop parserData. A scale that reports off sends the screen back to
        // prepare. An overweight reading turns the circle to the warning colour, hides the number
        // and replaces the unit label with the over-weight text.
        if (isJumpBabyActivity) {
            return false;
        }
        boolean isOff = false;
        if (bodyFatScaleData != null) {
            isWeightOk = bodyFatScaleData.getFlags().isWeightOk();//是否超重
            isOff = bodyFatScaleData.getFlags().isOff();
        } else if (bodyfatNotifyData != null) {
            isWeightOk = bodyfatNotifyData.getFlag().isWeightRight();//是否超重
            isOff = bodyfatNotifyData.getFlag().isOff();
        }
        if (isOff) {
            currentStatus = CurrentStatus.PREPARE;
            changeInterface();
            return true;
        }
        if (isWeightOk) {
            spreadView.setSpreadColor(primaryColor);
            SvgLoader.loadSvg(R.drawable.svg_weight_circle, context, ivSpreadBg, primaryColor);
        } else {
            spreadView.setSpreadColor(Color.parseColor("#f47a8c"));
            SvgLoader.loadSvg(R.drawable.svg_weight_circle, context, ivSpreadBg, "#f47a8c");
            tvWeight.setVisibility(View.GONE);
            tv_unit.setText(R.string.v3_weight_over_text);
            if (!isJumpBabyActivity) {
                return true;
            }
        }
        return false;
    }

    public boolean computeNegativeOrPositive() {
        // Only scan data has a sign. A negative reading shows the minus symbol in red, and
        // returning true makes parserData redraw and stop, so negative values are never spoken or
        // uploaded.
        goneView(tvSymbol);
        tvWeight.setTextColor(getResources().getColor(R.color.white));
        boolean isReload = false;
        if (bodyFatScaleData != null && bodyFatScaleData.getFlags() != null) {
            isReload = !bodyFatScaleData.getFlags().isPositive();
            if (isReload) {
                showView(tvSymbol);
                tvWeight.setTextColor(getResources().getColor(R.color.red));
            }
        }
        return isReload;
    }

    public void computeModelChange() {
        // Scan data outside body-fat mode switches the toolbar title to the weight-only name.
        if (bodyFatScaleData != null && bodyFatScaleData.getFlags() != null) {
            if (bodyFatScaleData.getFlags().isBodyFatModel()) {
                appToolbar.setTitle(currentDevice.getDeviceTypeName(context));
            } else {
                appToolbar.setTitle(R.string.yy_taicheng);
            }
        }
    }

    public boolean computeBabyScale(double weight) {
        // For a baby scale with a positive weight, the value is spoken and the confirmation panel
        // replaces the upload. Nothing is saved until the user confirms.
        if (currentDevice.isBabyScale() && weight > 0) {
            speakWeight();
            llBabyWeightConfrim.setVisibility(View.VISIBLE);
            tvWeightStatus.setText(getString(R.string.v3_nutrition_tips9));
            tvTips.setVisibility(View.GONE);
            isShowConfirm = true;
            return true;
        }
        return false;
    }

    public boolean speakWeight() {
        // Builds an ordered list of voice files and hands it to the player. The return value is
        // always false. Baby scales speak only positive scan readings. Other scales take scan data
        // first, then notification data, else the kg defaults with weight 0.
        ArrayList<String> speakArrayList = new ArrayList<>();
        if (currentDevice.isBabyScale()) {
            if (bodyFatScaleData != null) {
                int unit = bodyFatScaleData.getUnit();
                int decimalPoint = bodyFatScaleData.getDecimalPoint();
                double weight1 = bodyFatScaleData.getWeightKg();
                boolean isPositive = bodyFatScaleData.getFlags().isPositive();
                if (!isPositive) {
                    return false;
                }
                speakArrayList.add(SoundUtils.getVoiceFile("your_baby_weight"));
                if (unit > 0) {
                    if (unit == DeviceUnits.BodyFat.WEIGHT_UNIT_JIN_LIANG) {//金两
                        // The "jin:liang" string is split into its two parts, and a part equal to
                        // "0" is not spoken. For 123 this gives "12:3", spoken as 12 jin 3 liang.
                        // For 5 it gives "0:5", spoken as liang only, and for 120 it gives "12:0",
                        // spoken as jin only.
                        String jinW = parserJINLIANGEUnit(weight1).split(":")[0];
                        String liangW = parserJINLIANGEUnit(weight1).split(":")[1];
                        if (jinW.equals("0")) {
                            speakArrayList.addAll(SoundUtils.parserToSound(liangW, 0));
                            speakArrayList.add(SoundUtils.getVoiceFile("unit_liang"));
                        } else if (liangW.equals("0")) {
                            speakArrayList.addAll(SoundUtils.parserToSound(jinW, 0));
                            speakArrayList.add(SoundUtils.getVoiceFile("unit_jin"));
                        } else {
                            speakArrayList.addAll(SoundUtils.parserToSound(jinW, 0));
                            speakArrayList.add(SoundUtils.getVoiceFile("unit_jin"));

                            speakArrayList.addAll(SoundUtils.parserToSound(liangW, 0));
                            speakArrayList.add(SoundUtils.getVoiceFile("unit_liang"));
                        }


                    } else {
                        speakArrayList.addAll(SoundUtils.parserToSound(weight1, decimalPoint));
                        speakArrayList.add(SoundUtils.getBodyfatUnitVoice(unit));
                    }
                } else {
                    speakArrayList.addAll(SoundUtils.parserToSound(weight1, decimalPoint));
                    speakArrayList.add(SoundUtils.getBodyfatUnitVoice(unit));
                }
                speakList(speakArrayList);
            }
        } else {
            int unit = DeviceUnits.BodyFat.WEIGHT_UNIT_KG;
            double weight1 = 0;
            double weight2 = 0;
            int decimalPoint = 0;
            if (bodyFatScaleData == null) {
                if (bodyfatNotifyData != null) {
                    unit = bodyfatNotifyData.getFlag().getUnit();
                    decimalPoint = bodyfatNotifyData.getFlag().getDecimalPoint();
                    if (unit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                        weight1 = bodyfatNotifyData.getWeight();
                    } else {
                        weight1 = bodyfatNotifyData.getWeightKg();
                    }
                    weight2 = bodyfatNotifyData.getWeight2();
                }
            } else {
                unit = bodyFatScaleData.getUnit();
                weight1 = bodyFatScaleData.getWeightKg();
                decimalPoint = bodyFatScaleData.getDecimalPoint();
                weight2 = bodyFatScaleData.getWeight2();
            }
            speakArrayList.add(SoundUtils.getVoiceFile("your_weight"));
            // A unit sent by the scale is spoken as is, with st:lb using weight2. Without one, the
            // app's unit setting decides the conversion, and lb with one decimal is first rounded
            // to an even tenth.
            if (unit > 0) {
                if (unit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                    speakArrayList.addAll(DeviceUnits.BodyFat.parserStLbWeightVoice(weight1, weight2, decimalPoint));
                } else {
                    speakArrayList.addAll(SoundUtils.parserToSound(weight1, decimalPoint));
                    speakArrayList.add(SoundUtils.getBodyfatUnitVoice(unit));
                }
            } else {
                if (decimalPoint == 1 && getFatUnitName().equals("lb")) {//lb 一位小数时特殊处理
                    weight1 = parserFatWeight(weight1);
                    weight1 = parserLbWeightV99(weight1, decimalPoint);
                }
                if (AppCache.getDeviceUnit().isFatStlbUnit()) {
                    speakArrayList.addAll(DeviceUnits.BodyFat.parserStLbWeightVoice(parserFatWeight(weight1), weight2, 1));
                } else if (AppCache.getDeviceUnit().isFatJinLiangUnit()) {
                    speakArrayList.addAll(DeviceUnits.BodyFat.parserJinLiangWeightVoice(weight1, 1));
                } else {
                    speakArrayList.addAll(SoundUtils.parserToSound(decimalPoint == 1 && getFatUnitName().equals("lb") ? weight1 : parserFatWeight(weight1), decimalPoint));
                    speakArrayList.add(SoundUtils.getBodyfatUnitVoice(getFatUnitName()));
                }
            }

            ArrayList<SoundPlayTask> speakTask = new ArrayList<>();
            speakTask.addAll(parserSpeakList(speakArrayList));
            // A heart rate above 0 is appended as a separate block of tasks after the weight, so
            // both play in one queue.
            int heightRate = 0;
            if (bodyFatScaleData != null) {
                heightRate = bodyFatScaleData.getHeartRate();
            } else {
                if (bodyfatNotifyData != null) {
                    heightRate = bodyfatNotifyData.getHeartRate();
                }
            }
            if (heightRate > 0) {
                ArrayList<String> speakHeightRate = new ArrayList<>();
                speakHeightRate.add(SoundUtils.getVoiceFile("your_heart_rate"));
                speakHeightRate.addAll(SoundUtils.parserToSound(heightRate, 0));
                speakHeightRate.add(SoundUtils.getVoiceFile("unit_bpm"));
                speakTask.addAll(parserSpeakList(speakHeightRate));
            }
            speakTask(speakTask);

        }
        return false;
    }


    public boolean computeWeightRight(double weight) {
        // currentWeight is the member's last weight (from the caller or the app config). A change of more than 2
        // asks the user to confirm before anything is saved. For example, 60.0 followed by 62.5 (a
        // difference of 2.5) stops here, while 60.0 followed by 61.9 goes on. Overweight readings
        // skip this check.
        if (Math.abs(weight - currentWeight) > 2 && isWeightOk) {
            llWeightConfitm.setVisibility(View.VISIBLE);
            isShowConfirm = true;
            showView(tvTips);
            tvTips.setText(R.string.v3_weight_change_high);
            tvWeightStatus.setText(getString(R.string.v3_nutrition_tips9));
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            switchUnit(false);
            speakWeight();
            return true;
        }
        return false;
    }


    /**
     * /获取St/lb显示
     */
    public String parserSTLBUnit(double weight, double weight2, int decimalPoint) {
        return DeviceUnits.BodyFat.parserStLbWeight(weight, weight2, decimalPoint, false);
    }

    /**
     * /获取金两显示
     */
    public static String parserJINLIANGEUnit(double weight) {
        // Uses only the integer part. Its last digit is the liang and the rest is the jin, with
        // the jin set to "0" when empty. For example, 123.4 gives "123", then "12:3", and 5 gives
        // "0:5". A weight of 0 or any exception returns "0:0".
        String parserJINLIANGEUnit = "0:0";
        if (weight != 0) {
            try {
                String weightStr = (int) weight + "";
                String liang = weightStr.substring(weightStr.length() - 1);
                String jin = weightStr.substring(0, weightStr.length() - 1);
                if (jin.isEmpty()) {
                    jin = "0";
                }
                parserJINLIANGEUnit = jin + ":" + liang;
            } catch (Exception e) {
                parserJINLIANGEUnit = "0:0";
            }
        }
        return parserJINLIANGEUnit;
    }

    /**
     * 解析体重并显示数值和单位
     */
    public double parserWeightAndUnit(double weight1, double weight2, int unit, int decimalPoint) {
        // Sets the unit label and the weight text, and returns the value later used for baby hold.
        // A positive unit is formatted per st:lb, jin-liang or plain decimals. Otherwise the app
        // unit decides, and weight2 in the scan reading is overwritten with the converted second
        // value.
        String weightString = "";
        if (unit > 0) {
            tv_unit.setText(DeviceUnits.BodyFat.getWeightUnitByUnit(unit));
            if (unit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                weightString = parserSTLBUnit(weight1, weight2, decimalPoint);

            } else if (unit == DeviceUnits.BodyFat.WEIGHT_UNIT_JIN_LIANG) {
                weightString = parserJINLIANGEUnit(weight1);

            } else {
                weightString = toStringByDecimal(weight1, decimalPoint);
            }
        } else {
            if (bodyFatScaleData != null) {
                bodyFatScaleData.setWeight2(parserFatWeight2(weight1));
            }
            if (decimalPoint == 1 && getFatUnitName().equals("lb")) {//lb 一位小数时特殊处理
                weight1 = parserLbWeightV99(weight1, decimalPoint);
                weightString = toStringByDecimal(weight1, decimalPoint);
            } else {
                weightString = parserFatWeightStr(weight1);
            }

        }
        tvWeight.setText(weightString);
        tvWeight.setVisibility(View.VISIBLE);
        return weight1;
    }

    /**
     * lb 一位小数时把小数位取为偶数
     */
    public double parserLbWeightV99(double weight1, int decimalPoint) {
        // Drops an odd tenth to the even one below it. For 150.3, the digit after the point is 3,
        // which becomes 2, so the result is about 150.2 after rounding to hundredths and scaling.
        // A value of 150.8 stays 150.8. The text replace relies on the plain "int.fraction" form
        // of the number.
        String weightStr = weight1 + "";
        int intWeight = (int) weight1;
        int decimal = (int) (Double.parseDouble(weightStr.replace(intWeight + ".", "0.")) * 10);
        if (decimal % 2 != 0) {
            decimal -= 1;
        }
        weight1 = intWeight + (decimal == 10 ? decimal - 2 : decimal) / 10f;
        weight1 = Math.round(weight1 * 100) * 0.01;
        weight1 = doubleScale(weight1, decimalPoint);
        return weight1;
    }

    public void parserData(int unit, double weight1, double weight2, int impedance, int decimalPoint, boolean isCalculateFinish) {
        // Entry point for both reading sources. The order below matters because each check can
        // stop the rest: off or overweight, baby hold, negative sign, then on a final result the
        // body-fat, weight-change and baby-scale checks, before speech and upload.
        unitSwitchView.showUnit();
        if (currentUnit != unit) {
            currentUnit = unit;
            switchUnit(true);
        }
        // While a confirmation is showing, only the sign and a final body-fat packet's status
        // views are refreshed. The number and status stay as confirmed.
        if (isShowConfirm) {
            if (currentDevice.isBabyScale()) {
                computeNegativeOrPositive();
            }
            if (bodyFatScaleData != null && bodyFatScaleData.getFlags() != null) {
                if (isCalculateFinish && bodyFatScaleData.getFlags().isSupportHearRate() && !bodyFatScaleData.getFlags().isCurrentHearRateData()) {
                    computeHeartRateScale();
                }
            }
            return;
        }
        if (computeOverWeightAndOff()) return;
        // parserWeightAndUnit runs before the baby-hold check, so the shown number is refreshed
        // even when the reading is forwarded.
        if (sendDateToBabyhold(parserWeightAndUnit(weight1, weight2, unit, decimalPoint), unit, isCalculateFinish, decimalPoint)) return;
        computeModelChange();
        if (computeNegativeOrPositive()) {
            changeInterface();
            return;
        }
        computeTemperature();
        computeHeartRateScale();
        if (isCalculateFinish) {
            currentStatus = CurrentStatus.MEASURE_FINISH;
            changeInterface();
            double weight;
            // The kg value computed here feeds the body-fat, weight-change and error-popup checks,
            // while computeBabyScale gets the raw value.
            if (unit > 0) {
                weight = DeviceUnits.BodyFat.convertToKg(unit, weight1, weight2);
            } else {
                weight = weight1;
            }
            if (computeBodyfatScale(impedance, weight)) return;
            if (computeWeightRight(weight)) return;
            if (computeBabyScale(weight1)) return;
            speakWeight();
            // Upload runs 1 s later when heart rate is supported, either by the scan flags or,
            // without scan flags, by the device. Otherwise it runs on the next loop pass.
            int delayHearRate = 0;
            if (bodyFatScaleData != null && bodyFatScaleData.getFlags() != null) {
                if (bodyFatScaleData.getFlags().isSupportHearRate()) {
                    delayHearRate = 1000;
                }
            } else if (currentDevice.isSupportHeartRate()) {
                delayHearRate = 1000;
            }
            new Handler().postDelayed(() -> uploadMeasureData(), delayHearRate);
        } else {
            changeInterface();
        }

    }


    @Override
    public void onMeasure(BleParserEntity bleParserEntity) {
        // A live scan reading. On a baby scale it clears any confirmation so a new weight can
        // replace it. On other scales it is ignored while a confirmation is showing, although the
        // status is still set to MEASURING.
        currentStatus = CurrentStatus.MEASURING;
        isStartMeasure = true;
        isWeightAgain = false;
        BodyFatScaleData bodyFatScaleData = bleParserEntity.getBodyFatScale();
        if (currentDevice.isBabyScale()) {
            isShowConfirm = false;
            llWeightConfitm.setVisibility(View.GONE);
        } else {
            if (isShowConfirm) return;
        }
        this.bodyFatScaleData = bodyFatScaleData;
        if (bodyFatScaleData != null) {
            parserData(bodyFatScaleData.getUnit(), bodyFatScaleData.getWeightKg(), bodyFatScaleData.getWeight2(), bodyFatScaleData.getImpedance(), bodyFatScaleData.getDecimalPoint(), false);
        }
    }

    @Override
    public void onFinishMeasure(BleParserEntity bleParserEntity) {
        BodyFatScaleData bodyFatScaleData = bleParserEntity.getBodyFatScale();
        // When the final unit differs from the live one, the number is redrawn at once, and a baby
        // scale also speaks it.
        if (this.bodyFatScaleData != null) {
            if (this.bodyFatScaleData.getUnit() != bodyFatScaleData.getUnit()) {
                parserWeightAndUnit(bodyFatScaleData.getWeightKg(), bodyFatScaleData.getWeight2(), bodyFatScaleData.getUnit(), bodyFatScaleData.getDecimalPoint());
                if (currentDevice.isBabyScale()) {
                    this.bodyFatScaleData = bodyFatScaleData;
                    speakWeight();
                }
            }
        }
        this.bodyFatScaleData = bodyFatScaleData;
        serialNumber = bleParserEntity.getSerialNumber();
        // Drops a final result on non-baby scales when no live reading preceded it and its serial
        // is empty or equals the last saved one. For example, a saved serial "A1" and an incoming
        // "A1" with no live reading is ignored.
        if (!currentDevice.isBabyScale() && !isStartMeasure
                && (serialNumber.isEmpty() || getAppConfig().getSerialNumber().equals(serialNumber))) {
            return;
        }
        if (isWeightAgain) return;
        if (this.bodyFatScaleData != null) {
            // Calibration-mode results are shown as unfinished. A packet that carries heart-rate
            // data is also not final, so its body-fat check and upload wait for the next packet.
            if (this.bodyFatScaleData.getFlags().isCalibrationModel()) {
                parserData(bodyFatScaleData.getUnit(), bodyFatScaleData.getWeightKg(), bodyFatScaleData.getWeight2(), bodyFatScaleData.getImpedance(), bodyFatScaleData.getDecimalPoint(), false);
            } else {
                boolean isFinish = true;
                if (bodyFatScaleData.getFlags() != null) {
                    if (bodyFatScaleData.getFlags().isSupportHearRate()) {
                        if (bodyFatScaleData.getFlags().isCurrentHearRateData()) {
                            isFinish = false;
                        }
                    }
                }
                parserData(bodyFatScaleData.getUnit(), bodyFatScaleData.getWeightKg(), bodyFatScaleData.getWeight2(), bodyFatScaleData.getImpedance(), bodyFatScaleData.getDecimalPoint(), isFinish);
            }
        }
    }

    @Override
    public BodyWeightPresenter newP() {
        return new BodyWeightPresenter();
    }

    @Override
    public void onNotifySuccess() {

    }

    @Override
    public void onNotifyFailure(String why) {
        notifyTryCount--;
        if (notifyTryCount > 0) {
            new Handler().postDelayed(() -> {
                startNotify();
            }, 300);
        }
    }

    public void replayBleMessage() {
        // Acknowledges each notification with a fixed command. The write is skipped only when a
        // unit order is pending and an acknowledgement is already in flight. onWriteSuccess or
        // onWriteFailure clears isReplyNow.
        if (isWriteOrderNow && isReplyNow) return;
        isReplyNow = true;
        byte[] cmdbytes = BleUtil.hexStr2Byte("01");
        BleDevicesManager.getInstance().write(connectDevice, "0000FF30-0000-1000-8000-00805F9B34FB", "0000FF31-0000-1000-8000-00805F9B34FB", cmdbytes, "replyBleMessage");
    }


    public boolean computeOfflineData(BodyfatNotifyData bodyfatNotifyData) {
        // Notifications flagged as historical are stored locally as JSON with the device type,
        // times and the member's number, and are acknowledged but not shown. Returning true stops
        // onCharacteristicChanged.
        if (bodyfatNotifyData.getFlag().isSupportHistoricalData()) {
            getAppConfig().setNewSyncData(true).save();
            String device_data = JSON.toJSONString(bodyfatNotifyData);
            DeviceOfflineData deviceOfflineData = new DeviceOfflineData();
            deviceOfflineData.setDeviceData(device_data);
            deviceOfflineData.setDeviceType(BlueDevice.TYPE_BODY_FAT);
            deviceOfflineData.setInsertTime(System.currentTimeMillis());
            deviceOfflineData.setUpdateTime(DateUtils.parseDate(bodyfatNotifyData.getTime()));
            if (selectUserInfo != null) {
                deviceOfflineData.setUserId(selectUserInfo.getUserNo());
            }
            deviceOfflineData.save();
            replayBleMessage();
            return true;
        }
        return false;
    }

    @Override
    public void onCharacteristicChanged(BleParserNotifyData serviceEntity) {
        BodyfatNotifyData bodyfatNotifyData = serviceEntity.getBodyfatNotifyData();
        if (computeOfflineData(bodyfatNotifyData)) return;
        replayBleMessage();
        if (!currentDevice.isSupportHeartRate() && !serviceEntity.getBodyfatNotifyData().getFlag().isSupportHeartRate()) {
            parser1517(serviceEntity);
        } else {
            if (serialNumber.equals(serviceEntity.getSerialNumber())) {
                if (isWeightAgain) return;
            } else {
                isWeightAgain = false;
            }

            parserHeartdevice(serviceEntity);
        }
        serialNumber = serviceEntity.getSerialNumber();
    }

    public void parser1517(BleParserNotifyData serviceEntity) {
        if (isShowErrorDialog) return;
        // A stable weight counts as final here. An unstable packet ends any confirmation and
        // calculation wait, so the next stable reading starts over.
        boolean isCalculateFinish = serviceEntity.getBodyfatNotifyData().getFlag().isWeightStable();
        if (!isCalculateFinish) {
            if (currentStatus != CurrentStatus.MEASURING) {
                currentStatus = CurrentStatus.MEASURING;
                changeInterface();
            }
            if (isShowConfirm) {
                isShowConfirm = false;
                bodyfatNotifyData = null;
            }
            calculateSuccess = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
                dissmissLoadingDialog();
            }

        } else {
            if (currentStatus != CurrentStatus.MEASURE_FINISH) {
                currentStatus = CurrentStatus.MEASURE_FINISH;
                changeInterface();
            }
        }
        // Once the stored notification is finished and stable, later packets are ignored unless
        // baby hold is open. The status change above still applies to them.
        if (bodyfatNotifyData != null && bodyfatNotifyData.getFlag().isCalculateFinish() && bodyfatNotifyData.getFlag().isWeightStable() && !isJumpBabyActivity) return;
        this.bodyfatNotifyData = serviceEntity.getBodyfatNotifyData();
        isCalculateFinish = this.bodyfatNotifyData.getFlag().isWeightStable();
        if (this.bodyfatNotifyData != null) {
            double weight1 = this.bodyfatNotifyData.getWeightKg();
            if (this.bodyfatNotifyData.getFlag().getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                weight1 = this.bodyfatNotifyData.getWeight();
            }
            double weight2 = this.bodyfatNotifyData.getWeight2();
            parserData(this.bodyfatNotifyData.getFlag().getUnit(), weight1, weight2, this.bodyfatNotifyData.getImpedance(), this.bodyfatNotifyData.getFlag().getDecimalPoint(), isCalculateFinish);
        }
    }

    public void parserHeartdevice(BleParserNotifyData serviceEntity) {
        // A final result needs a stable weight, a finished calculation and a finished heart rate.
        // Once one is stored, later packets are ignored unless baby hold is open.
        if (bodyfatNotifyData != null && bodyfatNotifyData.getFlag().isCalculateFinish() && bodyfatNotifyData.getFlag().isHeartRateFinish() && bodyfatNotifyData.getFlag().isWeightStable() && !isJumpBabyActivity) return;
        bodyfatNotifyData = serviceEntity.getBodyfatNotifyData();
        boolean isCalculateFinish = bodyfatNotifyData.getFlag().isWeightStable() && bodyfatNotifyData.getFlag().isCalculateFinish() && bodyfatNotifyData.getFlag().isHeartRateFinish();
        if (!isCalculateFinish) {
            if (currentStatus != CurrentStatus.MEASURING) {
                currentStatus = CurrentStatus.MEASURING;
                changeInterface();
            }
        } else {
            if (currentStatus != CurrentStatus.MEASURE_FINISH) {
                currentStatus = CurrentStatus.MEASURE_FINISH;
                changeInterface();
            }
        }
        if (bodyfatNotifyData != null) {
            double weight1 = bodyfatNotifyData.getWeightKg();
            if (bodyfatNotifyData.getFlag().getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                weight1 = bodyfatNotifyData.getWeight();
            }
            parserData(bodyfatNotifyData.getFlag().getUnit(), weight1, bodyfatNotifyData.getWeight2(), bodyfatNotifyData.getImpedance(), bodyfatNotifyData.getFlag().getDecimalPoint(), isCalculateFinish);
        }
    }


    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite, String orderFlag) {
        // An acknowledgement that finished, whether it succeeded or failed, releases the pending
        // unit order. A finished unit order clears its pending flag.
        switch (orderFlag) {
            case "userinfo":
                break;
            case "replyBleMessage":
                isReplyNow = false;
                if (isWriteOrderNow) {
                    switchDeviceUnit(switchUnitOrder);
                }
                break;
            case "switchUnit":
                isWriteOrderNow = false;
                break;
        }
    }

    @Override
    public void onWriteFailure(BleException exception, String orderFlag) {
        switch (orderFlag) {
            // A failed user-info write is retried at once while writeUserInfoTryCount lasts, and
            // only if the support read said the scale accepts user info.
            case "userinfo":
                writeUserInfoTryCount--;
                if (writeUserInfoTryCount > 0) {
                    if (deviceSupport != null && deviceSupport.getFunctionSupport().isSupportUserinfo()) {
                        BleDevicesManager.getInstance().write(connectDevice, "0000FF50-0000-1000-8000-00805F9B34FB", "0000FF51-0000-1000-8000-00805F9B34FB", BleServer.User.getUserInfo(selectUserInfo), "userinfo");
                    }
                }
                break;
            case "replyBleMessage":
                isReplyNow = false;
                if (isWriteOrderNow) {
                    switchDeviceUnit(switchUnitOrder);
                }
                break;
            case "switchUnit":
                isWriteOrderNow = false;
                break;
        }
    }

    @Override
    public void onReadSuccess(String value, String uuid) {
        // The support value is parsed, and a parse exception leaves deviceSupport as it was.
        // Supported units feed the unit switch. User info is written at once, and a time-sync
        // write follows 200 ms later.
        switch (uuid) {
            case "0000FF32-0000-1000-8000-00805F9B34FB":

                try {
                    deviceSupport = BleDataParser.parserBodyfatSupport(value);
                } catch (Exception e) {
                }
                if (deviceSupport != null) {

                    if (deviceSupport.getUnitSupport() != null) {
                        unitSwitchView.setDeviceSupport(deviceSupport.getUnitSupport());
                    }

                    if (deviceSupport.getFunctionSupport().isSupportUserinfo()) {
                        BleDevicesManager.getInstance().write(connectDevice, "0000FF50-0000-1000-8000-00805F9B34FB", "0000FF51-0000-1000-8000-00805F9B34FB", BleServer.User.getUserInfo(selectUserInfo), "userinfo");
                    }
                    if (deviceSupport.getFunctionSupport().isSupportTimeSync()) {
                        new Handler().postDelayed(() -> {
                            BleDevicesManager.getInstance().write(connectDevice, "0000FF10-0000-1000-8000-00805F9B34FB", "0000FF11-0000-1000-8000-00805F9B34FB", BleServer.Time.getNowTime());
                        }, 200);
                    }
                }
                break;
            // This value is parsed by parserDevicePnpIdInfo. The product id is filled in only when
            // the device has none or "0", the protocol version is always replaced, and the device
            // is sent to the presenter to be bound.
            case "00002a50-0000-1000-8000-00805f9b34fb":
                DevicePnpid devicePnpid = BleDataParser.parserDevicePnpIdInfo(value);
                if (StringUtils.isEmpty(currentDevice.getProductId()) || "0".equals(currentDevice.getProductId())) {
                    currentDevice.setProductId(devicePnpid.getProductId() + "");
                }
                currentDevice.setProtocolVersion(devicePnpid.getProductVersion() + "");
                getP().bindUserDevice(JSONObject.toJSONString(currentDevice));
        }
    }

    /**
     * Hiding also resets currentUnit to -1, so the next reading in parserData shows the switch
     * again with its unit.
     */
    public void switchUnit(boolean show) {
        if (!show) {
            currentUnit = -1;
            unitSwitchView.hideUnit();
        } else {
            unitSwitchView.swtichUnit(currentUnit);
        }
    }

    public void bindUserDeviceSuccess() {

    }

    @Override
    public void onReadFailure(BleException exception, String uuid) {
        switch (uuid) {
            case "0000FF32-0000-1000-8000-00805F9B34FB":
                readDeivceSupportTryCount--;
                if (readDeivceSupportTryCount > 0) {
                    startReadDeviceInfo();
                }
                break;
        }
    }

    @Override
    public void onScanDevice(BlueDevice device) {
        if (device.getMac().equals(currentDevice.getMac())) {
            BleDevicesManager.getInstance().cancleScan();
            startConnect();
        }
    }


    /**
     * 刚开始保存数据错误
     */
    public void saveWeighingDataError() {
        // Presenter callback on a failed weight-only save. It allows a new upload and re-registers
        // the callbacks that uploadMeasureData removed.
        isStartUploadData = false;
        restoreBleCallbacks();
    }

    /**
     * Re-registers the same callbacks that the matching path set up: the four connection callbacks
     * for connected scales, or the measure callback for scan-only ones.
     */
    private void restoreBleCallbacks() {
        if (currentDevice.isNeedConnect()) {
            BleDevicesManager.getInstance().setBleDeviceCallback(this);
            BleDevicesManager.getInstance().setBlueNotifyCallback(this);
            BleDevicesManager.getInstance().setBlueWriteCallback(this);
            BleDevicesManager.getInstance().setBlueReadCallback(this);
        } else {
            BleDevicesManager.getInstance().setBleMeasureCallback(this);
        }
    }

    public void speakText(String fileName) {
        // Stays silent when closing after baby hold. Connection prompts are spoken only outside
        // the measuring and finished states, so they never cut into a weight announcement.
        if (isFinish && isJumpBabyActivity) {
        } else {
            if (currentStatus != CurrentStatus.MEASURING && currentStatus != CurrentStatus.MEASURE_FINISH) {
                speak(fileName);
            }
        }
    }

    /**
     * Screen states read by changeInterface. Each status change in this class is followed by a
     * call to it, except in onMeasure, where the redraw comes through parserData.
     */
    private enum CurrentStatus {
        CONNECTING, CONNECT_SUCCESS, CONNECT_ERROR, MEASURING, MEASURE_FINISH, PREPARE
    }
}
