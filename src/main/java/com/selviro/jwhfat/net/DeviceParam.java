/*
 * Holds device request fields and builds their encrypted form for sending.
 */
package com.selviro.jwhfat.net;

import com.ys.module.encrypt.AESUtils;
import com.ys.module.utils.StringUtils;

public class DeviceParam extends BaseParam{
    public String id;
    public String deviceName;
    /**
     * Defaults to "2" unless a caller overwrites it.
     */
    public String recordType="2";
    public String devicePwd;
    public String deviceMac;

    @Override
    public String getAES() {
        // After url, each field goes in a fixed order as a key=value string passed through
        // StringUtils.nullTanst. The combined text is encrypted by AESUtils.encrypt, and the
        // result of parseByte2HexStr on those bytes is what getAES returns.
        String text=AESUtils.encryptFirsth(
                url,
                "id="+StringUtils.nullTanst(id),
                "deviceName="+StringUtils.nullTanst(deviceName),
                "recordType="+StringUtils.nullTanst(recordType),
                "devicePwd="+StringUtils.nullTanst(devicePwd),
                "deviceMac="+StringUtils.nullTanst(deviceMac)
        );
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(text));
    }
}
