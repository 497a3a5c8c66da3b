/*
 * Carries one page of growth records as a count plus ListDTO rows, each with measurements, a
 * creation time as text and two flags. The setters store server values as given. show and check
 * are set separately and are not derived from the other fields.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of a baby's growth records. show and check are kept on the device.
 */
public class HistoryWeightEntity {
    /**
     * Stored as given, with nothing tying it to list.size(); list is null when never set.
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
        /**
         * weight and bmi are boxed Double values starting at 0.0, so an unset value reads 0.0, but
         * setWeight(null) or setBmi(null) makes the getter return null, and a caller that unboxes
         * it gets a NullPointerException. height and circumference are primitives and read 0.0
         * until set.
         */
        private Double weight = 0.0;
        private double height;
        private double circumference;
        private Double bmi = 0.0;
        private String createTime = "";
        /**
         * Both flags are primitives and read false until set.
         */
        private boolean show;
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Double getWeight() {
            return weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public double getCircumference() {
            return circumference;
        }

        public void setCircumference(double circumference) {
            this.circumference = circumference;
        }

        public Double getBmi() {
            return bmi;
        }

        public void setBmi(Double bmi) {
            this.bmi = bmi;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean getShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
