/*
 * Collects the capability and state flags of one body-fat scale reading in one mutable object.
 * Callers fill it through setters. Several of them take two- or four-character bit strings
 * (decimal point, weight unit, heart-rate status) and map them onto ints or a HeartRateStatus,
 * while the int and enum overloads store values directly. Two derived checks read the stored
 * state: isSupportCalculate combines six support flags and isHeartRateFinish compares the
 * heart-rate status. No method checks order or ranges, so each value is whatever the last setter
 * wrote.
 */
package com.selviro.jwhfat.bleManager.flags;

import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.status.HeartRateStatus;

public class BodyfatScaleFlag {
    private boolean isSupportWeight;
    private boolean isSupportImpedance;
    private boolean isSupportHeight;
    private boolean isSupportUserId;
    private boolean isSupportBodyFatPercentage;
    private boolean isSupportTemperature;
    private boolean isSupportFatLevel;
    private boolean isSupportTimestamp;
    private boolean isSupportBasalMetabolism;
    private boolean isSupportBodyMassIndex;
    private boolean isSupportMuscleMass;
    private boolean isSupportSubcutaneousFat;
    private boolean isSupportVisceralFat;
    private boolean isSupportBodyWaterMass;
    private boolean isSupportHistoricalData;
    private boolean isSupportBoneWeight;
    private boolean isSupportProteinRate;


    /**
     * Stored as given by setHeightUnit, and unlike the weight unit there is no string mapping.
     */
    private int heightUnit;
    /**
     * Holds 1, 2 or 3 after the string setter, or 0 for an unmatched code, while the int setter
     * can store any value.
     */
    private int decimalPoint;
    private boolean isDemarcate;
    private boolean isNormalMode;
    private boolean isOff;
    private boolean isWeightRight;
    /**
     * isWeightRight and isWeightStable are plain stored flags, and no method here derives them
     * from a weight value.
     */
    private boolean isWeightStable;
    /**
     * Starts false and is changed only through setCalculateFinish.
     */
    private boolean isCalculateFinish = false;
    /**
     * Starts at MEASURING, so isHeartRateFinish returns false until a status string or enum marks
     * success or error.
     */
    private HeartRateStatus heartRateStatus = HeartRateStatus.MEASURING;

    /**
     * Starts at the kilogram constant, which is also what the string unit setter falls back to.
     */
    private int unit = DeviceUnits.BodyFat.WEIGHT_UNIT_KG;
    /**
     * Stored as given by setTemperatureUnit with no mapping, and it starts at the int default 0.
     */
    private int temperatureUnit;

    private boolean isSupportHeartRate = false;
    /**
     * isSupporBodyAge and isSupportBodyAge are two separate fields with separate accessors, so
     * setting one leaves the other as it was. The same holds for isSupporBoneRate and
     * isSupportBonePercent.
     */
    private boolean isSupporBodyAge = false;
    private boolean isSupporBoneRate = false;
    private boolean isSupportBodyAge = false;
    private boolean isSupportBonePercent = false;

    public boolean isSupportBodyAge() {
        return isSupportBodyAge;
    }

    public void setSupportBodyAge(boolean supportBodyAge) {
        isSupportBodyAge = supportBodyAge;
    }

    public boolean isSupportBonePercent() {
        return isSupportBonePercent;
    }

    public void setSupportBonePercent(boolean supportBonePercent) {
        isSupportBonePercent = supportBonePercent;
    }

    /**
     * Enum overload that stores the value with no check. A null passed here is kept as the status,
     * and isHeartRateFinish then returns true, since null differs from MEASURING.
     */
    public void setHeartRateStatus(HeartRateStatus heartRateStatus) {
        this.heartRateStatus = heartRateStatus;
    }

    public boolean isSupporBodyAge() {
        return isSupporBodyAge;
    }

    public void setSupporBodyAge(boolean supporBodyAge) {
        isSupporBodyAge = supporBodyAge;
    }

