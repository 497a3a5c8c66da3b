/*
 * Gathers the GATT service and characteristic UUIDs and the order byte sequences for a body-fat
 * scale, a blood-pressure meter and a jump rope, plus the standard device-information and battery
 * services. Fixed orders are byte-array constants. Orders that carry a value (jump-rope mode
 * length, current time, user profile) are built at call time as hex strings, padded to whole bytes
 * and, where a number spans two or more bytes, reordered low byte first. They are then turned into
 * bytes with BleUtil.hexStr2Byte. The time and user-profile builders also pass their hex string
 * through BleDataParser.decryptHexData before that conversion.
 */
package com.selviro.jwhfat.bleManager;

import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.utils.DateUtils;

public class BleServer {

    public static final String ORDER_TYPE_OFF = "off";
    public static final String ORDER_TYPE_SWITCH_UNIT = "switchUnit";
    public static final String ORDER_TYPE_UPLOAD_USERINFO = "userinfo";
    public static final String ORDER_TYPE_SWITCH_MODE = "switchMode";

    public static final String ORDER_TYPE_START_JUMP = "start";
    public static final String ORDER_TYPE_PAUSE_JUMP = "pause";

    public static final String ORDER_TYPE_REPLY = "replyBleMessage";

    public static final String ORDER_TYPE_WIRITE = "write";

    /**
     * 体脂秤
     */
    public static class BodyFat {
        /**
         * BodyFat, BloodPressure and JumpRope declare the same service UUID (0000FF30); they
         * differ in their characteristics and order bytes.
         */
        public static final String SERVER_UUID = "0000FF30-0000-1000-8000-00805F9B34FB";//体脂秤
        public static final String INDICATE_MEASURE = "0000FF31-0000-1000-8000-00805F9B34FB";//体脂秤监听
        /**
         * Same UUID as INDICATE_MEASURE, so orders are written to the same characteristic that
         * delivers measurements.
         */
        public static final String WRITE_ORDER = "0000FF31-0000-1000-8000-00805F9B34FB";//体脂秤写入数据（指令）
        public static final String READ_DEVICE_SUPPORT = "0000FF32-0000-1000-8000-00805F9B34FB";

        public static final byte[] ORDER_DEVICE_OFF = {0x01, 0x41};//关机

        // 单位
        public static final byte[] ORDER_SWITCH_UNIT_KG = {0x02, 0x43,  0x00};//kg
        /**
         * The five unit orders share the prefix 0x02 0x43 and differ only in the final byte, 0x00
         * to 0x04.
         */
        public static final byte[] ORDER_SWITCH_UNIT_LB = {0x02, 0x43,  0x01};//lb
        public static final byte[] ORDER_SWITCH_UNIT_ST = {0x02, 0x43,  0x02};//st
        public static final byte[] ORDER_SWITCH_UNIT_JIN = {0x02, 0x43,  0x03};//斤
        public static final byte[] ORDER_SWITCH_UNIT_STLB = {0x02, 0x43,  0x04};//st:lb
    }
    /**
     * 血压
     */
    public static class BloodPressure {
        public static final String SERVER_UUID = "0000FF30-0000-1000-8000-00805F9B34FB";//血压
        public static final String INDICATE_MEASURE = "0000FF31-0000-1000-8000-00805F9B34FB";//血压监听
        public static final String WRITE_ORDER = "00002a35-0000-1000-8000-00805f9b34fb";//血压写入数据（指令）

        public static final String READ_MEASURE_STATUS = "00002A49-0000-1000-8000-00805f9b34fb";


        public static final byte[] ORDER_DEVICE_OFF = {0x01, 0x41};//关机
        public static final byte[] ORDER_START_MEASURE = {0x01, 0x42};//开始测量

        public static final byte[] ORDER_SWITCH_UNIT_MMHG = {0x01, 0x43, 0};//mmhg
        public static final byte[] ORDER_SWITCH_UNIT_KPA = {0x01, 0x43, 1};//kpa
    }
    /**
     *跳绳
     */
    public static class JumpRope {


