/*
 * Wraps a list of jump-rope session records together with a separate count. JumpRecordItem holds
 * one session's counts, time, speed, mode, calories, weight and a split-records string. Nothing
 * here computes values: count is stored on its own, not taken from the list's size.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.bleManager.bean.JumpStatus;

import java.util.List;

public class JumpRecordBean {
    /**
     * Has no initializer, so getList returns null until setList is called.
     */
    private List<JumpRecordItem> list;

    public List<JumpRecordItem> getList() {
        return list;
    }

    public void setList(List<JumpRecordItem> list) {
        this.list = list;
    }

    /**
     * Set independently of the list, so it can differ from list.size().
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Counts, time and calorie fields default to 0 and weight to 0.0, so an unset item reads as an
     * empty session.
     */
    public static class JumpRecordItem {
        /**
         * id and userId have no default and stay null until set.
         */
        private String id;
        private String userId;
        private int skipCount = 0;
        private int totalCount = 0;
        private int skipTime = 0;
        private int skipContinuation = 0;
        private int skipSpeed = 0;
        /**
         * The mode defaults to JumpStatus.JUMP_MODE_FREE unless setModel overrides it.
         */
        private int model = JumpStatus.JUMP_MODE_FREE;
        /**
         * Starts as an empty string, not null, so string calls on it do not throw before it is
         * set.
         */
        private String createTime = "";
        private int calorie = 0;
        /**
         * Stored as one raw string, with no parsing here; it is null until set.
         */
        private String splitRecords;
        /**
         * Like createTime, it starts non-null.
         */
        private String eachDate = "";
        private double weight = 0;

        public String getEachDate() {
            return eachDate;
        }

        public void setEachDate(String eachDate) {
            this.eachDate = eachDate;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getSkipCount() {
            return skipCount;
        }

        public void setSkipCount(int skipCount) {
            this.skipCount = skipCount;
        }

        public int getSkipTime() {
            return skipTime;
        }

        public void setSkipTime(int skipTime) {
            this.skipTime = skipTime;
        }

        public int getSkipContinuation() {
            return skipContinuation;
        }

        public void setSkipContinuation(int skipContinuation) {
            this.skipContinuation = skipContinuation;
        }

        public int getSkipSpeed() {
            return skipSpeed;
        }

        public void setSkipSpeed(int skipSpeed) {
            this.skipSpeed = skipSpeed;
        }

        public int getModel() {
            return model;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCalorie() {
            return calorie;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public String getSplitRecords() {
            return splitRecords;
        }

        public void setSplitRecords(String splitRecords) {
            this.splitRecords = splitRecords;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
