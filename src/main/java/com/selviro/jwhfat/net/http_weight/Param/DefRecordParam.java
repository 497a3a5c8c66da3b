/*
 * Carries the defId of the default measurement record. getAES joins url with "defId=" through
 * AESUtils, logs the plain text, then hex-encodes the encrypted result.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import com.lidroid.xutils.util.LogUtils;
import com.ys.module.encrypt.AESUtils;
import com.ys.module.utils.StringUtils;

/**
 * 默认选择的测量数据
 */
public class DefRecordParam extends BaseParam {
    public String defId;

    public String getAES() {
        String parm = AESUtils.encryptFirsth(url, "defId=" + StringUtils.nullTanst(defId));
        LogUtils.e("加密前：：" + parm);
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(parm)); //签名加密
    }

}