    public boolean isSupporBoneRate() {
        return isSupporBoneRate;
    }

    public void setSupporBoneRate(boolean supporBoneRate) {
        isSupporBoneRate = supporBoneRate;
    }

    public boolean isSupportHeartRate() {
        return isSupportHeartRate;
    }

    public void setSupportHeartRate(boolean supportHeartRate) {
        isSupportHeartRate = supportHeartRate;
    }


    public HeartRateStatus getHeartRateStatus() {
        return heartRateStatus;
    }

    // 00：测试中
    // 01：测试完成
    // 10：测试失败
    public void setHeartRateStatus(String heartRateStatus) {
        // A null argument throws NullPointerException from equals. Any code other than the three
        // listed, such as "11", matches no branch and leaves the previous status in place rather
        // than resetting it.
        if (heartRateStatus.equals("00")) {
            this.heartRateStatus = HeartRateStatus.MEASURING;
        } else if (heartRateStatus.equals("01")) {
            this.heartRateStatus = HeartRateStatus.MEASURE_SUCCESS;
        } else if (heartRateStatus.equals("10")) {
            this.heartRateStatus = HeartRateStatus.MEASURE_ERROR;
        }
    }

    public boolean isSupportBoneWeight() {
        return isSupportBoneWeight;
    }

    public boolean isSupportProteinRate() {
        return isSupportProteinRate;
    }

    public void setSupportProteinRate(boolean supportProteinRate) {
        isSupportProteinRate = supportProteinRate;
    }

    public void setSupportBoneWeight(boolean supportBoneWeight) {
        isSupportBoneWeight = supportBoneWeight;
    }

    /**
     * True when any one of six flags is set: protein rate, bone weight, historical data, visceral
     * fat, basal metabolism or body-fat percentage. Weight, impedance, muscle mass and the other
     * support flags play no part. A scale reporting only weight and impedance gives false, while
     * one that also reports bone weight gives true.
     */
    public boolean isSupportCalculate() {
        return isSupportProteinRate || isSupportBoneWeight || isSupportHistoricalData || isSupportVisceralFat ||
                isSupportBasalMetabolism || isSupportBodyFatPercentage;
    }

    public boolean isSupportWeight() {
        return isSupportWeight;
    }

    public void setSupportWeight(boolean supportWeight) {
        isSupportWeight = supportWeight;
    }

    public boolean isSupportTemperature() {
        return isSupportTemperature;
    }

    public void setSupportTemperature(boolean supportTemperature) {
        isSupportTemperature = supportTemperature;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }

    // 1 00:0.1
    // 2 01:0.01
    // 3 10:0.001
    // 0 11:其他
    public void setDecimalPoint(String decimalPoint) {
        // Matches with equals, so null throws NullPointerException, and the codes must be exact
        // two-character strings.
        if (decimalPoint.equals("00")) {
            this.decimalPoint = 1;
        } else if (decimalPoint.equals("01")) {
            this.decimalPoint = 2;
        } else if (decimalPoint.equals("10")) {
            this.decimalPoint = 3;
        } else {
            // Covers "11" and every unrecognised string alike; for example, "1" or "000" both give
            // 0.
            this.decimalPoint = 0;
        }
    }

    public boolean isSupportFatLevel() {
        return isSupportFatLevel;
    }

    public void setSupportFatLevel(boolean supportFatLevel) {
        isSupportFatLevel = supportFatLevel;
    }

    public boolean isSupportBodyWaterMass() {
        return isSupportBodyWaterMass;
    }

    public void setSupportBodyWaterMass(boolean supportBodyWaterMass) {
        isSupportBodyWaterMass = supportBodyWaterMass;
    }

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

    public boolean isOff() {
        return isOff;
    }

    public void setOff(boolean off) {
        isOff = off;
    }

    public boolean isWeightRight() {
        return isWeightRight;
    }

    public void setWeightRight(boolean weightRight) {
        isWeightRight = weightRight;
    }

    public boolean isWeightStable() {
        return isWeightStable;
    }

