/*
 * Holds one cup entry for a list, with a selection flag and a label that falls back to a localized
 * shape name when no custom sign is set. The integer flags isinuse and iscommon are stored as
 * given and read back as booleans that are true only when the stored value is exactly 1.
 */
package com.selviro.jwhfat.bean;

import android.content.Context;

import com.selviro.jwhfat.R;

public class MyCupListItem {
    /**
     * Starts as an empty string rather than null so getSign can call isEmpty; after setSign(null),
     * getSign would throw NullPointerException.
     */
    private String sign = "";
    private String id;
    private String createTime;
    private String userId;
    private int volume;


    private int isinuse = 0;
    private int iscommon = 0;

    private int shape;


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;


    /**
     * With an empty sign, shape 1 to 4 each map to their own shape string and 5 maps to the
     * "other" string. Any other shape, such as 0 or 6, falls through and returns the empty sign
     * itself. A non-empty sign is always returned as is, whatever the shape.
     */
    public String getSign(Context context) {

        if (sign.isEmpty()) {
            if (shape == 1) {
                return context.getString(R.string.v3_cup_shape_1);
            } else if (shape == 2) {
                return context.getString(R.string.v3_cup_shape_2);
            } else if (shape == 3) {
                return context.getString(R.string.v3_cup_shape_3);
            } else if (shape == 4) {
                return context.getString(R.string.v3_cup_shape_4);
            } else if (shape == 5) {
                return context.getString(R.string.v3_qa_other);
            }
        }
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVolume() {
        return volume;
    }

    /**
     * Only the stored value 1 reads as true; 0, 2 or -1 all read as false.
     */
    public boolean getIscommon() {
        return iscommon == 1;
    }

    public void setIscommon(int iscommon) {
        this.iscommon = iscommon;
    }

    public boolean getIsinuse() {
        return isinuse == 1;
    }

    public void setIsinuse(int isinuse) {
        this.isinuse = isinuse;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }
}
