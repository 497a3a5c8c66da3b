package com.selviro.jwhfat.bean;

/**
 * Account and password last used to sign in (older generation), kept as JSON.
 */
public class LoginInfo {
    private String account;
    private String password;
    private String loginType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
