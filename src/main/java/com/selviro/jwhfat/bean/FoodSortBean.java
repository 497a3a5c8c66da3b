/*
 * Pairs a category name with a picture URL, both given to the constructor and changeable later
 * through setters, with no checks on either.
 */
package com.selviro.jwhfat.bean;

/**
 * A food category: name and picture.
 */
public class FoodSortBean {
    private String name;
    private String url;

    public FoodSortBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
