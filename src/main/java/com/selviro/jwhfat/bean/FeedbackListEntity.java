/*
 * Holds one page of feedback entries as a total count next to the entries themselves, both set and
 * read through plain accessors.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of the member's feedback questions.
 */
public class FeedbackListEntity {
    /**
     * Kept apart from list, so nothing here makes it equal to list.size().
     */
    private int count;
    private List<FeedbackDetailEntity> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<FeedbackDetailEntity> getList() {
        return list;
    }

    public void setList(List<FeedbackDetailEntity> list) {
        this.list = list;
    }
}
