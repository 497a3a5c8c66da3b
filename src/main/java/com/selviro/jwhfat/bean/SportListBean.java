/*
 * Holds one page of sport plans: a count and the list of plan summaries. Each summary repeats a
 * plan's name, cover, kcal, level and time, and adds a members-only flag and a membership-expired
 * flag.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of sport plans. isNeedVip 1 = members only; overTime (local) = membership expired.
 */
public class SportListBean {
    /**
     * count is set separately from list, so nothing here keeps it equal to the list's size.
     */
    private int count;
    /**
     * This is null until set.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String sportName = "";
        /**
         * coverPhoto has no default and is null when not set, unlike sportName and kcal.
         */
        private String coverPhoto;
        private String kcal = "";
        private int level;
        private int sportTime;
        /**
         * This is an int flag rather than a boolean. The class comment gives 1 as members only,
         * and any other value, including the unset default 0, is not 1.
         */
        private int isNeedVip;
        /**
         * This defaults to false until a caller sets it.
         */
        private boolean overTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSportName() {
            return sportName;
        }

        public void setSportName(String sportName) {
            this.sportName = sportName;
        }

        public String getCoverPhoto() {
            return coverPhoto;
        }

        public void setCoverPhoto(String coverPhoto) {
            this.coverPhoto = coverPhoto;
        }

        public String getKcal() {
            return kcal;
        }

        public void setKcal(String kcal) {
            this.kcal = kcal;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getSportTime() {
            return sportTime;
        }

        public void setSportTime(int sportTime) {
            this.sportTime = sportTime;
        }

        public int getIsNeedVip() {
            return isNeedVip;
        }

        public void setIsNeedVip(int isNeedVip) {
            this.isNeedVip = isNeedVip;
        }

        public boolean isOverTime() {
            return overTime;
        }

        public void setOverTime(boolean overTime) {
            this.overTime = overTime;
        }
    }
}
