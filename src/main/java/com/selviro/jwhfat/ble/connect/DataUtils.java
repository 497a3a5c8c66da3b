/*
 * Builds the command packets sent to the scale and decodes its real-time weight packets.
 * realTimeTest turns a 7-byte notification into a BleAdvData and hands it to MeasureDataObserver
 * and DeviceDataReceiver. setUserInfo, getTestRecord and settingSysTime each return a packet whose
 * first byte comes from psn, and each records the command it built in curretSys (0 time, 1 user
 * info, 2 test record).
 */
package com.selviro.jwhfat.ble.connect;

import com.lidroid.xutils.util.LogUtils;
import com.ys.module.utils.DateUtils;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.ble.BleAdvData;
import com.selviro.jwhfat.bleManager.BleUtil;
import com.selviro.jwhfat.ble.DeviceDataReceiver;
import com.selviro.jwhfat.util.MeasureDataObserver;

import java.util.Arrays;
import java.util.Date;

public class DataUtils {
    public static int curretSys;
    /**
     * Shifted left by 6 into the first byte of every command; with the value 1 that byte is 65
     * (0x41).
     */
    public static int psn = 1;

    /**
     * 实时数据解析：重量、状态、单位、设备类型
     */
    public static void realTimeTest(byte[] data, String mac) {
        LogUtils.e(Arrays.toString(data));
        if (data == null || data.length < 7) {
            return;
        }

        // Bytes 0–3 hold the weight, 4 the status, 5 the unit and 6 the device type. The unit is
        // only logged.
        int weight = BleUtil.byte2IntLR(data[0], data[1], data[2], data[3]);
        byte status = data[4];
        //单位
        byte unit = data[5];
        //设备类型
        byte type = data[6];
        BleAdvData advData = new BleAdvData();
        advData.setMac(mac);
        advData.setDeviceType(type);
        // The lowest status bit marks a stable reading.
        advData.setWeightStable((status & 1) == 1);
        if (type == 2) {
            // Only for device type 2: status 3 marks the connection as not finished, and any other
            // status marks it finished.
            if (status == 3) {
                advData.setConnectFinish(false);
            } else {
                advData.setConnectFinish(true);
            }
        }
        advData.setWeighingRight(true);
        // The raw weight is multiplied by 10 to fill the hundredths field; for example, raw 655
        // becomes 6550.
        advData.setWeight0_01Kg(weight * 10);
        MeasureDataObserver.getInstance().onMeasure(advData);
        advData.setWeight0_01Kg(weight * 10);
        DeviceDataReceiver.getDeviceDataReceiver().onMeasure(advData, mac);


        LogUtils.e("重量" + weight + "状态" + status + "单位" + unit + "类型" + type);
    }

    /**
     * 发送用户信息到蓝牙秤：身高、年龄、性别、用户最后一次体重
     */
    public static byte[] setUserInfo(UserInfoDTO userInfoDTO) {
        curretSys = 1;


        byte[] userInfo = new byte[13];

        // The fixed bytes 0–6 form the command header, with byte 2 (0x81) selecting the user-info
        // command.
        userInfo[0] = (byte) ((psn << 6) + 1);
        userInfo[1] = 0x00;
        userInfo[2] = (byte) 0x81;
        userInfo[3] = 0x00;
        userInfo[4] = 0x00;
        userInfo[5] = (byte) 0x94;
        userInfo[6] = 39;

        // Height is split into two bytes, high byte first; for example, 170 gives 0x00 and 0xAA.
        userInfo[7] = (byte) ((userInfoDTO.getHeight().intValue() & 0xFF00) >> 8);
        userInfo[8] = (byte) (userInfoDTO.getHeight().intValue() & 0xFF);

        userInfo[9] = (byte) Integer.valueOf(DateUtils.getAge(userInfoDTO.getBirthday())).intValue();

        // Any value other than exactly "BOY", including null or empty, is sent as 0.
        if (!StringUtils.isEmpty(userInfoDTO.getSex()) && userInfoDTO.getSex().equals("BOY")) {
            userInfo[10] = 1;
        } else {
            userInfo[10] = 0;
        }

        // Last weight is truncated to an int and sent high byte first. Only its low 16 bits fit in
        // these two bytes.
        userInfo[11] = (byte) (((int) userInfoDTO.getLastWeight() & 0xFF00) >> 8);
        userInfo[12] = (byte) ((int) userInfoDTO.getLastWeight() & 0xFF);

        LogUtils.e("setUser:" + Arrays.toString(userInfo));
        return userInfo;
    }

    /**
     * 获取测试记录信息
     */
    public static byte[] getTestRecord(UserInfoDTO userInfoDTO) {
        curretSys = 2;

        // Header only, with command byte 0x82; no user fields are appended.
        byte[] res = {(byte) ((psn << 6) + 1), 0x00, (byte) 0x82, 0x00, 0x00, (byte) 0x94, 39};
        LogUtils.e("getTestRecord:" + Arrays.toString(res));
        return res;
    }

    /**
     * 设置系统时间
     */
    public static byte[] settingSysTime(int heard) {
        curretSys = 0;


        byte[] sysTimeByte = new byte[8];
        sysTimeByte[0] = (byte) ((psn << 6) + 1);
        sysTimeByte[1] = 0x00;
        sysTimeByte[2] = (byte) 0x84;

        // Seconds since the epoch, written over four bytes high byte first; only the low 32 bits
        // are kept.
        long currentTime = new Date().getTime() / 1000;
        sysTimeByte[3] = (byte) ((currentTime & 0xFF000000) >> 24);
        sysTimeByte[4] = (byte) ((currentTime & 0xFF0000) >> 16);
        sysTimeByte[5] = (byte) ((currentTime & 0xFF00) >> 8);
        sysTimeByte[6] = (byte) (currentTime & 0xFF);

        // The argument is cast to a single byte, so only its low 8 bits are sent.
        sysTimeByte[7] = (byte) heard;

        LogUtils.e("settingSysTime:" + Arrays.toString(sysTimeByte));
        return sysTimeByte;
    }

}
