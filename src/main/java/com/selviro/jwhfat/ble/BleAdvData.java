/*
 * Decodes one scale advertisement into weight, humidity, temperature, impedance and status flags.
 * It also carries those values, the device name and MAC, and optional connection results between
 * components as a Serializable object. parserFromAdvData copies 17 bytes of the advertisement and
 * XORs each with a fixed byte. It then reads measurements from fixed byte pairs and unpacks flag
 * bits from byte 12. Depending on the bit-7 device type, it also writes a decimal-point setting
 * through SharePreferenceUtil, so parsing has a persistent side effect. The other members are
 * plain accessors, with getWeightKg scaling the raw hundredths value.
 */
package com.selviro.jwhfat.ble;

import com.selviro.jwhfat.bleManager.BleUtil;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.selviro.jwhfat.bean.ConnMeasureResultBean;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.io.Serializable;

public class BleAdvData implements Serializable {
    /**
     * subcutaneousFat and muscle are not filled by the parser; they stay 0 unless set through
     * their setters.
     */
    private float subcutaneousFat;
    private int temperature;
    private float muscle;
    private int humidity;

    /**
     * Raw weight in hundredths of a kilogram as read from the advertisement; getWeightKg divides
     * it by 100.0.
     */
    private int weight0_01Kg;
    private int impedance;
    private  String id;
    private int deviceType;
    private boolean isHumidity;
    private boolean isWeightStable;//是否是稳定体重
    private boolean isWeighingRight;//是否在称重状态
    private boolean isOff;
    private boolean isTwoDecimal=false;
    /**
     * After parsing, DecimalTypeHigh holds flag bit 6 and DecimalTypeLow holds bit 0, each 0 or 1;
     * type joins them with the low bit first, so bit 0 set and bit 6 clear gives "10".
     */
    private int DecimalTypeHigh;
    private int DecimalTypeLow;
    private int  TwoDecimal;
    private String  type;//00 01  10   11
    private String name;
    private String mac;
    private ConnMeasureResultBean connMeasureResultBean;
    /**
     * Neither this nor isOutLineData is touched by the parser; both stay false until a caller sets
     * them.
     */
    private boolean isConnectFinish = false;
    private boolean isOutLineData=false;//是否是离线数据

    public boolean isOutLineData() {
        return isOutLineData;
    }

    public void setOutLineData(boolean outLineData) {
        isOutLineData = outLineData;
    }

    public ConnMeasureResultBean getConnMeasureResultBean() {
        return connMeasureResultBean;
    }

