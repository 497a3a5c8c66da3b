package com.selviro.jwhfat.bean;

/**
 * Saved sign-in settings: the account and password last used and how the member signed in
 * (loginType: 1 QQ, 2 WeChat, 3 phone, 5 e-mail, 6 Google). Stored as JSON in the preferences.
 */
public class LoginConfigEntity {
    private String account = "";
    private String password = "";
    private int loginType = 0;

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

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
