/*
 * Stores which jump-rope readings a device report includes, as ten independent booleans that all
 * start false. Each setter assigns its flag with no check or side effect, and no method derives
 * one flag from another. The object therefore carries only what a caller writes into it.
 */
package com.selviro.jwhfat.bleManager.flags;

/**
 * 跳绳标志位
 */
public class JumpFlag {
    /**
     * isShowTime and isShowExerciseTime are distinct flags, and setting one does not imply the
     * other.
     */
    private boolean isShowTime;
    private boolean isShowExerciseTime;
    private boolean isShowTotalCount;
    /**
     * isShowContinuCount is kept apart from isShowTotalCount, and each has its own accessor.
     */
    private boolean isShowContinuCount;
    private boolean isShowFrequency;
    private boolean isShowBatteryLevel;
    private boolean isShowCurrentStatus;
    private boolean isShowCurrentModel;
    /**
     * Like the other flags, this only records the setter's argument and triggers nothing else.
     */
    private boolean isShowHistorical;
    private boolean isShowUserId;

    public boolean isShowUserId() {
        return isShowUserId;
    }

    public void setShowUserId(boolean showUserId) {
        isShowUserId = showUserId;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public boolean isShowExerciseTime() {
        return isShowExerciseTime;
    }

    public void setShowExerciseTime(boolean showExerciseTime) {
        isShowExerciseTime = showExerciseTime;
    }

    public boolean isShowTotalCount() {
        return isShowTotalCount;
    }

    public void setShowTotalCount(boolean showTotalCount) {
        isShowTotalCount = showTotalCount;
    }

    public boolean isShowContinuCount() {
        return isShowContinuCount;
    }

    public void setShowContinuCount(boolean showContinuCount) {
        isShowContinuCount = showContinuCount;
    }

    public boolean isShowFrequency() {
        return isShowFrequency;
    }

    public void setShowFrequency(boolean showFrequency) {
        isShowFrequency = showFrequency;
    }

    public boolean isShowBatteryLevel() {
        return isShowBatteryLevel;
    }

    public void setShowBatteryLevel(boolean showBatteryLevel) {
        isShowBatteryLevel = showBatteryLevel;
    }

    public boolean isShowCurrentStatus() {
        return isShowCurrentStatus;
    }

    public void setShowCurrentStatus(boolean showCurrentStatus) {
        isShowCurrentStatus = showCurrentStatus;
    }

    public boolean isShowCurrentModel() {
        return isShowCurrentModel;
    }

    public void setShowCurrentModel(boolean showCurrentModel) {
        isShowCurrentModel = showCurrentModel;
    }

    public boolean isShowHistorical() {
        return isShowHistorical;
    }

    public void setShowHistorical(boolean showHistorical) {
        isShowHistorical = showHistorical;
    }

    @Override
    public String toString() {
        // Builds a one-line summary for logging. It reads the fields directly, so it reflects the
        // latest setter calls.
        return "JumpFlag{" +
                "isShowTime=" + isShowTime +
                ", isShowExerciseTime=" + isShowExerciseTime +
                ", isShowTotalCount=" + isShowTotalCount +
                ", isShowContinuCount=" + isShowContinuCount +
                ", isShowFrequency=" + isShowFrequency +
                ", isShowBatteryLevel=" + isShowBatteryLevel +
                ", isShowCurrentStatus=" + isShowCurrentStatus +
                ", isShowCurrentModel=" + isShowCurrentModel +
                ", isShowHistorical=" + isShowHistorical +
                '}';
    }

}
