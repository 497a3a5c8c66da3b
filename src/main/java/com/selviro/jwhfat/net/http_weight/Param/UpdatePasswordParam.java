/*
 * Builds the encrypted hex string for a password change. It sends both oldPassword and password
 * through Md5AES.encryption before applying encryptFirsth, encrypt and hex conversion.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import com.ys.module.encrypt.AESUtils;
import com.ys.module.encrypt.Md5AES;

public class UpdatePasswordParam extends BaseParam {
    public String oldPassword;
    public String password;

    @Override
    public String getAES() {
        String toHexStr = AESUtils.parseByte2HexStr(AESUtils.encrypt(AESUtils.encryptFirsth(url,
                "oldPassword=" + Md5AES.encryption(oldPassword),
                "password=" + Md5AES.encryption(password)
                )));
        return toHexStr;
    }

}
