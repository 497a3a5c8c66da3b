/*
 * Holds registration fields. getAES passes url and six key=value strings to AESUtils.encryptFirsth
 * in the order mobileOrEmail, password, smsCode, loginDevice, nickName, userName. The password
 * first goes through Md5AES.encryption and the others through StringUtils.nullTanst; the encrypted
 * result is returned as hex.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import com.ys.module.encrypt.AESUtils;
import com.ys.module.encrypt.Md5AES;
import com.ys.module.utils.StringUtils;

/**
 * 用户注册
 */
public class RegisterParam extends BaseParam {

    public String userName;
    public String mobileOrEmail;
    public String password;
    public String smsCode;
    public String loginDevice;
    public String nickName;   //昵称

    public RegisterParam() {
    }

    public String getAES() {
        String parm = AESUtils.encryptFirsth(url, "mobileOrEmail=" + StringUtils.nullTanst(this.mobileOrEmail)
                ,"password=" + Md5AES.encryption(password),"smsCode=" + StringUtils.nullTanst(this.smsCode)
                ,"loginDevice=" + StringUtils.nullTanst(loginDevice)
                ,"nickName=" + StringUtils.nullTanst(nickName),"userName=" + StringUtils.nullTanst(this.userName));
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(parm)); //签名加密
    }

    @Override
    public String toString() {
        // Prints every field except the password, which shows as "***" when non-empty and as ""
        // otherwise.
        return "RegisterParam{" +
                "url='" + url + '\'' +
                "mobileOrEmail='" + mobileOrEmail + '\'' +
                ", password='" + (password == null || password.isEmpty() ? "" : "***") + '\'' +
                ", smsCode='" + smsCode + '\'' +
                ", loginDevice='" + loginDevice + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
