/*
 * Wraps a list of latest weight entries in a Serializable holder; the list stays null until
 * setList is called.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Last weights of several users.
 */
public class ExtralUserLastWeight implements Serializable {
    private List<UserLastWeightEntity> list;

    public List<UserLastWeightEntity> getList() {
        return list;
    }

    public void setList(List<UserLastWeightEntity> list) {
        this.list = list;
    }
}
