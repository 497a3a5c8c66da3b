/*
 * Holds per-device personalization strings for a background image, logos, a card background and a
 * primary color. It turns the color string into an Android color int and the background address
 * into a blurred-image variant.
 */
package com.selviro.jwhfat.bean;

import android.graphics.Color;

import java.io.Serializable;

public class PersonalizeEntity implements Serializable {

    private String deviceBackground;
    private String deviceLogo;
    private String manufacturerLogo;
    //卡片背景
    private String deviceCardbg;
    //主题色-注意好像目前是16进制颜色值，如果修改后，底部的写法可能需要修改
    private String primaryColor;

    public String getDeviceCardbg() {
        return deviceCardbg;
    }

    public void setDeviceCardbg(String deviceCardbg) {
        this.deviceCardbg = deviceCardbg;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    /**
     * Color.parseColor throws on null and on strings it cannot parse, such as "abc". The catch
     * covers both and returns the fixed fallback color, so callers always get a color int.
     */
    public int getPrimaryColorValue() {
        try {
            return Color.parseColor(getPrimaryColor());
        } catch (Exception e) {
            return Color.parseColor("#1BC0C0");
        }

    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getDeviceBackgroud() {
        return deviceBackground;
    }

    /**
     * Appends image-processing query parameters (auto-orient, quality 90, blur with r_18 and s_8)
     * to the stored address. Nothing checks deviceBackground first, so a null background produces
     * a string beginning with "null".
     */
    public String getDeviceBackgroudBlur() {
        return deviceBackground + "?x-oss-process=image/auto-orient,1/quality,q_90/blur,r_18,s_8";
    }

    public void setDeviceBackgroud(String deviceBackground) {
        this.deviceBackground = deviceBackground;
    }

    public String getDeviceLogo() {
        return deviceLogo;
    }

    public void setDeviceLogo(String deviceLogo) {
        this.deviceLogo = deviceLogo;
    }

    public String getManufacturerLogo() {
        return manufacturerLogo;
    }

    public void setManufacturerLogo(String manufacturerLogo) {
        this.manufacturerLogo = manufacturerLogo;
    }


}
