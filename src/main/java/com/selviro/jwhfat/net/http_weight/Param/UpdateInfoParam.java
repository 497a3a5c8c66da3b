/*
 * Holds profile fields for a user add-or-update request; addAndUpdateUser sends only the non-null
 * ones.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import com.lidroid.xutils.util.LogUtils;
import com.ys.module.encrypt.AESUtils;
import com.ys.module.utils.StringUtils;

/**
 * 更新用户信息
 */
public class UpdateInfoParam extends BaseParam {

    public String id;
    /**
     * With these defaults, a fresh param sends sex BOY and userType 1 unless the caller changes or
     * nulls them.
     */
    public String sex = "BOY";
    public String birthday;
    public String nickName;
    public String height;
    public String weight;
    public String avatar;
    public String userType = "1";
    public String issuedLon;    //经纬度
    public String issuedLan;    //经纬度
    public int groupType = -1;
    public String pushId;
    public String setting;

    public UpdateInfoParam() {
    }

    /**
     * Each field from id through setting goes through StringUtils.nullTanst as key=value. The
     * joined plain string is logged, then encrypted and returned as hex.
     */
    public String getAES() {
        String parm = AESUtils.encryptFirsth(url, "id=" + StringUtils.nullTanst(id), "sex=" + StringUtils.nullTanst(sex)
                , "birthday=" + StringUtils.nullTanst(birthday), "nickName=" + StringUtils.nullTanst(nickName),
                "height=" + StringUtils.nullTanst(height), "weight=" + StringUtils.nullTanst(weight),
                "avatar=" + StringUtils.nullTanst(avatar), "pushId=" + StringUtils.nullTanst(pushId),
                "issuedLon=" + StringUtils.nullTanst(issuedLon), "issuedLan=" + StringUtils.nullTanst(issuedLan)
                , "setting=" + StringUtils.nullTanst(setting));
        LogUtils.e("加密前：：" + parm);
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(parm)); //签名加密
    }


}
