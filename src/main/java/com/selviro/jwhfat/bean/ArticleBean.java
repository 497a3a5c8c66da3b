/*
 * Pure data holder for one community feed: an article page and a followed-user page, each a count
 * plus a list of its own item type. Nothing is computed; every list starts null and every count
 * starts at 0 until set, and count is a separate number that is never compared with the list's
 * size.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Community feed: one page of articles and one page of followed experts.
 */
public class ArticleBean {
    /**
     * Null until set, as is userFollowDtoPageData; an instance given only one of the two pages
     * leaves the other null.
     */
    private ArticlePageDataBean articlePageData;
    private UserFollowDtoPageDataBean userFollowDtoPageData;

    public ArticlePageDataBean getArticlePageData() {
        return articlePageData;
    }

    public void setArticlePageData(ArticlePageDataBean articlePageData) {
        this.articlePageData = articlePageData;
    }

    public UserFollowDtoPageDataBean getUserFollowDtoPageData() {
        return userFollowDtoPageData;
    }

    public void setUserFollowDtoPageData(UserFollowDtoPageDataBean userFollowDtoPageData) {
        this.userFollowDtoPageData = userFollowDtoPageData;
    }

    /**
     * Article page: count and list are stored side by side and nothing keeps them equal, so
     * list.size() may differ from count.
     */
    public static class ArticlePageDataBean {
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

        /**
         * One article. Every String field except isUp and isCollect starts null, so text bound to
         * a view needs a null guard.
         */
        public static class ListBean {
            private String id;
            private String memberId;
            private String nickName;
            private String avatar;
            private String content;
            private String image;
            private String createTime;
            /**
             * upNum, commentNum and collectNum are plain ints starting at 0. Nothing here ties
             * upNum to isUp, so code that flips isUp and wants the count to match must also call
             * setUpNum, for example changing 12 to 13.
             */
            private int upNum;
            private int commentNum;
            private int collectNum;
            /**
             * isUp and isCollect are text flags starting at "0", unlike the int isFollow, so
             * compare them as strings, e.g. "0".equals(getIsUp()); == on strings tests identity,
             * not content.
             */
            private String isUp = "0";
            private String isCollect = "0";
            /**
             * An int defaulting to 0, like isFollow in ListBeanX; the two classes are separate
             * objects, so changing one never updates the other.
             */
            private int isFollow;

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

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }
        }
    }

    /**
     * Followed-users page built like the article page: an independent count and a list that is
     * null until set.
     */
    public static class UserFollowDtoPageDataBean {
        private int count;
        private List<ListBeanX> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Named ListBeanX to keep it apart from the article ListBean; it has its own four fields
         * and cannot stand in for ArticlePageDataBean.ListBean.
         */
        public static class ListBeanX {
            private String userId;
            /**
             * Only followNickName starts as ""; userId and avatar start null.
             */
            private String followNickName = "";
            private String avatar;
            private int isFollow;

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

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }
        }
    }
}
