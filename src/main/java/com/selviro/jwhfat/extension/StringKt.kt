/*
 * Builds JSON request bodies from strings or JSONObjects, and formats numeric strings to fixed
 * decimals.
 */
package com.selviro.jwhfat.extension

import com.alibaba.fastjson.JSONObject

import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

fun String.toRequestBody(): RequestBody {
    return RequestBody.create("application/json".toMediaTypeOrNull(), this)
}


/**
 * 格式化
 */
fun String.decimal(decimal: Int= 2): String {
    // Throws NumberFormatException when the string is not a number; "2.5" gives "2.50".
    return String.format(Locale.ENGLISH, "%.$decimal" + "f", toDouble())
}




/**
 * JSONObject转请求体
 */
fun JSONObject.toRequestBody(): RequestBody {
    return RequestBody.create("application/json".toMediaTypeOrNull(), this.toJSONString())
}
