/*
 * Abstract base for request parameters: subclasses share the public url field and must implement
 * getAES to produce their encoded request string.
 */
package com.selviro.jwhfat.net;

import java.io.Serializable;

/*************************************************************************
 * 类描述： 网络请求params抽象类，携带接口地址，以及固定的加密方法
 *************************************************************************/
public abstract class BaseParam implements Serializable {
    public String url;
    public abstract String getAES();
}