    public void setConnMeasureResultBean(ConnMeasureResultBean connMeasureResultBean) {
        this.connMeasureResultBean = connMeasureResultBean;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returns the eight bits of b least-significant first, so charAt(0) is bit 0 and charAt(7) is
     * bit 7; for example 0x81 gives "10000001" and 0x04 gives "00100000". Negative bytes work
     * because sign extension only affects bits above 7, which the & 0x1 drops.
     */
    public static String byteToBit(byte b) {
        return ""
                + ((b >> 0) & 0x1) + ((b >> 1) & 0x1)
                + ((b >> 2) & 0x1) + ((b >> 3) & 0x1)
                + ((b >> 4) & 0x1) + ((b >> 5) & 0x1)
                + ((b >> 6) & 0x1) + ((b >> 7) & 0x1);

    }

    /**
     * manufacturerBytes must hold at least 33 bytes, because bytes 16 to 32 are copied and a
     * shorter array makes System.arraycopy throw. device must not be null, since device.toString()
     * is called first.
     */
    public static BleAdvData parserFromAdvData(BluetoothDevice device, byte[] manufacturerBytes) {
        BleAdvData result = new BleAdvData();
        byte[] bmp = new byte[17];
        Log.e("Ble----uuids",device.toString());
        System.arraycopy(manufacturerBytes, 16, bmp, 0, bmp.length);
        //广播内容解密还原
        for (int i = 0; i < bmp.length; i++) {
            // The & binds before ^, so each byte is masked to 0..255, XORed with 0x59 and cast
            // back to a byte; applying the same step twice gives back the input.
            bmp[i] = (byte)(0xff & bmp[i] ^ (byte)0x59);
        }
        Log.e("Ble----SHAN", BleUtil.byte2HexStr(bmp));
        // The id is the hex text of all 17 decoded bytes, so two advertisements differing in any
        // byte, measurement bytes included, get different ids.
        result.setId(BleUtil.byte2HexStr(bmp));
        // Each value comes from BleUtil.byte2IntLR applied to a pair of adjacent decoded bytes at
        // indices 4 to 11; byte 12 is kept for the flags.
        result.humidity = BleUtil.byte2IntLR(bmp[4], bmp[5]);
        result.weight0_01Kg = BleUtil.byte2IntLR(bmp[6], bmp[7]);
        result.temperature = BleUtil.byte2IntLR(bmp[8], bmp[9]);
        result.impedance = BleUtil.byte2IntLR(bmp[10], bmp[11]);
        Log.d("-------------------", "result.temperature : " + result.temperature);
        result.setMac(device.getAddress());
        result.setName(device.getName());
        int flags = BleUtil.byte2IntLR(bmp[12]);
        byte flagByte = bmp[12];
        Log.e("tempint ", flagByte + " " + flags + " " + (flags & 0x80));
        String flagBits =  byteToBit(bmp[12]);
        // This first pass reads flags with masks. deviceType, isOff, DecimalTypeHigh,
        // DecimalTypeLow and type are recomputed below from the bit string. isHumidity,
        // isWeightStable, isWeighingRight (true when bit 4 is clear) and isTwoDecimal keep the
        // values set here.
        result.deviceType = (flags & 0x80) >> 7;//判断上下秤

        result.isHumidity = ((flags & 0x40) == 64);//判断是否有湿度数据
        result.isWeightStable = ((flags & 0x20) == 32);//判断是否稳定
        result.isWeighingRight = ((flags & 0x10) >> 4 == 0);//判断是否称重
        result.isOff = ((flags & 0x08) >> 3 == 1);
        result.isTwoDecimal=((flags & 0x01) == 1);
        result.DecimalTypeHigh=0x40;
        result.DecimalTypeLow=0x01;
        result.type=String.valueOf((result.DecimalTypeLow&flags))+String.valueOf((result.DecimalTypeHigh&flags)>>5);
        Log.e("tempint ", result.deviceType + " " + result.isHumidity + " " +
                result.isWeightStable + " " + result.isWeighingRight+" "+result.isOff+" "+
                result.isTwoDecimal+" "+result.DecimalTypeHigh+" "+result.DecimalTypeLow+" "+result.type);

        // deviceTypeBit is either 0 or 128, so deviceTypeBitAt1 is 0 or 2 and deviceTypeBitCopy is 0
        // or 128.
        int deviceTypeBit = flags&0x80;
        int deviceTypeBitAt1 = deviceTypeBit>>6;
        int deviceTypeBitCopy=deviceTypeBit>>0;
        // flagBits is least-significant first, so charAt(7) is bit 7 (the same bit as flags &
        // 0x80), charAt(3) is bit 3, charAt(6) is bit 6 and charAt(0) is bit 0; each parses to 0
        // or 1.
        result.deviceType= Integer.parseInt(String.valueOf(flagBits.charAt(7)));
        result.isOff=((flagBits.charAt(3))=='1');
        result.DecimalTypeHigh=Integer.parseInt(String.valueOf(flagBits.charAt(6)));
        result.DecimalTypeLow=Integer.parseInt(String.valueOf(flagBits.charAt(0)));
        // type is therefore one of "00", "01", "10" or "11", low bit first: flags 0x41 gives "11"
        // and flags 0x40 gives "01".
        result.type=String.valueOf(result.DecimalTypeLow)+String.valueOf(result.DecimalTypeHigh);
        Log.e("tempint ", result.deviceType + " " + result.isHumidity + " " +
                result.isWeightStable + " " + result.isWeighingRight+" "+result.isOff+" "+
                result.isTwoDecimal+" "+result.DecimalTypeHigh+" "+result.DecimalTypeLow+" "+result.type);
        //小数点
        String twoDecimal = result.type;
        Log.e("SHAN", "小数点code = " + twoDecimal);
        // deviceType is 0 or 1 here, so exactly one branch runs. Type 1 stores only whether bit 0
        // is set and leaves numDecimal at 0. Type 0 maps type to a decimal count and stores it as
        // text.
        if(result.deviceType==1){
            if((flags & 0x01)==1){
                SharePreferenceUtil.saveIsTwoDecimal(true);
            }else{
                SharePreferenceUtil.saveIsTwoDecimal(false);
            }
        }else if(result.deviceType==0){
            // type can only take the four values checked, so one branch always sets numDecimal;
            // for flags 0x01, type is "10" and "3" is saved.
            if ("00".equals(twoDecimal)) {
                result.numDecimal = 1;
            } else if ("01".equals(twoDecimal)) {
                result.numDecimal = 2;
            } else if ("10".equals(twoDecimal)) {
                result.numDecimal = 3;
            } else if ("11".equals(twoDecimal)) {
                result.numDecimal = 0;
            }
            SharePreferenceUtil.saveNutritionTwoDecimal(result.numDecimal+"");
        }




        return result;
    }

    public float getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(float subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    public float getMuscle() {
        return muscle;
    }

    public void setMuscle(float muscle) {
        this.muscle = muscle;
    }

    public int getHumidity() {
        return humidity;
    }


    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public int getWeight0_01Kg() {
        return weight0_01Kg;
    }

    /**
     * Converts the hundredths value to kilograms; for example 6543 gives 65.43.
     */
    public double getWeightKg() {
        return weight0_01Kg / 100.0;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getImpedance() {
        return impedance;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public boolean isHumidity() {
        return isHumidity;
    }

    public boolean isWeightStable() {
        return isWeightStable;
    }

    public boolean isWeighingRight() {
        return isWeighingRight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setWeight0_01Kg(int weight0_01Kg) {
        this.weight0_01Kg = weight0_01Kg;
    }

    public void setWeightStable(boolean b) {

        this.isWeightStable = b;
    }
    public void setWeighingRight(boolean b) {
        this.isWeighingRight = b;
    }
    public boolean isOff() {
        return isOff;
    }

    public void setOff(boolean off) {
        isOff = off;
    }
    public boolean isTwoDecimal() {
        return isTwoDecimal;
    }

    public void setTwoDecimal(boolean twoDecimal) {
        isTwoDecimal = twoDecimal;
    }

    public int getNumDecimal() {
        return numDecimal;
    }

    public void setNumDecimal(int numDecimal) {
        this.numDecimal = numDecimal;
    }

    /**
     * Set only by parserFromAdvData for device type 0 or by setNumDecimal; it stays 0 otherwise.
     */
    private  int numDecimal;

    /**
     * The summary omits id, type, the decimal fields, numDecimal and the connection-finished and
     * offline flags.
     */
    @Override
    public String toString() {
        return "BleAdvData{" +
                "subcutaneousFat=" + subcutaneousFat +
                ", temperature=" + temperature +
                ", muscle=" + muscle +
                ", humidity=" + humidity +
                ", weight0_01Kg=" + weight0_01Kg +
                ", impedance=" + impedance +
                ", deviceType=" + deviceType +
                ", isHumidity=" + isHumidity +
                ", isWeightStable=" + isWeightStable +
                ", isWeighingRight=" + isWeighingRight +
                ", isOff=" + isOff +
                ", isTwoDecimal=" + isTwoDecimal +
                ", name='" + name + '\'' +
                ", mac='" + mac + '\'' +
                ", connMeasureResultBean=" + connMeasureResultBean +
                '}';
    }

    public boolean isConnectFinish() {
        return isConnectFinish;
    }

    public void setConnectFinish(boolean connectFinish) {
        isConnectFinish = connectFinish;
    }
}
