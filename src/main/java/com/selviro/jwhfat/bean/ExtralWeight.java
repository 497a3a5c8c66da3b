/*
 * Wraps a list of weighing record entries in a Serializable holder; the list stays null until
 * setList is called.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's weighing records.
 */
public class ExtralWeight implements Serializable {
    private List<WeightHistoryEntity> list;

    public List<WeightHistoryEntity> getList() {
        return list;
    }

    public void setList(List<WeightHistoryEntity> list) {
        this.list = list;
    }
}
