package com.selviro.jwhfat.bean;

/**
 * A time to take a medicine as sent to the server: eatTime "HH:mm", isStart 1 = reminder on.
 */
public class DrugsBean {
    private String eatTime;
    private int isStart = 1;

    public String getEatTime() {
        return eatTime;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public int getIsStart() {
        return isStart;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }
}
