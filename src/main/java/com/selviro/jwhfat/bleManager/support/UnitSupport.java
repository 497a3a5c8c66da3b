/*
 * Records which weight units a device accepts (kg, lb, st, jin and stlb), with one independent
 * flag each, all false on a new instance.
 */
package com.selviro.jwhfat.bleManager.support;

import java.io.Serializable;

public class UnitSupport implements Serializable {
    /**
     * Nothing requires at least one unit to be true, so the default instance from DeviceSupport
     * lists no unit, and callers must handle that case.
     */
    private boolean isSupportKg;
    private boolean isSupportLb;
    private boolean isSupportSt;
    private boolean isSupportJin;
    /**
     * Kept separate from isSupportSt and isSupportLb; setting it sets neither of them.
     */
    private boolean isSupportStlb;

    @Override
    public String toString() {
        // Reads the fields directly and lists all five in declaration order.
        return "UnitSupport{" +
                "isSupportKg=" + isSupportKg +
                ", isSupportLb=" + isSupportLb +
                ", isSupportSt=" + isSupportSt +
                ", isSupportJin=" + isSupportJin +
                ", isSupportStlb=" + isSupportStlb +
                '}';
    }

    public boolean isSupportKg() {
        return isSupportKg;
    }

    public void setSupportKg(boolean supportKg) {
        isSupportKg = supportKg;
    }

    public boolean isSupportLb() {
        return isSupportLb;
    }

    public void setSupportLb(boolean supportLb) {
        isSupportLb = supportLb;
    }

    public boolean isSupportSt() {
        return isSupportSt;
    }

    public void setSupportSt(boolean supportSt) {
        isSupportSt = supportSt;
    }

    public boolean isSupportJin() {
        return isSupportJin;
    }

    public void setSupportJin(boolean supportJin) {
        isSupportJin = supportJin;
    }

    public boolean isSupportStlb() {
        return isSupportStlb;
    }

    public void setSupportStlb(boolean supportStlb) {
        isSupportStlb = supportStlb;
    }
}
