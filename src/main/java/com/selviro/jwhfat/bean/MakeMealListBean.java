/*
 * Groups a named meal with a calorie total and a list of MealFoodBean entries; the total is passed
 * to the constructor and kept as given, not summed from the list.
 */
package com.selviro.jwhfat.bean;

import java.util.ArrayList;
import java.util.List;

public class MakeMealListBean {
    private String name;
    private double totalKcal;
    /**
     * Starts as an empty list so callers can add foods without a null check; setMealFoodBeanList
     * replaces the reference.
     */
    private List<MealFoodBean> mealFoodBeanList = new ArrayList<MealFoodBean>();

    public MakeMealListBean(String name, double totalKcal) {
        this.name = name;
        this.totalKcal = totalKcal;
    }

    public double getTotalKcal() {
        return totalKcal;
    }

    public void setTotalKcal(double totalKcal) {
        this.totalKcal = totalKcal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MealFoodBean> getMealFoodBeanList() {
        return mealFoodBeanList;
    }

    public void setMealFoodBeanList(List<MealFoodBean> mealFoodBeanList) {
        this.mealFoodBeanList = mealFoodBeanList;
    }
}
