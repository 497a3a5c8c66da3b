/*
 * Presenter base that holds its view only weakly, so after detach or garbage collection v and
 * mView return null.
 */
package com.selviro.jwhfat.base.mvp

import com.selviro.jwhfat.net.ApiService
import com.selviro.jwhfat.net.HttpRequest

import java.lang.ref.WeakReference

open class BasePresent<V : BaseIView<*>> : BaseIPresent<V> {

    private var viewRef: WeakReference<V?>? = null

    open override fun attachV(view: V) { viewRef = WeakReference(view) }

    open override fun detachV() {
        viewRef?.clear()
        viewRef = null
    }
    /**
     * False after detachV, or once the view has been collected.
     */
    open override fun hasV(): Boolean = viewRef != null && viewRef?.get() != null
    val v: V? get() = viewRef?.get()
    val mView: V? get() = v
    fun getApi(): ApiService = HttpRequest.getApiService()
}
