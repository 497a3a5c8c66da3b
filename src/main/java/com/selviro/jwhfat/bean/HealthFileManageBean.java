/*
 * Stores the weight plan settings as given, with no check that status, intention or activityLevel
 * hold one of the listed codes or that duration is positive.
 */
package com.selviro.jwhfat.bean;

/**
 * The member's weight plan: status "0" none, "1" running, "2" finished; intention and activity
 * level as codes "1".."3"; duration in weeks.
 */
public class HealthFileManageBean {
    /**
     * The "0" default makes a fresh or partly filled object read as no plan, and intention and
     * activityLevel start as "" rather than null.
     */
    private String status = "0";
    private String intention = "";
    private String activityLevel = "";
    /**
     * A primitive, so it reads 0 weeks until set.
     */
    private int duration;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
