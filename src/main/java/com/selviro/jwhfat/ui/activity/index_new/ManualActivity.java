/*
 * Searches over Bluetooth for one scale of the requested kind and offers to bind it. initData
 * reads the "TYPE" extra, makes this activity the scanner listener, starts scanning and arms a
 * ten-second timer. Each result reaches onScan, which posts it to the handler. The handler filters
 * the results and, on the first fit, halts scanning and the timer and shows a popup whose bind
 * button saves the device, posts a device-change event and closes the screen. If the timer runs
 * out first, the error layout replaces the searching layout, and the retry button starts the same
 * cycle again.
 */
package com.selviro.jwhfat.ui.activity.index_new;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.leaf.library.StatusBarUtil;
import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DeviceBean;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.ble.DeviceScanner;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.net.DeviceParam;
import com.selviro.jwhfat.present.DeviceNamePresenter;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//手动搜索设备
public class ManualActivity extends BaseActivity<DeviceNamePresenter> implements DeviceScanner.ScanListener {
    /**
     * What-code for the messages that carry a scanned BleDevice from onScan to the handler;
     * handleMessage also uses it to remove queued results once a device is chosen.
     */
    private static final int MSG_UPDATE = 1;

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.ll_View_scan_error)
    LinearLayout llScanError;
    @BindView(R.id.ll_View_automatic)
    LinearLayout llViewAutomatic;

    private DeviceScanner bleScanner = DeviceScanner.getBleScanner();
    /**
     * Kind of device wanted, taken from the "TYPE" extra; the handler compares it with
     * "yingyangcheng" and "tizhicheng".
     */
    private String type;
    /**
     * Replaced on each startTimer call; onDestroy and the handler cancel whichever instance is
     * current.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manual;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("TYPE");
            Log.e("TRACE", "initData: " + type);
        }

        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        bleScanner.setScanListener(this);
        bleScanner.startScan();
        startTimer();

    }

    /**
     * Puts a ten-second limit on one search and ticks each second, doing nothing per tick. On
     * finish the screen switches to the error layout, scanning stops and the listener is cleared,
     * so late results no longer reach onScan.
     */
    public void startTimer() {
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                //提示搜索不到设备
                llScanError.setVisibility(View.VISIBLE);
                llViewAutomatic.setVisibility(View.GONE);

                bleScanner.stopScan();
                bleScanner.setScanListener(null);
            }
        };
        countDownTimer.start();
    }

    /**
     * Binds the chosen device locally. The DeviceEntity is left in Constans.deviceEntity, and the
     * BleDevice is marked bound and saved with its customer code and MAC through
     * SharePreferenceUtil. An IndexMessage with MESSAGE_DEVICES_CHANGE is then posted on EventBus
     * before the activity finishes.
     */
    private void bindDevice(final BleDevice bleDevice) {
        String user_id = SharePreferenceUtil.getLoginUser().getId();
        DeviceParam deviceParam = new DeviceParam();
        deviceParam.deviceMac = bleDevice.getMac();
        deviceParam.deviceName = bleDevice.getName();

        DeviceEntity deviceEntity = new DeviceEntity();
        deviceEntity.setCreateBy(user_id);
        deviceEntity.setDeviceType(bleDevice.getDeviceType());
        deviceEntity.setDeviceName(bleDevice.getName());
        deviceEntity.setCreateTime(DateUtils.format(DateUtils.YMD_SDF, new Date()));
        deviceEntity.setDeviceMac(bleDevice.getMac());
        LogUtils.e("debug====绑定设备1=====>");
        Log.e("TRACE--", "bindDevice: " + deviceEntity.getDeviceType());
        // Only device type 2 also sends the reconnect broadcast; types 0 and 1 skip it.
        if (deviceEntity.getDeviceType() == 2) {
            sendBroadcast(new Intent("com.selviro.ble.RECONNECT_SCANNER_STATE_CHANGLE"));
        }
        Constans.deviceEntity = deviceEntity;
        // Scanning and queued results are stopped here as well, so no further result is handled
        // while the activity finishes.
        bleScanner.setScanListener(null);
        bleScanner.stopScan();

        // Passing null makes removeCallbacksAndMessages drop every pending message and runnable on
        // this handler, not just the MSG_UPDATE messages.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        bleDevice.setBind(true);
        Log.e("TRACETRACETRACE", "setBind(true) 333333 = " + bleDevice.getMac());
        SharePreferenceUtil.saveBleDeviceData(bleDevice);
        SharePreferenceUtil.saveCustomerCode(bleDevice.getCustomerCode());
        Log.e("TRACETRACETRACE", "11111111111111");
        SharePreferenceUtil.saveBleDeviceMac(bleDevice); // 保存上次连接的设备mac
        Log.e("TRACEHHH", "onItemClick: " + SharePreferenceUtil.getBleDeviceMac());
        LogUtils.e("debug====绑定设备2=====>");
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_DEVICES_CHANGE));
        finish();
        LogUtils.e("debug====绑定设备3=====>");
    }

    @OnClick({R.id.btn_scan_ageen, R.id.tv_finish, R.id.tv_device_instruction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                finish();
                break;
            // Retry restores the searching layout and repeats the same listener, scan and timer
            // steps as initData; the timer being replaced has already finished.
            case R.id.btn_scan_ageen:
                llScanError.setVisibility(View.GONE);
                llViewAutomatic.setVisibility(View.VISIBLE);
                bleScanner.setScanListener(this);
                bleScanner.startScan();
                startTimer();
                break;
            case R.id.tv_device_instruction:
                // The instruction link opens FeedBackMsgDetailActivity with the argument "1".
                FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(ManualActivity.this, "1");
                break;
        }

    }

    @Override
    public DeviceNamePresenter newP() {
        return new DeviceNamePresenter();
    }

    /**
     * Starts this activity with type stored under "TYPE", the key initData reads.
     */
    public static void toManualActivity(Activity context, String type) {
        Router.newIntent(context).to(ManualActivity.class)
                .putString("TYPE", type)
                .launch();
    }


    public void BindSuc(DeviceBean deviceBean) {

    }

    public void DelSuc() {

    }


    /**
     * Only forwards the result; filtering and all UI work happen in handleMessage.
     */
    @Override
    public void onScan(BleDevice bleDevice) {
        Log.e("TRACE", "onScan ------->" + bleDevice.toString());
        handler.sendMessage(handler.obtainMessage(MSG_UPDATE, bleDevice));
    }

    /**
     * Built without an explicit looper, so it uses the looper of the thread that constructs the
     * activity, the main thread. handleMessage therefore does UI work there, whatever thread calls
     * onScan.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public synchronized void handleMessage(Message msg) {
            super.handleMessage(msg);
            BleDevice bleDevice = (BleDevice) msg.obj;
            // If any saved device has type 0 or 1, every scan result is rejected with the "already
            // bound" message; saved devices of type 2 do not block. Example: a saved type 1 scale
            // makes the first loop pass return before the type check below is reached.
            if (SharePreferenceUtil.getBleDeviceData() != null) {
                Collection<?> coll = SharePreferenceUtil.getBleDeviceData().values();
                List<BleDevice> list = Arrays.asList(coll.toArray(new BleDevice[0]));

                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getDeviceType() == 1) {
                            showTs("该设备已绑定");
                            return;
                        } else if (list.get(i).getDeviceType() == 0) {
                            showTs("该设备已绑定");
                            return;
                        }
                    }
                }
            }

            // "yingyangcheng" accepts type 0 only and "tizhicheng" accepts types 1 and 2. Any
            // other device is skipped and the search goes on until the timer ends it.
            boolean fits = type.equals("yingyangcheng") ? bleDevice.getDeviceType() == 0
                    : type.equals("tizhicheng") && (bleDevice.getDeviceType() == 1 || bleDevice.getDeviceType() == 2);
            if (!fits) {
                return;
            }
            // Stopping the scan, dropping the listener, removing results already queued and
            // cancelling the timer first means no later result or timeout can replace or hide the
            // popup.
            bleScanner.stopScan();
            bleScanner.setScanListener(null);
            handler.removeMessages(MSG_UPDATE);
            countDownTimer.cancel();
            initPopup(bleDevice);
        }
    };

    /**
     * Sizes the popup from the screen. For example, a 1080×1920 px display gives a width of 980
     * and a height of 768 (1920 / 2.5). The popup is shown 100 px above the bottom of layoutMain's
     * window.
     */
    private void initPopup(final BleDevice bleDevice) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_find_devices_item, null);
        final PopupWindow popupWindow = new PopupWindow(view);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        popupWindow.setWidth(dm.widthPixels - 100);
        popupWindow.setHeight((int) (dm.heightPixels / 2.5));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim);
        popupWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 100);
        // Dims the background to half alpha while the popup shows; the dismiss listener restores
        // full alpha.
        setBackgroundAlpha(ManualActivity.this, 0.5f);
        // Any dismissal ends the activity, including a tap outside the popup, so declining a
        // device does not resume the search.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(ManualActivity.this, 1.0f);
                finish();
            }
        });
        TextView tv_device_name = view.findViewById(R.id.tv_device_name);
        Button btn_bind = view.findViewById(R.id.btn_bind);
        if (bleDevice != null)
            tv_device_name.setText(bleDevice.getName());
        btn_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindDevice(bleDevice);
            }
        });
    }

    /**
     * Only logs Bluetooth turning off or on; any other adapter state matches no case.
     */
    BroadcastReceiver bleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        LogUtils.e("debug_ble_ 蓝牙关闭");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtils.e("debug_ble_ 蓝牙打开");
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                            }
                        }, 1000);
                        break;
                }
            }
        }
    };

    private void registerReceiver() {
        // Uses the intent filter built by DeviceScanner.createBleStateFilter().
        registerReceiver(bleReceiver, DeviceScanner.createBleStateFilter());
    }

    /**
     * Stops scanning, drops the listener, cancels the current timer and clears the handler, so no
     * timeout or scan result runs after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bleScanner.stopScan();
        bleScanner.setScanListener(null);
        countDownTimer.cancel();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // the empty catch absorbs it.
        try {
            unregisterReceiver(bleReceiver);
        } catch (Exception e) {
        }
    }
}
