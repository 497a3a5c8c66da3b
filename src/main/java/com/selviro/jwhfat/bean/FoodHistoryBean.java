/*
 * Holder for one list of FoodDetailBean, with accessors named FoodDetailBeans rather than after
 * the field.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

public class FoodHistoryBean {

    private List<FoodDetailBean> list;

    public List<FoodDetailBean> getFoodDetailBeans() {
        return list;
    }

    public void setFoodDetailBeans(List<FoodDetailBean> list) {
        this.list = list;
    }
}
