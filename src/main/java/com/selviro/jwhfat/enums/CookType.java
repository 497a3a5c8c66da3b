/*
 * Enumerates three states, each pairing an integer code from 1 to 3 with a Chinese display label.
 * getEnum maps a stored code back to its constant by scanning all values.
 */
package com.selviro.jwhfat.enums;

import java.io.Serializable;

public enum CookType implements Serializable {

    PUBLISH(1, "已发布"),

    SKETCH(2, "草稿箱"),

    REMOVED(3, "已下架");

    public static final String TAG = "CollectLook_TYPE";

    private Integer code;
    private String label;

    CookType(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Returns null both for a null code and for a code that matches no constant, so callers must
     * handle null.
     */
    public static CookType getEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (CookType c : CookType.values()) {
            if (c.getCode() == code) {
                return c;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so setCode or setLabel changes that constant
     * everywhere and alters what getEnum matches.
     */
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
