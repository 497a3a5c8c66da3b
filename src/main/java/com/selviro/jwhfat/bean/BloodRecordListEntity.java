/*
 * Page of blood-pressure rows: a count stored apart from the list, and a list that is null until
 * set. Each row holds integer readings, a text time and two flags, with no logic beyond getters
 * and setters.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of blood-pressure records. state: 0 normal, 1 high, 2 low. show (local) marks the first
 * record of a day, which shows the date header.
 */
public class BloodRecordListEntity {
    private int count;
    private List<BloodRecordList> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<BloodRecordList> getList() {
        return list;
    }

    public void setList(List<BloodRecordList> list) {
        this.list = list;
    }

    public static class BloodRecordList {
        private String id;
        /**
         * systolic, diastolic and pulseRate are ints starting at 0, so a row never filled reads
         * 0/0 with a pulse of 0.
         */
        private int systolic;
        private int diastolic;
        private int pulseRate;
        private String createTime = "";
        /**
         * Defaults to 0, which reads as normal, so a row whose state was never set shows as normal
         * rather than unknown.
         */
        private int state;
        /**
         * Starts false, so a row shows no date header unless code sets it. The accessor is
         * getShow() rather than isShow().
         */
        private boolean show;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSystolic() {
            return systolic;
        }

        public void setSystolic(int systolic) {
            this.systolic = systolic;
        }

        public int getDiastolic() {
            return diastolic;
        }

        public void setDiastolic(int diastolic) {
            this.diastolic = diastolic;
        }

        public int getPulseRate() {
            return pulseRate;
        }

        public void setPulseRate(int pulseRate) {
            this.pulseRate = pulseRate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean getShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
