/*
 * Serializable summary of today's drinking: the total volume, a target, and whether a dialog
 * should be shown, which is false by default. It is a plain holder with no computation.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

public class TodayDrinkEntity implements Serializable {
    private int allVolume;
    private int target;
    /**
     * The boolean is named isShowDialog, so its accessors are isShowDialog and setShowDialog.
     */
    private boolean isShowDialog = false;

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public int getAllVolume() {
        return allVolume;
    }

    public void setAllVolume(int allVolume) {
        this.allVolume = allVolume;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "TodayDrinkEntity{" +
                "allVolume=" + allVolume +
                ", target=" + target +
                ", isShowDialog=" + isShowDialog +
                '}';
    }
}
