/*
 * Holds one entry made of a numeric bmr and the strings sumFood and oneday. Unlike
 * ChooseTodayBean, bmr here is a double and no field has a default, so the strings start null.
 */
package com.selviro.jwhfat.bean;

public class ChooseMonthBean {
    private double bmr;
    private String sumFood;
    private String oneday;

    public double getBmr() {
        return bmr;
    }

    public void setBmr(double bmr) {
        this.bmr = bmr;
    }

    public String getSumFood() {
        return sumFood;
    }

    public void setSumFood(String sumFood) {
        this.sumFood = sumFood;
    }

    public String getOneday() {
        return oneday;
    }

    public void setOneday(String oneday) {
        this.oneday = oneday;
    }
}
