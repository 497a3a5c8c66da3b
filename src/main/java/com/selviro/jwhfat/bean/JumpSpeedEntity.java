package com.selviro.jwhfat.bean;

/**
 * Jump count at a moment of a session (time stamp in ms, exercise time in seconds), for the speed
 * curve.
 */
public class JumpSpeedEntity {
    private int count;
    private long timeStamp;
    private int exerciseTime;

    public JumpSpeedEntity(int count, long timeStamp, int exerciseTime) {
        this.count = count;
        this.timeStamp = timeStamp;
        this.exerciseTime = exerciseTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }
}
