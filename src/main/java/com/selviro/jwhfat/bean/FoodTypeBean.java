/*
 * Holds a page of food categories as a count plus a list; each ListDTO pairs an id and a type name
 * with a select flag that starts false.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Food categories. select is kept on the device.
 */
public class FoodTypeBean {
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
        private String typeName = "";
        /**
         * Setting it on one entry leaves the others alone, so any one-selected-at-a-time rule
         * across the list must be kept by callers.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
