/*
 * One nutrient row: a constructor sets the name and amount, while unit and percent start as "" and
 * 0 and are set afterwards.
 */
package com.selviro.jwhfat.bean;

/**
 * One nutrient of a food on the detail screen: name, amount (text), unit and share in percent.
 */
public class IngredientBean {
    private String name;
    /**
     * The "0" default is always replaced, because both constructors assign num.
     */
    private String num = "0";
    private String unit = "";
    private int percent;

    public IngredientBean(String name, String num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public IngredientBean(String name, double num) {
        // Converts with String.valueOf and no rounding, so 12 becomes "12.0" and 0.1 + 0.2 shows
        // in full as "0.30000000000000004".
        this(name, String.valueOf(num));
    }
}
