/*
 * Pairs a total count with one page of UserInfoEntity items; getList returns null until setList
 * runs or parsed JSON supplies a list.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of the member's family users.
 */
public class UserListEntity {
    private int count;
    private List<UserInfoEntity> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<UserInfoEntity> getList() {
        return list;
    }

    public void setList(List<UserInfoEntity> list) {
        this.list = list;
    }
}
