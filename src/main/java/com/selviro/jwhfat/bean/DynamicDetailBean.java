/*
 * Carries a post and one page of its comments as nested types. The post holds its author, text,
 * picture, time, three counters and three per-viewer int flags; each comment holds its author and
 * a list of replies. Only the comment and reply types implement Serializable, while the outer
 * wrapper, the post and the page do not. So Java serialization can carry a single comment with its
 * replies but not the whole detail.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A community post with one page of its comments (each with its replies).
 */
public class DynamicDetailBean {
    /**
     * Both parts are null until set, so each needs a null check before use.
     */
    private ArticleDtoBean articleDto;
    private PageDataBean pageData;

    public ArticleDtoBean getArticleDto() {
        return articleDto;
    }

    public void setArticleDto(ArticleDtoBean articleDto) {
        this.articleDto = articleDto;
    }

    public PageDataBean getPageData() {
        return pageData;
    }

    public void setPageData(PageDataBean pageData) {
        this.pageData = pageData;
    }

    public static class ArticleDtoBean {
        private String id;
        private String memberId = "";
        private String nickName = "";
        /**
         * avatar has no default and stays null when not given, unlike nickName and content, which
         * start empty.
         */
        private String avatar;
        private String content = "";
        /**
         * image is one String that starts empty; this class does not split it into several
         * pictures.
         */
        private String image = "";
        private String createTime = "";
        /**
         * The counters are plain ints with no link to the flags below. Setting isUp on the device
         * does not change upNum, so the two are updated separately.
         */
        private int upNum;
        private int commentNum;
        private int collectNum;
        /**
         * These flags are ints starting at 0 and are compared as numbers, not booleans.
         */
        private int isUp;
        private int isCollect;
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

        public int getIsUp() {
            return isUp;
        }

        public void setIsUp(int isUp) {
            this.isUp = isUp;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }
    }

    public static class PageDataBean {
        private int count;
        /**
         * Null until set; count is not derived from this list.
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
         * Serializing a comment also writes articleCommentReplyDtoList, so that list object has to
         * be serializable as well for the write to succeed.
         */
        public static class ListBean implements Serializable {
            private String id;
            /**
             * memberId starts empty rather than null, so calling equals on it to compare with
             * another id does not throw unless a null was set.
             */
            private String memberId = "";
            private String nickName = "";
            private String avatar;
            private String content = "";
            private String createTime = "";
            /**
             * Holds null until set, so a comment with no replies may have null here rather than an
             * empty list; check before iterating.
             */
            private List<ArticleCommentReplyDtoListBean> articleCommentReplyDtoList;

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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public List<ArticleCommentReplyDtoListBean> getArticleCommentReplyDtoList() {
                return articleCommentReplyDtoList;
            }

            public void setArticleCommentReplyDtoList(List<ArticleCommentReplyDtoListBean> articleCommentReplyDtoList) {
                this.articleCommentReplyDtoList = articleCommentReplyDtoList;
            }

            /**
             * Holds both the replier's nickName and replyNickName for the person answered, and
             * each starts empty.
             */
            public static class ArticleCommentReplyDtoListBean implements Serializable {
                private String id;
                private String memberId = "";
                private String nickName = "";
                private String replyNickName = "";
                private String content = "";
                private String createTime = "";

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

                public String getReplyNickName() {
                    return replyNickName;
                }

                public void setReplyNickName(String replyNickName) {
                    this.replyNickName = replyNickName;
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
    }
}
