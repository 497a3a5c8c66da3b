/*
 * Holds a list of the member's users, one ListBean each. The outer class only wraps the list and
 * does not implement Serializable. ListBean does implement it, so a single user can be serialized
 * but the wrapper cannot. Each user's details are text with empty defaults, except id and the two
 * double measurements.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The member's users (older generation). userType "1" adult, "2" child; memberOverTime = end of VIP
 * membership ("yyyy-MM-dd HH:mm:ss", empty = none).
 */
public class SeletedUserBean {
    /**
     * This is null until set, which differs from an empty list, so a caller has to handle both
     * states.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * id is the only field here with no default, so it reads null until set.
         */
        private String id;
        private String memberId = "";
        private String avatar = "";
        private String nickName = "";
        private String sex = "";
        private String birthday = "";
        private String relationship = "";
        private String userType = "";
        /**
         * height and weight are doubles that default to 0.0 when not set.
         */
        private double height;
        private double weight;
        /**
         * currentWeight is text that defaults to "0", while weight is a double. Reading it as a
         * number needs parsing, and an unset value parses to zero.
         */
        private String currentWeight = "0";
        /**
         * This is stored as text in the format from the class comment, so comparing it with the
         * current time needs parsing first. The empty default has to be checked before parsing, or
         * the parse fails.
         */
        private String memberOverTime = "";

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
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

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getCurrentWeight() {
            return currentWeight;
        }

        public void setCurrentWeight(String currentWeight) {
            this.currentWeight = currentWeight;
        }

        public String getMemberOverTime() {
            return memberOverTime;
        }

        public void setMemberOverTime(String memberOverTime) {
            this.memberOverTime = memberOverTime;
        }
    }
}
