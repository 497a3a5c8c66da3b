/*
 * Holds a Bluetooth device as a serializable bean with its own type numbering: nutrition 0, body
 * fat 1, blood pressure 2, weight 3, jump 4 and baby 5. Type name, images and scan tip are looked
 * up the same way as in BlueDevice, but there are no hand or eight types. Here the open flag is a
 * boolean independent of def, mac is separate from deviceMac, productId is separate from
 * individualization, and isNeedConnect means connectType 1. The bind flag is static, so one value
 * is shared by every instance.
 */
package com.selviro.jwhfat.bleManager;

import android.content.Context;

import com.selviro.jwhfat.R;

import java.io.Serializable;

/**
 * 蓝牙消息设备
 */
public class BlueDeviceBack implements Serializable {

    /**
     * These codes do not match BlueDevice's, so copying a type between the two classes needs an
     * explicit mapping. Because nutrition is 0, a freshly built instance with no type set reads as
     * a nutrition scale.
     */
    public static final int TYPE_BODY_FAT = 1;
    public static final int TYPE_WEIGHT_SCALE = 3;
    public static final int TYPE_BABY_SCALE = 5;
    public static final int TYPE_NUTRITION = 0;
    public static final int TYPE_BLOOD_PRESURE = 2;
    public static final int TYPE_JUMP = 4;

    public static final String advPrefixStr = "0201040A09536469636D6963726F";
    public static final String advPrefixStr1 = "0201040A09536469636D6963726D";
    public static final String advPrefixStrNew = "0201060609";

    /**
     * 设备名称
     */
    private String name;
    /**
     * mac
     */
    private String mac="";
    /**
     * -1是默认蓝牙设置的单位
     */
    private int unit=-1;

