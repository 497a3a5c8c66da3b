/*
 * Runs a Bluetooth blood-pressure measurement screen. initData picks the blood-pressure device
 * from DevicesUtils, registers this activity as the read and measure callback on the shared
 * BleDevicesManager instance, and starts measurement. Pressing connect drops any current link and
 * calls startConnect, whose GATT callback switches among the connecting, error and measuring
 * panels; on success it stores the device and queues three characteristic reads. Read results and
 * blood-pressure readings come back through onReadSuccess, onMeasure and onFinishMeasure, and are
 * written as text lines into tvBatteryLevel, which serves as an on-screen log. The link is closed
 * by the close button and again in onDestroy.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.leaf.library.StatusBarUtil;
import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.BleServer;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.BlueReadCallback;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.bean.BloodPressureData;
import com.selviro.jwhfat.bleManager.bean.ReadTaskEntity;
import com.selviro.jwhfat.bleManager.notify.BloodPressureNotifyData;
import com.selviro.jwhfat.utils.DevicesUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.widget.CircleImageView;

public class BloodPressureTestActivity extends BaseActivity implements BlueReadCallback, BleMeasureCallback {
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_weight_tips)
    TextView tvTips;
    @BindView(R.id.tv_weight_status)
    TextView tvWeightStatus;
    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    @BindView(R.id.tv_blue_status)
    TextView tvBlueStatus;
    @BindView(R.id.ll_connect_device)
    LinearLayout llConnectDevices;
    @BindView(R.id.loading_connect)
    AVLoadingIndicatorView loadingConnect;
    @BindView(R.id.ll_connect_error)
    LinearLayout llConnectError;
    @BindView(R.id.ll_measuring)
    LinearLayout llMeasureing;
    @BindView(R.id.tv_battery_level)
    TextView tvBatteryLevel;

    /**
     * The blood-pressure device chosen in initData; startConnect and the success log read its MAC
     * and descriptive fields from it, so it must be set before connecting.
     */
    private BlueDevice blueDevice;
    /**
     * Set only in onConnectSuccess and then passed to startReadTask; it is null until a connection
     * has succeeded.
     */
    private BleDevice connectedDevice;
    private BloodPressureNotifyData bloodPressureNotifyData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSystemViewHeight(viewSystem);

        StatusBarUtil.setDarkMode(this);


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("血压计");

        // Picks the stored device of the blood-pressure type; startConnect later reads its MAC, so
        // connecting depends on this returning a device.
        blueDevice = DevicesUtils.getOpenDevice(BlueDevice.TYPE_BLOOD_PRESURE);
        BleDevicesManager.getInstance().initScanRule();

        // Both callbacks are registered before startMeasure is called, so read results and
        // readings that the manager hands back reach onReadSuccess, onMeasure and onFinishMeasure
        // on this activity.
        BleDevicesManager.getInstance().setBlueReadCallback(this);
        BleDevicesManager.getInstance().setBleMeasureCallback(this);

        startMeasure();


    }

    @Override
    public Object newP() {
        // No presenter object is supplied to the base class for this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_pressure;
    }


    /**
     * 开始测量
     */
    public void startMeasure() {
        // Delegates entirely to the manager; readings arrive later through onMeasure and
        // onFinishMeasure rather than as a return value.
        BleDevicesManager.getInstance().startMeasure();


    }

    /**
     * 开始连接设备
     */
    public void startConnect() {
        showLog("*****开始连接设备：" + blueDevice.getMac() + "****");
        // Every callback below sets all three panels, leaving exactly one of connecting, error or
        // measuring visible; a disconnect after a successful link shows the error panel again.
        BleDevicesManager.getInstance().connectDevices(blueDevice.getMac(), new BleGattCallback() {
            @Override
            public void onStartConnect() {
                LogUtils.d("测试连接血压计：onStartConnect");
                tvBlueStatus.setText(getString(R.string.v3_blue_no_connected));
                tvWeightStatus.setText(R.string.connecting_device_text);
                tvWeightStatus.setText(getStr(R.string.baidu_volue_blue_connecting));
                llConnectError.setVisibility(View.GONE);
                llConnectDevices.setVisibility(View.VISIBLE);
                llMeasureing.setVisibility(View.GONE);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                showLog("连接设备失败：" + blueDevice.getMac());
                LogUtils.d("测试连接血压计：onConnectFail");

                tvBlueStatus.setText(getString(R.string.v3_blue_no_connected));
                tvWeightStatus.setText(getStr(R.string.baidu_volue_blue_connect_error));

                llConnectError.setVisibility(View.VISIBLE);
                llConnectDevices.setVisibility(View.GONE);
                llMeasureing.setVisibility(View.GONE);

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                showLog("连接设备成功：" + blueDevice.getLocalName());
                showLog("设备制造商:：" + blueDevice.getManufactory());
                showLog("协议版本：" + blueDevice.getProtocolVersion());
                showLog("主控型号：" + blueDevice.getChipVersion());
                showLog("蓝牙型号：" + blueDevice.getBleVersion());
                LogUtils.d("测试连接血压计：onConnectSuccess");

                tvBlueStatus.setText(getString(R.string.v3_blue_no_connected));
                tvWeightStatus.setText(getStr(R.string.baidu_volue_blue_success));

                llConnectError.setVisibility(View.GONE);
                llConnectDevices.setVisibility(View.GONE);
                llMeasureing.setVisibility(View.VISIBLE);
                // Stored before startReadData because startReadTask is handed this field.
                connectedDevice = bleDevice;
                startReadData();


            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                LogUtils.d("测试连接血压计：onDisConnected");
                showLog("蓝牙已断开");
                tvBlueStatus.setText(getString(R.string.v3_blue_no_connected));

                llConnectError.setVisibility(View.VISIBLE);
                llConnectDevices.setVisibility(View.GONE);
                llMeasureing.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 开始读取设备信息和电池电量
     */
    public void startReadData() {

        // Queues three reads on the manager and then starts them against connectedDevice, in the
        // order manufacturer, software version, then the read logged as remaining battery;
        // onReadSuccess matches results by UUID, so it does not depend on that order.
        BleDevicesManager.getInstance().addReadTask(new ReadTaskEntity(BleServer.DeviceInfo.SERVER_UUID, "00002a29-0000-1000-8000-00805f9b34fb", true));
        BleDevicesManager.getInstance().addReadTask(new ReadTaskEntity(BleServer.DeviceInfo.SERVER_UUID, "00002a28-0000-1000-8000-00805f9b34fb", false));
        BleDevicesManager.getInstance().addReadTask(new ReadTaskEntity("0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb", true));

        BleDevicesManager.getInstance().startReadTask(connectedDevice);
    }

    @Override
    public void onReadSuccess(String value, String uuid) {
        // Dispatches on the characteristic UUID reported with the value. The software-version
        // result is accepted but not shown, and any UUID not listed falls through with nothing
        // done.
        switch (uuid) {
            case "00002a28-0000-1000-8000-00805f9b34fb"://软件版本
                break;
            case "00002a29-0000-1000-8000-00805f9b34fb"://制造商
                showLog("设备制造商：" + value);
                LogUtils.d("测试连接血压计-读取成功-设备制造商：" + value);
                break;
            case "00002a19-0000-1000-8000-00805f9b34fb":
                showLog("设备剩余电量：" + value);
                showLog("******** 等待血压测量结束 ********");
                LogUtils.d("测试连接血压计-读取成功-电池电量：" + value);
                break;
        }
    }

    @Override
    public void onReadFailure(BleException exception, String uuid) {
        // Failures only go to LogUtils; nothing is retried and the on-screen log is left
        // unchanged.
        LogUtils.d("测试连接血压计-读取失败：" + exception.getDescription() + "---uuid" + uuid);
    }


    @OnClick({R.id.btn_clear, R.id.btn_connect, R.id.btn_close})
    public void onClick(View view) {
        // btn_connect disconnects first, so each new connection attempt starts from a dropped
        // link; btn_clear empties the on-screen log that showLog appends to.
        switch (view.getId()) {
            case R.id.btn_close://主动断开
                BleDevicesManager.getInstance().disConnect();
                break;
            case R.id.btn_connect:
                BleDevicesManager.getInstance().disConnect();
                startConnect();
                break;
            case R.id.btn_clear:
                tvBatteryLevel.setText("");
                break;
        }
    }


    public void showLog(String log) {
        // Appends by rewriting the whole text with a newline before the new entry, so an empty
        // view becomes "\nA" after showLog("A") and the log starts with a blank line; the text
        // only shrinks when btn_clear or onMeasure resets it.
        tvBatteryLevel.setText(tvBatteryLevel.getText().toString() + "\n" + log);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the link when the screen goes away, so the connection does not outlive the
        // activity.
        BleDevicesManager.getInstance().disConnect();
    }

    @Override
    public void onMeasure(BleParserEntity bleParserEntity) {
        BloodPressureData bloodPressureData = bleParserEntity.getBloodPressure();

        // Cleared on every interim reading, so only the latest values are shown rather than a
        // growing list of readings.
        tvBatteryLevel.setText("");
        showLog("******** 血压测量中 ********");
        showLog("心脏收缩压：" + bloodPressureData.getSystolic());
        showLog("心脏舒张压：" + bloodPressureData.getDiastolic());
        showLog("平均动脉压：" + bloodPressureData.getArterialPressure());
        showLog("脉搏率：" + bloodPressureData.getPulseRate());


    }

    @Override
    public void onFinishMeasure(BleParserEntity bleParserEntity) {
        BloodPressureData bloodPressureData = bleParserEntity.getBloodPressure();


        // Not cleared first, so the final block is appended below the last interim block written
        // by onMeasure.
        showLog("******** 血压测量结束 ********");
        showLog("心脏收缩压：" + bloodPressureData.getSystolic());
        showLog("心脏舒张压：" + bloodPressureData.getDiastolic());
        showLog("平均动脉压：" + bloodPressureData.getArterialPressure());
        showLog("脉搏率：" + bloodPressureData.getPulseRate());
    }
}
