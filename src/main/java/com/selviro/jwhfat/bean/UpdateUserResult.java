package com.selviro.jwhfat.bean;

/**
 * Reply to saving a record: the id the server gave it.
 */
public class UpdateUserResult {
    private String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
