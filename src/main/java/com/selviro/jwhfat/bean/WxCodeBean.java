package com.selviro.jwhfat.bean;

/**
 * The member's WeChat mini-program code picture.
 */
public class WxCodeBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
