/*
 * Holds one page of comments: a count and a list at the top level, each entry a ListBean whose
 * ids, author display data, text and time are all strings. Nothing ties count to the list's size,
 * and both are stored as given.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of comments on the member's posts.
 */
public class CommentMeListBean {
    private int count;
    /**
     * Stays null until setList is called; getList returns the same list object that was set, so
     * changes made through it change this bean.
     */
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

    /**
     * Static nested, so entries can be created without an outer CommentMeListBean; every field is
     * a String defaulting to null.
     */
    public static class ListBean {
        private String id;
        private String articleId;
        private String memberId;
        private String nickName;
        private String avatar;
        private String content;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
