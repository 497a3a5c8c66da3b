/*
 * Carries a third-party sign-in's profile as a Serializable object, so it can be written out whole
 * with Java serialization. Every field is stored as given. Only nickName and avatar start as "";
 * the other fields stay null until set.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * What a third-party sign-in (QQ, WeChat, ...) returned, kept until the account is set up.
 * loginType is the provider's name ("QQ", "WX", ...).
 */
public class LoginThirdBean implements Serializable {
    private String openId;
    private String nickName = "";
    private String avatar = "";
    /**
     * Held as text exactly as set, with no conversion to any other code.
     */
    private String sex;
    private String loginType;
    /**
     * setting and loginDevice are free text whose format is not checked here.
     */
    private String setting;
    private String loginDevice;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getLoginDevice() {
        return loginDevice;
    }

    public void setLoginDevice(String loginDevice) {
        this.loginDevice = loginDevice;
    }
}
