/*
 * Holds the fields decoded from one Bluetooth advertisement as a plain mutable record. Every value
 * is an int, long or String that a caller fills through the setters and reads back through the
 * matching getters. No method checks, derives or cross-links values, so ints start at 0 and
 * Strings at null until set, and the class does no decoding of its own. Presence markers, status
 * markers and the unit are kept as raw ints rather than booleans or constants. toString prints all
 * thirty fields for logging.
 */
package com.selviro.jwhfat.bleManager;

/**
 * 蓝牙广播数据解析结果
 */
public class SdicBleResult {
    /**
     * Length and data pairs are stored as separate ints. Nothing ties a length to its data value,
     * so the caller must keep them consistent.
     */
    private int functionFlagLength;
    private int functionFlagData;
    private int leFlag;
    private int deviceLength;
    private int deviceData;
    /**
     * Null until setBleName is called; toString then prints it quoted as 'null'.
     */
    private String bleName;
    private int customDataLength;
    private int customFlagData;
    private int productID;
    private int protocolVersion;
    /**
     * Kept as the caller's String with no format or length check.
     */
    private String bleMAC;
    private int serialNumber;
    /**
     * Its accessors are getFLAG and setFLAG, so the JavaBeans property name differs from the
     * field's casing.
     */
    private int fLAG;
    /**
     * The two encrypted values are long, wider than the int decoded fields below. A value above
     * Integer.MAX_VALUE fits here but would not fit in its int counterpart without loss.
     */
    private long encryptedDataImpedance;
    private long encryptedDataWeight;
    private int dataImpedance;
    private int dataWeight;
    /**
     * Stored only; no method here computes or compares a checksum.
     */
    private int checkSums;
    /**
     * Presence markers are plain ints with no range enforced, so any value is accepted, not just 0
     * or 1.
     */
    private int userIdPresent;

    private int impedancePresent;
    private int weightPresent;

    /**
     * Raw decimal count. Unlike BabyScaleData, no method here applies it to dataWeight, so scaling
     * is left to the reader.
     */
    private int decimalPoint;
    /**
     * Mode and status markers follow the same int convention as the presence markers.
     */
    private int isCalibrationModel;
    private int isNormalModel;
    private int isOff;
    private int isWeightOk;
    private int isWeightStable;
    private int isHeartRate;
    /**
     * Stored as a raw int code, with no mapping to named units in this class.
     */
    private int weightUnit;
    private int state;

    public int getFunctionFlagLength() {
        return functionFlagLength;
    }

    public void setFunctionFlagLength(int functionFlagLength) {
        this.functionFlagLength = functionFlagLength;
    }

    public int getFunctionFlagData() {
        return functionFlagData;
    }

    public void setFunctionFlagData(int functionFlagData) {
        this.functionFlagData = functionFlagData;
    }

    public int getLeFlag() {
        return leFlag;
    }

    public void setLeFlag(int leFlag) {
        this.leFlag = leFlag;
    }

    public int getDeviceLength() {
        return deviceLength;
    }

    public void setDeviceLength(int deviceLength) {
        this.deviceLength = deviceLength;
    }

