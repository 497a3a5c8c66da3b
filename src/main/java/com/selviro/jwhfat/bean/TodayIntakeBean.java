/*
 * Holds a BMR figure together with a list of IndexFoodBean entries; the accessors store and return
 * the values as given, with no checks.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

public class TodayIntakeBean {
    private double bmr;
    private List<IndexFoodBean> choose;

    public double getBmr() {
        return bmr;
    }

    public void setBmr(double bmr) {
        this.bmr = bmr;
    }

    public List<IndexFoodBean> getChoose() {
        return choose;
    }

    public void setChoose(List<IndexFoodBean> choose) {
        this.choose = choose;
    }
}
