/*
 * Subclass of the JPush JCommonService that adds no behavior of its own.
 */
package com.selviro.jwhfat.service;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {


}
