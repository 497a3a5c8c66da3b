/*
 * Groups one day's recommendations into seven lists, all using FoodListItem as the element type:
 * one for each of the three meals, one for each of the three extra-meal slots, and one for
 * exercise. Each list has a plain getter and setter with no copying. Getters return the very list
 * reference that was set, so changes a caller makes to it show through here.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Description ：减重计划推荐 类型构造
 */
public class WeightPlanRecommend {


    /**
     * No initializer, so each list is null until its setter runs; a null slot and an empty list
     * are distinct cases for readers.
     */
    private List<FoodListItem> lunch;//中餐
    private List<FoodListItem> dinnerAdd;//晚餐加餐
    private List<FoodListItem> lunchAdd;//中餐加餐
    private List<FoodListItem> motions;//运动推荐
    private List<FoodListItem> breakfast;//早餐
    private List<FoodListItem> breakfastAdd;//早餐加餐
    private List<FoodListItem> dinner;//晚餐


    public List<FoodListItem> getLunch() {
        return lunch;
    }

    public void setLunch(List<FoodListItem> lunch) {
        this.lunch = lunch;
    }

    public List<FoodListItem> getDinnerAdd() {
        return dinnerAdd;
    }

    public void setDinnerAdd(List<FoodListItem> dinnerAdd) {
        this.dinnerAdd = dinnerAdd;
    }

    public List<FoodListItem> getLunchAdd() {
        return lunchAdd;
    }

    public void setLunchAdd(List<FoodListItem> lunchAdd) {
        this.lunchAdd = lunchAdd;
    }

    public List<FoodListItem> getMotions() {
        return motions;
    }

    public void setMotions(List<FoodListItem> motions) {
        this.motions = motions;
    }

    public List<FoodListItem> getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(List<FoodListItem> breakfast) {
        this.breakfast = breakfast;
    }

    public List<FoodListItem> getBreakfastAdd() {
        return breakfastAdd;
    }

    public void setBreakfastAdd(List<FoodListItem> breakfastAdd) {
        this.breakfastAdd = breakfastAdd;
    }

    public List<FoodListItem> getDinner() {
        return dinner;
    }

    public void setDinner(List<FoodListItem> dinner) {
        this.dinner = dinner;
    }
}
