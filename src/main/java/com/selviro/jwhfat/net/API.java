/*
 * Holds the relative path of the endpoint whose responses are cached locally.
 */
package com.selviro.jwhfat.net;

public class API {


    /*   使用orm数据库储存每个接口中需要缓存的数据
     *    api/user/selectOneUserTest.v320
     */


    public static final String selectOneUserTest = "api/user/selectOneUserTest.v320";


}
