package com.selviro.jwhfat.bean;

/**
 * Reply to adding a custom food: the new food's id.
 */
public class CustomFoodBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
