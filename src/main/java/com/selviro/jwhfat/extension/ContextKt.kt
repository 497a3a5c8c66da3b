/*
 * Extension helpers that build an explicit Intent for a class and start it, optionally carrying a
 * Bundle or a single extra under the key value.
 */
package com.selviro.jwhfat.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

fun Context.getStr(id: Int): String {
    return resources.getString(id)
}

fun Context.showActivity(cls: Class<*>?) {
    startActivity(Intent(this, cls))
}

fun Context.showActivityForResult(cls: Class<*>?, code: Int) {
    showActivityForResult(cls,this,null,code)
}

/**
 * The context must be an Activity, or the cast throws ClassCastException; a null bundle adds no
 * extras, and the default request code is 0.
 */
fun showActivityForResult(cls: Class<*>?, context: Context, bundle: Bundle?=null, code: Int=0) {
    val intent = Intent(context, cls).apply {
        bundle?.let {
            putExtras(it)
        }
    }
    (context as Activity).startActivityForResult(intent,code)
}

fun Context.showActivity(cls: Class<*>?, value: Int) {
    startActivity(Intent(this, cls).apply {
        putExtra("value", value)
    })
}

fun Context.showActivity(cls: Class<*>?, bundle: Bundle?) {
    startActivity(Intent(this, cls).apply {
        bundle?.let {
            putExtras(it)
        }
    })
}
/**
 * Renamed on the JVM because it would otherwise have the same static signature as the
 * Context.showActivity(cls, bundle) extension.
 */
@JvmName("showActivityFrom")
fun showActivity(context: Context, cls: Class<*>?, bundle: Bundle?) = context.showActivity(cls, bundle)

fun Context.showActivity(cls: Class<*>?, str: String?) {
    startActivity(Intent(this, cls).apply {
        str?.let {
            putExtra("value", it)
        }
    })
}
