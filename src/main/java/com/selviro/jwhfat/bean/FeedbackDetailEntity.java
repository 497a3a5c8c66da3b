/*
 * Holds a feedback question and its reply thread. The question has its text, topic code, read flag
 * and picture text, plus a list of replies that implement MultiItemEntity, so a multi-type list
 * adapter can give each one a layout through getItemType. getCreateDateAndTime shortens a reply's
 * time for display by cutting off the seconds and a given year.
 */
package com.selviro.jwhfat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * A feedback question with the staff's replies. type is the topic code; isnew 1 = unread reply;
 * feekBackImage holds comma-separated picture URLs; isShowQuestion shows the solved/unsolved card.
 */
public class FeedbackDetailEntity {
    private String id;
    private String title = "";
    private String content = "";
    private int type;
    private String createTime = "";
    private int isnew;
    /**
     * One String holds all pictures, and splitting on commas gives the URLs. The empty default
     * splits into a single empty element rather than none.
     */
    private String feekBackImage = "";
    private boolean isShowQuestion;
    /**
     * Null until set, so check it before iterating the thread.
     */
    private List<QtBackReplyListDTO> qtBackReplyList;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsnew() {
        return isnew;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public String getFeekBackImage() {
        return feekBackImage;
    }

    public void setFeekBackImage(String feekBackImage) {
        this.feekBackImage = feekBackImage;
    }

    public boolean isShowQuestion() {
        return isShowQuestion;
    }

    public void setShowQuestion(boolean isShowQuestion) {
        this.isShowQuestion = isShowQuestion;
    }

    public List<QtBackReplyListDTO> getQtBackReplyList() {
        return qtBackReplyList;
    }

    public void setQtBackReplyList(List<QtBackReplyListDTO> qtBackReplyList) {
        this.qtBackReplyList = qtBackReplyList;
    }

    /**
     * One reply. isRecived = from staff. itemType (local) picks the row layout: 0 received, 1 sent,
     * 2 the solved/unsolved card.
     */
    public static class QtBackReplyListDTO implements MultiItemEntity {
        private String id;
        private String replyContent = "";
        private String createTime = "";
        private boolean isRecived;
        /**
         * Not filled from isRecived, so code that builds the thread must set both for the chosen
         * layout to match the sender.
         */
        private int itemType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isRecived() {
            return isRecived;
        }

        public void setRecived(boolean isRecived) {
            this.isRecived = isRecived;
        }

        public int getItemType() {
            return itemType;
        }

        /** createTime without its seconds, and without the year when it is the given one. */
        public String getCreateDateAndTime(String year) {
            // A null createTime becomes empty, so the result is never null.
            String time = createTime == null ? "" : createTime;
            // Cuts to the first 16 characters only when there are that many, so substring never
            // runs past the end. For "yyyy-MM-dd HH:mm:ss" this leaves "yyyy-MM-dd HH:mm", and a
            // shorter value is kept whole.
            if (time.length() >= 16) {
                time = time.substring(0, 16);
            }
            // Requires the year followed by a dash, then drops year.length() + 1 characters. With
            // a four-digit year this removes 5 and leaves "MM-dd HH:mm". A null or different year
            // leaves the text unchanged.
            if (year != null && time.startsWith(year + "-")) {
                time = time.substring(year.length() + 1);
            }
            return time;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
