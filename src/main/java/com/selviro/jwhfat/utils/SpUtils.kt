/*
 * Wraps the app's one private SharedPreferences file, "wealhub", with typed read and write
 * helpers. appSp fetches the file from WealhubApp.application on every access, so the application
 * must be set before any call. Writes use apply(), so they reach memory at once and the disk
 * later. put stores values by their runtime type and writes other objects as fastjson text, which
 * get(key, Class) parses back.
 */
package com.selviro.jwhfat.utils

import android.content.Context
import android.content.SharedPreferences
import com.alibaba.fastjson.JSONObject
import com.selviro.jwhfat.app.WealhubApp

class SpUtils {


    /**
     * A null value is skipped, so the old entry stays. For example, put("age", 3) stores an Int,
     * and put("user", obj) stores obj's JSON string.
     */
    fun <T> put(name: String, value: T) {
        val editor = appSp.edit()
        if (value != null){
            if (value is Long) {
                editor.putLong(name, value as Long).apply()
            } else if (value is String) {
                editor.putString(name, value as String).apply()
            } else if (value is Int) {
                editor.putInt(name, value as Int).apply()
            } else if (value is Boolean) {
                editor.putBoolean(name, value as Boolean).apply()
            } else if (value is Float) {
                editor.putFloat(name, value as Float).apply()
            } else {
                editor.putString(name, JSONObject.toJSONString(value)).apply()
            }
        }
    }

    /**
     * Nothing is saved here: the caller must call apply or commit on the returned editor. On that
     * same editor, value replaces the empty set put first.
     */
    fun putSetValue(name: String, value:HashSet<String>):SharedPreferences.Editor {
        val editor = appSp.edit()
        editor.putStringSet(name, HashSet())
        return editor.putStringSet(name,value)
    }

    fun delete(key: String?) {
        appSp.edit()
            .remove(key)
            .apply()
    }

    /**
     * The default o picks both which getter runs and the fallback. For example, get("age", 0)
     * calls getInt and returns 0 when the key is missing. Reading a key with a different type from
     * the one stored throws ClassCastException.
     */
    operator fun <T> get(name: String?, o: T): T {
        var value :Any=""
        if (o is Long) {
            value =  appSp.getLong(name, o as Long)
        } else if (o is String) {
            value =  appSp.getString(name, o as String)!!
        } else if (o is Int) {
            value =  appSp.getInt(name, o as Int)
        } else if (o is Boolean) {
            value =  appSp.getBoolean(name, o as Boolean)
        } else if (o is Float) {
            value =  appSp.getFloat(name, o as Float)
        }

        return value as T

    }

    /**
     * Reads the stored string and parses it into clazz. Any exception, including text that is not
     * valid JSON, is swallowed, and the method returns null.
     */
    operator fun <T> get(key: String?, clazz: Class<T>?): T? {
        var model: T? = null
        try {
            val returnString = get(key, "")
            val s = returnString as String
            model = JSONObject.parseObject(s, clazz)
        } catch (ignored: Exception) {
        }
        return model
    }


    fun getString(key: String?): String? {
        return getString(key, "")
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return appSp.getString(key, defaultValue)
    }

    /**
     * A missing key reads as -1, so -1 cannot be told apart from a stored -1. getLong and getFloat
     * follow the same rule.
     */
    fun getInt(key: String?): Int {
        return getInt(key, -1)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return appSp.getInt(key, defaultValue)
    }

    fun getLong(key: String?): Long {
        return getLong(key, -1L)
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        return appSp.getLong(key, defaultValue)
    }

    fun getFloat(key: String?): Float {
        return getFloat(key, -1f)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return appSp.getFloat(key, defaultValue)
    }

    fun getBoolean(key: String?): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return appSp.getBoolean(key, defaultValue)
    }

    fun getStringSet(key: String?):Set<String>? {
        // The returned set comes from SharedPreferences and should not be changed in place.
        return getStringSet(key, setOf())
    }
    fun getStringSet(key: String?,defaultValue:Set<String>?):Set<String>?{
        return appSp.getStringSet(key,defaultValue)
    }

    /**
     * Being an operator, it allows `key in sp` checks.
     */
    operator fun contains(key: String?): Boolean {
        return appSp.contains(key)
    }

    /**
     * 移除某个key值已经对应的值
     */
    fun remove(key: String?) {
        appSp.edit()
            .remove(key)
            .apply()
    }

    companion object {
        private var mInstance: SpUtils? = null
        /**
         * Double-checked locking creates one instance. The instance holds no state, since all data
         * goes through appSp.
         */
        @JvmStatic
        fun getInstance(): SpUtils? {
                if (mInstance == null) {
                    synchronized(SpUtils::class.java) {
                        if (mInstance == null) {
                            mInstance =
                                SpUtils()
                        }
                    }
                }
                return mInstance
            }


        /**
         * getSharedPreferences is called on every access; Android caches the instance for each
         * name.
         */
        val appSp: SharedPreferences
            get() {
                return WealhubApp.application!!
                    .getSharedPreferences("wealhub", Context.MODE_PRIVATE)
            }


        /**
         * clearAllData and clear both remove every key; only clearAllData is callable as a static
         * method from Java.
         */
        @JvmStatic
        fun clearAllData(){
            appSp.edit().clear().apply()
        }

        fun clear() {
            appSp.edit().clear().apply()
        }

    }
}
