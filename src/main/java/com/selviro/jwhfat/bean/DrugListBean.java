/*
 * Holds a page of medicine cabinet entries, each with an id, name, picture and remarks. count is
 * kept apart from the list, and the list is null until set.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * One page of the member's medicine cabinet.
 */
public class DrugListBean {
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
        private String id;
        /**
         * name and remarks start empty rather than null; image has no default, so callers loading
         * the picture get null when none was given.
         */
        private String name = "";
        private String image;
        private String remarks = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
