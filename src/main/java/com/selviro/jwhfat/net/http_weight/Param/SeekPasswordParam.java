/*
 * Holds the account, SMS code and new password for a reset. getAES combines url with
 * mobileOrEmail, the Md5AES-encrypted password and smsCode, then returns the AESUtils.encrypt
 * output as hex.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import com.ys.module.encrypt.AESUtils;
import com.ys.module.encrypt.Md5AES;
import com.ys.module.utils.StringUtils;

/**
 * 找回密码
 */
public class SeekPasswordParam extends BaseParam {

    public String mobileOrEmail;   //手机号或邮箱
    public String smsCode;         //短信验证码
    public String password;

    public String getAES() {
        String parm = AESUtils.encryptFirsth(url, "mobileOrEmail=" + StringUtils.nullTanst(this.mobileOrEmail),
                "password=" + Md5AES.encryption(password),
                "smsCode=" + StringUtils.nullTanst(this.smsCode));
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(parm)); //签名加密
    }

}