    public boolean isCalculateFinish() {
        return isCalculateFinish;
    }

    /**
     * Any status other than MEASURING counts as finished, so MEASURE_ERROR reports true just as
     * MEASURE_SUCCESS does.
     */
    public boolean isHeartRateFinish() {
        return heartRateStatus != HeartRateStatus.MEASURING;
    }

    public void setCalculateFinish(boolean calculateFinish) {
        isCalculateFinish = calculateFinish;
    }

    public void setWeightStable(boolean weightStable) {
        isWeightStable = weightStable;
    }

    public int getUnit() {
        return unit;
    }

    // 0000-0100 -> 1-5, anything else -> 1
    public void setUnit(String unit) {
        // Resets to kilograms before matching, so that an unmatched code does not keep the unit
        // from an earlier call.
        this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_KG;
        // Switching on a null String throws NullPointerException, after the field has already been
        // reset to kilograms.
        switch (unit) {
            case "0000":this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_KG;
                break;
            case "0001":this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_LB;
                break;
            case "0010":this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_ST;
                break;
            case "0011":this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_JIN;
                break;
            case "0100":this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB;
                break;
        }
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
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

    public int getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    /**
     * Int overload that stores the count as given, bypassing the bit-string mapping and with no
     * range check.
     */
    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    /**
     * Int overload that stores the unit constant as given, skipping the code lookup and the
     * kilogram fallback.
     */
    public void setUnit(int unit) {
        this.unit = unit;
    }

    public boolean isSupportBodyFatPercentage() {
        return isSupportBodyFatPercentage;
    }

    public void setSupportBodyFatPercentage(boolean supportBodyFatPercentage) {
        isSupportBodyFatPercentage = supportBodyFatPercentage;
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

    public boolean isSupportHistoricalData() {
        return isSupportHistoricalData;
    }

    public void setSupportHistoricalData(boolean supportHistoricalData) {
        isSupportHistoricalData = supportHistoricalData;
    }

    @Override
    public String toString() {
        // Builds a one-line dump for logging. heartRateStatus is appended by string concatenation,
        // so a null status prints as null.
        return "BodyfatScaleFlag{" +
                "isSupportWeight=" + isSupportWeight +
                ", isSupportImpedance=" + isSupportImpedance +
                ", isSupportHeight=" + isSupportHeight +
                ", isSupportUserId=" + isSupportUserId +
                ", isSupportBodyFatPercentage=" + isSupportBodyFatPercentage +
                ", isSupportTemperature=" + isSupportTemperature +
                ", isSupportFatLevel=" + isSupportFatLevel +
                ", isSupportTimestamp=" + isSupportTimestamp +
                ", isSupportBasalMetabolism=" + isSupportBasalMetabolism +
                ", isSupportBodyMassIndex=" + isSupportBodyMassIndex +
                ", isSupportMuscleMass=" + isSupportMuscleMass +
                ", isSupportSubcutaneousFat=" + isSupportSubcutaneousFat +
                ", isSupportVisceralFat=" + isSupportVisceralFat +
                ", isSupportBodyWaterMass=" + isSupportBodyWaterMass +
                ", isSupportHistoricalData=" + isSupportHistoricalData +
                ", isSupportBoneWeight=" + isSupportBoneWeight +
                ", isSupportProteinRate=" + isSupportProteinRate +
                ", heightUnit=" + heightUnit +
                ", decimalPoint=" + decimalPoint +
                ", isDemarcate=" + isDemarcate +
                ", isNormalMode=" + isNormalMode +
                ", isOff=" + isOff +
                ", isWeightRight=" + isWeightRight +
                ", isWeightStable=" + isWeightStable +
                ", isCalculateFinish=" + isCalculateFinish +
                ", heartRateStatus=" + heartRateStatus +
                ", unit=" + unit +
                ", temperatureUnit=" + temperatureUnit +
                ", isSupportHeartRate=" + isSupportHeartRate +
                '}';
    }
}
