/*
 * Gathers everything parsed from one advertisement into a single mutable object: shared identity
 * and status fields plus one reference per device family, covering body-fat, nutrition,
 * blood-pressure, hand and baby scale data. Setters store what they are given. The per-family
 * references stay null until a caller assigns the matching one, so a reader must null-check the
 * family it expects. deviceType and deviceTypeCode are independent fields, with nothing keeping
 * them in agreement.
 */
package com.selviro.jwhfat.bleManager.bean;

/**
 * 解析后的广播数据实体类  所有数据解析之后的数据都在这个实体中
 */
public class BleParserEntity {

    private int deviceType;//设备类型
    /**
     * Status defaults are not yet stable, weighing assumed correct and not switched off. A caller
     * that skips these setters leaves these values in place.
     */
    private boolean isWeightStable=false;//是否称量好了
    private boolean isWeighingRight=true;//是否称量正确
    private boolean isDemarcate;//是否校准模式
    private boolean isNormalMode;//是否正常模式
    private int customerCode;//厂商识别码
    private boolean isOff=false;//是否关机
    /**
     * These three identifiers start as non-null strings, so their getters return a value even
     * before parsing. name, mac, id and localname have no default and start null.
     */
    private String serialNumber="";//序列号
    private String protocolVersion="9999";//协议版本
    private String productId = "";//产品ID
    private String name;//广播名
    private String mac;//mac地址
    private String id;
    private String localname;
    /**
     * Each family reference is stored as given. Setting one does not clear the others, so several
     * may be non-null if a caller sets them.
     */
    private BodyFatScaleData bodyFatScale;//脂肪秤信息
    private NutritionScaleData nutritionScale;//食物秤信息
    private BloodPressureData bloodPressure;//血压设备信息
    private String deviceTypeCode;//设备类型编码
    private HandScaleData handScaleData;
    private BabyScaleData babyScaleData;
    /**
     * Stored as the String given, with no decoding here.
     */
    private String deviceCiphertextId;//设备密文id

    public String getDeviceCiphertextId() {
        return deviceCiphertextId;
    }

    public void setDeviceCiphertextId(String deviceCiphertextId) {
        this.deviceCiphertextId = deviceCiphertextId;
    }

    public HandScaleData getHandScaleData() {
        return handScaleData;
    }

    public void setHandScaleData(HandScaleData handScaleData) {
        this.handScaleData = handScaleData;
    }

    public BabyScaleData getBabyScaleData() {
        return babyScaleData;
    }

    public void setBabyScaleData(BabyScaleData babyScaleData) {
        this.babyScaleData = babyScaleData;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    /**
     * isDemarcate and isNormalMode have no initializer, so both read false until set.
     */
    public boolean isDemarcate() {
        return isDemarcate;
    }

    public void setDemarcate(boolean demarcate) {
        isDemarcate = demarcate;
    }

    public boolean isNormalMode() {
        return isNormalMode;
    }

    public void setNormalMode(boolean normalMode) {
        isNormalMode = normalMode;
    }

    public int getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(int customerCode) {
        this.customerCode = customerCode;
    }

    public BodyFatScaleData getBodyFatScale() {
        return bodyFatScale;
    }

    public void setBodyFatScale(BodyFatScaleData bodyFatScale) {
        this.bodyFatScale = bodyFatScale;
    }

    public NutritionScaleData getNutritionScale() {
        return nutritionScale;
    }

    public void setNutritionScale(NutritionScaleData nutritionScale) {
        this.nutritionScale = nutritionScale;
    }

    public BloodPressureData getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(BloodPressureData bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Overwrites the default version string. Passing null replaces it with null, so the non-null
     * starting value holds only until then.
     */
    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }


    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLocalname() {
        return localname;
    }

    public void setLocalname(String localname) {
        this.localname = localname;
    }

    public boolean isWeightStable() {
        return isWeightStable;
    }

    public void setWeightStable(boolean weightStable) {
        isWeightStable = weightStable;
    }

    public boolean isWeighingRight() {
        return isWeighingRight;
    }

    public void setWeighingRight(boolean weighingRight) {
        isWeighingRight = weighingRight;
    }

    public boolean isOff() {
        return isOff;
    }

    public void setOff(boolean off) {
        isOff = off;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Omits deviceTypeCode, customerCode, serialNumber, protocolVersion, productId, the
     * calibration and normal-mode markers, deviceCiphertextId, and the hand and baby scale data,
     * so logs built from it do not show these.
     */
    @Override
    public String toString() {
        return "BleParserEntity{" +
                "deviceType=" + deviceType +
                ", isWeightStable=" + isWeightStable +
                ", isWeighingRight=" + isWeighingRight +
                ", isOff=" + isOff +
                ", name='" + name + '\'' +
                ", mac='" + mac + '\'' +
                ", id='" + id + '\'' +
                ", localname='" + localname + '\'' +
                ", bodyFatScale=" + bodyFatScale +
                ", nutritionScale=" + nutritionScale +
                ", bloodPressure=" + bloodPressure +
                '}';
    }
}