        public static final String SERVER_UUID = "0000FF30-0000-1000-8000-00805F9B34FB";
        public static final String INDICATE_MEASURE = "0000FF31-0000-1000-8000-00805F9B34FB";//跳绳监听
        public static final String WRITE_ORDER = "0000FF31-0000-1000-8000-00805F9B34FB";//跳绳写入数据（指令）

        //回复
        public static final byte[] ORDER_REPLY = {0x01};

        //开始
        public static final byte[] ORDER_START = {0x02, 0x47, 0x00};
        //暂停
        public static final byte[] ORDER_PAUSE = {0x02, 0x47, 0x01};
        //结束
        public static final byte[] ORDER_STOP = {0x02, 0x47, 0x02};

        //切换计数模式
        public static final byte[] ORDER_SWITCH_MODE_FREE = {0x02, 0x45, 0x00};

        /**
         * Appends the time as two hex digits to the prefix 03 45 01, padding a single digit with a
         * leading zero; 30 gives hex "1e" and the bytes {0x03, 0x45, 0x01, 0x1E}, and 5 gives
         * {0x03, 0x45, 0x01, 0x05}.
         */
        public static byte[] orderSwitchModelTime(int time) {
            String timeHexStr = Integer.toHexString(time);
            timeHexStr = timeHexStr.length() == 1 ? "0" + timeHexStr : timeHexStr;
            String order = "034501" + timeHexStr;
            return BleUtil.hexStr2Byte(order);
        }

        /**
         * Appends the count to the prefix 04 45 02 as two bytes, low byte first. For 300, hex
         * "12c" is padded to "012c" and swapped to "2c01", giving {0x04, 0x45, 0x02, 0x2C, 0x01}.
         * For 100, "64" gets "00" appended, giving {0x04, 0x45, 0x02, 0x64, 0x00}. A one-digit
         * count is first padded to two digits.
         */
        public static byte[] orderSwitchModelCount(int count) {
            String countHexStr = Integer.toHexString(count);
            countHexStr = countHexStr.length() == 1 ? "0" + countHexStr : countHexStr;
            countHexStr = countHexStr.length() == 3 ? "0" + countHexStr : countHexStr;

            if (countHexStr.length() == 4) {//大于FF号数
                countHexStr = countHexStr.substring(2, 4) + countHexStr.substring(0, 2);
            }
            countHexStr = countHexStr.length() == 2 ? countHexStr + "00" : countHexStr;
            return BleUtil.hexStr2Byte("044502" + countHexStr);
        }

    }

    /**
     * 体温枪
     */
    public static class TimeServer {

    }
    /**
     * 设备信息
     */
    public static class DeviceInfo {
        /**
         * 0x180A and the characteristics below are the standard Bluetooth SIG Device Information
         * service UUIDs, built on the SIG base UUID.
         */
        public static String SERVER_UUID = "0000180a-0000-1000-8000-00805f9b34fb";//设备信息
        public static final String READ_USER_INFO_ID = "0000FF32-0000-1000-8000-00805F9B34FB--010302372A320BAB500A37";

        //读取数据 设备信息
        public static final String READ_MODEL_NUMBER = "00002a24-0000-1000-8000-00805f9b34fb";//型号
        public static final String READ_SERIAL_NUMBER = "00002a25-0000-1000-8000-00805f9b34fb";//序列号
        public static final String READ_FIRMWARE_VERSION = "00002a26-0000-1000-8000-00805f9b34fb";//固件版本
        public static final String READ_HARDWARE_VERSION = "00002a27-0000-1000-8000-00805f9b34fb";//硬件版本
        public static final String READ_SOFTWARE_VERSION = "00002a28-0000-1000-8000-00805f9b34fb";//软件版本
        public static final String READ_DEVICE_COMPANY_NAME = "00002a29-0000-1000-8000-00805f9b34fb";//供应商名称
        public static final String READ_DEVICE_TYPE = "00002a23-0000-1000-8000-00805f9b34fb";//设备类型
        public static final String READ_PNP_ID = "00002a50-0000-1000-8000-00805f9b34fb";//PnP id
    }
    /**
     * 电池电量
     */
    public static class BatteryService {
        //读取数据 电池电量
        public static final String SERVER_UUID = "0000180f-0000-1000-8000-00805f9b34fb";//电池电量
        public static final String READ_BATTERT_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";//电量 1个字节 0-100 无符号
    }
    /**
     * 时间
     */
    public static class Time {
        public static final String SERVER_UUID = "0000FF10-0000-1000-8000-00805F9B34FB";//时间
        public static final String WRITE_TIME = "0000FF11-0000-1000-8000-00805F9B34FB";//时间写

