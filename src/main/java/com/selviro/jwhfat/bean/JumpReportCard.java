/*
 * A display card filled once by the constructor in the order icon, title, value, unit. value and
 * unit are held as separate text, for example value "320" with unit "kcal".
 */
package com.selviro.jwhfat.bean;

/**
 * A card of the jump-rope report: icon, title, value and unit.
 */
public class JumpReportCard {
    private int icon;
    private String title;
    private String value;
    private String unit;

    public JumpReportCard(int icon, String title, String value, String unit) {
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.unit = unit;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
