/*
 * Contract for presenters that attach, detach and check a view.
 */
package com.selviro.jwhfat.base.mvp

interface BaseIPresent<V> {
    fun attachV(view: V)
    fun detachV()
    fun hasV(): Boolean
}
