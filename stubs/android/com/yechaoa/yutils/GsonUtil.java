/* Stand-in for YUtils' GsonUtil (library not served): JSON text of an object, via Gson. */
package com.yechaoa.yutils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }
}
