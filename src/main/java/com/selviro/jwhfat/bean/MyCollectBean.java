/*
 * Holds one page of saved posts: a count beside a list of ListBean entries, each carrying the
 * post, its author, text, image, time and counters. The like and save states are strings, not
 * booleans, so callers compare them against "1" or "0" as text; with the "0" defaults, an entry
 * reads as neither liked nor saved until set.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of posts the member saved. isUp and isCollect are "1"/"0".
 */
public class MyCollectBean {
    private int count;
    /**
     * Null until set; no empty list is created here.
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

    public static class ListBean {
        private String id;
        private String memberId;
        private String nickName = "";
        private String avatar;
        private String content = "";
        /**
         * Defaults to an empty string rather than null, so it reads as "" when no image is set.
         */
        private String image = "";
        private String createTime = "";
        /**
         * The three counters are ints defaulting to 0, and nothing here ties upNum to isUp, so
         * changing one leaves the other as it was; for example, setIsUp("1") on an entry with
         * upNum 4 still reads 4.
         */
        private int upNum;
        private int commentNum;
        private int collectNum;
        /**
         * Compare with equals; any other string, or null after setIsUp(null), matches neither "1"
         * nor "0".
         */
        private String isUp = "0";
        private String isCollect = "0";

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getUpNum() {
            return upNum;
        }

        public void setUpNum(int upNum) {
            this.upNum = upNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public String getIsUp() {
            return isUp;
        }

        public void setIsUp(String isUp) {
            this.isUp = isUp;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }
    }
}
