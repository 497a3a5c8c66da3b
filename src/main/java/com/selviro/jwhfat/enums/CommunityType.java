/*
 * Tags each constant with an integer code and a display label, so a stored or transmitted code can
 * be turned back into a constant through getEnum.
 */
package com.selviro.jwhfat.enums;

import java.io.Serializable;

public enum CommunityType implements Serializable {


    DYNAMIC(0, "动态"),
    CHOICENESS(1, "精选"),
    ATTEBTION(2, "关注")
    ;

    public static final String TAG = "CollectLook_TYPE";

    private Integer code;

    private String label;

    CommunityType(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * A null code, or one no constant carries such as 5, returns null; otherwise a linear scan of
     * values() returns the matching constant.
     */
    public static CommunityType getEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (CommunityType communityType : CommunityType.values()) {
            if (communityType.getCode() == (code)) {
                return communityType;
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
