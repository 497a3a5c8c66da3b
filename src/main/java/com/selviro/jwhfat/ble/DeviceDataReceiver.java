/*
 * Turns BLE advertisements from already-stored scales into weight readings for one registered
 * listener. The inherited scanner calls onScan for each advertisement. onScan keeps only packets
 * with a known hex prefix, parses them into BleAdvData and passes them to onMeasure. onMeasure
 * checks the reading against the devices saved in shared preferences, then reports it as either in
 * progress or finished.
 */
package com.selviro.jwhfat.ble;

import com.selviro.jwhfat.bleManager.BleUtil;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.util.Map;

/**
 * 蓝牙广播的解析
 */
public class DeviceDataReceiver extends BleAdvScanner {

    /**
     * Created eagerly, so every caller of getDeviceDataReceiver shares one instance, one listener
     * and one scan.
     */
    private static final DeviceDataReceiver deviceDataReceiver = new DeviceDataReceiver();

    private boolean isScan = false;

    /**
     * Only one listener is kept, and setting a new one replaces the old one; with null, readings
     * are parsed and logged but not delivered.
     */
    private DataListener dataListener = null;

    private DeviceDataReceiver() {

    }

    /**
     * 获取单例
     */
    public static DeviceDataReceiver getDeviceDataReceiver() {
        return deviceDataReceiver;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    public void startScan() {
        super.startScan();
    }

    @Override
    public void stopScan() {
        super.stopScan();
    }

    @Override
    protected void onScan(BluetoothDevice device, byte[] advData) {
        String advStr = BleUtil.byte2HexStr(advData);
        // Only advertisements whose hex form starts with one of two fixed prefixes are treated as
        // measurements. The prefixes differ only in their last byte. Every other packet is ignored
        // without parsing.
        if (advStr.startsWith("0201040A09536469636D6963726F") || advStr.startsWith("0201040A09536469636D6963726D")) {
            BleAdvData bleAdvData = BleAdvData.parserFromAdvData(device, advData);
            LogUtils.i( "Weigher:debug-ble-扫描到的设备 you>Weigher:" + bleAdvData.toString());
            Log.e("Weigher:--", "onScan: " + bleAdvData.toString());
            Log.e("Weigher:--1", "onScan: " + bleAdvData.getTemperature());
            // Both branches only log, so the bind flag does not change whether onMeasure runs.
            if (BleDevice.isBind) {
                Log.e("Weigher:--1", "isBind: " + bleAdvData.getTemperature());
            } else {
                Log.e("Weigher:--2", "isBind: " + bleAdvData.getTemperature());
            }
            onMeasure(bleAdvData, device.getAddress());
        }
    }

    public void onMeasure(BleAdvData data, String mac) {
        LogUtils.e( "Weigher:测量数据:onMeasure:::" + data.toString());
        LogUtils.e( "Weigher:测量数据:mac:::" + mac);
        Map<String, BleDevice> deviceMap = SharePreferenceUtil.getBleDeviceData();
        for (Map.Entry<String, BleDevice> entrit : deviceMap.entrySet()) {
            // A stored device matches on device type and on the MAC parsed from the advertisement;
            // the mac argument is only logged. Each matching entry fires its own callback, so two
            // matching stored entries deliver the same reading twice.
            if (entrit.getValue().getDeviceType() == data.getDeviceType() && entrit.getValue().getMac().equals(data.getMac()) ){
                // Nothing is delivered until a listener is set and Constans.deviceEntity is
                // non-null.
                if(dataListener != null && Constans.deviceEntity != null) {
                    // A stable weight ends the measurement; every earlier unstable packet goes to
                    // onMeasure as a live update.
                    if (data.isWeightStable()) {
                        LogUtils.e("Weigher:结束测量了？");
                        dataListener.onFinishMeasure(data);
                    }else{
                        LogUtils.e("Weigher:正在测量？");
                        dataListener.onMeasure(data);
                    }
                }
            }
        }
    }

    //测量数据实时返回
    public interface DataListener{
        //测量中
        void onMeasure(BleAdvData data);
        //测量完毕
        void onFinishMeasure(BleAdvData data);
    }


}
