/*
 * Reuses the notice item type nested in NotifyMessageBean's page data for its list. hasUnRead and
 * count are stored as given and are not derived from the list.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Notices shown on the home page.
 */
public class IndexMessageBean {
    private boolean hasUnRead;
    private int count;
    private List<NotifyMessageBean.PageDataDTO.ListDTO> list;

    public boolean isHasUnRead() {
        return hasUnRead;
    }

    public void setHasUnRead(boolean hasUnRead) {
        this.hasUnRead = hasUnRead;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<NotifyMessageBean.PageDataDTO.ListDTO> getList() {
        return list;
    }

    public void setList(List<NotifyMessageBean.PageDataDTO.ListDTO> list) {
        this.list = list;
    }
}
