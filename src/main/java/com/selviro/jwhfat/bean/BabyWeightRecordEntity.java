/*
 * Count plus a list of records. count is not derived from the list, and the list is null until
 * setList runs, so callers must guard before iterating.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Baby weighings of one day.
 */
public class BabyWeightRecordEntity {
    private int count;
    private List<LastestBabyWeightRecordEntity> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<LastestBabyWeightRecordEntity> getList() {
        return list;
    }

    public void setList(List<LastestBabyWeightRecordEntity> list) {
        this.list = list;
    }
}
