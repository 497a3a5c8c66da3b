/* Stand-in for Umeng share's PlatformConfig (library not served): keeps the platform keys and file
   provider authorities the app registers; no platform client exists to use them. */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> values = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        values.put("weixin.id", appId);
        values.put("weixin.secret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        values.put("weixin.fileprovider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        values.put("qq.id", appId);
        values.put("qq.key", appKey);
    }

    public static void setQQFileProvider(String authority) {
        values.put("qq.fileprovider", authority);
    }

    public static String get(String key) {
        return values.get(key);
    }
}
