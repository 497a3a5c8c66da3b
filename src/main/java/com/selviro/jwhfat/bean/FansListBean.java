/*
 * Holds a page of member rows to choose from, each with a user id, nickname, avatar and a choice
 * flag that starts false. count is kept apart from the list.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of fans to mention in a post; choice is kept on the device only.
 */
public class FansListBean {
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
        private String userId;
        private String followNickName = "";
        /**
         * avatar stays null unless set.
         */
        private String avatar;
        /**
         * Nothing in this class resets it, so the picked rows are found by scanning the list for
         * isChoice() true.
         */
        private boolean choice;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