    /**
     * Same sentinel rule as BlueDevice but with this class's codes. For example, unit -1 with
     * deviceType 0 (nutrition, also the default) returns 1, and unit -1 with deviceType 3 returns
     * -1.
     */
    public int getUnit() {
        if (unit==-1){
            if (deviceType==TYPE_NUTRITION||deviceType==TYPE_BODY_FAT||deviceType==TYPE_BLOOD_PRESURE)
                return 1;
        }
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    private String customerCode;

    private String createTime;//创建时间

    private String individualization;
    /**
     * Independent of individualization here and defaults to "", so setting one does not change the
     * other.
     */
    private String productId="";
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Defaults to true. isIsOpen/setIsOpen and isOpen/setOpen both read and write this field, and
     * def plays no part.
     */
    private boolean isOpen=true;

    public boolean isIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean open) {
        isOpen = open;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * True only for connectType 1. setNeedConnect writes 1 or 2, and the field starts at 0, so a
     * new instance reads false until set.
     */
    public boolean isNeedConnect() {
        return connectType==1;
    }

    public boolean isBabyScale(){
        return deviceType==TYPE_BABY_SCALE;
    }
    public boolean isWeightScale(){
        return deviceType==TYPE_WEIGHT_SCALE;
    }

    public void setNeedConnect(boolean needConnect) {
        connectType = needConnect ? 1 : 2;
    }

    public String getCustomerCode() {
        return customerCode==null?"":customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }


    /**
     * Static, so setBind on any instance, or setIsBind, changes what isBind() returns for every
     * instance. It is also left out of Java serialization of an instance.
     */
    public static boolean isBind = true;

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    /**
     * No-argument and name-only constructors leave deviceType 0, which this class treats as
     * TYPE_NUTRITION.
     */
    public BlueDeviceBack() {
    }

    public BlueDeviceBack(String name) {
        this.name = name;
    }

    public BlueDeviceBack(String name, int deviceType) {
        this.name = name;
        this.deviceType = deviceType;
    }

    /**
     * Stores the address in mac, not deviceMac; getDeviceMac stays null after this constructor.
     */
    public BlueDeviceBack(String name, String mac, int deviceType,String customerCode) {
        this.name = name;
        this.mac = mac;
        this.deviceType = deviceType;
        this.customerCode=customerCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Separate from deviceMac, which has its own accessors further down.
     */
    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    private int deviceType;

    public int getDeviceType() {
        return deviceType;
    }

    /**
     * Covers the six codes of this class; any other value returns a fixed literal not taken from
     * resources. A deviceType copied unmapped from a BlueDevice is named by this class's meaning:
     * for example, 2 is named as blood pressure here.
     */
    public String getDeviceTypeName(Context context) {
        switch (deviceType) {
            case TYPE_BODY_FAT:
                return context.getResources().getString(R.string.scale_questions);
            case TYPE_WEIGHT_SCALE:
                return context.getResources().getString(R.string.Weight_scale_text);
            case TYPE_BABY_SCALE:
                return context.getResources().getString(R.string.v3_device_baby_scale_text);
            case TYPE_JUMP:
                return context.getResources().getString(R.string.smart_rope_title);
            case TYPE_NUTRITION:
                return context.getResources().getString(R.string.v3_nutrition_scale);
            case TYPE_BLOOD_PRESURE:
                return context.getResources().getString(R.string.v3_device_blood_pressure);
        }
        return "未知设备";
    }

    public int getDeviceTypeImage() {
        return getDeviceTypeImageByType(deviceType);
    }

    public int getDeviceLogoImage() {
        return getDeviceLogoImageByType(deviceType);
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }



    private String localName;
    private String manufactory;
    /**
     * protocolVersion and bleVersion start as "9999" rather than null; chipVersion, localName,
     * manufactory and check start null.
     */
    private String protocolVersion = "9999";
    private String chipVersion;

    private String bleVersion = "9999";
    private String check;

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getManufactory() {
        return manufactory;
    }

    public void setManufactory(String manufactory) {
        this.manufactory = manufactory;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getChipVersion() {
        return chipVersion;
    }

    public void setChipVersion(String chipVersion) {
        this.chipVersion = chipVersion;
    }

    public String getBleVersion() {
        return bleVersion;
    }

    public void setBleVersion(String bleVersion) {
        this.bleVersion = bleVersion;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    /**
     * None of these have initializers, so the strings are null and connectType is 0 until set,
     * whereas BlueDevice starts most of its matching fields at "" or 1.
     */
    private String id;
    private String delFlag;
    private String deviceMac;
    /** 设备名称 */
    private String deviceName;
    private String manufacturerName;
    private int connectType;
    /**  型号 */
    private String modelNumber;
    /** 固件版本号 */
    private String firmwareVersion;
    /**  硬件版本号 */
    private String hardwareVersion;
    /**  设备类型编码 */
    private String deviceTypeCode;
    /**  设备自定义名 */
    private String deviceCustomName;
    /**  默认值 */
    private String def;
    /**  绑定时间 */
    private String bindTime;
    /**  绑定用户id */
    private String bindId;

    /**
     * Static access to the shared bind flag, the same value read by the instance method isBind.
     */
    public static boolean isIsBind() {
        return isBind;
    }

    public static void setIsBind(boolean isBind) {
        BlueDeviceBack.isBind = isBind;
    }

    /**
     * Second accessor pair over the same isOpen field as isIsOpen/setIsOpen.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIndividualization() {
        return individualization;
    }

    public void setIndividualization(String individualization) {
        this.individualization = individualization;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceCustomName() {
        return deviceCustomName;
    }

    public void setDeviceCustomName(String deviceCustomName) {
        this.deviceCustomName = deviceCustomName;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }
    /**
     * Maps only this class's six codes, with no hand or eight types. Unknown codes get the plain
     * body-fat image, not a logo resource.
     */
    public static int getDeviceLogoImageByType(int type){
        int resId;
        switch (type) {
            case TYPE_BODY_FAT:
                resId = R.mipmap.ic_device_bodyfat_logo;
                break;
            case TYPE_WEIGHT_SCALE:
                resId = R.mipmap.ic_device_weight_logo;
                break;
            case TYPE_NUTRITION:
                resId = R.mipmap.ic_device_nutrition_logo;
                break;
            case TYPE_BABY_SCALE:
                resId = R.mipmap.ic_device_baby_scale_logo;
                break;
            case TYPE_BLOOD_PRESURE:
                resId = R.mipmap.ic_device_blood_pressure_logo;
                break;
            case TYPE_JUMP:
                resId = R.mipmap.ic_device_jump_logo;
                break;
            default:
                resId = R.mipmap.ic_device_bodyfat;
                break;
        }
        return resId;
    }

    /**
     * Same six codes; unknown values fall back to the body-fat image, so they look the same as
     * type 1.
     */
    public static int getDeviceTypeImageByType(int type){
        int resId;
        switch (type) {
            case TYPE_BODY_FAT:
                resId = R.mipmap.ic_device_bodyfat;
                break;
            case TYPE_WEIGHT_SCALE:
                resId = R.mipmap.ic_device_weight;
                break;
            case TYPE_NUTRITION:
                resId = R.mipmap.ic_device_nutrition;
                break;
            case TYPE_BABY_SCALE:
                resId = R.mipmap.ic_device_baby_scale;
                break;
            case TYPE_BLOOD_PRESURE:
                resId = R.mipmap.ic_device_blood_pressure;
                break;
            case TYPE_JUMP:
                resId = R.mipmap.ic_device_jump;
                break;
            default:
                resId = R.mipmap.ic_device_bodyfat;
                break;
        }
        return resId;
    }

    /**
     * Only body fat, weight, nutrition and baby get their own tip. Blood pressure (2), jump (4)
     * and any unknown code all get the blood tip string.
     */
    public static int getScanDeviceTipByType(int type) {
        int resId;
        switch (type) {
            case TYPE_BODY_FAT:
                resId = R.string.v3_device_searching_str;
                break;
            case TYPE_WEIGHT_SCALE:
                resId = R.string.v3_scan_device_weight_tips;
                break;
            case TYPE_NUTRITION:
                resId = R.string.v3_nutrition_tips2;
                break;
            case TYPE_BABY_SCALE:
                resId = R.string.v3_scan_device_baby_scale_tips;
                break;
            default:
                resId = R.string.v3_scan_device_blood_tips;
        }
        return resId;
    }
}
