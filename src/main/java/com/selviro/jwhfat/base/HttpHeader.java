package com.selviro.jwhfat.base;

/**
 * http请求头配置
 */
public class HttpHeader {

}
