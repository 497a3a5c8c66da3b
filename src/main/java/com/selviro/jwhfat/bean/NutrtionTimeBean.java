package com.selviro.jwhfat.bean;

/**
 * A period choice on the intake curve screen and whether it is selected.
 */
public class NutrtionTimeBean {
    private String time;
    private boolean select;

    public NutrtionTimeBean(String time, boolean select) {
        this.time = time;
        this.select = select;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
