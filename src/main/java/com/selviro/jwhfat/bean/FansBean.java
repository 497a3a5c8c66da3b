/*
 * Holds a page of member rows, each with a user id, a member id, a nickname, an avatar, an
 * introduction and an int follow flag. count is stored apart from the list, and the list is null
 * until set.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of fans or followed members.
 */
public class FansBean {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * userId and memberId are two separate ids, and no link between them is kept here.
         */
        private String userId;
        private String memberId;
        private String followNickName = "";
        /**
         * avatar has no default and stays null until set, unlike the two text fields, which start
         * empty.
         */
        private String avatar;
        private String selfIntroduction = "";
        /**
         * An int starting at 0; changing it on the device changes only this row.
         */
        private int isFollow;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getFollowNickName() {
            return followNickName;
        }

        public void setFollowNickName(String followNickName) {
            this.followNickName = followNickName;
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

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }
    }
}
