/*
 * Carries the shop screen's data as a tree of mutable holders: a list of banners beside a goods
 * page, whose entries group goods by category, each category holding its own list of goods.
 * Nothing is computed; each member is a field with a getter and setter, so callers fill the tree
 * and read it back. Text fields set to "" read as empty rather than null until set, while ids,
 * images, url and the list fields start as null.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * The shop page: banners and one page of goods.
 */
public class FindBean {
    /**
     * Starts null, so code reading it before it is set must handle null rather than expect an
     * empty list.
     */
    private List<BannerListBean> bannerList;
    /**
     * Holds the paged goods, split by category; null until set.
     */
    private GoodsListBean goodsList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public GoodsListBean getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(GoodsListBean goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * One banner: title reads as "" until set, while id, image and url read as null.
     */
    public static class BannerListBean {
        private String id;
        private String title = "";
        private String image;
        private String url;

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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A page of categories; count is a separate number from list and is not checked against
     * list.size().
     */
    public static class GoodsListBean {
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

        /**
         * One goods category: typeName reads as "" until set, and its goods list stays null until
         * set.
         */
        public static class ListBean {
            private String id;
            private String typeName = "";
            private List<UserDiscoverGoodsDtoListBean> userDiscoverGoodsDtoList;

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

            public List<UserDiscoverGoodsDtoListBean> getUserDiscoverGoodsDtoList() {
                return userDiscoverGoodsDtoList;
            }

            public void setUserDiscoverGoodsDtoList(List<UserDiscoverGoodsDtoListBean> userDiscoverGoodsDtoList) {
                this.userDiscoverGoodsDtoList = userDiscoverGoodsDtoList;
            }

            /**
             * One item of goods; id and image are the only fields here that read as null before
             * being set, every other text field starts as "".
             */
            public static class UserDiscoverGoodsDtoListBean {
                private String id;
                private String goodsName = "";
                private String image;
                private String introduce = "";
                /**
                 * Both prices are held as text, with "" as the unset value, so any comparison or
                 * arithmetic on them needs parsing by the caller first.
                 */
                private String originalPrice = "";
                private String onlinePrice = "";
                private String goodsUrl = "";

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public String getOnlinePrice() {
                    return onlinePrice;
                }

                public void setOnlinePrice(String onlinePrice) {
                    this.onlinePrice = onlinePrice;
                }

                public String getGoodsUrl() {
                    return goodsUrl;
                }

                public void setGoodsUrl(String goodsUrl) {
                    this.goodsUrl = goodsUrl;
                }
            }
        }
    }
}
