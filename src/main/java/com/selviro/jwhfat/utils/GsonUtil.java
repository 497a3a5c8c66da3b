/*
 * Static helpers that convert objects to JSON, and JSON back to a bean, a typed list or a
 * string-keyed map, all through one Gson instance created when the class loads. jsonToList is an
 * exception: it needs a GsonUtil instance and builds its own Gson.
 */
package com.selviro.jwhfat.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtil {

    private static Gson gson = new Gson();

    public GsonUtil() {
    }

    /**
     * 转成json
     *
     * @param object
     * @return  String
     */
    public static String GsonString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    /**
     * 转成bean
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            // A null gsonString yields null.
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * 转成list
     *
     * @param gsonString
     * @param cls
     * @return
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {

        List<T> t = null;

        if (gson != null) {
            // getParameterized builds List<cls> at runtime, so Gson creates elements of type cls
            // instead of generic maps.
            Type type = TypeToken.getParameterized(List.class, cls).getType();
            t = gson.fromJson( gsonString, type );
        }
        return t;
    }

    public <T> List<T> jsonToList(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        // Throws IllegalStateException if the JSON is not an array. Each element is converted
        // separately, and [] gives an empty list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }

    /**
     * 转成map
     *
     * @param gsonString
     * @return
     */
    public static <T> Map<String,T> GsonToMaps(String gsonString) {
        Map<String,T> list = null;
        if (gson != null) {
            list = gson.fromJson(gsonString, new TypeToken<Map<String,T>>(){}.getType());
        }
        return list;
    }
}
