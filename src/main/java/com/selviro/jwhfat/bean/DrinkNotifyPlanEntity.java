package com.selviro.jwhfat.bean;

/**
 * The member's drink reminder plan: from startTime to endTime ("HH:mm") every intervalTime
 * minutes, on the weekdays listed in duplicate (comma-separated, 1 = Monday, 0 = Sunday); status
 * 0 = on, 1 = off.
 */
public class DrinkNotifyPlanEntity {
    private String id;
    private String startTime;
    private String endTime;
    private int intervalTime;
    private String duplicate;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getDuplicate() {
        return duplicate;
    }

    public void setDuplicate(String duplicate) {
        this.duplicate = duplicate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
