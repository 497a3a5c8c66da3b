/*
 * Holds one Bluetooth device's identity, binding, version and display data as a serializable bean,
 * with deviceType (codes 1 to 8) driving every derived answer: the localized type name, type
 * image, logo, scan tip, default unit and the scale predicates. Several accessor pairs share one
 * field: getMac and getDeviceMac both use deviceMac, getName and getDeviceName both use
 * deviceName, and getProductId and getIndividualization both use individualization. Two flags are
 * stored as codes rather than booleans. def holds "Y" or "N" for open, and connectType holds 2 or
 * 1 for whether a connection is needed. Java serialization of an instance with a non-null
 * productDetail or personalize needs those types to be serializable too.
 */
package com.selviro.jwhfat.bleManager;

import android.content.Context;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.DeviceProductDetail;
import com.selviro.jwhfat.bean.PersonalizeEntity;

import java.io.Serializable;

/**
 * 蓝牙消息设备
 */
public class BlueDevice implements Serializable {
    /**
     * Carried only through its getter and setter; toString leaves it out, as it does
     * protocolSource.
     */
    private  String deviceCiphertextId;


    public String getDeviceCiphertextId() {
        return deviceCiphertextId;
    }

    public void setDeviceCiphertextId(String deviceCiphertextId) {
        this.deviceCiphertextId = deviceCiphertextId;
    }

    public int getProtocolSource() {
        return protocolSource;
    }

    public void setProtocolSource(int protocolSource) {
        this.protocolSource = protocolSource;
    }

    /**
     * Starts at 1 until set; within this class only its getter reads it.
     */
    private int protocolSource=1;
    /**
     * Type codes held in deviceType, which every switch and predicate below compares against. They
     * differ from BlueDeviceBack's codes of the same names: weight scale is 2 here and 3 there,
     * and nutrition is 4 here and 0 there.
     */
    public static final int TYPE_BODY_FAT = 1;
    public static final int TYPE_WEIGHT_SCALE = 2;
    public static final int TYPE_BABY_SCALE = 3;
    public static final int TYPE_NUTRITION = 4;
    public static final int TYPE_BLOOD_PRESURE = 5;
    public static final int TYPE_JUMP = 6;
    public static final int TYPE_HAND_SCALE = 7;
    public static final int TYPE_EIGHT_SCALE = 8;
    /**
     * True as soon as any personalize entity is set, whatever its content; setting null turns it
     * back off.
     */
    public boolean isSupportTheme(){
        return personalize!=null;
    }
    /**
     * True whenever a product detail object has been set, without looking inside it.
     */
    public boolean isHasProductDetail(){
        return productDetail!=null;
    }

    /**
     * 设备名称
     */
    private String deviceName="";
    /**
     * 设备产品详细
     */
    private DeviceProductDetail productDetail;
    private PersonalizeEntity personalize;

    public DeviceProductDetail getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(DeviceProductDetail productDetail) {
        this.productDetail = productDetail;
    }

    public PersonalizeEntity getPersonalize() {
        return personalize;
    }

    public void setPersonalize(PersonalizeEntity personalize) {
        this.personalize = personalize;
    }

