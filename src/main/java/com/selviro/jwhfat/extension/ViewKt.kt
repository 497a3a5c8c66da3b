/*
 * View helpers for a custom asset font, a vertical translate animation and visibility toggles.
 */
package com.selviro.jwhfat.extension

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.selviro.jwhfat.utils.AnimUtils

/**
 * 设置字体
 */
fun TextView.setTextStyle(fontsUrl:String? = "fonts/BebasNeue-Regular.ttf") {
    val mtypeface = Typeface.createFromAsset(context.assets, fontsUrl)
    typeface = mtypeface
}
/**
 * 偏移
 */
fun View.translate(startY:Float, endY:Float, duration:Long = 600) {
    AnimUtils.translate(this,startY,endY,duration)
}


/**
 * Accepts a null view and then does nothing.
 */
fun View?.gone() {
    this?.visibility = View.GONE
}
fun View.show(isShow: Boolean = true) {
    if(isShow){
        visibility = View.VISIBLE
    }else{
        visibility = View.GONE
    }
}

/**
 * Unlike show, false keeps the view's space by using INVISIBLE instead of GONE.
 */
fun View.hide(isShow: Boolean = true) {
    if(isShow){
        visibility = View.VISIBLE
    }else{
        visibility = View.INVISIBLE
    }
}
