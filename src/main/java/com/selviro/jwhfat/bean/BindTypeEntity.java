/*
 * Holds three boxed Boolean flags, wx, qq and iphone, each false by default; setters accept null,
 * after which the getter returns null and unboxing would throw.
 */
package com.selviro.jwhfat.bean;

public class BindTypeEntity {
    private Boolean wx = false;
    private Boolean qq = false;
    private Boolean iphone = false;

    public BindTypeEntity() {

    }

    public Boolean getWx() {
        return wx;
    }

    public void setWx(Boolean wx) {
        this.wx = wx;
    }

    public Boolean getQq() {
        return qq;
    }

    public void setQq(Boolean qq) {
        this.qq = qq;
    }

    public Boolean getIphone() {
        return iphone;
    }

    public void setIphone(Boolean iphone) {
        this.iphone = iphone;
    }
}
