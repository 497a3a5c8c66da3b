/*
 * Carries one set meal, with its three codes held as plain ints that read 0 when never set, a
 * value outside each documented range. Being Serializable, an instance can be passed whole by Java
 * serialization, since every field is a string or an int.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * A set meal. type: 1 breakfast, 2 lunch, 3 dinner; createType 1 = system, 2 = the member's own;
 * isSelect 1 = chosen for today.
 */
public class MealBean implements Serializable {
    private String id;
    private String mealName = "";
    /**
     * Calories as text, empty by default; parse it before doing arithmetic.
     */
    private String kcal = "";
    private int type;
    private int createType;
    private int isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
