/*
 * Holds login credentials. getAES combines url, account, the Md5AES-encrypted password and
 * loginDevice through AESUtils.encryptFirsth, then returns the AESUtils.encrypt output as hex.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import com.ys.module.encrypt.AESUtils;
import com.ys.module.encrypt.Md5AES;
import com.ys.module.utils.StringUtils;

/**
 * 用户登录
 */
public class LoginParam extends BaseParam {


    public String account;
    public String password;
    public String loginDevice;

    public LoginParam() {
    }

    public String getAES() {
        String parm = AESUtils.encryptFirsth(url, "account=" + StringUtils.nullTanst(account), "password=" + Md5AES.encryption(password), "loginDevice=" + StringUtils.nullTanst(loginDevice));
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(parm)); //签名加密
    }

    @Override
    public String toString() {
        // Masks the password: it shows as "***" when it has any characters and as "" when null or
        // empty, so the plain value is not printed.
        return "LoginParam{" +
                "url='" + url + '\'' +
                ", account='" + account + '\'' +
                ", password='" + (password == null || password.isEmpty() ? "" : "***") + '\'' +
                ", loginDevice='" + loginDevice + '\'' +
                '}';
    }
}
