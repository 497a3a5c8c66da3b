/*
 * Holds one blood pressure reading's status as plain mutable fields: flags for body movement, cuff
 * fit, irregular pulse and measuring position, plus a pulse-rate range code. The range arrives as
 * a two-character code and is stored as an int. toString prints all five fields.
 */
package com.selviro.jwhfat.bleManager.status;

public class BloodMeasureStatus {
    private boolean isBodyMoveDetection;
    private boolean isFitCuffs;
    private boolean isIrregularPulseDetection;
    /**
     * Stays 0 until setPulseRateRange runs, so an unset range cannot be told apart from an
     * explicit "00" code.
     */
    private int pulseRateRange;
    private boolean isMeasurePositionRight;


    public boolean isBodyMoveDetection() {
        return isBodyMoveDetection;
    }

    public void setBodyMoveDetection(boolean bodyMoveDetection) {
        isBodyMoveDetection = bodyMoveDetection;
    }

    public boolean isFitCuffs() {
        return isFitCuffs;
    }

    public void setFitCuffs(boolean fitCuffs) {
        isFitCuffs = fitCuffs;
    }

    public boolean isIrregularPulseDetection() {
        return isIrregularPulseDetection;
    }

    public void setIrregularPulseDetection(boolean irregularPulseDetection) {
        isIrregularPulseDetection = irregularPulseDetection;
    }

    public int getPulseRateRange() {
        return pulseRateRange;
    }

    // Maps the two-digit code "00" / "01" / other to 0 / 1 / 2
    public void setPulseRateRange(String pulseRateRange) {
        if (pulseRateRange.equals("00")) {
            this.pulseRateRange = 0;
        } else if (pulseRateRange.equals("01")) {
            this.pulseRateRange = 1;
        } else {
            this.pulseRateRange = 2;
        }
    }

    public boolean isMeasurePositionRight() {
        return isMeasurePositionRight;
    }

    public void setMeasurePositionRight(boolean measurePositionRight) {
        isMeasurePositionRight = measurePositionRight;
    }

    @Override
    public String toString() {
        return "BloodMeasureStatus{" +
                "isBodyMoveDetection=" + isBodyMoveDetection +
                ", isFitCuffs=" + isFitCuffs +
                ", isIrregularPulseDetection=" + isIrregularPulseDetection +
                ", pulseRateRange=" + pulseRateRange +
                ", isMeasurePositionRight=" + isMeasurePositionRight +
                '}';
    }
}
