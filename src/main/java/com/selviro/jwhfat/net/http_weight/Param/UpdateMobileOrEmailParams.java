/*
 * Produces the encrypted request string for changing the account's mobile or email by chaining
 * encryptFirsth over url and the fields, then encrypt, then conversion to a hex string.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import com.ys.module.encrypt.AESUtils;
import com.ys.module.encrypt.Md5AES;
import com.ys.module.utils.StringUtils;

public class UpdateMobileOrEmailParams extends BaseParam {
    public String mobileOrEmail;
    public String smsCode;
    public String pwd;
    @Override
    public String getAES() {
        //密码非必传
        String toHexStr = "";
        // When pwd is null or empty, the pwd field is left out entirely. Otherwise a third field,
        // pwd, is added, holding the value returned by Md5AES.encryption.
        if (StringUtils.isEmpty(pwd)){
            toHexStr = AESUtils.parseByte2HexStr(AESUtils.encrypt(AESUtils.encryptFirsth(url,
                    "mobileOrEmail="+StringUtils.nullTanst(mobileOrEmail),
                    "smsCode=" + StringUtils.nullTanst(smsCode)
            )));
        }else{
            toHexStr = AESUtils.parseByte2HexStr(AESUtils.encrypt(AESUtils.encryptFirsth(url,
                    "mobileOrEmail="+StringUtils.nullTanst(mobileOrEmail),
                    "smsCode=" + StringUtils.nullTanst(smsCode),
                    "pwd=" +Md5AES.encryption(pwd)
                    )));
        }
        return toHexStr;
    }
}
