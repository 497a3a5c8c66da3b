/*
 * Holds the data for an energy chart: three summary values as text, and one DataBean point per day
 * pairing a date string with a calorie string.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Energy intake curve: today, target and average kcal, and one point per day.
 */
public class NutrtionContentBean {
    /**
     * The three summaries default to empty rather than "0", so parsing an unset value as a number
     * throws a NumberFormatException instead of giving zero.
     */
    private String todayKcal = "";
    private String targetKcal = "";
    private String avgKcal = "";
    /**
     * Null until set; no empty list is created.
     */
    private List<DataBean> data;

    public String getTodayKcal() {
        return todayKcal;
    }

    public void setTodayKcal(String todayKcal) {
        this.todayKcal = todayKcal;
    }

    public String getTargetKcal() {
        return targetKcal;
    }

    public void setTargetKcal(String targetKcal) {
        this.targetKcal = targetKcal;
    }

    public String getAvgKcal() {
        return avgKcal;
    }

    public void setAvgKcal(String avgKcal) {
        this.avgKcal = avgKcal;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Date kept as text; no format is applied or checked here.
         */
        private String date = "";
        private String kcal = "";

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getKcal() {
            return kcal;
        }

        public void setKcal(String kcal) {
            this.kcal = kcal;
        }
    }
}
