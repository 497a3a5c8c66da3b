/*
 * Holds one hand-scale reading: a raw weight, unit, decimal digit count, raw temperature and a
 * HandScaleFlag. getWeight and getWeightStr scale the raw weight by decimalPoint, while
 * getOriginalWeight returns it untouched.
 */
package com.selviro.jwhfat.bleManager.bean;

import com.selviro.jwhfat.bleManager.flags.HandScaleFlag;

public class HandScaleData {

    private double weight = 0;
    private int unit;
    private int decimalPoint = 0;
    private int temperature = 0;
    /**
     * Null until setHandScaleFlag is called.
     */
    private HandScaleFlag handScaleFlag;

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public double getOriginalWeight() {
        return weight;
    }

    /**
     * A decimalPoint of 1, 2 or 3 divides by 10, 100 or 1000; other values, including the default
     * 0, return the raw weight. For example, raw 1234 with 2 gives 12.34.
     */
    public double getWeight() {
        if (decimalPoint == 1) {
            return weight / 10f;
        } else if (decimalPoint == 2) {
            return weight / 100f;
        } else if (decimalPoint == 3) {
            return weight / 1000f;
        } else {
            return weight;
        }
    }

    /**
     * Same scaling as getWeight, returned as text; with no recognized digit count the value is
     * cast to int, so a raw 12.9 gives "12".
     */
    public String getWeightStr() {
        if (decimalPoint == 1) {
            return "" + weight / 10f;
        } else if (decimalPoint == 2) {
            return "" + weight / 100f;
        } else if (decimalPoint == 3) {
            return "" + weight / 1000f;
        } else {
            return "" + (int) weight;
        }
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }

    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public HandScaleFlag getHandScaleFlag() {
        return handScaleFlag;
    }

    public void setHandScaleFlag(HandScaleFlag handScaleFlag) {
        this.handScaleFlag = handScaleFlag;
    }
}
