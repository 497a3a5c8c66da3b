package com.selviro.jwhfat.bean;

/**
 * Reply to registering (older API): the new member and its token.
 */
public class RegiestBean {
    private String id;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
