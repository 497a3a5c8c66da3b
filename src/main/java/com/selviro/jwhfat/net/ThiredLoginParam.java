/*
 * Holds the fields of a third-party login request. getAES joins url and six name=value pairs
 * through AESUtils.encryptFirsth, encrypts that result, and returns it as a hex string from
 * AESUtils.parseByte2HexStr.
 */
package com.selviro.jwhfat.net;

import com.ys.module.encrypt.AESUtils;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.enums.LoginTypeEnum;

public class ThiredLoginParam extends BaseParam{
public String openId;
public String openToken;
public LoginTypeEnum loginType;
public String setting;
public String loginDevice;

public String nickName;

    @Override
    public String getAES() {
        // loginType must be non-null, because toString runs on it before nullTanst sees the value;
        // every other field is passed straight to nullTanst.
        String aes= AESUtils.encryptFirsth(url
                ,"openId="+StringUtils.nullTanst(openId)
                ,"openToken="+StringUtils.nullTanst(openToken)
                ,"nickName="+StringUtils.nullTanst(nickName)
                ,"loginType="+StringUtils.nullTanst(loginType.toString())
                ,"setting="+StringUtils.nullTanst(setting)
                ,"loginDevice="+StringUtils.nullTanst(loginDevice));
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(aes));

    }
}
