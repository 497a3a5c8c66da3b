package com.selviro.jwhfat.bean;

/**
 * One row of the blood-pressure statistics list: a title, a count, a value with its status
 * (0 normal, 1 high, 2 low) and the count's text colour. tag = show the value as a status tag.
 */
public class BloodRecordItem {
    private String title;
    private String count;
    private String value;
    private int color;
    private boolean tag;
    private int status;

    public BloodRecordItem(String title, String count, String value, int color, boolean tag) {
        this.title = title;
        this.count = count;
        this.value = value;
        this.color = color;
        this.tag = tag;
    }

    public BloodRecordItem(String title, String count, String value, int color) {
        this.title = title;
        this.count = count;
        this.value = value;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
