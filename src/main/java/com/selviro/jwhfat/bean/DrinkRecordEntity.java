/*
 * Holds a page of drinking entries, each with the mL of that one drink, the mL total for its day,
 * and two display flags that start false. count is stored as it arrives and is not derived from
 * list, which stays null until setList is called.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of drink records. showDate and select are kept on the device only.
 */
public class DrinkRecordEntity {
    /**
     * Not tied to list.size(), so the two can differ and each must be read on its own.
     */
    private int count;
    private List<ListDTO> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        private String id;
        private int drinkWaterVolume;  // mL
        private int allVolume;  // the day's total, mL
        private String drinkDate;
        /**
         * Starts as an empty string rather than null, though setCreateTime can still store null
         * here.
         */
        private String createTime = "";
        /**
         * Both flags start false, and nothing in this class sets them, so list code has to set
         * them after a page is loaded.
         */
        private boolean showDate;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getDrinkWaterVolume() {
            return drinkWaterVolume;
        }

        public void setDrinkWaterVolume(int drinkWaterVolume) {
            this.drinkWaterVolume = drinkWaterVolume;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isShowDate() {
            return showDate;
        }

        public void setShowDate(boolean showDate) {
            this.showDate = showDate;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
