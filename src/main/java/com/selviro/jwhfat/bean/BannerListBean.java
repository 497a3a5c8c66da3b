/*
 * Count plus a list of banner entries; count is kept apart from the list's size, and the list is
 * null until set.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Community banner list (articles shown as banners).
 */
public class BannerListBean {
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
         * Only title starts as ""; id and image start null, so an image loader given getImage()
         * must accept or skip null.
         */
        private String title = "";
        private String image;
        /**
         * An int starting at 0, so a banner never given a value reports 0.
         */
        private int num;  // times read

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