        /**
         * Builds the current time from DateUtils: the year in two bytes with the low byte first,
         * then month, day, hour, minute and second in one byte each. A three-hex-digit year is
         * padded to four digits and its two bytes are swapped, so the low byte leads.
         */
        public static byte[] getNowTime() {
            String year = Integer.toHexString(DateUtils.getYear());
            year = year.length() == 3 ? "0" + year : year;
            year = year.length() == 4 ? year.substring(2, 4) + year.substring(0, 2) : year;

            String month = Integer.toHexString(DateUtils.getMonth());
            String day = Integer.toHexString(DateUtils.getDay());
            String hour = Integer.toHexString(DateUtils.getHour());
            String minute = Integer.toHexString(DateUtils.getMinute());
            String second = Integer.toHexString(DateUtils.getSecond());


            month = month.length() == 1 ? "0" + month : month;
            day = day.length() == 1 ? "0" + day : day;
            hour = hour.length() == 1 ? "0" + hour : hour;
            minute = minute.length() == 1 ? "0" + minute : minute;
            second = second.length() == 1 ? "0" + second : second;

            String hexStrData = year + month + day + hour + minute + second;
            // The assembled hex string goes through BleDataParser.decryptHexData with argument 3
            // before conversion, so the written bytes come from that method's output rather than
            // directly from the time fields.
            hexStrData = BleDataParser.decryptHexData(hexStrData, 3);

            return BleUtil.hexStr2Byte(hexStrData);
        }

    }

    /**
     * 直接写用户数据
     */
    public static class User {
        public static final String WRITE_SERVER_UUID = "0000FF50-0000-1000-8000-00805F9B34FB";//直接写操作
        public static final String WRITE_USER_INFO = "0000FF51-0000-1000-8000-00805F9B34FB";//直接写操作 写用户信息

        /**
         * 性别1个字节（0：男；1：女）、身高1个字节(cm)、保留1个字节(填0)、年龄1个字节，
         * 之后为用户Id 4 个字节与序号1个字节按字节倒序
         */
        public static byte[] getUserInfo(UserInfoEntity userInfoEntity) {
            // A null user yields five zero bytes, and these never pass through decryptHexData.
            if (userInfoEntity == null) return new byte[]{0, 0, 0, 0, 0};
            // Height is truncated to an int and written as two hex digits, with "00" appended as
            // the reserved byte; 170 cm gives "aa00".
            String height = BleUtil.int2HexStr((int) userInfoEntity.getHeight(), 2) + "00";

            String sex = "00";
            // Only the exact string "BOY" keeps 00; any other value, including other spellings or
            // case, yields 01.
            if (!userInfoEntity.getSex().equals("BOY")) {
                sex = "01";
            }
            // DateUtils.getAge returns a string, which is parsed to an int and written as two hex
            // digits; an age of 35 gives "23".
            String age = Integer.toHexString(Integer.parseInt(DateUtils.getAge(userInfoEntity.getBirthday())));
            age = age.length() == 1 ? "0" + age : age;

            String userId = BleUtil.int2HexStr(userInfoEntity.getUserNo(), 8);
            String userNo = Integer.toHexString(userInfoEntity.getFamilyUserNo());
            userNo = userNo.length() == 1 ? "0" + userNo : userNo;
            // The user number is written as eight hex digits and the family number as two, then
            // the whole is reversed byte by byte; user 1 with family 2 gives "0000000102" and then
            // "0201000000".
            userId = BleUtil.hexStrReverse(userId + userNo);

            // Field order before decryptHexData with argument 2: sex, height, the reserved zero
            // byte, age, then the reversed id bytes. That makes nine bytes when each value fits
            // its width.
            String hexStr = sex + height + age + userId;
            hexStr = BleDataParser.decryptHexData(hexStr, 2);
            return BleUtil.hexStr2Byte(hexStr);
        }
    }

}
