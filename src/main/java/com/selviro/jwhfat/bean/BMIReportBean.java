/*
 * Holder of one health report: scalar targets and advice at the top, a page of dated weights and a
 * nested user record. Nothing here computes, validates or links values. bmi, currentWeight and
 * hypertension exist both at the top level and in UserBean as independent copies. The top-level
 * strings start as "", while the nested objects start null.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Health report of a user: ideal values, intake advice, the latest weights and the risk answers.
 */
public class BMIReportBean {
    /**
     * bestFat and bestMuscle are text while bestWeight is a double, so only bestWeight can be used
     * in arithmetic without parsing.
     */
    private String bestFat = "";
    private String bestMuscle = "";
    private double bestWeight;
    private String fat = "";
    private String muscle = "";
    private String hypertension = "";
    /**
     * Both start at 0, and no check keeps minKcal at or below maxKcal; a range shown as minKcal to
     * maxKcal, e.g. 1200 to 1800, is only as ordered as the setters made it.
     */
    private int maxKcal;
    private int minKcal;
    /**
     * Independent of user.bmi: updating one through its setter leaves the other unchanged, so code
     * that edits the report must set both if both are shown.
     */
    private double bmi;
    private double currentWeight;
    /**
     * pageData and user are null until set, so getPageData().getList() needs two null checks: one
     * for the page and one for its list.
     */
    private PageDataBean pageData;
    private UserBean user;

    public String getBestFat() {
        return bestFat;
    }

    public void setBestFat(String bestFat) {
        this.bestFat = bestFat;
    }

    public String getBestMuscle() {
        return bestMuscle;
    }

    public void setBestMuscle(String bestMuscle) {
        this.bestMuscle = bestMuscle;
    }

    public double getBestWeight() {
        return bestWeight;
    }

    public void setBestWeight(double bestWeight) {
        this.bestWeight = bestWeight;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getMuscle() {
        return muscle;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public String getHypertension() {
        return hypertension;
    }

    public void setHypertension(String hypertension) {
        this.hypertension = hypertension;
    }

    public int getMaxKcal() {
        return maxKcal;
    }

    public void setMaxKcal(int maxKcal) {
        this.maxKcal = maxKcal;
    }

    public int getMinKcal() {
        return minKcal;
    }

    public void setMinKcal(int minKcal) {
        this.minKcal = minKcal;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public PageDataBean getPageData() {
        return pageData;
    }

    public void setPageData(PageDataBean pageData) {
        this.pageData = pageData;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * count is stored apart from list and is never recomputed from it.
     */
    public static class PageDataBean {
        private int count;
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
            private String userId;
            /**
             * Parse before use: Double.parseDouble("62.5") gives 62.5, but null throws
             * NullPointerException and "" throws NumberFormatException.
             */
            private String weight;  // kg, as text
            /**
             * Starts as "" rather than null, so string operations on it do not throw unless a
             * setter stores null.
             */
            private String createTime = "";

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }

    /**
     * Nested user record: id and nickName start null, the four condition fields start as "", and
     * bmi and currentWeight start at 0.0.
     */
    public static class UserBean {
        private String id;
        private String nickName;
        private double bmi;
        private double currentWeight;
        /**
         * Separate from the top-level hypertension; nothing copies one into the other.
         */
        private String hypertension = "";
        private String diabetes = "";
        private String fattyLiver = "";
        private String hyperlipemia = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public double getCurrentWeight() {
            return currentWeight;
        }

        public void setCurrentWeight(double currentWeight) {
            this.currentWeight = currentWeight;
        }

        public String getHypertension() {
            return hypertension;
        }

        public void setHypertension(String hypertension) {
            this.hypertension = hypertension;
        }

        public String getDiabetes() {
            return diabetes;
        }

        public void setDiabetes(String diabetes) {
            this.diabetes = diabetes;
        }

        public String getFattyLiver() {
            return fattyLiver;
        }

        public void setFattyLiver(String fattyLiver) {
            this.fattyLiver = fattyLiver;
        }

        public String getHyperlipemia() {
            return hyperlipemia;
        }

        public void setHyperlipemia(String hyperlipemia) {
            this.hyperlipemia = hyperlipemia;
        }
    }
}