    /**
     * Open means def is exactly "Y". def starts as "Y", so a new device reads as open. "N" or any
     * other string, including lowercase "y", reads as closed. A null passed to setDef makes this
     * call throw NullPointerException.
     */
    public boolean isOpen(){
        return def.equals("Y");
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

    /**
     * Alias of getDeviceMac/setDeviceMac, so both pairs read and write the same deviceMac value.
     */
    public String getMac(){
        return deviceMac;
    }
    public void setMac(String deviceMac){
        this.deviceMac=deviceMac;
    }

    /**
     * The same field is exposed as the product id through getProductId/setProductId, and
     * isSupportHeartRate reads it.
     */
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

    /**
     * Raw code behind isNeedConnect: 2 means a connection is needed, and any other value means it
     * is not.
     */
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
     * True only when the product id (the individualization field) is exactly "7" and the type is
     * body fat or eight scale. For example, product "7" with TYPE_WEIGHT_SCALE gives false. The
     * default product id "" gives false, and a null set through setProductId or
     * setIndividualization throws.
     */
    public boolean isSupportHeartRate(){
        return getProductId().equals("7")&&(getDeviceType()==TYPE_BODY_FAT || getDeviceType()==TYPE_EIGHT_SCALE);
    }
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Defaults to 1, so isNeedConnect is false until setNeedConnect(true) or setConnectType(2) is
     * called.
     */
    private int connectType=1;

    /**
     * 型号
     */
    private String modelNumber = "";
    /**
     * 固件版本号
     */
    private String firmwareVersion = "";
    /**
     *  硬件版本号
     */
    private String hardwareVersion = "";
    /**
     * 设备类型编码
     */
    private String deviceTypeCode = "";
    /**
     *  设备自定义名
     */
    private String deviceCustomName="";
    /**
     * 默认值, N非默认值，Y默认值
     */
    private String def ="Y";
    /**
     *  绑定时间
     */
    private String bindTime="";
    /**
     * 绑定用户id
     */
    private String bindId="";
    /**
     *  设备的所属客户编号
     */
    private String customerCode;
    /**
     * 主键
     */
    private String id;

    /**
     * Prints almost every field, including unit as stored (so -1 appears, not the derived default
     * from getUnit) and customerCode raw (so null can appear). productDetail and personalize are
     * rendered by their own toString.
     */
    @Override
    public String toString() {
        return "BlueDevice{" +
                "deviceType=" + deviceType +
                ", localName='" + localName + '\'' +
                ", manufactory='" + manufactory + '\'' +
                ", protocolVersion='" + protocolVersion + '\'' +
                ", chipVersion='" + chipVersion + '\'' +
                ", bleVersion='" + bleVersion + '\'' +
                ", check='" + check + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", id='" + id + '\'' +
                ", unit=" + unit +
                ", createTime='" + createTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", individualization='" + individualization + '\'' +
                ", manufacturerName='" + manufacturerName + '\'' +
                ", connectType=" + connectType +
                ", modelNumber='" + modelNumber + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", deviceTypeCode='" + deviceTypeCode + '\'' +
                ", deviceCustomName='" + deviceCustomName + '\'' +
                ", def='" + def + '\'' +
                ", bindTime='" + bindTime + '\'' +
                ", bindId='" + bindId + '\'' +
                ", productDetail=" + productDetail +
                ", personalize=" + personalize +
                '}';
    }

    /**
     * -1是默认蓝牙设置的单位
     */
    private int unit=-1;
    /**
     * Unlike most string fields here, createTime, delFlag, deviceMac and customerCode start as
     * null.
     */
    private String createTime;//创建时间
    private String delFlag;
    private String deviceMac;
    /**
     * Defaults to "", which doubles as the empty product id.
     */
    private String individualization = "";
    private String manufacturerName = "";
    /**
     * -1 is a sentinel. For body fat, nutrition and blood pressure types, an unset unit reads as
     * 1; every other type returns -1 as is. Any value stored through setUnit is returned
     * unchanged. Example: unit -1 with deviceType 4 returns 1, and unit -1 with deviceType 6
     * returns -1.
     */
    public int getUnit() {
        if (unit==-1){
            if (deviceType==TYPE_BODY_FAT||deviceType==TYPE_NUTRITION||deviceType==TYPE_BLOOD_PRESURE)
                return 1;
        }
        return unit;
    }
    public boolean isBabyScale(){
        return deviceType==TYPE_BABY_SCALE;
    }
    /**
     * Counts both body fat and weight scale, so a weight scale answers true here and in
     * isWeightScale. TYPE_EIGHT_SCALE is not counted.
     */
    public boolean isBodyScale(){
        return deviceType==TYPE_BODY_FAT||deviceType==TYPE_WEIGHT_SCALE;
    }
    public boolean isWeightScale(){
        return deviceType==TYPE_WEIGHT_SCALE;
    }
    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * Leaves deviceType at 0, which matches no TYPE constant, so type lookups fall to their
     * default branches until setDeviceType is called.
     */
    public BlueDevice() {
    }

    public BlueDevice(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Sets only name and type; every other field keeps its declared default.
     */
    public BlueDevice(String deviceName, int deviceType) {

        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    /**
     * Alias of individualization: setting the product id replaces the individualization value and
     * the reverse.
     */
    public String getProductId() {
        return individualization;
    }
    public void setProductId(String individualization) {
        this.individualization=individualization;
    }


    /**
     * Wrappers over def. setIsOpen(true) writes "Y" and setIsOpen(false) writes "N", so these stay
     * consistent with isOpen and getDef.
     */
    public boolean isIsOpen() {
        return isOpen();
    }

    public void setIsOpen(boolean isOpen) {
        this.def=isOpen?"Y":"N";
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * True only for connectType 2. setNeedConnect writes 2 or 1, while any other value from
     * setConnectType reads as not needing a connection.
     */
    public boolean isNeedConnect() {
        return connectType==2;
    }



    public void setNeedConnect(boolean needConnect) {
        this.connectType=needConnect?2:1;
    }

    /**
     * A null customer code reads as "" here, but the field itself stays null.
     */
    public String getCustomerCode() {
        return customerCode==null?"":customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Alias of getDeviceName/setDeviceName on the same deviceName field.
     */
    public String getName() {
        return deviceName;
    }

    public void setName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Primitive, so it defaults to 0, a value none of the TYPE constants use.
     */
    private int deviceType;

    public int getDeviceType() {
        return deviceType;
    }

    /**
     * Each of the eight known codes maps to a string from the context's resources. Any other code,
     * including the default 0, returns a fixed literal that does not come from resources, so it is
     * not localized.
     */
    public String getDeviceTypeName(Context context) {
        switch (deviceType) {
            case TYPE_BODY_FAT:
                return context.getResources().getString(R.string.scale_questions);
            case TYPE_WEIGHT_SCALE:
                return context.getResources().getString(R.string.Weight_scale_text);
            case TYPE_BABY_SCALE:
                return context.getResources().getString(R.string.v3_device_baby_scale_text);
            case TYPE_NUTRITION:
                return context.getResources().getString(R.string.v3_nutrition_scale);
            case TYPE_BLOOD_PRESURE:
                return context.getResources().getString(R.string.v3_device_blood_pressure);
            case TYPE_JUMP:
                return context.getResources().getString(R.string.smart_rope_title);
            case TYPE_HAND_SCALE:
                return context.getResources().getString(R.string.SZ_scale);
            case TYPE_EIGHT_SCALE:
                return context.getResources().getString(R.string.electrode_body_fat_scale_name);
        }
        return "未知设备";
    }

    /**
     * Delegates to the static lookup so instance and type-only callers get the same resource.
     */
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
     * protocolVersion and bleVersion start as the string "9999" instead of null until set;
     * chipVersion, localName, manufactory and check start null.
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
     * Hand scale and eight scale share one logo. Unknown codes get ic_device_bodyfat, the plain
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
            case TYPE_HAND_SCALE:
            case TYPE_EIGHT_SCALE:
                resId = R.mipmap.ic_device_hand_scale_logo;
                break;
            default:
                resId = R.mipmap.ic_device_bodyfat;
                break;
        }
        return resId;
    }

    /**
     * Same grouping as the logo lookup. Unknown codes, including 0, get the body-fat image, so
     * they look the same as type 1.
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
            case TYPE_HAND_SCALE:
            case TYPE_EIGHT_SCALE:
                resId = R.mipmap.ic_device_hand_scale;
                break;
            default:
                resId = R.mipmap.ic_device_bodyfat;
                break;
        }
        return resId;
    }

    /**
     * Only body fat, weight, nutrition and baby types have their own tip. Blood pressure, jump,
     * hand, eight and any unknown code all get the blood tip string.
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
