/*
 * Builds the encrypted hex string for a verification-code request from mobileOrEmail and the type
 * enum's toString form.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import com.ys.module.encrypt.AESUtils;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.enums.VcodeTypeEnum;

public class VcodeParam extends BaseParam {
    public String mobileOrEmail;
    public VcodeTypeEnum type;

    @Override
    public String getAES() {
        // type must be non-null, because toString is called on it before nullTanst ever sees the
        // value.
        String toHexStr = AESUtils.parseByte2HexStr(AESUtils.encrypt(AESUtils.encryptFirsth(url,
                "mobileOrEmail="+StringUtils.nullTanst(mobileOrEmail),
                "type=" + StringUtils.nullTanst(type.toString())
        )));
        return toHexStr;
    }

}
