/*
 * Groups a user's averages into two sets, one for weight and BMI and one for the other body
 * values. Each set holds four lists of average entries, for day, week, month and year. Both
 * classes implement Serializable, and writing them also writes the four lists and their entries,
 * so those objects must be serializable for the write to succeed.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All period averages of a user: weight and BMI, and the other body values, each per day, week,
 * month and year.
 */
public class ExtralNewAvg1Data implements Serializable {
    private AvgList weightAndBmi;
    private AvgList fatAndOthers;

    public AvgList getWeightAndBmi() {
        return weightAndBmi;
    }

    public void setWeightAndBmi(AvgList weightAndBmi) {
        this.weightAndBmi = weightAndBmi;
    }

    public AvgList getFatAndOthers() {
        return fatAndOthers;
    }

    public void setFatAndOthers(AvgList fatAndOthers) {
        this.fatAndOthers = fatAndOthers;
    }

    public static class AvgList implements Serializable {
        /**
         * All four lists are null until set, and each is reached by its own getter rather than by
         * a period code.
         */
        private List<AvgDataEntity> listForDay;
        private List<AvgDataEntity> listForWeek;
        private List<AvgDataEntity> listForMonth;
        private List<AvgDataEntity> listForYear;

        public List<AvgDataEntity> getListForDay() {
            return listForDay;
        }

        public void setListForDay(List<AvgDataEntity> listForDay) {
            this.listForDay = listForDay;
        }

        public List<AvgDataEntity> getListForWeek() {
            return listForWeek;
        }

        public void setListForWeek(List<AvgDataEntity> listForWeek) {
            this.listForWeek = listForWeek;
        }

        public List<AvgDataEntity> getListForMonth() {
            return listForMonth;
        }

        public void setListForMonth(List<AvgDataEntity> listForMonth) {
            this.listForMonth = listForMonth;
        }

        public List<AvgDataEntity> getListForYear() {
            return listForYear;
        }

        public void setListForYear(List<AvgDataEntity> listForYear) {
            this.listForYear = listForYear;
        }
    }
}
