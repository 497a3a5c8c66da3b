/*
 * Describes one sport plan and its list of exercises. Both the plan and each exercise implement
 * Serializable, so each can be serialized. The plan and each exercise carry their own kcal and
 * sportTime, and nothing here ties the plan's values to the sum over its exercises.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A sport plan with its exercises. level 1..3 = difficulty; sportTime in minutes; kcal as text.
 */
public class SportDetailBean implements Serializable {
    private String id;
    private String sportName = "";
    /**
     * coverPhoto has no default and stays null when unset, unlike sportName and kcal.
     */
    private String coverPhoto;
    /**
     * kcal is text with an empty default, so using it as a number needs parsing, and the empty
     * case must be handled first.
     */
    private String kcal = "";
    /**
     * This defaults to 0 when not set, which falls outside the 1..3 difficulty range.
     */
    private int level;
    private int sportTime;
    /**
     * This is null until set; there is no empty-list default.
     */
    private List<SportItemDtoListBean> sportItemDtoList;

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

    public List<SportItemDtoListBean> getSportItemDtoList() {
        return sportItemDtoList;
    }

    public void setSportItemDtoList(List<SportItemDtoListBean> sportItemDtoList) {
        this.sportItemDtoList = sportItemDtoList;
    }

    /**
     * One exercise; sportItemData is the URL of its GIF or video.
     */
    public static class SportItemDtoListBean implements Serializable {
        private String id;
        private String sportItemName = "";
        /**
         * This is empty by default, so a missing URL reads as an empty string rather than null.
         */
        private String sportItemData = "";
        /**
         * Unlike the plan's kcal, an exercise's kcal defaults to "0", so parsing an unset value
         * gives zero instead of failing on an empty string.
         */
        private String kcal = "0";
        /**
         * This defaults to 0 when not set.
         */
        private int sportTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSportItemName() {
            return sportItemName;
        }

        public void setSportItemName(String sportItemName) {
            this.sportItemName = sportItemName;
        }

        public String getSportItemData() {
            return sportItemData;
        }

        public void setSportItemData(String sportItemData) {
            this.sportItemData = sportItemData;
        }

        public String getKcal() {
            return kcal;
        }

        public void setKcal(String kcal) {
            this.kcal = kcal;
        }

        public int getSportTime() {
            return sportTime;
        }

        public void setSportTime(int sportTime) {
            this.sportTime = sportTime;
        }
    }
}
