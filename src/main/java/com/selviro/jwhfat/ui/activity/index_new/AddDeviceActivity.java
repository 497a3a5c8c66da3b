/*
 * Runs the add-device screen in two modes: a manual mode that opens ManualActivity for a device
 * kind not yet saved, and an automatic mode that runs a BLE scan through the shared DeviceScanner.
 * onScan forwards each scan result to the handler. The handler picks a popup and stops the scan
 * and the 10-second timer. The popup's bind button calls bindDevice, which saves the device, posts
 * an IndexMessage and finishes the activity. Saved devices from SharePreferenceUtil are read on
 * creation and on each resume to mark each kind as bound. Switching to manual, the timer, a popup,
 * binding and onDestroy all clear the scanner listener, so a late result cannot reopen the popup.
 */
package com.selviro.jwhfat.ui.activity.index_new;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leaf.library.StatusBarUtil;
import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.Constants;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DeviceBean;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.ble.BleAdvData;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.ble.DeviceDataReceiver;
import com.selviro.jwhfat.ble.DeviceScanner;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.net.DeviceParam;
import com.selviro.jwhfat.present.ChangeDeviceNamePresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.ui.adapter.mine.DeviceAdapter;
import com.selviro.jwhfat.ui.fragment.index_new.NewIndexFragment;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own DeviceScanner.ScanListener, but only while a scan is running; newP supplies
 * ChangeDeviceNamePresenter as the presenter.
 */
