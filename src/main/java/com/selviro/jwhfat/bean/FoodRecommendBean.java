/*
 * Groups one meal's name, descriptive text and icon with the list of set meals chosen for it; the
 * constructor fills the three scalar fields, and the list starts empty.
 */
package com.selviro.jwhfat.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One meal of the day on the recommendation screen with the set meals chosen for it.
 */
public class FoodRecommendBean {
    private String mealName;
    private String mealContent;
    /**
     * An int passed in by the constructor and only stored here.
     */
    private int icon;
    /**
     * Created empty for each instance, so adding to getMealBeanList() works at once;
     * setMealBeanList replaces the list, and passing null would make later reads return null.
     */
    private List<MealBean> mealBeanList = new ArrayList<>();

    public FoodRecommendBean(String mealName, String mealContent, int icon) {
        this.mealName = mealName;
        this.mealContent = mealContent;
        this.icon = icon;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getMealContent() {
        return mealContent;
    }

    public void setMealContent(String mealContent) {
        this.mealContent = mealContent;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public List<MealBean> getMealBeanList() {
        return mealBeanList;
    }

    public void setMealBeanList(List<MealBean> mealBeanList) {
        this.mealBeanList = mealBeanList;
    }
}
