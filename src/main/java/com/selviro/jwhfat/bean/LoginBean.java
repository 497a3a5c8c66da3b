/*
 * Holds the signed-in member and their main user as one Serializable tree. The outer fields
 * describe the account and how it signed in, and the nested UserBean holds the main user's profile
 * and target weight. Since both classes implement Serializable, every field type has to stay
 * serializable for the whole object to be written out. The two levels use different types: weight
 * is text outside but a double inside, and height is a double outside but an int inside. Only
 * isSetCountriesAndRegions has logic; everything else stores and returns values as given.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * The signed-in member in the older API (kept in the preferences). user is the member's main user.
 */
public class LoginBean implements Serializable {
    /**
     * id, token, userName, openId, loginDevice, loginType and lastLoginTime start null. The
     * profile text fields start as "", so on a partly filled object their getters return empty
     * text.
     */
    private String id;
    private String token;
    private String userName;
    private String nickName = "";
    private String avatar = "";
    private String sex = "";
    private String birthday = "";
    private String email = "";
    private String mobile = "";
    private String password = "";
    private String openId;
    private String loginDevice;
    private String loginType;
    private String lastLoginTime;
    /**
     * The "" default counts as not set in isSetCountriesAndRegions.
     */
    private String countriesAndRegions = "";
    private double height;
    /**
     * Text starting as "0", fed by two setters: one takes a double and one takes text.
     */
    private String weight = "0";
    /**
     * Both flags read false until set.
     */
    private boolean hasPassword;
    private boolean hasBindMobileOrEmail;
    private UserBean user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getLoginDevice() {
        return loginDevice;
    }

    public void setLoginDevice(String loginDevice) {
        this.loginDevice = loginDevice;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getCountriesAndRegions() {
        return countriesAndRegions;
    }

    public void setCountriesAndRegions(String countriesAndRegions) {
        this.countriesAndRegions = countriesAndRegions;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public boolean isHasBindMobileOrEmail() {
        return hasBindMobileOrEmail;
    }

    public void setHasBindMobileOrEmail(boolean hasBindMobileOrEmail) {
        this.hasBindMobileOrEmail = hasBindMobileOrEmail;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public boolean getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        // Converts with String.valueOf, so 65.5 becomes "65.5" and 70 becomes "70.0"; getWeight
        // returns that text, so a string comparison sees "70.0", not "70".
        this.weight = String.valueOf(weight);
    }

    public void setWeight(String weight) {
        // Stores the text as given, with no check that it parses as a number, so null is kept too.
        this.weight = weight;
    }

    /** False until a country or region other than "NotSet" is chosen. */
    public boolean isSetCountriesAndRegions() {
        // Tests null first, then empty, then the "NotSet" marker, so null, "" and "NotSet" all
        // give false. The comparison is case-sensitive, so "notset" gives true.
        return countriesAndRegions != null && !countriesAndRegions.isEmpty() && !"NotSet".equals(countriesAndRegions);
    }

    /**
     * The main user's profile. It is Serializable like the outer class, so it is written out
     * together with it.
     */
    public static class UserBean implements Serializable {
        private String id;
        private String memberId;
        private String nickName = "";
        private String avatar = "";
        private String sex = "";
        private String birthday = "";
        /**
         * An int here, unlike the outer double height, so an outer 172.5 cast into it becomes 172.
         */
        private int height;
        private double weight;
        /**
         * weight and targetWeight read 0.0 until set, so an unset target cannot be told from a
         * target of zero.
         */
        private double targetWeight;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getTargetWeight() {
            return targetWeight;
        }

        public void setTargetWeight(double targetWeight) {
            this.targetWeight = targetWeight;
        }
    }
}
