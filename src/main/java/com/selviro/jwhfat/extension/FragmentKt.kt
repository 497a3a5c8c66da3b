/*
 * Fragment shortcuts that go through its context; showActivity does nothing when the context is
 * null.
 */
package com.selviro.jwhfat.extension

import android.os.Build

import androidx.fragment.app.Fragment

fun Fragment.showActivity(cls: Class<*>?) {
    context?.showActivity(cls)
}

fun Fragment.getColor(colorRes: Int): Int {
    // Context.getColor exists only from API 23; earlier versions get 0.
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
        return context?.getColor(colorRes)!!
    }
    return 0
}
