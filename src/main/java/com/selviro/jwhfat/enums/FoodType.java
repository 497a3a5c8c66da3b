/*
 * Enumerates four list categories, each pairing an integer code from 1 to 4 with a Chinese display
 * label. getEnum maps a stored code back to its constant by scanning all values.
 */
package com.selviro.jwhfat.enums;

import java.io.Serializable;

public enum FoodType implements Serializable {

    ALl(1, "全部"),

    COLLECT(2, "收藏"),

    CUSTOM(3, "自定义"),

    HISTORY(4, "历史");

    public static final String TAG = "CollectLook_TYPE";

    private Integer code;
    private String label;

    FoodType(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Returns null both for a null code and for a code outside the defined ones, for example 5, so
     * callers must handle null.
     */
    public static FoodType getEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (FoodType c : FoodType.values()) {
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
     * Each constant is a single shared instance, so these setters change it for the whole process,
     * including what getEnum later matches.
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
