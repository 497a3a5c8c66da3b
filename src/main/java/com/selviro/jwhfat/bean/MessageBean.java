/*
 * Pairs a category title with a count; the only constructor takes both values, so there is no
 * no-argument way to build one.
 */
package com.selviro.jwhfat.bean;

/**
 * A message category with its unread count.
 */
public class MessageBean {
    private String title;
    private int count;

    public MessageBean(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
