package com.selviro.jwhfat.bean;

/**
 * A reminder time as sent to the server: isStart 1 = on, reminderTime "HH:mm".
 */
public class TimeBean {
    private int isStart;
    private String reminderTime;

    public TimeBean(int isStart, String reminderTime) {
        this.isStart = isStart;
        this.reminderTime = reminderTime;
    }

    public int getIsStart() {
        return isStart;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }
}
