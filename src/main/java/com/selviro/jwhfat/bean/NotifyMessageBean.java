/*
 * Holds what the notice screen reads in one reply: two unread flags, a flat count with a list of
 * ListBean entries, a PageDataDTO with its own count and list of ListDTO notices, and a list of
 * FeedbackDetailEntity replies. The flat list and the paged list are separate fields of different
 * types, so code must read the one that was filled. ListDTO carries the type, read state and page
 * address, while ListBean carries only an id, title and time.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * The member's notices: unread flags, one page of notices and the feedback replies.
 */
public class NotifyMessageBean {
    /**
     * Both flags are primitive booleans, false until set; their getters use get rather than is.
     */
    private boolean hasUnRead;
    private boolean hasReply;
    private int count;
    /**
     * Null until set, like pageData and replyList; no field here creates an empty list.
     */
    private List<ListBean> list;
    /**
     * Carries its own count, independent of the outer count field.
     */
    private PageDataDTO pageData;
    private List<FeedbackDetailEntity> replyList;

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

    public PageDataDTO getPageData() {
        return pageData;
    }

    public void setPageData(PageDataDTO pageData) {
        this.pageData = pageData;
    }

    public List<FeedbackDetailEntity> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<FeedbackDetailEntity> replyList) {
        this.replyList = replyList;
    }

    public boolean getHasUnRead() {
        return hasUnRead;
    }

    public void setHasUnRead(boolean hasUnRead) {
        this.hasUnRead = hasUnRead;
    }

    public boolean getHasReply() {
        return hasReply;
    }

    public void setHasReply(boolean hasReply) {
        this.hasReply = hasReply;
    }

    public static class ListBean {
        private String id;
        private String title = "";
        private String createTime = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    public static class PageDataDTO {
        private int count;
        private List<ListDTO> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One notice. type: 1 system, 2 feedback reply, 3 recipe; readed/isnew: 0 unread, 1 read;
         * html = the address of the message page the detail screen loads; contactsType = the feedback topic.
         */
        public static class ListDTO {
            private String id;
            /**
             * Reads 0 when unset, which is none of the three documented types.
             */
            private int type;
            private String title = "";
            private String content = "";
            /**
             * Time kept as text, empty by default.
             */
            private String createTime = "";
            /**
             * readed and isnew are separate ints with the same 0/1 meaning and are set
             * independently; setting one does not change the other, so a notice can read as unread
             * by one and read by the other.
             */
            private int readed;
            private int isnew;
            /**
             * No default, so it is null for a notice without a page; load it only after a check.
             */
            private String html;
            /**
             * An int that reads 0 when no topic is set.
             */
            private int contactsType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public int getReaded() {
                return readed;
            }

            public void setReaded(int readed) {
                this.readed = readed;
            }

            public int getIsnew() {
                return isnew;
            }

            public void setIsnew(int isnew) {
                this.isnew = isnew;
            }

            public int getContactsType() {
                return contactsType;
            }

            public void setContactsType(int contactsType) {
                this.contactsType = contactsType;
            }

            public String getHtml() {
                return html;
            }

            public void setHtml(String html) {
                this.html = html;
            }
        }
    }
}
