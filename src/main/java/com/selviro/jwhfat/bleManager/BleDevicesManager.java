/*
 * Wraps the FastBle BleManager singleton to scan for scales and related devices, connect, run
 * queued characteristic reads and writes, and reassemble notification frames into parsed readings.
 * Advertisements flow through onLeScan into name- and prefix-specific parsers and out to the
 * measure or device callback. Notify and indicate both route packets into onCharacteristicChanged,
 * which buffers hex frames until a closing packet and then hands the buffer to
 * parserNotiftAndIndicateData. Reads and writes are chained from inside the GATT callbacks, so
 * each queued operation starts only after the previous one reports back. Callbacks, queues, the
 * frame buffer and the selected device live on the one shared instance, while a half-received
 * body-fat record is kept in a static field between calls.
 */
package com.selviro.jwhfat.bleManager;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.bean.ReadTaskEntity;
import com.selviro.jwhfat.bleManager.notify.BleParserNotifyData;
import com.selviro.jwhfat.bleManager.notify.BodyfatNotifyData;
import com.selviro.jwhfat.even.ReplyMessage;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BleDevicesManager {

    /**
     * Lazily created shared instance; getInstance is synchronized so concurrent first calls still
     * create only one.
     */
    private static BleDevicesManager bleDevicesManager;

    /**
     * Pending characteristic reads, consumed in order from readTaskIndex by startReadTask; entries
     * stay until disConnect clears them.
     */
    private ArrayList<ReadTaskEntity> readTaskList;

    private BlueReadCallback blueReadCallback;
    private BlueWriteCallback blueWriteCallback;
    private BleMeasureCallback bleMeasureCallback;
    private BleDeviceCallback bleDeviceCallback;
    private BlueNotifyCallback blueNotifyCallback;

    /**
     * Position of the queued read in flight; it is advanced in the read callbacks and reset only
     * by disConnect, so tasks added later continue from where the last run stopped.
     */
    private int readTaskIndex = 0;


    /**
     * Device selected in AppCache and reloaded by startMeasure, notify and indicate; it filters
     * measurement advertisements by MAC, picks the broadcast protocol version, and supplies the
     * device type when a message is parsed.
     */
    private BlueDevice currentDevice;

    /**
     * Position of the queued write in flight; reset to 0 by every addWriteTask and by
     * clearWriteTask, and advanced only after a successful write.
     */
    private int writeTaskIndex = 0;
    private ArrayList<ReadTaskEntity> writeTaskList;

    /**
     * Hex text of the notification frames received so far for the current message, built by
     * onCharacteristicChanged and emptied once the message has been parsed.
     */
    private String reciveData = "";

    public static synchronized BleDevicesManager getInstance() {
        if (bleDevicesManager == null)
            bleDevicesManager = new BleDevicesManager();
        return bleDevicesManager;

    }

    /**
     * Refuses to start a second scan while one is running; otherwise reloads the selected device,
     * resets the parser's per-measurement statics and scans, sending every advertisement through
     * onLeScan.
     */
    public void startMeasure() {
        currentDevice = AppCache.getCurrentDevcie();
        Log.e("蓝牙打印", "开始扫描");
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            LogUtils.d("startMeasure:正在扫描 则不开启扫描");
            Log.e("蓝牙打印", "正在扫描 则不开启扫描");
            return;
        }

        // These statics carry state from one advertisement to the next within a measurement, so
        // they are cleared before each new scan.
        BleDataParser.isSupportHearRate = false;
        BleDataParser.impedanceTemp = 0;
        BleDataParser.hearRateStatus = "";

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                LogUtils.d("startMeasure:onScanStarted" + success);
            }

            //扫描的回调
            @Override
            public void onLeScan(BleDevice bleDevice) {


                String deviceName = bleDevice.getName();
                try {
                    //拿到原始广播
                    if (deviceName == null)
                        deviceName = "";
                    // The raw advertisement as hex is what the prefix checks below match against.
                    String scanResult = BleUtil.byte2HexStr(bleDevice.getScanRecord());
                    //解析指标  移动端广播模式
                    if (bleMeasureCallback != null) {

                        // With a selected device, advertisements from any other MAC are ignored
                        // for measurement; the device-scan branch below applies no such filter.
                        if (currentDevice != null && !currentDevice.getMac().equals(bleDevice.getMac()))
                            return;

                        BleParserEntity bleParserEntity = null;

                        // Names matching these patterns are decoded by the selected device's
                        // protocol version; with no selected device or a version outside the
                        // listed cases the entity stays null and nothing is reported.
                        if (deviceName.equals("Sdicmicro") || deviceName.startsWith("SD") || deviceName.startsWith("SE")) {
                            //根据版本解析广播体
                            if (currentDevice != null)
                            switch (currentDevice.getProtocolVersion()) {
                                case "9999":
                                case "":
                                    bleParserEntity = BleDataParser.parserMeasureDataV99(bleDevice);
                                    break;
                                case "00":
                                case "0":
                                    bleParserEntity = BleDataParser.parserMeasureDataV0(bleDevice);
                                    break;
                                case "01":
                                case "1":
                                    bleParserEntity = BleDataParser.parserMeasureDataV1(bleDevice);
                                    break;
                            }
                        } else {
                            //解析普通秤的 广播模式
                            if (scanResult.startsWith("10FFC0")) {
                                //解析广播体
                                bleParserEntity = ChipseaParser.parserChipseaScaleDataV0(scanResult);
                            }
                            //解析营养秤的广播模式
                            if (scanResult.startsWith("02010412FFCA")) {
                                //解析广播体
                                bleParserEntity = ChipseaParser.parserChipseaNutritionScaleDataV0(scanResult);
                            }
                        }

                        // A stable weight ends the measurement through onFinishMeasure; any other
                        // reading goes to onMeasure as a live value.
                        if (bleParserEntity != null) {
                            if (bleParserEntity.isWeightStable()) {
                                bleMeasureCallback.onFinishMeasure(bleParserEntity);
                            } else {
                                bleMeasureCallback.onMeasure(bleParserEntity);
                            }
                        }
                    }
                    //专业体脂秤扫描的回调
                    if (bleDeviceCallback != null) {
                        //解析秤的 广播模式
                        BlueDevice blueDevice = null;
                        // Each matching check overwrites blueDevice, so when several match, the
                        // advertisement-prefix checks further down decide the result.
                        if (deviceName.equals("Sdicmicro")) {
                            blueDevice = BleDataParser.parserBleDeviceV99(bleDevice);
                        }

                        if (deviceName.startsWith("SD") || deviceName.startsWith("SE")) {
                            blueDevice = BleDataParser.parserBleDeviceV0(bleDevice);
                        }

                        //解析普通秤的 广播模式
                        if (scanResult.startsWith("10FFC0")) {
                            //解析广播体
                            blueDevice = ChipseaParser.parserChipseaScaleDeviceV0(scanResult);
                        }
                        //解析营养秤的广播模式
                        if (scanResult.startsWith("02010412FFCA")) {
                            //解析广播体
                            blueDevice = ChipseaParser.parserChipseaNutritionDeviceV0(bleDevice);
                        }

                        if (blueDevice != null) {
                            LogUtils.e("绑定device005====================" + JSON.toJSONString(blueDevice));
                            bleDeviceCallback.onScanDevice(blueDevice);
                        }
                    }
                } catch (Exception e) {
                    // A parse error from one advertisement is logged and dropped so the scan keeps
                    // delivering later ones.
                    LogUtils.d("onLeScan:出错了：" + e.toString());
                }
            }

            @Override
            public void onScanning(BleDevice result) {


            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                LogUtils.d("startMeasure:onScanFinished");
            }
        });
    }

    /**
     * Any exception from cancelScan is swallowed, letting stop and enableBluetooth call this
     * unconditionally.
     */
    public void cancleScan() {
        LogUtils.d("startMeasure:cancleScan");
        Log.e("蓝牙打印", "结束扫描");
        try {
            BleManager.getInstance().cancelScan();
        } catch (Exception e) {
        }
    }

    public void connectDevices(BleDevice bleDevice, BleGattCallback bleGattCallback) {
        BleManager.getInstance().connect(bleDevice, bleGattCallback);
    }

    public void connectDevices(String bleDevice, BleGattCallback bleGattCallback) {
        Log.e("蓝牙打印", "连接设备");
        BleManager.getInstance().connect(bleDevice, bleGattCallback);
    }

    /**
     * Same as read, but the hex value is decrypted with addressIndex before it reaches the read
     * callback.
     */
    public void readAndDecrypt(final BleDevice bleDevice, final String serviceUUID, final String readUUUID, int addressIndex) {
        read(bleDevice, serviceUUID, readUUUID, true, addressIndex);
    }

    public void read(final BleDevice bleDevice, final String serviceUUID, final String readUUUID) {
        read(bleDevice, serviceUUID, readUUUID, false, 0);
    }

    /**
     * Shared read path: converts the value to hex, optionally decrypts it, reports it with the
     * characteristic UUID, then advances the read queue. A null device returns at once, which also
     * leaves any queue stopped.
     */
    private void read(final BleDevice bleDevice, final String serviceUUID, final String readUUUID, final Boolean needDecrypt, int addressIndex) {

        if (bleDevice == null) {
            return;
        }
        BleManager.getInstance().read(bleDevice, serviceUUID,
                readUUUID, new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] bytes) {
                        if (blueReadCallback != null) {
                            String data = BleUtil.byte2HexStr(bytes);
                            Log.e("蓝牙打印", "读取蓝牙数据" + data);
                            if (needDecrypt) {
                                //校验解密
                                data = BleDataParser.decryptHexData(data, addressIndex);

                            }
                            blueReadCallback.onReadSuccess(data, readUUUID);
                        }
                        // The queue advances after success and after failure alike, so one bad
                        // characteristic does not stall the rest; it stops after index size-1.
                        // With 3 tasks, the reads at index 0 and 1 each start the next and the
                        // read at index 2 ends the chain. A direct read made while queued tasks
                        // remain also advances the queue.
                        if (readTaskList != null && readTaskIndex < readTaskList.size() - 1) {
                            //任务池处理且还有任务
                            readTaskIndex++;
                            startReadTask(bleDevice);
                        }
                    }

                    @Override
                    public void onReadFailure(BleException e) {
                        if (blueReadCallback != null)
                            blueReadCallback.onReadFailure(e, readUUUID);
                        if (readTaskList != null && readTaskIndex < readTaskList.size() - 1) {
                            //任务池处理且还有任务
                            readTaskIndex++;
                            startReadTask(bleDevice);
                        }
                    }
                });
    }


    /**
     * The type tag is echoed to the write callback so a listener can tell which command finished.
     */
    public void write(BleDevice bleDevice, String serviceUUID,
                      final String writeUUUID, final byte[] data, final String type) {
        writeData(bleDevice, serviceUUID, writeUUUID, data, type);
    }


    /**
     * Without an explicit type, the service UUID is reported to the write callback as the type.
     */
    public void write(BleDevice bleDevice, String serviceUUID, String writeUUUID, final byte[] data) {
        writeData(bleDevice, serviceUUID, writeUUUID, data, serviceUUID);
    }

    private void writeData(final BleDevice bleDevice, String serviceUUID, final String writeUUUID, final byte[] data, final String type) {
        if (bleDevice == null) {
            return;
        }
        BleManager.getInstance().write(bleDevice, serviceUUID,
                writeUUUID, data, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] bytes) {

                        if (blueWriteCallback != null) {
                            blueWriteCallback.onWriteSuccess(i, i1, bytes, type);
                        }

                        // Only a successful write starts the next queued write; on failure
                        // writeTaskIndex stays put and the chain stops until startWriteTask is
                        // called again.
                        if (writeTaskList != null && writeTaskIndex < writeTaskList.size() - 1) {
                            //任务池处理且还有任务
                            writeTaskIndex++;
                            startWriteTask(bleDevice);
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException e) {
                        if (blueWriteCallback != null)
                            blueWriteCallback.onWriteFailure(e, type);
                    }
                });
    }


    /**
     * 添加读取任务
     */
    public void addReadTask(ReadTaskEntity readTaskEntity) {

        if (readTaskList == null) {
            readTaskList = new ArrayList<>();
        }
        readTaskList.add(readTaskEntity);

    }

    /**
     * 添加写指令任务
     */
    public void addWriteTask(ReadTaskEntity writeTaskEntity) {
        // Every add resets the index, so the next startWriteTask runs the whole list from its
        // first item.
        writeTaskIndex = 0;

        if (writeTaskList == null) {
            writeTaskList = new ArrayList<>();
        }
        writeTaskList.add(writeTaskEntity);


    }

    /**
     * 清除写指令任务
     */
    public void clearWriteTask() {
        if (writeTaskList != null) {
            writeTaskList.clear();
            writeTaskIndex = 0;
        }
    }

    /**
     * Sends the queued write at writeTaskIndex: the task's read-UUID field names the
     * characteristic and its hex data string is converted to bytes. Later items are sent from the
     * success callback in writeData.
     */
    public void startWriteTask(BleDevice bleDevice) {
        if (bleDevice == null) {
            return;
        }

        if (writeTaskList != null && writeTaskList.size() != 0) {


            if (writeTaskIndex > writeTaskList.size()) {
                return;
            }
            ReadTaskEntity readTaskEntity = writeTaskList.get(writeTaskIndex);
            write(bleDevice, readTaskEntity.getServiceUUID(), readTaskEntity.getReadUUUID(), BleUtil.hexStr2Byte(readTaskEntity.getData()));
        }


    }


    /**
     * 根据队列开始读取
     */
    public void startReadTask(BleDevice bleDevice) {
        // A missing or empty queue makes this a no-op.
        if (readTaskList == null || readTaskList.size() == 0) {
            return;
        }
        if (readTaskIndex > readTaskList.size()) {
            return;
        }

        ReadTaskEntity readTaskEntity = readTaskList.get(readTaskIndex);

        // Tasks flagged for decryption go through readAndDecrypt with their own address index.
        if (readTaskEntity.isNeedDecrypt()) {

            readAndDecrypt(bleDevice, readTaskEntity.getServiceUUID(), readTaskEntity.getReadUUUID(), readTaskEntity.getAddressIndex());
        } else {
            read(bleDevice, readTaskEntity.getServiceUUID(), readTaskEntity.getReadUUUID());
        }


    }

    /**
     * The BleManager is destroyed only when no device is connected, so an open connection survives
     * stopping the scan.
     */
    public void stop() {
        cancleScan();
        if (BleManager.getInstance().getAllConnectedDevice().size() == 0) {
            LogUtils.d("startMeasure:cancleScan");
            BleManager.getInstance().destroy();
        }
    }


    /**
     * Clears the read queue and its index before disconnecting every device and destroying the
     * manager; the write queue is left as it is.
     */
    public void disConnect() {


        if (readTaskList != null) {
            readTaskList.clear();
        }
        readTaskIndex = 0;

        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }


    public void notify(final BleDevice bleDevice, final String serviceUUID, final String characteristicUUID) {
        // Emptying the buffer here keeps fragments from an earlier subscription out of the next
        // message.
        reciveData = "";

        // Refreshed so the device type used when parsing matches the device selected now.
        currentDevice = AppCache.getCurrentDevcie();

        BleManager.getInstance().notify(
                bleDevice,
                serviceUUID,
                characteristicUUID,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        if (blueNotifyCallback != null)
                            blueNotifyCallback.onNotifySuccess();
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        if (blueNotifyCallback != null)
                            blueNotifyCallback.onNotifyFailure(exception.getDescription());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        BleDevicesManager.this.onCharacteristicChanged(data);
                    }
                });
    }

    /**
     * Frame assembler for notify and indicate packets. A packet whose hex is exactly "C000" ends a
     * message: the buffer is parsed with the selected device's type, delivered if parsing gives a
     * result, then cleared. Any other packet is a frame whose second hex character is read as the
     * frame count and fourth as the frame index.
     */
    public void onCharacteristicChanged(byte[] data) {
        String value = BleUtil.byte2HexStr(data);
        if (value.equals("C000")) {
            try {


                BleParserNotifyData bleParserNotifyData = parserNotiftAndIndicateData(currentDevice.getDeviceType(), reciveData);
                if (bleParserNotifyData != null && blueNotifyCallback != null) {
                    blueNotifyCallback.onCharacteristicChanged(bleParserNotifyData);
                }
            } catch (Exception e) {
            }
            // Cleared even when parsing threw, so a bad message does not leak into the next one.
            reciveData = "";
        } else {
            // Example: "0201AABB" gives count 2 and index 1, appending "AABB"; "0200CCDD" gives
            // index 0 and restarts the buffer with the whole packet, header included. A
            // non-decimal character in either position fails to parse, leaves the count 0, and the
            // packet replaces the buffer.
            int indexFrameCount = 0;
            int indexFrame = 0;
            try {
                indexFrameCount = Integer.parseInt(value.substring(1, 2));
                indexFrame = Integer.parseInt(value.substring(3, 4));
            } catch (Exception e) {
            }
            // Single-frame messages and first frames replace the buffer; continuation frames
            // append only what follows their four-character header.
            if (indexFrameCount > 1) {
                if (indexFrame > 0) {
                    reciveData += value.substring(4);
                } else {
                    reciveData = value;
                }
            } else {
                reciveData = value;
            }
        }

    }

    /**
     * Same as notify but subscribes by indication, and does not clear the frame buffer first;
     * success and failure are reported through the notify callback's methods.
     */
    public void indicate(final BleDevice bleDevice, final String serviceUUID, final String characteristicUUID) {

        currentDevice = AppCache.getCurrentDevcie();

        BleManager.getInstance().indicate(
                bleDevice,
                serviceUUID,
                characteristicUUID,
                new BleIndicateCallback() {

                    @Override
                    public void onIndicateSuccess() {
                        if (blueNotifyCallback != null)
                            blueNotifyCallback.onNotifySuccess();
                    }

                    @Override
                    public void onIndicateFailure(final BleException exception) {
                        if (blueNotifyCallback != null)
                            blueNotifyCallback.onNotifyFailure(exception.getDescription());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        BleDevicesManager.this.onCharacteristicChanged(data);
                    }
                });


    }

    /**
     * Body-fat record waiting for a follow-up message: set when a record flags historical data but
     * reports weight 0, and consumed or discarded by the next call for a TYPE_BODY_FAT or
     * TYPE_EIGHT_SCALE device. Being static, it is shared by every call.
     */
    private static BleParserNotifyData historyBleParserNotifyData;

    /**
     * Turns a reassembled hex message into a BleParserNotifyData. Messages of 10 characters or
     * fewer give null. Otherwise character 11 is the serial number and everything from 12 goes to
     * the parser for the device type; an unlisted type returns an object holding only the serial
     * number.
     */
    public static BleParserNotifyData parserNotiftAndIndicateData(int deviceType, String data) {
        BleParserNotifyData bleParserNotifyData = null;
        if (data.length() <= 10) {
            return null;
        }

        if (historyBleParserNotifyData != null && (deviceType == BlueDevice.TYPE_BODY_FAT || deviceType == BlueDevice.TYPE_EIGHT_SCALE)) {
            //缺少
            if (data.length() < 28) {
                // After dropping the first four characters the rest is decrypted with address 4
                // and split into bytes, read little-endian in the order the pending record's flags
                // allow: user ID in 4 bytes, impedance in 2 bytes divided by 10, then weight after
                // one skipped byte.
                data = data.substring(4);
                ArrayList<String> hexList;
                data = BleDataParser.decryptHexData(data, 4);
                hexList = BleUtil.hex2ArrayList(data);
                LogUtils.d("parserNotiftAndIndicateData hexList" + hexList);
                int i = 0;
                BodyfatNotifyData bodyfatNotifyData = historyBleParserNotifyData.getBodyfatNotifyData();
                if (bodyfatNotifyData.getFlag().isSupportUserId()) {
                    bodyfatNotifyData.setUserId(Integer.parseInt(hexList.get(i + 3) + hexList.get(i + 2) + hexList.get(i + 1) + hexList.get(i), 16));
                    i += 4;
                }
                if (bodyfatNotifyData.getFlag().isSupportImpedance()) {
                    // Example: bytes "10","27" join as "2710", which is 10000 in hex and
                    // integer-divides to an impedance of 1000.
                    bodyfatNotifyData.setImpedance(Integer.parseInt(hexList.get(i + 1) + hexList.get(i), 16)/10);
                    i += 2;
                }


                if (bodyfatNotifyData.getFlag().isSupportWeight()) {
                    i++;
                    // For the ST_LB unit the two weight bytes are separate values: the higher one
                    // is stored as weight and the lower one divided by 10 as weight2; any other
                    // unit reads them as one 16-bit little-endian weight.
                    if (bodyfatNotifyData.getFlag().getUnit() == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
                        //两个单位
                        int weight1 = Integer.parseInt(hexList.get(i + 1), 16);
                        float weight2 = Integer.parseInt(hexList.get(i), 16)/10f;
                        bodyfatNotifyData.setWeight(weight1);
                        bodyfatNotifyData.setWeight2(weight2);
                    } else {
                        bodyfatNotifyData.setWeight(Integer.parseInt(hexList.get(i + 1) + hexList.get(i), 16));
                    }
                }
                historyBleParserNotifyData.setBodyfatNotifyData(bodyfatNotifyData);

                bleParserNotifyData = historyBleParserNotifyData;
                historyBleParserNotifyData = null;

                return bleParserNotifyData;
            }
            // A longer message means the continuation never came: the pending record is discarded,
            // a ReplyMessage is posted on the default EventBus, and the message is parsed as a new
            // record.
            historyBleParserNotifyData = null;
            EventBus.getDefault().post(new ReplyMessage());
        }


        // Example: for a 20-character message, character 11 becomes the serial number and the last
        // 8 characters are the payload.
        String serialNumber = data.substring(11, 12);

        data = data.substring(12);


        bleParserNotifyData = new BleParserNotifyData();
        bleParserNotifyData.setSerialNumber(serialNumber);


        switch (deviceType) {

            case BlueDevice.TYPE_BODY_FAT: {
                BodyfatNotifyData bodyfatNotifyData = BleDataParser.parserBodyfatNotifyData(data);
                bleParserNotifyData.setBodyfatNotifyData(bodyfatNotifyData);
                // A historical-data record with weight 0 is held back and null returned, so the
                // caller gets nothing until the follow-up message completes it.
                if (bodyfatNotifyData.getFlag().isSupportHistoricalData() && bodyfatNotifyData.getWeight() == 0) {
                    historyBleParserNotifyData = bleParserNotifyData;
                    return null;
                }
                break;
            }
            case BlueDevice.TYPE_BLOOD_PRESURE: {
                bleParserNotifyData.setBloodPressureNotifyData(BleDataParser.parserBloodNotifyData(data));
                break;
            }
            case BlueDevice.TYPE_JUMP: {
                //跳绳
                bleParserNotifyData.setJumpNotifyData(BleDataParser.parserJumpNotifyData(data));
                break;
            }
            case BlueDevice.TYPE_EIGHT_SCALE: {
                BodyfatNotifyData bodyfatNotifyData = BleDataParser.parserBodyfatNotifyData(data);
                bleParserNotifyData.setBodyfatNotifyData(bodyfatNotifyData);
                if (bodyfatNotifyData.getFlag().isSupportHistoricalData() && bodyfatNotifyData.getWeight() == 0) {
                    historyBleParserNotifyData = bleParserNotifyData;
                    return null;
                }
                break;
            }
        }
        return bleParserNotifyData;

    }


    /**
     * A null device gives false without calling the library.
     */
    public boolean stopNotify(final BleDevice bleDevice, final String serviceUUID, final String characteristicUUID) {
        if (bleDevice == null) {
            return false;
        }
        return BleManager.getInstance().stopNotify(
                bleDevice,
                serviceUUID,
                characteristicUUID);
    }


    public boolean stopIndicate(final BleDevice bleDevice, final String serviceUUID, final String characteristicUUID) {
        return BleManager.getInstance().stopIndicate(
                bleDevice,
                serviceUUID,
                characteristicUUID);
    }


    /**
     * Passes a timeout of 0 straight to the scan rule.
     */
    public void initScanRule() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(0L)  //最大扫描超时
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

    }

    public void initScanRule(Long scantime) {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(scantime)  //最大扫描超时
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

    }

    /**
     * Restricts scans to the given MAC as well as setting the timeout.
     */
    public void initScanRule(Long scantime, String deviceMac) {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceMac(deviceMac)      //只扫描指定mac的设备，可选
                .setScanTimeOut(scantime)  //最大扫描超时
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

    }

    public void initScanRule(BleScanRuleConfig bleScanRuleConfig) {
        BleManager.getInstance().initScanRule(bleScanRuleConfig);

    }

    public boolean isSupportBle() {
        return BleManager.getInstance().isSupportBle();
    }

    public boolean isBlueEnable() {
        return BleManager.getInstance().isBlueEnable();
    }

    /**
     * Enables the adapter directly, then cancels any scan in progress.
     */
    public void enableBluetooth() throws Exception {
        BleManager.getInstance().enableBluetooth();

        cancleScan();
    }

    /**
     * 开启蓝牙以弹出对话框的方式
     */
    public void enableBluetoothByIntent(Activity ctx) {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        int state = ActivityCompat.checkSelfPermission(ctx, Manifest.permission.BLUETOOTH_CONNECT);
        // Before Android 12 (S) BLUETOOTH_CONNECT does not exist as a runtime permission; from S
        // on it must be granted or a toast is shown instead. The result returns to the activity's
        // onActivityResult under request code 100205.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || state == PackageManager.PERMISSION_GRANTED) {
            ctx.startActivityForResult(enableBtIntent, 100205);
        } else {
            Toasty.showToastError(R.string.v3_need_open_bluetooth);
        }
    }


    public BleManager getBleManager() {
        return BleManager.getInstance();
    }

    public void setBleDeviceCallback(BleDeviceCallback bleDeviceCallback) {
        this.bleDeviceCallback = bleDeviceCallback;
    }

    public void setBlueWriteCallback(BlueWriteCallback blueWriteCallback) {
        this.blueWriteCallback = blueWriteCallback;
    }

    public void setBlueReadCallback(BlueReadCallback blueReadCallback) {
        this.blueReadCallback = blueReadCallback;
    }

    public void setBleMeasureCallback(BleMeasureCallback bleMeasureCallback) {
        this.bleMeasureCallback = bleMeasureCallback;
    }


    public void setBlueNotifyCallback(BlueNotifyCallback blueNotifyCallback) {
        this.blueNotifyCallback = blueNotifyCallback;
    }


    public void removeAllCallback() {
        bleDeviceCallback = null;
        bleMeasureCallback = null;
        blueNotifyCallback = null;
        blueReadCallback = null;
        blueWriteCallback = null;
    }

    /**
     * True when a measure callback is registered.
     */
    public boolean isEmptyCallback() {
        return bleMeasureCallback != null;
    }

    public boolean isConnected(String mac) {
        return BleManager.getInstance().isConnected(mac);
    }

    public boolean isConnected(BleDevice bleDevice) {
        return BleManager.getInstance().isConnected(bleDevice);
    }

    /**
     * Linear search of the connected devices by MAC; null when none is connected or none matches.
     */
    public BleDevice getConnectDeviceByMac(String mac) {
        BleDevice connectDevice = null;

        List<BleDevice> list = BleManager.getInstance().getAllConnectedDevice();
        if (list == null || list.size() <= 0) {

        } else {
            for (BleDevice bleDevice : list) {
                if (bleDevice.getMac().equals(mac)) {
                    connectDevice = bleDevice;
                    break;
                }
            }
        }
        return connectDevice;
    }

    /**
     * True while a measurement or device-scan listener is registered.
     */
    public boolean isNowUseBle() {
        return bleMeasureCallback != null || bleDeviceCallback != null;
    }

    public boolean isScanning() {
        return BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING;

    }

}
