/*
 * Serializable base for request parameter holders: a shared url path plus an abstract getAES
 * string.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import java.io.Serializable;

public abstract class BaseParam implements Serializable {
    public String url;

    /**
     * AES加密 加密后的字符串
     */
    public abstract String getAES();

}
