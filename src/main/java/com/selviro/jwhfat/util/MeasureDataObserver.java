/*
 * Singleton that receives scan data from DeviceDataReceiver and forwards readings from saved
 * devices to a single registered callback. start() loads the saved device map into a static field,
 * clears the string set, registers this object as the listener and queues startScan on a
 * single-thread executor. stop() unregisters the listener and queues stopScan on the same
 * executor, so the scan calls run one at a time in the order they were requested. Both data
 * methods match each reading against the map by device type and MAC, then pass it on with a
 * message code.
 */
package com.selviro.jwhfat.util;

import android.util.Log;

import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.ble.BleAdvData;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.ble.DeviceDataReceiver;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasureDataObserver implements DeviceDataReceiver.DataListener {
    private static final MeasureDataObserver ourInstance = new MeasureDataObserver();
    private ExecutorService cachedThreadPool = Executors.newSingleThreadExecutor();
    private HashSet<String> advToStringSet = new HashSet<>();//不重复数据集合。
    private MeasureCallback measureCallback = null;
    private DeviceDataReceiver deviceDataReceiver;

    /**
     * Filled by start() before this object is registered as listener, so the data methods see the
     * map loaded.
     */
    public static Map<String, BleDevice> map;

    public static MeasureDataObserver getInstance() {

        return ourInstance;
    }

    private MeasureDataObserver() {

        deviceDataReceiver = DeviceDataReceiver.getDeviceDataReceiver();
    }

    /**
     * The codes count up from 1, so MSG_NOT_STABLE_WEITHT is 1 and onMeasure is 7. This class
     * itself sends only onMeasure and onFinishMeasure, which is 6.
     */
    public static final int MSG_NOT_STABLE_WEITHT = 1;
    public static final int MSG_MEASURE_ING = MSG_NOT_STABLE_WEITHT + 1;
    public static final int MSG_MEASURE_FINISH = MSG_MEASURE_ING + 1;
    public static final int MSG_NO_IMPEDANCE = MSG_MEASURE_FINISH + 1;
    public static final int MSG_UPLOAD_DATA = MSG_NO_IMPEDANCE + 1;
    public static final int onFinishMeasure = MSG_UPLOAD_DATA + 1;
    public static final int onMeasure = onFinishMeasure + 1;

    public void setMeasureCallback(MeasureCallback measureCallback) {

        this.measureCallback = measureCallback;
    }

    public interface MeasureCallback {
        void handleMessage(int msg, BleAdvData data);
    }


    public void clear() {
        advToStringSet.clear();
    }


    @Override
    public synchronized void onMeasure(BleAdvData data) {
        if (data == null) return;
        // A reading that matches several map entries with the same type and MAC is delivered once
        // for each match.
        for (Map.Entry<String, BleDevice> e : map.entrySet()) {
            if ((e.getValue().getDeviceType() == data.getDeviceType()) && (e.getValue().getMac().equals(data.getMac()))) {
                if (measureCallback != null) {
                    LogUtils.e("Crcker:MeasureDataObserver.onMeasure" + data.toString());
                    measureCallback.handleMessage(onMeasure, data);
                }
            }
        }

    }

    @Override
    public synchronized void onFinishMeasure(BleAdvData data) {
        // Uses the same type-and-MAC match as onMeasure, but sends the reading with the code
        // onFinishMeasure.
        for (Map.Entry<String, BleDevice> e : map.entrySet()) {
            if ((e.getValue().getDeviceType() == data.getDeviceType()) && (e.getValue().getMac().equals(data.getMac()))) {
                LogUtils.e("Crcker:MeasureDataObserver.onFinishMeasure" + data.toString());
                if (measureCallback != null)
                    measureCallback.handleMessage(onFinishMeasure, data);
            }
        }

    }

    public void start() {

        // The map is reloaded on each start, so devices saved since the last scan are matched.
        map = SharePreferenceUtil.getBleDeviceData();
        Log.e("Crcker 观察者","debug===启动扫描了====>");
        LogUtils.e("Crcker debug===启动扫描了====>");
        clear();
        // The listener is set before the scan task is queued, so the earliest results already
        // reach this object.
        deviceDataReceiver.setDataListener(this);
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                deviceDataReceiver.startScan();
            }
        });
    }

    public void stop() {
        if (deviceDataReceiver == null) return;
        Log.e("观察者","debug===停止扫描了====>");
        LogUtils.e("debug===停止扫描了====>");
        // Clearing the listener first stops forwarding before stopScan actually runs later on the
        // executor thread.
        deviceDataReceiver.setDataListener(null);
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                deviceDataReceiver.stopScan();
            }
        });
    }
}
