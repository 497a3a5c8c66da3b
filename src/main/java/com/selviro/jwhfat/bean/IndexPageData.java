/*
 * Holds the figures one page shows together: drink amount and target, food total, exercise burn,
 * two BMR values, current and target weight, and a series of dated weights. It has no logic, and
 * every getter returns its field as last set. The nested WeightListDTO pairs a day string with a
 * weight for each point in that series.
 */
package com.selviro.jwhfat.bean;

import java.util.ArrayList;
import java.util.List;

public class IndexPageData {
    private int drinkTarget;
    private int drink;
    private int sumFood;
    private int motionBurnKcal;
    private int bmr;
    private int userBmr;
    private double weight;
    /**
     * Starts as an empty ArrayList, so a caller that never sets it reads an empty list rather than
     * null; setWeightList swaps the reference, so passing null makes getWeightList return null.
     */
    private List<WeightListDTO> weightList = new ArrayList<>();
    private double targetWeight;

    public int getDrinkTarget() {
        return drinkTarget;
    }

    public void setDrinkTarget(int drinkTarget) {
        this.drinkTarget = drinkTarget;
    }

    public int getMotionBurnKcal() {
        return motionBurnKcal;
    }

    public void setMotionBurnKcal(int motionBurnKcal) {
        this.motionBurnKcal = motionBurnKcal;
    }

    public int getBmr() {
        return bmr;
    }

    public void setBmr(int bmr) {
        this.bmr = bmr;
    }

    public int getUserBmr() {
        return userBmr;
    }

    public void setUserBmr(int userBmr) {
        this.userBmr = userBmr;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * object.
     */
    public List<WeightListDTO> getWeightList() {
        return weightList;
    }

    public void setWeightList(List<WeightListDTO> weightList) {
        this.weightList = weightList;
    }

    public double getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    public int getSumFood() {
        return sumFood;
    }

    public void setSumFood(int sumFood) {
        this.sumFood = sumFood;
    }

    public int getDrink() {
        return drink;
    }

    public void setDrink(int drink) {
        this.drink = drink;
    }


    /**
     * Static nested, so entries can be built without an IndexPageData instance; loginDay is kept
     * as an unparsed string.
     */
    public static class WeightListDTO {
        private String loginDay;
        private double weight;

        public String getLoginDay() {
            return loginDay;
        }

        public void setLoginDay(String loginDay) {
            this.loginDay = loginDay;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
