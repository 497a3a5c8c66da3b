/*
 * Holds oneday, bmr and sumFood, all as strings. bmr and sumFood start as "0", so their getters
 * return "0" rather than null until they are set, while oneday starts null.
 */
package com.selviro.jwhfat.bean;

public class ChooseTodayBean {
    private String oneday;
    private String bmr="0";
    private String sumFood="0";

    public String getOneday() {
        return oneday;
    }

    public void setOneday(String oneday) {
        this.oneday = oneday;
    }

    public String getBmr() {
        return bmr;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    public String getSumFood() {
        return sumFood;
    }

    public void setSumFood(String sumFood) {
        this.sumFood = sumFood;
    }
}
