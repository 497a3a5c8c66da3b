/*
 * Holds the feature and unit flags of one blood-pressure reading as plain mutable state, filled
 * through setters and read back through getters. Only setUnit does any mapping, and every other
 * setter stores its argument as given. toString lists all six fields for logging.
 */
package com.selviro.jwhfat.bleManager.flags;

import com.selviro.jwhfat.bleManager.DeviceUnits;

public class BloodPressureFlag {
    private int unit;
    private boolean isSupportTime;
    private boolean isSupportPulseRate;
    private boolean isHasUserId;
    private boolean isHasMeasureStatus;
    /**
     * Defaults to true, unlike the other booleans, which start false until a setter runs.
     */
    private boolean isRealtimeData = true;

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        // Only a raw value of 1 selects kPa, and 0, 2, negatives or any other number all fall to
        // mmHg, so getUnit never returns the raw argument. Before the first call the field holds
        // the int default 0.
        if (unit ==  1) this.unit = DeviceUnits.BloodPressure.BLOOD_UNIT_KPA;
        else this.unit = DeviceUnits.BloodPressure.BLOOD_UNIT_MMHG;
    }

    public boolean isSupportTime() {
        return isSupportTime;
    }

    public void setSupportTime(boolean supportTime) {
        isSupportTime = supportTime;
    }

    public boolean isSupportPulseRate() {
        return isSupportPulseRate;
    }

    public void setSupportPulseRate(boolean supportPulseRate) {
        isSupportPulseRate = supportPulseRate;
    }

    public boolean isHasUserId() {
        return isHasUserId;
    }

    public void setHasUserId(boolean hasUserId) {
        isHasUserId = hasUserId;
    }

    public boolean isHasMeasureStatus() {
        return isHasMeasureStatus;
    }

    public void setHasMeasureStatus(boolean hasMeasureStatus) {
        isHasMeasureStatus = hasMeasureStatus;
    }

    public boolean isRealtimeData() {
        return isRealtimeData;
    }

    public void setRealtimeData(boolean realtimeData) {
        isRealtimeData = realtimeData;
    }

    @Override
    public String toString() {
        return "BloodPressureFlag{" +
                "unit=" + unit +
                ", isSupportTime=" + isSupportTime +
                ", isSupportPulseRate=" + isSupportPulseRate +
                ", isHasUserId=" + isHasUserId +
                ", isHasMeasureStatus=" + isHasMeasureStatus +
                ", isRealtimeData=" + isRealtimeData +
                '}';
    }
}
