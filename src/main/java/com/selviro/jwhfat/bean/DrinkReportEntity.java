/*
 * Holds a drinking-water report as plain data: summary figures for a period, plus a list of
 * individual records in the nested RecordListDTO. No method computes anything. Each getter returns
 * what its setter stored, so whoever builds the object must fill in the counts, average and
 * standard figures. Any int field that is never set reads as 0.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

public class DrinkReportEntity {
    private int dayCount;//记录天数（总数）
    private int avgVolumn;//均值
    private int upToStandard;//达标率
    private int upToStandardDays;//达标天数
    /**
     * drinkCount and allVolume have no source comment and no logic here. Both stay 0 until their
     * setters run.
     */
    private int drinkCount;
    private int allVolume;
    /**
     * Stays null until setRecordList is called. getRecordList hands back this same list reference,
     * so callers must handle null and should expect their changes to show up in this report.
     */
    private List<RecordListDTO> recordList;

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getUpToStandard() {
        return upToStandard;
    }

    public void setUpToStandard(int upToStandard) {
        this.upToStandard = upToStandard;
    }

    public int getDrinkCount() {
        return drinkCount;
    }

    public void setDrinkCount(int drinkCount) {
        this.drinkCount = drinkCount;
    }

    public int getAllVolume() {
        return allVolume;
    }

    public void setAllVolume(int allVolume) {
        this.allVolume = allVolume;
    }

    public List<RecordListDTO> getRecordList() {
        return recordList;
    }

    public int getUpToStandardDays() {
        return upToStandardDays;
    }

    public void setUpToStandardDays(int upToStandardDays) {
        this.upToStandardDays = upToStandardDays;
    }

    public int getAvgVolumn() {
        return avgVolumn;
    }

    public void setAvgVolumn(int avgVolumn) {
        this.avgVolumn = avgVolumn;
    }

    public void setRecordList(List<RecordListDTO> recordList) {
        this.recordList = recordList;
    }

    /**
     * Static nested class, so records can be built without an outer report instance, for example
     * by a JSON mapper.
     */
    public static class RecordListDTO {
        /**
         * allVolume : 20
         * drinkDate : 2023-12-21
         * createTime : 2023-12-21 11:54:24
         * drinkWaterVolume : 210
         */

        private int allVolume;
        /**
         * Dates and times are kept as strings exactly as given. The sample above shows a date-only
         * form for drinkDate and a date-time form for createTime, but nothing here parses or
         * checks either.
         */
        private String drinkDate;
        private String id;
        private String createTime;
        private String userId;
        private int drinkWaterVolume;
        /**
         * Integer code that this class stores but never interprets. It defaults to 0.
         */
        private int recordType;

        public int getAllVolume() {
            return allVolume;
        }

        public void setAllVolume(int allVolume) {
            this.allVolume = allVolume;
        }

        public String getDrinkDate() {
            return drinkDate;
        }

        public void setDrinkDate(String drinkDate) {
            this.drinkDate = drinkDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getDrinkWaterVolume() {
            return drinkWaterVolume;
        }

        public void setDrinkWaterVolume(int drinkWaterVolume) {
            this.drinkWaterVolume = drinkWaterVolume;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }
    }
}
