/*
 * Records which measurements and data a device can report, with one boolean per item, each read
 * and written through its own getter and setter. Every flag starts false. A fresh instance, such
 * as the one DeviceSupport hands out when none is set, therefore reports nothing as supported
 * until setters mark items.
 */
package com.selviro.jwhfat.bleManager.support;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID. Adding, removing or renaming fields changes
 * the computed default, and copies serialized before the change will then fail to load.
 */
public class FeatureSupport implements Serializable {
    /**
     * Field names carry an "is" prefix while the accessors drop it, so bean introspection sees
     * properties named supportHeartRate and so on, not the field names.
     */
    private boolean isSupportHeartRate;
    private boolean isSupportMultiUser;
    private boolean isSupportWeight;

    /**
     * No flag is checked against any other, so a combination such as body fat true with weight
     * false is stored exactly as given.
     */
    private boolean isSupportImpedance;
    private boolean isSupportHeight;
    private boolean isSupportUserId;
    private boolean isSupportBodyFatPercentage;
    private boolean isSupportTemperature;
    private boolean isSupportTimestamp;
    private boolean isSupportBasalMetabolism;
    private boolean isSupportBodyMassIndex;
    private boolean isSupportMuscleMass;
    private boolean isSupportSubcutaneousFat;
    private boolean isSupportVisceralFat;
    private boolean isSupportBodyWaterMass;
    private boolean isSupportHistoricalData;
    //骨量
    private boolean isSupportBoneWeight;
    //蛋白率
    private boolean isSupportProteinRate;

    /**
     * Plain accessors follow: each getter returns its field unchanged, and each setter overwrites
     * it with no validation or change notification.
     */
    public boolean isSupportHeartRate() {
        return isSupportHeartRate;
    }

    /**
     * Setting false after true simply clears the flag. Nothing records whether a value was ever
     * set, so false means either unsupported or never assigned.
     */
    public void setSupportHeartRate(boolean supportHeartRate) {
        isSupportHeartRate = supportHeartRate;
    }

    public boolean isSupportMultiUser() {
        return isSupportMultiUser;
    }

    public void setSupportMultiUser(boolean supportMultiUser) {
        isSupportMultiUser = supportMultiUser;
    }

    public boolean isSupportWeight() {
        return isSupportWeight;
    }

    public void setSupportWeight(boolean supportWeight) {
        isSupportWeight = supportWeight;
    }

    public boolean isSupportImpedance() {
        return isSupportImpedance;
    }

    public void setSupportImpedance(boolean supportImpedance) {
        isSupportImpedance = supportImpedance;
    }

    public boolean isSupportHeight() {
        return isSupportHeight;
    }

    public void setSupportHeight(boolean supportHeight) {
        isSupportHeight = supportHeight;
    }

    public boolean isSupportUserId() {
        return isSupportUserId;
    }

    public void setSupportUserId(boolean supportUserId) {
        isSupportUserId = supportUserId;
    }

    public boolean isSupportBodyFatPercentage() {
        return isSupportBodyFatPercentage;
    }

    public void setSupportBodyFatPercentage(boolean supportBodyFatPercentage) {
        isSupportBodyFatPercentage = supportBodyFatPercentage;
    }

    public boolean isSupportTemperature() {
        return isSupportTemperature;
    }

    public void setSupportTemperature(boolean supportTemperature) {
        isSupportTemperature = supportTemperature;
    }

    public boolean isSupportTimestamp() {
        return isSupportTimestamp;
    }

    public void setSupportTimestamp(boolean supportTimestamp) {
        isSupportTimestamp = supportTimestamp;
    }

    public boolean isSupportBasalMetabolism() {
        return isSupportBasalMetabolism;
    }

    public void setSupportBasalMetabolism(boolean supportBasalMetabolism) {
        isSupportBasalMetabolism = supportBasalMetabolism;
    }

    public boolean isSupportBodyMassIndex() {
        return isSupportBodyMassIndex;
    }

    public void setSupportBodyMassIndex(boolean supportBodyMassIndex) {
        isSupportBodyMassIndex = supportBodyMassIndex;
    }

    public boolean isSupportMuscleMass() {
        return isSupportMuscleMass;
    }

    public void setSupportMuscleMass(boolean supportMuscleMass) {
        isSupportMuscleMass = supportMuscleMass;
    }

    public boolean isSupportSubcutaneousFat() {
        return isSupportSubcutaneousFat;
    }

    public void setSupportSubcutaneousFat(boolean supportSubcutaneousFat) {
        isSupportSubcutaneousFat = supportSubcutaneousFat;
    }

    public boolean isSupportVisceralFat() {
        return isSupportVisceralFat;
    }

    public void setSupportVisceralFat(boolean supportVisceralFat) {
        isSupportVisceralFat = supportVisceralFat;
    }

    public boolean isSupportBodyWaterMass() {
        return isSupportBodyWaterMass;
    }

    public void setSupportBodyWaterMass(boolean supportBodyWaterMass) {
        isSupportBodyWaterMass = supportBodyWaterMass;
    }

    public boolean isSupportHistoricalData() {
        return isSupportHistoricalData;
    }

    public void setSupportHistoricalData(boolean supportHistoricalData) {
        isSupportHistoricalData = supportHistoricalData;
    }

    /**
     * The bone and protein flags use the same accessor pattern as the rest and are set
     * independently of weight or impedance.
     */
    public boolean isSupportBoneWeight() {
        return isSupportBoneWeight;
    }

    public void setSupportBoneWeight(boolean supportBoneWeight) {
        isSupportBoneWeight = supportBoneWeight;
    }

    /**
     * Like every flag here, this defaults to false when no setter has run.
     */
    public boolean isSupportProteinRate() {
        return isSupportProteinRate;
    }

    public void setSupportProteinRate(boolean supportProteinRate) {
        isSupportProteinRate = supportProteinRate;
    }
}
