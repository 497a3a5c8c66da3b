/*
 * Formats Doubles to a fixed number of decimals, e.g. 3.14159 becomes 3.14.
 */
package com.selviro.jwhfat.extension

import java.util.Locale

fun Double.decimal(decimal: Int=2): String {
    return String.format(Locale.ENGLISH, "%.$decimal" + "f", this)
}
