/*
 * Holds a page of days for one nutrient element. Each day has a time text and the foods eaten that
 * day, and each food has a meal code, a level for how much of the element it holds, its kcal and
 * four nutrient amounts. All these amounts are Strings that start empty, so any arithmetic on them
 * means parsing first.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * History of one nutrient element: per day, the foods that contributed.
 */
public class ElementHistoryBean {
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
        private String createTime = "";
        /**
         * Null until set, so a day with no foods may hold null rather than an empty list.
         */
        private List<FoodChooseDtoListBean> foodChooseDtoList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<FoodChooseDtoListBean> getFoodChooseDtoList() {
            return foodChooseDtoList;
        }

        public void setFoodChooseDtoList(List<FoodChooseDtoListBean> foodChooseDtoList) {
            this.foodChooseDtoList = foodChooseDtoList;
        }

        /**
         * One food eaten: type 1 breakfast, 2 lunch, 3 dinner; level 1..3 = how rich in the element.
         */
        public static class FoodChooseDtoListBean {
            private String id;
            private String foodId;
            /**
             * foodName and image have no default and stay null until set.
             */
            private String foodName;
            private String image;
            /**
             * type and level are ints starting at 0, which lies outside both stated ranges, so an
             * entry whose value was never set matches no meal and no level.
             */
            private int type;
            private int level;
            /**
             * Each food carries its own createTime beside the day's createTime above, and the
             * class does not check that they agree.
             */
            private String createTime = "";
            /**
             * Starts empty, and Double.parseDouble throws NumberFormatException on an empty
             * String, so summing kcal or the other amounts needs a guard. For example, parsing
             * "120.5" works while parsing "" throws.
             */
            private String kcal = "";
            private String water = "";
            private String carbohydrate = "";
            private String protein = "";
            private String fat = "";

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFoodId() {
                return foodId;
            }

            public void setFoodId(String foodId) {
                this.foodId = foodId;
            }

            public String getFoodName() {
                return foodName;
            }

            public void setFoodName(String foodName) {
                this.foodName = foodName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getKcal() {
                return kcal;
            }

            public void setKcal(String kcal) {
                this.kcal = kcal;
            }

            public String getWater() {
                return water;
            }

            public void setWater(String water) {
                this.water = water;
            }

            public String getCarbohydrate() {
                return carbohydrate;
            }

            public void setCarbohydrate(String carbohydrate) {
                this.carbohydrate = carbohydrate;
            }

            public String getProtein() {
                return protein;
            }

            public void setProtein(String protein) {
                this.protein = protein;
            }

            public String getFat() {
                return fat;
            }

            public void setFat(String fat) {
                this.fat = fat;
            }
        }
    }
}
