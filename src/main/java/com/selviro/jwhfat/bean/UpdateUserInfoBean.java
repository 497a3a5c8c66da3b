/*
 * Holds a member's account and profile as returned after an update, with the member's main user
 * nested in user. Both the outer class and UserBean implement Serializable, so the member and its
 * main user can be serialized together. The two repeat nickName, avatar, sex, birthday, height and
 * weight, and nothing here keeps the two copies in step; a caller reading one does not see changes
 * made to the other.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * The member after a profile update (older API); user is the main user.
 */
public class UpdateUserInfoBean implements Serializable {
    /**
     * id and token have no default and read null until set.
     */
    private String id;
    private String token;
    private String userName;
    /**
     * These four text fields start as empty strings, so an unset value reads as empty. userName,
     * email, lastLoginTime and countriesAndRegions have no default and read null instead.
     */
    private String nickName = "";
    private String avatar = "";
    private String sex = "";
    private String birthday = "";
    private String email;
    private String lastLoginTime;
    private String countriesAndRegions;
    /**
     * height is an int while weight is a double, and both default to zero when not set. For
     * example, a reply without height leaves 0, which looks like a real height of zero.
     */
    private int height;
    private double weight;
    /**
     * This defaults to 0 when not set.
     */
    private int userAgeGroup;
    /**
     * This is null until set, so a caller must check it before reading the main user's fields, or
     * the call throws a NullPointerException.
     */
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

    public int getUserAgeGroup() {
        return userAgeGroup;
    }

    public void setUserAgeGroup(int userAgeGroup) {
        this.userAgeGroup = userAgeGroup;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean implements Serializable {
        /**
         * id and memberId have no default and read null until set, unlike the four text fields
         * below, which start empty.
         */
        private String id;
        private String memberId;
        private String nickName = "";
        private String avatar = "";
        private String sex = "";
        private String birthday = "";
        /**
         * height is an int here, as in the outer class, while both weights are doubles.
         */
        private int height;
        private double weight;
        /**
         * targetWeight exists only on the nested user, not on the outer member. It defaults to 0.0
         * when not set, which a caller cannot tell apart from a target of zero.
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
