/*
 * Groups three lists of UnitBean named pressure, fatof and nutrition. Each list stays null until
 * it is set. Each UnitBean carries a type, a unit label, a transfer ratio, an enable flag and a
 * unitId. getUnit swaps the label "斤" for a string from the app's resources, and the double-unit
 * checks compare against what getUnit returns.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.WealhubApp;

import java.io.Serializable;
import java.util.List;

public class CountryUnitBean {
    private List<UnitBean> pressure;
    private List<UnitBean> fatof;

    private List<UnitBean> nutrition;

    public List<UnitBean> getNutrition() {
        return nutrition;
    }

    public void setNutrition(List<UnitBean> nutrition) {
        this.nutrition = nutrition;
    }

    public List<UnitBean> getFatof() {
        return fatof;
    }

    public void setFatof(List<UnitBean> fatof) {
        this.fatof = fatof;
    }

    public List<UnitBean> getPressure() {
        return pressure;
    }

    public void setPressure(List<UnitBean> pressure) {
        this.pressure = pressure;
    }


    public static class UnitBean implements Serializable{
        /**
         * 类型
         */
        private int type;
        /**
         * 单位
         */
        private String unit;
        /**
         * 单位换算比例
         */
        private double transfer;
        /**
         * 是否启用
         */
        private boolean enable = false;
        /**
         * Defaults to 1 in every constructor except the five-argument one, which sets it.
         */
        private int unitId = 1;

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public int getType() {
            return type;
        }

        /**
         * Leaves type at 0, enable at false and unitId at 1.
         */
        public UnitBean(String unit, double transfer) {
            this.unit = unit;
            this.transfer = transfer;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Reads the replacement text through WealhubApp.getApplication(), so that application
         * object must exist when this is called. Any other label, null included, is returned as
         * stored.
         */
        public String getUnit() {
            if (unit != null) {
                if (unit.equals("斤")) {
                    return WealhubApp.getApplication().getString(R.string.catty);
                }
            }

            return unit;
        }


        /**
         * 是否为双单位
         */
        public boolean isDoubleUnit() {
            // True when either isStlb or isJinLiange matches. Both call equals on getUnit(), so a
            // null unit throws a NullPointerException here.
            return isStlb() || isJinLiange();
        }

        /**
         * 英石:磅
         */
        public boolean isStlb() {
            return getUnit().equals("st:lb");
        }

        /**
         * 斤两
         */
        public boolean isJinLiange() {
            // "斤:两" is not exactly "斤", so getUnit returns it unchanged and this comparison can
            // match.
            return getUnit().equals("斤:两");
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getTransfer() {
            return transfer;
        }

        public void setTransfer(double transfer) {
            this.transfer = transfer;
        }

        public UnitBean() {
        }


        public UnitBean(int type, String unit, double transfer, boolean enable) {
            this.type = type;
            this.unit = unit;
            this.transfer = transfer;
            this.enable = enable;
        }

        public UnitBean(int type, String unit, double transfer, boolean enable, int unitId) {
            this.type = type;
            this.unit = unit;
            this.transfer = transfer;
            this.enable = enable;
            this.unitId = unitId;
        }
    }

}
