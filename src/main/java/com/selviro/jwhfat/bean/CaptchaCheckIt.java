/*
 * Mutable holder for the check reply: a token string and a true/false outcome, read through
 * getToken and isResult and set without validation.
 */
package com.selviro.jwhfat.bean;

/**
 * Reply to a captcha check.
 */
public class CaptchaCheckIt {
    private String token;
    private boolean result;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
