/*
 * Holds four unread counters as plain ints with getters and setters and no logic.
 */
package com.selviro.jwhfat.bean;

/**
 * Unread community counts: mentions, comments, likes and new fans.
 */
public class UnReadBean {
    /**
     * Each counter defaults to 0 when not set, so a missing count and a zero count read the same.
     * Every getter returns an int, never null.
     */
    private int relationCount;
    private int commentCount;
    private int upCount;
    private int newFansCount;

    public int getRelationCount() {
        return relationCount;
    }

    public void setRelationCount(int relationCount) {
        this.relationCount = relationCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getUpCount() {
        return upCount;
    }

    public void setUpCount(int upCount) {
        this.upCount = upCount;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }
}
