/*
 * Wraps the single member that a share-code lookup returns in one memberInfo field. The nested
 * class holds that member's id, name, avatar and introduction, and its getters return the stored
 * values unchanged.
 */
package com.selviro.jwhfat.bean;

/**
 * The member found by scanning a share code.
 */
public class ScanningResultBean {
    /**
     * This is null until set, so a caller must check it before reading the member.
     */
    private MemberInfo memberInfo;

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public static class MemberInfo {
        private String id = "";
        private String nickName = "";
        /**
         * Unlike the other text fields, avatar has no empty-string default and stays null when not
         * set.
         */
        private String avatar;
        private String selfIntroduction = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getSelfIntroduction() {
            return selfIntroduction;
        }

        public void setSelfIntroduction(String selfIntroduction) {
            this.selfIntroduction = selfIntroduction;
        }
    }
}
