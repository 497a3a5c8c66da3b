/*
 * Holds seven parallel lists of country or region strings, one per sign-in method, each with a
 * plain getter and setter and no cross-checks between them.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * Countries and regions where each sign-in method is offered.
 */
public class ContryListBean {
    /**
     * Each list stays null until set, so a method whose list was never filled gives null, not an
     * empty list; test for null before looping.
     */
    private List<String> sms;
    private List<String> email;
    private List<String> account;
    private List<String> qq;
    private List<String> wx;
    private List<String> google;
    private List<String> onekey;

    public List<String> getSms() {
        return sms;
    }

    public void setSms(List<String> sms) {
        this.sms = sms;
    }

    public List<String> getEmail() {
        return email;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public List<String> getAccount() {
        return account;
    }

    public void setAccount(List<String> account) {
        this.account = account;
    }

    public List<String> getQq() {
        return qq;
    }

    public void setQq(List<String> qq) {
        this.qq = qq;
    }

    public List<String> getWx() {
        return wx;
    }

    public void setWx(List<String> wx) {
        this.wx = wx;
    }

    public List<String> getGoogle() {
        return google;
    }

    public void setGoogle(List<String> google) {
        this.google = google;
    }

    /**
     * The getter returns the stored list itself, so edits made through it change this bean.
     */
    public List<String> getOnekey() {
        return onekey;
    }

    public void setOnekey(List<String> onekey) {
        this.onekey = onekey;
    }
}