    public int getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(int deviceData) {
        this.deviceData = deviceData;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public int getCustomDataLength() {
        return customDataLength;
    }

    public void setCustomDataLength(int customDataLength) {
        this.customDataLength = customDataLength;
    }

    public int getCustomFlagData() {
        return customFlagData;
    }

    public void setCustomFlagData(int customFlagData) {
        this.customFlagData = customFlagData;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getBleMAC() {
        return bleMAC;
    }

    public void setBleMAC(String bleMAC) {
        this.bleMAC = bleMAC;
    }

    /**
     * serialNumber is an int here, while BleParserEntity keeps its serial number as a String, so
     * moving it across needs an explicit conversion.
     */
    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getFLAG() {
        return fLAG;
    }

    public void setFLAG(int fLAG) {
        this.fLAG = fLAG;
    }

    /**
     * Returns the stored value as-is; nothing here decrypts it.
     */
    public long getEncryptedDataImpedance() {
        return encryptedDataImpedance;
    }

    public void setEncryptedDataImpedance(long encryptedDataImpedance) {
        this.encryptedDataImpedance = encryptedDataImpedance;
    }

    public long getEncryptedDataWeight() {
        return encryptedDataWeight;
    }

    public void setEncryptedDataWeight(long encryptedDataWeight) {
        this.encryptedDataWeight = encryptedDataWeight;
    }

    public int getDataImpedance() {
        return dataImpedance;
    }

    public void setDataImpedance(int dataImpedance) {
        this.dataImpedance = dataImpedance;
    }

    /**
     * Returns the raw integer weight, not scaled by decimalPoint.
     */
    public int getDataWeight() {
        return dataWeight;
    }

    public void setDataWeight(int dataWeight) {
        this.dataWeight = dataWeight;
    }

    public int getCheckSums() {
        return checkSums;
    }

    public void setCheckSums(int checkSums) {
        this.checkSums = checkSums;
    }

    public int getUserIdPresent() {
        return userIdPresent;
    }

    public void setUserIdPresent(int userIdPresent) {
        this.userIdPresent = userIdPresent;
    }

    public int getImpedancePresent() {
        return impedancePresent;
    }

    public void setImpedancePresent(int impedancePresent) {
        this.impedancePresent = impedancePresent;
    }

    public int getWeightPresent() {
        return weightPresent;
    }

    public void setWeightPresent(int weightPresent) {
        this.weightPresent = weightPresent;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }

    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public int getIsCalibrationModel() {
        return isCalibrationModel;
    }

    public void setIsCalibrationModel(int isCalibrationModel) {
        this.isCalibrationModel = isCalibrationModel;
    }

    public int getIsNormalModel() {
        return isNormalModel;
    }

    public void setIsNormalModel(int isNormalModel) {
        this.isNormalModel = isNormalModel;
    }

    public int getIsOff() {
        return isOff;
    }

    public void setIsOff(int isOff) {
        this.isOff = isOff;
    }

    public int getIsWeightOk() {
        return isWeightOk;
    }

    public void setIsWeightOk(int isWeightOk) {
        this.isWeightOk = isWeightOk;
    }

    public int getIsWeightStable() {
        return isWeightStable;
    }

    public void setIsWeightStable(int isWeightStable) {
        this.isWeightStable = isWeightStable;
    }

    /**
     * isHeartRate is an int like the other status markers, so callers compare it against a value
     * rather than test it as a boolean.
     */
    public int getIsHeartRate() {
        return isHeartRate;
    }

    public void setIsHeartRate(int isHeartRate) {
        this.isHeartRate = isHeartRate;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    /**
     * State is an int, and this class checks it against no fixed set of values.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Emits every field in declaration order. String fields are wrapped in single quotes, and a
     * null String prints as 'null'.
     */
    @Override
    public String toString() {
        return "SdicBleResult{" +
                "functionFlagLength=" + functionFlagLength +
                ", functionFlagData=" + functionFlagData +
                ", leFlag=" + leFlag +
                ", deviceLength=" + deviceLength +
                ", deviceData=" + deviceData +
                ", bleName='" + bleName + '\'' +
                ", customDataLength=" + customDataLength +
                ", customFlagData=" + customFlagData +
                ", productID=" + productID +
                ", protocolVersion=" + protocolVersion +
                ", bleMAC='" + bleMAC + '\'' +
                ", serialNumber=" + serialNumber +
                ", fLAG=" + fLAG +
                ", encryptedDataImpedance=" + encryptedDataImpedance +
                ", encryptedDataWeight=" + encryptedDataWeight +
                ", dataImpedance=" + dataImpedance +
                ", dataWeight=" + dataWeight +
                ", checkSums=" + checkSums +
                ", userIdPresent=" + userIdPresent +
                ", impedancePresent=" + impedancePresent +
                ", weightPresent=" + weightPresent +
                ", decimalPoint=" + decimalPoint +
                ", isCalibrationModel=" + isCalibrationModel +
                ", isNormalModel=" + isNormalModel +
                ", isOff=" + isOff +
                ", isWeightOk=" + isWeightOk +
                ", isWeightStable=" + isWeightStable +
                ", isHeartRate=" + isHeartRate +
                ", weightUnit=" + weightUnit +
                ", state=" + state +
                '}';
    }
}
