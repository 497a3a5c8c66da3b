/*
 * Totals of one period, stored as received. Any per-session average divides by totalRecord, which
 * is 0 for an empty period and so needs a zero check; for example 3600 s over 4 sessions is 900 s
 * each.
 */
package com.selviro.jwhfat.bean;

/**
 * Jump-rope totals of a period: jumps, time (seconds), kcal and number of sessions.
 */
public class JumpRecordTotalBean {
    private int totalCount;
    private long totalTime;
    private int totalCalorie;
    private int totalRecord;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }
}
