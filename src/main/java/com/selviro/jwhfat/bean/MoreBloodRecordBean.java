package com.selviro.jwhfat.bean;

import java.util.ArrayList;

/**
 * Blood-pressure records of a period for the trend charts.
 */
public class MoreBloodRecordBean {
    private ArrayList<BloodRecordBean.AmDTO> list;

    public ArrayList<BloodRecordBean.AmDTO> getList() {
        return list;
    }

    public void setList(ArrayList<BloodRecordBean.AmDTO> list) {
        this.list = list;
    }
}
