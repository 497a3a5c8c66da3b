/*
 * Groups recipe data as static nested types. CookbookListEntity is a page with a count and
 * CookbookListItem entries. Each item carries header values, nutrient strings and two lists:
 * CookbookFoodList ingredients and CookbookSetp steps. UploadStatus tracks a step picture through
 * before, uploading, success or error. The item, ingredient and step classes are Serializable, so
 * one item with its lists can travel as a single serialized object, provided the list
 * implementations are serializable too. All types are plain holders; no method checks or derives
 * values.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Recipes ("cookbooks"): the paged list, one recipe with its ingredients and steps, and the
 * upload state of a step picture while it is being edited.
 */
public class CookbookEntity {
    /**
     * Each step's field defaults to UPLOAD_BEFORE; nothing here moves it to another state, so
     * callers set UPLOADING, then UPLOAD_SUCCESS or UPLOAD_ERROR themselves.
     */
    public enum UploadStatus {
        UPLOAD_BEFORE, UPLOADING, UPLOAD_SUCCESS, UPLOAD_ERROR
    }

    /**
     * Unlike its items, the page wrapper does not implement Serializable, so it cannot go through
     * Java serialization itself.
     */
    public static class CookbookListEntity {
        private int count;
        /**
         * Null until set; count is kept separately and is not checked against the list's size.
         */
        private List<CookbookListItem> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<CookbookListItem> getList() {
            return list;
        }

        public void setList(List<CookbookListItem> list) {
            this.list = list;
        }

        /**
         * Implements Serializable without a serialVersionUID, so the JVM computes one from the
         * class shape; adding or removing a field can make previously serialized copies fail to
         * load.
         */
        public static class CookbookListItem implements Serializable {
            /**
             * String fields start as "", so an item built without those values still returns
             * non-null text.
             */
            private String id = "";
            private String userId = "";
            private String nickName = "";
            private String avatar = "";
            private String name = "";
            private String cover = "";
            private String createTime = "";
            /**
             * status, authority, duration and difficulty are raw ints defaulting to 0; their codes
             * are not defined in this class.
             */
            private int status;
            private int authority;
            private int duration;
            private int difficulty;
            private String story = "";
            /**
             * Nutrient totals are kept as strings here, unlike the double values in
             * CookbookFoodList, so they must be parsed before any arithmetic.
             */
            private String kcal = "";
            private String protein = "";
            private String fat = "";
            private String carbohydrate = "";
            /**
             * Both lists are null until set, unlike the string fields, so an item with no
             * ingredients or steps returns null from getDetailList and getStepList.
             */
            private List<CookbookFoodList> detailList;
            private List<CookbookSetp> stepList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getAuthority() {
                return authority;
            }

            public void setAuthority(int authority) {
                this.authority = authority;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getDifficulty() {
                return difficulty;
            }

            public void setDifficulty(int difficulty) {
                this.difficulty = difficulty;
            }

            public String getStory() {
                return story;
            }

            public void setStory(String story) {
                this.story = story;
            }

            public String getKcal() {
                return kcal;
            }

            public void setKcal(String kcal) {
                this.kcal = kcal;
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

            public String getCarbohydrate() {
                return carbohydrate;
            }

            public void setCarbohydrate(String carbohydrate) {
                this.carbohydrate = carbohydrate;
            }

            public List<CookbookFoodList> getDetailList() {
                return detailList;
            }

            public void setDetailList(List<CookbookFoodList> detailList) {
                this.detailList = detailList;
            }

            public List<CookbookSetp> getStepList() {
                return stepList;
            }

            public void setStepList(List<CookbookSetp> stepList) {
                this.stepList = stepList;
            }

            @Override
            public String toString() {
                // Prints only id, name, status and the two lists. The lists print through their
                // entries' toString, which CookbookFoodList and CookbookSetp do not override, so
                // entries show as class name and hash code.
                return "CookbookListItem{id='" + id + "', name='" + name + "', status=" + status + ", detailList=" + detailList
                        + ", stepList=" + stepList + '}';
            }
        }
    }

    /**
     * One ingredient. unit -1 means none chosen yet (CookUnit codes otherwise); nutrients per 100 g.
     */
    public static class CookbookFoodList implements Serializable {
        /**
         * foodId, name and consumption start as ""; consumption holds the amount as text, not as a
         * number.
         */
        private String foodId = "";
        private String name = "";
        private String consumption = "";
        private int unit = -1;
        /**
         * Doubles defaulting to 0.0; nothing here scales them by the amount used.
         */
        private double kcal;
        private double protein;
        private double fat;
        private double carbohydrate;

        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getConsumption() {
            return consumption;
        }

        public void setConsumption(String consumption) {
            this.consumption = consumption;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public double getKcal() {
            return kcal;
        }

        public void setKcal(double kcal) {
            this.kcal = kcal;
        }

        public double getProtein() {
            return protein;
        }

        public void setProtein(double protein) {
            this.protein = protein;
        }

        public double getFat() {
            return fat;
        }

        public void setFat(double fat) {
            this.fat = fat;
        }

        public double getCarbohydrate() {
            return carbohydrate;
        }

        public void setCarbohydrate(double carbohydrate) {
            this.carbohydrate = carbohydrate;
        }
    }

    /**
     * One step. localImage and uploadStatus are kept on the device only.
     */
    public static class CookbookSetp implements Serializable {
        /**
         * Defaults to 0, so steps that are never given a sort all share 0; putting steps in order
         * by it is up to the caller.
         */
        private int sort;
        private String description = "";
        /**
         * Both image strings start as "", so an unset picture reads as empty text rather than
         * null.
         */
        private String stepImage = "";
        /**
         * Although kept on the device only, localImage and uploadStatus are not transient, so Java
         * serialization of a step carries them along.
         */
        private String localImage = "";
        /**
         * setUploadStatus accepts null, after which getUploadStatus returns null instead of a
         * state.
         */
        private UploadStatus uploadStatus = UploadStatus.UPLOAD_BEFORE;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getStepImage() {
            return stepImage;
        }

        public void setStepImage(String stepImage) {
            this.stepImage = stepImage;
        }

        public String getLocalImage() {
            return localImage;
        }

        public void setLocalImage(String localImage) {
            this.localImage = localImage;
        }

        public UploadStatus getUploadStatus() {
            return uploadStatus;
        }

        public void setUploadStatus(UploadStatus uploadStatus) {
            this.uploadStatus = uploadStatus;
        }
    }
}
