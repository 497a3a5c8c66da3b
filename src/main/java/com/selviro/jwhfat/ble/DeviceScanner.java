/*
 * Discovers scales for the single registered ScanListener by classifying BLE advertisements into
 * BleDevice objects. Packets are accepted if their hex form starts with one of two known prefixes
 * or contains "FFFEFF" anywhere. Each accepted packet gets a device type (2, 1 or 0), a
 * two-decimal flag and, for prefix packets, a customer code and id.
 */
package com.selviro.jwhfat.ble;

import com.selviro.jwhfat.bleManager.BleUtil;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.util.Log;

/**
 * 蓝牙设备搜索
 */
public class DeviceScanner extends BleAdvScanner {

    /**
     * One shared instance, so the listener set through setScanListener applies to all callers.
     */
    private static DeviceScanner bleScanner = new DeviceScanner();


    private ScanListener scanListener = null;


    private DeviceScanner() {

    }

    /**
     * 获取单例Scanner
     */
    public static DeviceScanner getBleScanner() {
        return bleScanner;
    }

    /**
     * 设置搜索回调
     */
    public void setScanListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    protected void onScan(BluetoothDevice device, byte[] advData) {
        String advStr = BleUtil.byte2HexStr(advData);
        if (advStr.startsWith("0201040A09536469636D6963726F")
                || advStr.contains("FFFEFF")
                || advStr.startsWith("0201040A09536469636D6963726D")) {
            BleDevice bleDevice = BleDevice.parserFromAdvData(device, advData);
            // This test runs first, so a packet that has a known prefix and also contains "FFFEFF"
            // is still classified as type 2 with one-decimal display.
            if (advStr.contains("FFFEFF")) {
                bleDevice.setDeviceType(2);
                bleDevice.setTwoDecimal(false);
            } else {
                BleAdvData bleAdvData = BleAdvData.parserFromAdvData(device, advData);
                bleDevice.setTwoDecimal(bleAdvData.isTwoDecimal());
                // The customer code is the string form of the parsed temperature value, for
                // example a value of 25 becomes "25".
                bleDevice.setCustomerCode(bleAdvData.getTemperature() + "");
                bleDevice.setId(bleAdvData.getId());
                Log.e("Scanner", "onScan: " + bleAdvData.getDeviceType());
                // Any advertised type other than 1 is stored as 0.
                if (bleAdvData.getDeviceType() == 1) {
                    bleDevice.setDeviceType(1);
                } else {
                    bleDevice.setDeviceType(0);
                }
            }
            if (scanListener != null) {
                scanListener.onScan(bleDevice);
            }

        }
    }

    /**
     * 注册Ble状态监听
     */
    public static IntentFilter createBleStateFilter() {

        // Only adapter on/off state changes are listened for; callers register their own receiver
        // with this filter.
        IntentFilter intentFilter = new IntentFilter();
        Log.e("Ble----", "createBleStateFilter: 创建蓝牙广播");
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    public interface ScanListener {
        void onScan(BleDevice bleDevice);
    }
}
