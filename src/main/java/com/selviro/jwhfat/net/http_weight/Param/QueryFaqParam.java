/*
 * Paging parameters, defaulting to 100 rows on page 1. getAES joins url with "rows=" and "page="
 * through AESUtils, logs the result and returns the encrypted form as hex.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import com.lidroid.xutils.util.LogUtils;
import com.ys.module.encrypt.AESUtils;
import com.ys.module.utils.StringUtils;

/**
 * 获取FAQ常见问题列表 入参
 */
public class QueryFaqParam extends BaseParam {
    public int rows = 100;
    public int page = 1;

    public String getAES() {

        String parm = AESUtils.encryptFirsth(url,"rows=" + StringUtils.nullTanst(rows),"page=" + StringUtils.nullTanst(page));
        LogUtils.e("加密前：："+parm);
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(parm)); //签名加密
    }
}
