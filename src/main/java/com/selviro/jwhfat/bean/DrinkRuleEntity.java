/*
 * Describes one entry in a drinking rule display: a title, whether to show it, and a color string.
 * The no-argument and two-argument constructors keep the default color. Only the three-argument
 * constructor or setColor replaces it.
 */
package com.selviro.jwhfat.bean;

public class DrinkRuleEntity {

    private boolean isShowTitle;
    private String title;
    private String color = "#55666666";

    public DrinkRuleEntity() {

    }


    public DrinkRuleEntity(String title, boolean isShowTitle) {
        this.title = title;
        this.isShowTitle = isShowTitle;
    }

    public DrinkRuleEntity(String title, boolean isShowTitle,String color) {
        this.title = title;
        this.isShowTitle = isShowTitle;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
