/*
 * Holds a count and one page of packages, each a ListBean with an id, a display name, a price kept
 * as text and a type, plus the device-side choice flag.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of VIP packages. type = months in the package; choice is kept on the device.
 */
public class VipPackageBean {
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

    public static class ListBean implements Serializable {
        private String id;
        /**
         * ListBean has an implicit no-arg constructor, so Gson runs these initializers and a
         * package parsed without mealName, price or type keeps "", "0" and 1 rather than null or
         * 0.
         */
        private String mealName = "";
        /**
         * The price stays text, so any sum or comparison needs the caller to parse it first; a
         * missing price parses from "0".
         */
        private String price = "0";
        private int type = 1;
        private boolean choice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
