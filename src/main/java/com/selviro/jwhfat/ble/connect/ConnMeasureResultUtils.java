/*
 * Parses measurement-result packets from a connected scale into a ConnMeasureResultBean.
 * receiveDataByRecursive reads a seconds timestamp and a 16-bit flag word at fixed offsets and
 * expands the flag into twelve booleans in measureSupportList. handDataByRecursive then walks
 * those booleans in order, taking two bytes for each supported metric from offset 13 onward and
 * filling the shared connMeasureResultBean. When a non-zero weight results, the bean is wrapped in
 * a BleAdvData marked as offline data and handed to MeasureDataObserver. receiveData and
 * receiveDataBAK read an older fixed layout field by field and stop at the first unsupported or
 * missing metric.
 */
package com.selviro.jwhfat.ble.connect;

import com.lidroid.xutils.util.LogUtils;
import com.selviro.blue.utils.BleUtils;
import com.selviro.blue.utils.FileWriteUtils;
import com.selviro.jwhfat.bean.ConnMeasureResultBean;
import com.selviro.jwhfat.bean.MeasureResultSupportBean;
import com.selviro.jwhfat.ble.BleAdvData;
import com.selviro.jwhfat.bleManager.BleUtil;
import com.selviro.jwhfat.util.MeasureDataObserver;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConnMeasureResultUtils {
    private int dataLen = 0;
    /**
     * One entry per metric: weight, BMI, IMP, body fat, subcutaneous fat, visceral fat, muscle,
     * BMR, bone weight, water, body age, protein rate. The index matches the case numbers in
     * handDataByRecursive, so both must change together.
     */
    private boolean[] measureSupportList = new boolean[12];
    /**
     * Holds the result being built by the current receiveDataByRecursive call. That call replaces
     * it, and handDataByRecursive writes into it, so it must be set before the recursion starts.
     */
    private ConnMeasureResultBean connMeasureResultBean;


    public static void receiveDataBAK(byte[] responseBytes) {
        // The 12-byte minimum covers the flag at bytes 7–8 and BMI at bytes 9–10, so the BMI read
        // below needs no length check of its own.
        if (responseBytes == null || responseBytes.length < 12) {
            logE("数据长度不对,最低数据长度是12个byte");
            return;
        }
        ConnMeasureResultBean result = new ConnMeasureResultBean();
        int resultFlag = BleUtil.byte2IntLR(responseBytes[7], responseBytes[8]);

        MeasureResultSupportBean measureResultSupport = MeasureResultSupportBean.getMeasureSupportBean(resultFlag);

        if (measureResultSupport.isSupportBMI()) {
            result.setBMI(BleUtil.byte2IntLR(responseBytes[9], responseBytes[10]));
        } else return;

        // Each later metric sits at a fixed offset and needs both its flag bit and enough bytes.
        // The first metric that fails either check ends parsing, so later metrics are never read
        // even if their bits are set.
        if (measureResultSupport.isSupportIMP() && responseBytes.length > 12) {
            result.setIMP(BleUtil.byte2IntLR(responseBytes[11], responseBytes[12]));
        } else return;

        if (measureResultSupport.isSupportBodyFat() && responseBytes.length > 14) {
            result.setBodyFat(BleUtil.byte2IntLR(responseBytes[13], responseBytes[14]) / 10f);
        } else return;

        if (measureResultSupport.isSupportSubcutaneousFat() && responseBytes.length > 16) {
            result.setSubcutaneousFat(BleUtil.byte2IntLR(responseBytes[15], responseBytes[16]) / 10f);
        } else return;

        if (measureResultSupport.isSupportVisceralFat() && responseBytes.length > 18) {
            result.setVisceralFat(BleUtil.byte2IntLR(responseBytes[17], responseBytes[18]));
        } else return;

        if (measureResultSupport.isSupportMuscle() && responseBytes.length > 20) {
            result.setMuscle(BleUtil.byte2IntLR(responseBytes[19], responseBytes[20]) / 10f);
        } else return;

        if (measureResultSupport.isSupportBMR() && responseBytes.length > 22) {
            result.setBMR(BleUtil.byte2IntLR(responseBytes[21], responseBytes[22]));
        } else return;

        if (measureResultSupport.isSupportBoneWeight() && responseBytes.length > 24) {
            result.setBoneWeight(BleUtil.byte2IntLR(responseBytes[23], responseBytes[24]) / 10f);
        } else return;

        if (measureResultSupport.isSupportWater() && responseBytes.length > 26) {
            result.setWater(BleUtil.byte2IntLR(responseBytes[25], responseBytes[26]) / 10f);
        } else return;

        if (measureResultSupport.isSupportBodyAge() && responseBytes.length > 28) {
            result.setBodyAge(BleUtil.byte2IntLR(responseBytes[27], responseBytes[28]));
        } else return;

        if (measureResultSupport.isSupportProteinRate() && responseBytes.length > 30) {
            result.setProteinRate(BleUtil.byte2IntLR(responseBytes[29], responseBytes[30]) / 10f);
        } else return;

    }

    public static void receiveData(byte[] responseBytes) {
        // Same fixed-layout parse: flag at bytes 7–8, then metrics in two-byte slots from byte 9.
        // The /10f scaling applies to body fat, subcutaneous fat, muscle, bone weight, water and
        // protein rate.
        if (responseBytes == null || responseBytes.length < 12) {
            logE("数据长度不对,最低数据长度是12个byte");
            return;
        }
        ConnMeasureResultBean result = new ConnMeasureResultBean();
        int resultFlag = BleUtil.byte2IntLR(responseBytes[7], responseBytes[8]);

        MeasureResultSupportBean measureResultSupport = MeasureResultSupportBean.getMeasureSupportBean(resultFlag);

        if (measureResultSupport.isSupportBMI()) {
            result.setBMI(BleUtil.byte2IntLR(responseBytes[9], responseBytes[10]));
        } else return;

        // Parsing stops at the first unsupported or truncated metric. For example, a 14-byte
        // packet fills BMI and IMP, then returns at body fat because it needs length > 14.
        if (measureResultSupport.isSupportIMP() && responseBytes.length > 12) {
            result.setIMP(BleUtil.byte2IntLR(responseBytes[11], responseBytes[12]));
        } else return;

        if (measureResultSupport.isSupportBodyFat() && responseBytes.length > 14) {
            result.setBodyFat(BleUtil.byte2IntLR(responseBytes[13], responseBytes[14]) / 10f);
        } else return;

        if (measureResultSupport.isSupportSubcutaneousFat() && responseBytes.length > 16) {
            result.setSubcutaneousFat(BleUtil.byte2IntLR(responseBytes[15], responseBytes[16]) / 10f);
        } else return;

        if (measureResultSupport.isSupportVisceralFat() && responseBytes.length > 18) {
            result.setVisceralFat(BleUtil.byte2IntLR(responseBytes[17], responseBytes[18]));
        } else return;

        if (measureResultSupport.isSupportMuscle() && responseBytes.length > 20) {
            result.setMuscle(BleUtil.byte2IntLR(responseBytes[19], responseBytes[20]) / 10f);
        } else return;

        if (measureResultSupport.isSupportBMR() && responseBytes.length > 22) {
            result.setBMR(BleUtil.byte2IntLR(responseBytes[21], responseBytes[22]));
        } else return;

        if (measureResultSupport.isSupportBoneWeight() && responseBytes.length > 24) {
            result.setBoneWeight(BleUtil.byte2IntLR(responseBytes[23], responseBytes[24]) / 10f);
        } else return;

        if (measureResultSupport.isSupportWater() && responseBytes.length > 26) {
            result.setWater(BleUtil.byte2IntLR(responseBytes[25], responseBytes[26]) / 10f);
        } else return;

        if (measureResultSupport.isSupportBodyAge() && responseBytes.length > 28) {
            result.setBodyAge(BleUtil.byte2IntLR(responseBytes[27], responseBytes[28]));
        } else return;

        if (measureResultSupport.isSupportProteinRate() && responseBytes.length > 30) {
            result.setProteinRate(BleUtil.byte2IntLR(responseBytes[29], responseBytes[30]) / 10f);
        } else return;

    }


    public void receiveDataByRecursive(byte[] responseBytes, String mac) {
        // Length 13 is the smallest array that holds the flag's second byte at index 12. A packet
        // of exactly 13 bytes has no metric bytes, and the recursion ends at once.
        if (responseBytes == null || responseBytes.length < 13) {
            LogUtils.e("数据长度不对,最低数据长度是12个byte");
            logE("数据长度不对,最低数据长度是12个byte");
            return;
        }
        connMeasureResultBean = new ConnMeasureResultBean();


        connMeasureResultBean.setUTC(BleUtil.byte2IntLRWithLong(responseBytes[7], responseBytes[8], responseBytes[9], responseBytes[10]));//过去多少秒
        // The flag's bits decide which metrics are present. Zero means the record is empty, and
        // the method returns before anything is logged or reported.
        int resultFlag = BleUtil.byte2IntLR(responseBytes[11], responseBytes[12]);
        if (resultFlag == 0) {
            return; //flag=0 空数据;
        }
        LogUtils.e("测试：flag==0 解析flag数据" + resultFlag);
        LogUtils.e("测试：" + BleUtils.toHexString(responseBytes));
        MeasureResultSupportBean measureResultSupport = MeasureResultSupportBean.getMeasureSupportBean(resultFlag);
        LogUtils.e("测试：支持列表:" + measureResultSupport.toString());
        // Copying the flags into the array lets handDataByRecursive pick a metric by index instead
        // of calling a getter per step.
        FileWriteUtils.initWrite("测试：支持列表:" + measureResultSupport.toString());

        measureSupportList[0] = measureResultSupport.isSupportWeight();
        measureSupportList[1] = measureResultSupport.isSupportBMI();
        measureSupportList[2] = measureResultSupport.isSupportIMP();
        measureSupportList[3] = measureResultSupport.isSupportBodyFat();
        measureSupportList[4] = measureResultSupport.isSupportSubcutaneousFat();
        measureSupportList[5] = measureResultSupport.isSupportVisceralFat();
        measureSupportList[6] = measureResultSupport.isSupportMuscle();
        measureSupportList[7] = measureResultSupport.isSupportBMR();
        measureSupportList[8] = measureResultSupport.isSupportBoneWeight();
        measureSupportList[9] = measureResultSupport.isSupportWater();
        measureSupportList[10] = measureResultSupport.isSupportBodyAge();
        measureSupportList[11] = measureResultSupport.isSupportProteinRate();

        // Metrics start right after the flag, at byte 13.
        handDataByRecursive(0, responseBytes, 13);
        // Weight is the only metric checked, so a record without a weight bit, or with a raw
        // weight of 0, is written to the file log and never reported.
        if (connMeasureResultBean.getWeightKg() == 0) {
            FileWriteUtils.initWrite("测试：体重没有数据:");
            return;
        }

        BleAdvData advData = new BleAdvData();
        advData.setDeviceType(2);
        advData.setMac(mac);
        advData.setWeighingRight(true);
        advData.setWeightStable(true);
        // The weight is stored in kg after dividing by 10 and is converted here to hundredths of a
        // kg. For example, raw 655 becomes 65.5 kg and then 6550.
        advData.setWeight0_01Kg((int) (connMeasureResultBean.getWeightKg() * 100));
        advData.setImpedance(connMeasureResultBean.getIMP());

        advData.setConnMeasureResultBean(connMeasureResultBean);
        advData.setOutLineData(true);
        MeasureDataObserver.getInstance().onFinishMeasure(advData);


        // UTC holds seconds, so it is multiplied by 1000L to give Date the milliseconds it
        // expects.
        LogUtils.e("-------tettetet" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(connMeasureResultBean.getUTC() * 1000L)));
        logE("数据解析完成:========");
        logE("数据解析完成:========");
        logE(connMeasureResultBean.toString());
        logE("数据解析完成:========");
        logE("数据解析完成:========");
    }

    /**
     * Steps through measureSupportList from index i, reading at dataIndex. A supported metric
     * consumes two bytes, while an unsupported one consumes none. Positions therefore depend on
     * which earlier bits are set: with only weight and IMP supported, weight is read at 13–14 and
     * IMP at 15–16. Recursion depth is at most 13.
     */
    private void handDataByRecursive(int i, byte[] responseBytes, int dataIndex) {
        // Stops after the twelfth metric or when fewer than two bytes remain at dataIndex. A
        // truncated packet therefore leaves the remaining metrics at their default values instead
        // of throwing.
        if (i > 11 || dataIndex > responseBytes.length - 2) {
            FileWriteUtils.initWrite("测试：递归结束!!!!" + i + "::" + dataIndex);
            return;
        }
        if (measureSupportList[i]) {
            switch (i) {
                case 0:
                    // Weight, BMI and the other /10f metrics arrive as tenths. IMP, visceral fat,
                    // BMR and body age are used as raw integers.
                    connMeasureResultBean.setWeightKg(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]) / 10f);
                    break;
                case 1:
                    connMeasureResultBean.setBMI(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]) / 10f);
                    break;
                case 2:
                    connMeasureResultBean.setIMP(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]));
                    break;
                case 3:
                    connMeasureResultBean.setBodyFat(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]) / 10f);
                    break;
                case 4:
                    connMeasureResultBean.setSubcutaneousFat(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]) / 10f);
                    break;
                case 5:
                    connMeasureResultBean.setVisceralFat(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]));
                    break;
                case 6:
                    connMeasureResultBean.setMuscle(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]) / 10f);
                    break;
                case 7:
                    connMeasureResultBean.setBMR(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]));
                    break;
                case 8:
                    connMeasureResultBean.setBoneWeight(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]) / 10f);
                    break;
                case 9:
                    connMeasureResultBean.setWater(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]) / 10f);
                    break;
                case 10:
                    connMeasureResultBean.setBodyAge(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]));
                    break;
                case 11:
                    connMeasureResultBean.setProteinRate(BleUtil.byte2IntLR(responseBytes[dataIndex], responseBytes[dataIndex + 1]) / 10f);
                    break;
            }
            // The index advances past the two bytes just read; the else branch keeps the same
            // index so the next supported metric reads these bytes.
            handDataByRecursive(i + 1, responseBytes, dataIndex + 2);
        } else {
            handDataByRecursive(i + 1, responseBytes, dataIndex);
        }
    }

    /**
     * Sends each message both to LogUtils and to standard output with a "////" prefix.
     */
    private static void logE(String msg) {
        LogUtils.e(msg);
        System.out.println("////" + msg);
    }

    public static void main(String[] args) {
    }

}
