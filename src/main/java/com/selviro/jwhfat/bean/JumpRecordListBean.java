/*
 * Holds one page of jump-rope records as a count and a list of JumpRecordListItem; count is stored
 * as given and is not checked against list.size().
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of jump-rope records.
 */
public class JumpRecordListBean {
    private int count;
    private List<JumpRecordListItem> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<JumpRecordListItem> getList() {
        return list;
    }

    public void setList(List<JumpRecordListItem> list) {
        this.list = list;
    }
}
