package com.selviro.jwhfat.bean;

/**
 * Reply to saving a medication reminder: the id of the saved plan.
 */
public class AddRemindBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
