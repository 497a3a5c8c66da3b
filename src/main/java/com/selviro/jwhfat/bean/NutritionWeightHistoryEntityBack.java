/*
 * Models a food history whose list is a list of groups, each group a list of entries with account,
 * food and history ids, weight, calories, a tag and a time. Only ListDTO implements Serializable.
 * Java serialization of the outer object therefore throws NotSerializableException, while single
 * entries can be serialized. An entry can also hold other entries of its own type in listDTOS,
 * with a foodNameList string and an int count alongside.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

public class NutritionWeightHistoryEntityBack {
    /**
     * count : 0
     * list : [[{"accountId":"","foodname":"","historyid":"","id":"","weight":0}]]
     */

    private Integer count;
    /**
     * Null until set. The nested shape matches the sample data, where the outer list holds inner
     * lists of entries.
     */
    private List<List<ListDTO>> list;

    /**
     * An Integer with no default, so it stays null until set, and unboxing it to int before then
     * throws NullPointerException.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<List<ListDTO>> getList() {
        return list;
    }

    public void setList(List<List<ListDTO>> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable{
        /**
         * accountId :
         * foodname :
         * historyid :
         * id :
         * weight :
         */

        private String accountId;
        private String foodname;
        private String historyid;
        private String id;
        /**
         * recordTag and createTime start as empty strings, so their getters return "" rather than
         * null unless null is set explicitly.
         */
        private String recordTag = "";
        //卡路里
        private int kcal = 0;
        private String foodId;
        private String foodNameList;
        /**
         * A per-entry int, separate from the outer class's Integer count; neither is computed from
         * listDTOS or the inner lists.
         */
        private int count;
        private double weight;
        private String createTime = "";
        private boolean isSelect = false;
        /**
         * Entries of the same type, so entries can nest to any depth. Null until set, in which
         * case toString prints "null" for it.
         */
        private List<ListDTO> listDTOS;

        public int getKcal() {
            return kcal;
        }

        public void setKcal(int kcal) {
            this.kcal = kcal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRecordTag() {
            return recordTag;
        }

        public void setRecordTag(String recordTag) {
            this.recordTag = recordTag;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        public List<ListDTO> getListDTOS() {
            return listDTOS;
        }

        public void setListDTOS(List<ListDTO> listDTOS) {
            this.listDTOS = listDTOS;
        }


        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getFoodNameList() {
            return foodNameList;
        }

        public void setFoodNameList(String foodNameList) {
            this.foodNameList = foodNameList;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getFoodname() {
            return foodname;
        }

        public void setFoodname(String foodname) {
            this.foodname = foodname;
        }

        public String getHistoryid() {
            return historyid;
        }

        public void setHistoryid(String historyid) {
            this.historyid = historyid;
        }


        public String getFoodId() {
            return foodId;
        }

        public void setFoodId(String foodId) {
            this.foodId = foodId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Builds the string from identifiers, names, count, selection and the child list, calling
         * toString on each child. Weight, kcal, recordTag and createTime are left out, so two
         * entries that differ only in those print the same.
         */
        @Override
        public String toString() {
            return "ListDTO{" +
                    "accountId='" + accountId + '\'' +
                    ", foodname='" + foodname + '\'' +
                    ", historyid='" + historyid + '\'' +
                    ", foodId='" + foodId + '\'' +
                    ", id='" + id + '\'' +
                    ", foodNameList='" + foodNameList + '\'' +
                    ", count=" + count +
                    ", isSelect=" + isSelect +
                    ", listDTOS=" + listDTOS +
                    '}';
        }
    }
}
