/*
 * Home-page summary holding the totals for the span together with one count per day for the last
 * seven days, all stored as received.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Jump-rope summary for the home page: totals and the last seven days.
 */
public class IndexJumpReportEntity {
    /**
     * A float here, while JumpRecordTotalBean keeps totalCount as an int, so showing it as a whole
     * count needs rounding or a cast.
     */
    private float totalCount;
    private long totalTime;  // seconds
    private int totalCalorie;
    /**
     * Nothing here enforces seven entries or date order, and the list is null when absent.
     */
    private List<SevenDayRecordDTO> sevenDayRecord;

    public float getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(float totalCount) {
        this.totalCount = totalCount;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public List<SevenDayRecordDTO> getSevenDayRecord() {
        return sevenDayRecord;
    }

    public void setSevenDayRecord(List<SevenDayRecordDTO> sevenDayRecord) {
        this.sevenDayRecord = sevenDayRecord;
    }

    public static class SevenDayRecordDTO {
        /**
         * Date text in whatever form the server sends; "" when absent.
         */
        private String eachDate = "";
        private float totalCount;

        public String getEachDate() {
            return eachDate;
        }

        public void setEachDate(String eachDate) {
            this.eachDate = eachDate;
        }

        public float getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(float totalCount) {
            this.totalCount = totalCount;
        }
    }
}
