/*
 * Gives each constant an integer code and a display label, and getEnum maps a stored code back to
 * its constant.
 */
package com.selviro.jwhfat.enums;

import java.io.Serializable;

public enum BalanceType implements Serializable {
    WEIGHT_BALANCE(0, "体重秤"),
    FAT_BALANCE(1, "体脂秤"),
    WEIGHT_NEW(2, "秤"),
    ;

    public static final String TAG = "SHAN";

    private Integer code;

    private String label;

    BalanceType(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches; a
     * null code, or one no constant carries such as 3, gives null.
     */
    public static BalanceType getEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (BalanceType balanceType : BalanceType.values()) {
            if (balanceType.getCode() == (code)) {
                return balanceType;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
