/*
 * Holds report points as ReportItem records, each a creation timestamp, a login day and one value,
 * grouped in a map keyed by an integer dateNum. getReportSize counts points across all groups,
 * getReportItemListByType fetches one group, and ReportItem splits its timestamp into date,
 * month-day and time parts.
 */
package com.selviro.jwhfat.bean;

import java.util.ArrayList;
import java.util.HashMap;

//报表实体类
public class MoreReportListEntity {
    private ArrayList<ReportItem> reportItems = new ArrayList<>();
    private HashMap<Integer, ArrayList<ReportItem>> reportItemsMap = new HashMap<>();

    public void setReportItems(ArrayList<ReportItem> reportItems) {
        this.reportItems = reportItems;
    }

    public HashMap<Integer, ArrayList<ReportItem>> getReportItemsMap() {
        return reportItemsMap;
    }

    /**
     * Sums the sizes of every list in the map. A null map gives 0, while a key mapped to a null
     * list would throw NullPointerException. Example: keys 1 and 7 holding 3 and 2 items give 5.
     */
    public int getReportSize() {
        if (null == getReportItemsMap()) {
            return 0;
        }
        int size = 0;
        for (Integer dateNum : getReportItemsMap().keySet()) {
            size += getReportItemsMap().get(dateNum).size();
        }
        return size;
    }

    public void setReportItemsMap(HashMap<Integer, ArrayList<ReportItem>> reportItemsMap) {
        this.reportItemsMap = reportItemsMap;
    }

    /**
     * A missing key or a null map yields a new empty list that is not stored, so items added to it
     * do not reach the map; for a present key the stored list itself is returned.
     */
    public ArrayList<ReportItem> getReportItemListByType(int daNum) {
        if (getReportItemsMap() == null || getReportItemsMap().get(daNum) == null) {
            return new ArrayList<>();
        }
        return getReportItemsMap().get(daNum);
    }

    @Override
    public String toString() {
        return "MoreReportListEntity{" +
                "reportItems=" + reportItems +
                ", reportItemsMap=" + reportItemsMap +
                '}';
    }

    public static class ReportItem {
        String createTime = "";
        String loginDay = "";
        double value = 0;

        @Override
        public String toString() {
            return "ReportItem{" +
                    "createTime='" + createTime + '\'' +
                    ", loginDay='" + loginDay + '\'' +
                    ", value=" + value +
                    '}';
        }

        public ReportItem(String createTime, String loginDay, double value) {
            this.createTime = createTime;
            this.loginDay = loginDay;
            this.value = value;
        }

        public ReportItem() {
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Splits the part before the first space on "-" and joins the second and third pieces, so
         * "yyyy-MM-dd HH:mm:ss" gives "MM-dd". A null createTime, or a date with fewer than three
         * pieces, throws inside the try and yields "".
         */
        public String getCreateTimeMD() {
            try {
                String[] temp = getCreateTime().split(" ")[0].split("-");
                return temp[1] + "-" + temp[2];
            } catch (Exception e) {
                return "";
            }
        }
        public String getCreateTimeDate() {
            try {
                return getCreateTime().split(" ")[0];
            } catch (Exception e) {
                return "";
            }
        }
        /**
         * A timestamp without a space has no second piece, so the caught exception yields "".
         */
        public String getCreateTimeHMS() {
            try {
                return getCreateTime().split(" ")[1];
            } catch (Exception e) {
                return "";
            }
        }


        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLoginDay() {
            return loginDay;
        }

        public void setLoginDay(String loginDay) {
            this.loginDay = loginDay;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

}
