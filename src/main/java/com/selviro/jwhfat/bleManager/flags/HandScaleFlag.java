/*
 * Holds the capability, mode and unit state of one hand-scale reading as mutable fields set one at
 * a time. The two string setters turn bit codes into a decimal-place count and a weight-unit
 * constant, and the int overloads store values directly. Every remaining setter just assigns its
 * flag. A fresh object reads as positive, in grams and Celsius.
 */
package com.selviro.jwhfat.bleManager.flags;

import com.selviro.jwhfat.bleManager.DeviceUnits;

public class HandScaleFlag {
    private boolean isSupportWeight;
    private boolean isSupportTemperature;
    private int decimalPoint;
    private boolean isDemarcate;
    private boolean isNormalMode;
    private boolean isOff;
    private boolean isWeightRight;
    private boolean isWeightStable;
    /**
     * Starts true, so a new object reads as a positive value until setPositive(false) is called.
     */
    private boolean isPositive = true;
    /**
     * The same gram constant is both the starting value and the fallback of setUnit(String).
     */
    private int unit = DeviceUnits.HandScale.WEIGHT_UNIT_G;
    private int temperatureUnit = DeviceUnits.Temperature.TEMPERATURE_UNIT_C;
    /**
     * isCountMode and isSampling both start false and are changed only through their setters.
     */
    private boolean isCountMode = false;
    private boolean isSampling = false;

    /**
     * Int overload that keeps the count as given with no range check, unlike the string overload,
     * which yields only 0 to 3.
     */
    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public boolean isPositive() {
        return isPositive;
    }

    public void setPositive(boolean positive) {
        isPositive = positive;
    }

    public boolean isCountMode() {
        return isCountMode;
    }

    public void setCountMode(boolean countMode) {
        isCountMode = countMode;
    }

    /**
     * Stores a unit constant directly, with no lookup or fallback.
     */
    public void setUnit(int unit) {
        this.unit = unit;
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
        // equals on a null code throws NullPointerException. Example: "01" gives 2, while "11" and
        // anything unrecognised, such as "0", give 0.
        if (decimalPoint.equals("00")) {
            this.decimalPoint = 1;
        } else if (decimalPoint.equals("01")) {
            this.decimalPoint = 2;
        } else if (decimalPoint.equals("10")) {
            this.decimalPoint = 3;
        } else if (decimalPoint.equals("11")) {
            this.decimalPoint = 0;
        } else {
            this.decimalPoint = 0;
        }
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

    public void setWeightStable(boolean weightStable) {
        isWeightStable = weightStable;
    }

    public int getUnit() {
        return unit;
    }

    // 00000-00101 -> 1-6, anything else -> 1
    public void setUnit(String unit) {

        // Reset first, so that a five-character code outside the table falls back to grams instead
        // of leaving the unit from the last call. A four-character code such as "0001" also
        // matches nothing here and yields grams.
        this.unit = DeviceUnits.HandScale.WEIGHT_UNIT_G;
        // Switching on a null String throws NullPointerException, after the reset above has
        // already run.
        switch (unit) {
            case "00000":
                this.unit = DeviceUnits.HandScale.WEIGHT_UNIT_G;
                break;
            case "00001":
                this.unit = DeviceUnits.HandScale.WEIGHT_UNIT_CT;
                break;
            case "00010":
                this.unit = DeviceUnits.HandScale.WEIGHT_UNIT_DWT;
                break;
            case "00011":
                this.unit = DeviceUnits.HandScale.WEIGHT_UNIT_OZT;
                break;
            case "00100":
                this.unit = DeviceUnits.HandScale.WEIGHT_UNIT_OZ;
                break;
            case "00101":
                this.unit = DeviceUnits.HandScale.WEIGHT_UNIT_GN;
                break;
        }
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public boolean isSampling() {
        return isSampling;
    }

    public void setSampling(boolean sampling) {
        isSampling = sampling;
    }

    @Override
    public String toString() {
        // Builds a one-line summary of the flags for logging, reading the fields as they stand.
        return "HandScaleFlag{" +
                "isSupportWeight=" + isSupportWeight +
                ", isSupportTemperature=" + isSupportTemperature +
                ", decimalPoint=" + decimalPoint +
                ", isDemarcate=" + isDemarcate +
                ", isNormalMode=" + isNormalMode +
                ", isOff=" + isOff +
                ", isWeightRight=" + isWeightRight +
                ", isWeightStable=" + isWeightStable +
                ", isPositive=" + isPositive +
                ", unit=" + unit +
                ", temperatureUnit=" + temperatureUnit +
                ", isCountMode=" + isCountMode +
                '}';
    }
}
