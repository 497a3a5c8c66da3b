/*
 * Serializable holder of one period's change summary: an int day count, double values for the
 * change and extremes, and boxed Double and Integer for the fat values, each with a plain getter
 * and setter.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * Weight change of a user over a period: days measured, change, extremes (kg), body-fat change and
 * the fat level reached.
 */
public class DataChangeEntity implements Serializable {
    private int dateNum;
    private double changeNum;
    private double maxNum;
    private double minNum;
    /**
     * Boxed types let these two carry null. fatChangeNum starts at 0.0, but fatLevel starts as
     * null, so unboxing getFatLevel() into an int throws NullPointerException when it was never
     * set.
     */
    private Double fatChangeNum = 0.0;
    private Integer fatLevel;

    public int getDateNum() {
        return dateNum;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public double getChangeNum() {
        return changeNum;
    }

    public void setChangeNum(double changeNum) {
        this.changeNum = changeNum;
    }

    public double getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(double maxNum) {
        this.maxNum = maxNum;
    }

    public double getMinNum() {
        return minNum;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public Double getFatChangeNum() {
        return fatChangeNum;
    }

    public void setFatChangeNum(Double fatChangeNum) {
        this.fatChangeNum = fatChangeNum;
    }

    public Integer getFatLevel() {
        return fatLevel;
    }

    public void setFatLevel(Integer fatLevel) {
        this.fatLevel = fatLevel;
    }
}