public class AddDeviceActivity extends BaseActivity<ChangeDeviceNamePresenter> implements DeviceScanner.ScanListener {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.ll_manual)
    LinearLayout llManual;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_automatic)
    LinearLayout llAutomatic;
    @BindView(R.id.ll_View_automatic)
    LinearLayout llViewAutomatic;
    @BindView(R.id.ll_tizhicheng)
    LinearLayout llTizhicheng;
    @BindView(R.id.ll_yingyangcheng)
    LinearLayout llYingyangcheng;
    @BindView(R.id.ll_View_manual)
    LinearLayout llViewManual;
    @BindView(R.id.ll_tool_bar_back)
    LinearLayout imgBack;
    @BindView(R.id.ll_View_scan_error)
    LinearLayout llScanError;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.tv_tizhicheng_status)
    TextView tvTizhiStatus;
    @BindView(R.id.tv_yingyangcheng_status)
    TextView tvYingyangStatus;

    DeviceAdapter mAdapter;
    BleAdvData bleAdvData;
    private String type;
    /**
     * Obtained once per activity. Its listener is set to this only just before startScan, and is
     * reset to null everywhere scanning stops.
     */
    private DeviceScanner bleScanner = DeviceScanner.getBleScanner();
    // 权限的请求码
    private static final int REQUEST_PERMISSION = 0;
    /**
     * 更新消息
     */
    private static final int MSG_UPDATE = 1;
    boolean isHasDevices = false;
    /**
     * Holds at most one live timer: startTimer cancels the previous one before replacing it, and
     * the manual tab, the handler, bindDevice's callers and onDestroy cancel it.
     */
    CountDownTimer countDownTimer;
    private NewIndexFragment newIndexFragment;
    @BindView(R.id.view_system)
    View viewSystem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through the generated
        // AddDeviceActivity_ViewBinding.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
    }

    /**
     * 蓝牙状态的广播接收者
     */
    BroadcastReceiver bleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only adapter state changes are handled here.
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing EXTRA_STATE falls back to BluetoothAdapter.ERROR, which matches
                // neither case and is ignored.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    case BluetoothAdapter.STATE_OFF:
                        LogUtils.e("debug_ble_ 蓝牙关闭");

                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtils.e("debug_ble_ 蓝牙打开");
                        Handler yourHandler = new Handler();
                        yourHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 1000);

                        break;
                }
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        getIntent().getExtras();
        // The receiver registered here is unregistered in onDestroy; its filter comes from
        // DeviceScanner.createBleStateFilter.
        registerReceiver();

        refreshStatus();


        //校验蓝牙是否可用
        DeviceDataReceiver deviceDataReceiver = DeviceDataReceiver.getDeviceDataReceiver();
        // When Bluetooth is off, open() is tried once; if it returns false the screen closes at
        // once, so scanning is never offered with Bluetooth disabled.
        if (!deviceDataReceiver.isEnabled()) {
            if (!deviceDataReceiver.open()) {
                finish();
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshStatus();
    }

    /**
     * Walks the saved devices and marks each kind as bound: type 0 updates tvYingyangStatus, type
     * 1 updates tvTizhiStatus, and other types are ignored. It only sets the bound look and never
     * resets it, so a status shown as bound stays so for the life of the views.
     */
    public void refreshStatus() {
        if (SharePreferenceUtil.getBleDeviceData() != null) {
            Collection<BleDevice> result = SharePreferenceUtil.getBleDeviceData().values();
            // Copies the map's values into an array-backed list so they can be walked by index.
            List<BleDevice> resultList = Arrays.asList(result.toArray(new BleDevice[0]));
            if (resultList != null && resultList.size() > 0) {
                for (int i = 0; i < resultList.size(); i++) {
                    if (resultList.get(i).getDeviceType() == 0) {
                        tvYingyangStatus.setTextColor(Color.parseColor("#1BC0C0"));
                        tvYingyangStatus.setText(getStr(R.string.binded));
                    } else if (resultList.get(i).getDeviceType() == 1) {
                        tvTizhiStatus.setTextColor(Color.parseColor("#1BC0C0"));
                        tvTizhiStatus.setText(getStr(R.string.binded));
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device2;
    }


    @Override
    public ChangeDeviceNamePresenter newP() {
        return new ChangeDeviceNamePresenter();
    }


    @OnClick({R.id.ll_tool_bar_back, R.id.ll_manual, R.id.ll_automatic, R.id.ll_tizhicheng, R.id.ll_yingyangcheng, R.id.btn_scan_ageen, R.id.tv_device_instruction, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tool_bar_back:
                // Back opens IndexActivity rather than calling finish, so this activity stays on
                // the stack below it.
                Intent intent = new Intent(this, IndexActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_manual:
                // Entering manual mode tears down any scan in progress: the timer is cancelled,
                // the scan is stopped, the listener is cleared and queued results are dropped, so
                // no result can pop up over the manual view.
                tvRight.setVisibility(View.GONE);
                llViewAutomatic.setVisibility(View.GONE);
                tvLeft.setVisibility(View.VISIBLE);
                llViewManual.setVisibility(View.VISIBLE);
                llScanError.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                bleScanner.stopScan();
                bleScanner.setScanListener(null);
                handler.removeCallbacksAndMessages(null);
                break;
            case R.id.ll_automatic:
                // Uses INVISIBLE, unlike the GONE used for the automatic views in the manual case,
                // so the manual views keep their layout space.
                tvLeft.setVisibility(View.INVISIBLE);
                llViewManual.setVisibility(View.INVISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                llViewAutomatic.setVisibility(View.VISIBLE);
                llScanError.setVisibility(View.GONE);
                // The listener is set before startScan so that the first result is delivered;
                // startTimer then gives the scan 10 seconds.
                bleScanner.setScanListener(this);
                bleScanner.startScan();
                startTimer();
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.ll_tizhicheng:
                // Blocks manual binding when a type 1 device is already saved, showing the bound
                // message and returning instead of opening ManualActivity.
                if (SharePreferenceUtil.getBleDeviceData() != null) {
                    Collection<BleDevice> result = SharePreferenceUtil.getBleDeviceData().values();
                    List<BleDevice> resultListt = Arrays.asList(result.toArray(new BleDevice[0]));
                    if (resultListt != null && resultListt.size() > 0) {
                        for (int i = 0; i < resultListt.size(); i++) {
                            if (resultListt.get(i).getDeviceType() == 1) {
                                showTs(getStr(R.string.binded));
                                return;
                            }
                        }
                    }
                }
                ManualActivity.toManualActivity(this,"tizhicheng");
                break;
            case R.id.ll_yingyangcheng:
                // Same guard for type 0: a saved type 0 device stops the manual flow for
                // "yingyangcheng".
                if (SharePreferenceUtil.getBleDeviceData() != null) {
                    Collection<BleDevice> result = SharePreferenceUtil.getBleDeviceData().values();
                    List<BleDevice> resultListt = Arrays.asList(result.toArray(new BleDevice[0]));
                    if (resultListt != null && resultListt.size() > 0) {
                        for (int i = 0; i < resultListt.size(); i++) {
                            if (resultListt.get(i).getDeviceType() == 0) {
                                showTs(getStr(R.string.binded));
                                return;
                            }
                        }
                    }
                }

                ManualActivity.toManualActivity(this,"yingyangcheng");
                break;
            case R.id.btn_scan_ageen:
                // Retry after a timeout: hides the error view and restarts the scan and a fresh
                // 10-second timer.
                llViewAutomatic.setVisibility(View.VISIBLE);
                llScanError.setVisibility(View.GONE);
                bleScanner.setScanListener(this);
                bleScanner.startScan();
                startTimer();
                break;
            case R.id.tv_device_instruction:
                FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(this, "1");
                break;
        }
    }

    /**
     * Builds and shows the result popup for one found device. isFoundNewDevices switches the
     * titles and button to the replace wording, and the flag is passed on to bindDevice as
     * isReplacing. Any dismissal restores the window alpha and finishes the activity, so the
     * screen closes whether or not the user binds.
     */
    private void initPopup(BleDevice bleDevice, boolean isFoundNewDevices) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_find_devices_item, null);
        PopupWindow popupWindow = new PopupWindow(inflate);
        // 调整pop宽度，比屏幕窄100px
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, a screen 1080 px wide gives a popup 980 px wide.
        popupWindow.setWidth(displayMetrics.widthPixels - 100);
        // 调整pop高度,屏幕高度的1/2.5
        popupWindow.setHeight((int) (displayMetrics.heightPixels / 2.5));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim);
        // Anchored to layoutMain at the bottom and raised by Constants.NABBAR_HEIGHT plus 100 px.
        popupWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, Constants.NABBAR_HEIGHT + 100);
        // Dims the activity to half alpha while the popup shows; onDismiss sets it back to 1.
        setBackgroundAlpha(this, 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(AddDeviceActivity.this, 1f);
                finish();
            }
        });
        TextView tvDeviceName = (TextView) inflate.findViewById(R.id.tv_device_name);
        Button btnBind = (Button) inflate.findViewById(R.id.btn_bind);

        TextView tvFindDeviceTitle = (TextView) inflate.findViewById(R.id.tv_find_device_title);
        TextView tvNewDeviceTitle = (TextView) inflate.findViewById(R.id.tv_new_device_title);

        // 发现新设备特殊处理
        if (isFoundNewDevices) {
            tvNewDeviceTitle.setVisibility(View.VISIBLE);
            tvNewDeviceTitle.setText(getStr(R.string.v3_find_new_devices));
            tvFindDeviceTitle.setText(getStr(R.string.v3_tips_str));
            btnBind.setText(getStr(R.string.v3_replace_now));

        }

        if (bleDevice != null) {
            tvDeviceName.setText(bleDevice.getName());
        }
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindDevice(bleDevice, isFoundNewDevices);
            }
        });
    }

    /**
     * Each call restarts a 10 000 ms countdown with 1 000 ms ticks that do nothing. If no scan
     * result cancels it first, onFinish swaps the scanning view for the error view and ends the
     * scan.
     */
    public void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(1000 * 10, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                llScanError.setVisibility(View.VISIBLE);
                llViewAutomatic.setVisibility(View.GONE);
                bleScanner.stopScan();
                bleScanner.setScanListener(null);
            }
        };
        countDownTimer.start();
    }

    /**
     * When isReplacing is true, first deletes every saved device of the same type. It then builds
     * a DeviceEntity, stops scanning, marks and saves the device, records its bind date and
     * customer code, posts a device-change event and finishes.
     */
    private void bindDevice(BleDevice bleDevice, Boolean isReplacing) {
        // 发现新设备的绑定特殊处理，删除相同类型的设备
        if (isReplacing && SharePreferenceUtil.getBleDeviceData() != null) {
            Collection<BleDevice> result = SharePreferenceUtil.getBleDeviceData().values();
            // The loop runs over a new array of the saved values, separate from whatever
            // deletBleDeviceData modifies.
            List<BleDevice> resultList = Arrays.asList(result.toArray(new BleDevice[0]));
            for (BleDevice device : resultList) {
                // For example, binding a new type 1 device removes a saved type 1 device but keeps
                // a saved type 0 one.
                if (device.getDeviceType() == bleDevice.getDeviceType()) {
                    SharePreferenceUtil.deletBleDeviceData(device);
                    Log.d("Crcker:替换旧设备", "已删除旧设备：" + device.getMac());
                }
            }
        }
        Log.d("Crcker:添加新设备", "已添加新设备：" + bleDevice.getMac());

        String userId = SharePreferenceUtil.getLoginUser().getId();
        DeviceParam deviceParam = new DeviceParam();
        deviceParam.deviceMac = bleDevice.getMac();
        deviceParam.deviceName = bleDevice.getName();

        DeviceEntity deviceEntity = new DeviceEntity();
        deviceEntity.setCreateBy(userId);// 用户ID
        deviceEntity.setDeviceType(bleDevice.getDeviceType());// 0 营养秤，1 体脂秤
        deviceEntity.setDeviceName(bleDevice.getName());
        // The creation time is the current date only, formatted with DateUtils.YMD_SDF.
        String ymdDate = DateUtils.format(DateUtils.YMD_SDF, new Date());
        deviceEntity.setCreateTime(ymdDate);// 创建时间
        deviceEntity.setDeviceMac(bleDevice.getMac());// 设备MAC
        deviceEntity.setId(bleDevice.getId());// 设备ID

        LogUtils.e("debug====绑定设备1=====>");

        Log.e("SHAN--", "bindDevice: "+deviceEntity.getDeviceType() );
        // Only type 2 devices send the reconnect broadcast.
        if (deviceEntity.getDeviceType() == 2) {
            sendBroadcast(new Intent("com.selviro.ble.RECONNECT_SCANNER_STATE_CHANGLE"));
        }

        // Published through the static Constans.deviceEntity.
        Constans.deviceEntity = deviceEntity;
        // The scan and queued results are cleared before saving, so no further result can open a
        // second popup.
        bleScanner.setScanListener(null);
        bleScanner.stopScan();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The flag is set before saveBleDeviceData so that the stored record carries the bound
        // state.
        bleDevice.setBind(true);
        Log.e("SHANSHANSHAN", "setBind(true) 11111 = " + bleDevice.getMac());
        SharePreferenceUtil.saveBleDeviceData(bleDevice);
        SharePreferenceUtil.saveBindDate(bleDevice.getCreateTime());//记录绑定时间
        SharePreferenceUtil.saveCustomerCode(bleDevice.getCustomerCode());//记录客户码
        // Lets EventBus subscribers know that the saved device set has changed.
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_DEVICES_CHANGE));
        LogUtils.e("debug====绑定设备2=====>");


        showTs(getResources().getString(R.string.bind_suc));
        // Finishing here also closes the screen that the popup was shown over.
        finish();
        LogUtils.e("debug====绑定设备3=====>");

    }

    public void BindSuc(DeviceBean result) {
    }

    /**
     * 注册广播接收者
     */
    private void registerReceiver() {
        // Uses the Context overload with a filter, unlike this no-argument helper.
        registerReceiver(bleReceiver, DeviceScanner.createBleStateFilter());
    }

    /**
     * 解绑设备，删除设备
     */
    public void deleteDevices(BleDevice bleDevice) {
        // Removes the device from local storage, then closes the screen.
        SharePreferenceUtil.deletBleDeviceData(bleDevice);
        finish();

    }

    @Override
    public void onScan(BleDevice bleDevice) {
        Log.e("SHAN", "onScan ------->");
        Message message = handler.obtainMessage(MSG_UPDATE, bleDevice);
        handler.sendMessage(message);
    }

    /**
     * 当发现新设备
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public synchronized void handleMessage(Message msg) {
            super.handleMessage(msg);
            isHasDevices = true;
            BleDevice bleDevice = (BleDevice) msg.obj;
            Log.d("handleMessage", bleDevice.toString());
            // 是否已绑定过类型1或类型2的设备
            if (SharePreferenceUtil.getBleDeviceData() != null) {
                Collection<BleDevice> result = SharePreferenceUtil.getBleDeviceData().values();
                List<BleDevice> resultList = Arrays.asList(result.toArray(new BleDevice[0]));
                if (resultList != null && resultList.size() > 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        if (resultList.get(i).getDeviceType() == 1) {
                            if (!resultList.get(i).getMac().equals(bleDevice.getMac())) {
                                bleScanner.stopScan();
                                bleScanner.setScanListener(null);
                                countDownTimer.cancel();
                                initPopup(bleDevice, true);
                            }
                            return;
                        } else if (resultList.get(i).getDeviceType() == 2) {
                            if (!resultList.get(i).getMac().equals(bleDevice.getMac())) {
                                bleScanner.stopScan();
                                bleScanner.setScanListener(null);
                                countDownTimer.cancel();
                                initPopup(bleDevice, true);
                            }
                            return;
                        }
                    }
                }
            }
            bleScanner.stopScan();
            bleScanner.setScanListener(null);
            countDownTimer.cancel();
            initPopup(bleDevice, false);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the scan and drops queued results so that no result reaches the destroyed views.
        super.onDestroy();
        bleScanner.stopScan();
        bleScanner.setScanListener(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Any exception from unregistering or from the cancel is ignored, including a null timer
        // when no scan was ever started.
        try {
            unregisterReceiver(bleReceiver);
            countDownTimer.cancel();
        } catch (Exception e) {

        }
    }
}
