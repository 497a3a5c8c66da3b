package com.selviro.jwhfat.extension

import com.trello.rxlifecycle2.LifecycleTransformer
import com.selviro.jwhfat.base.net.IModel
import com.selviro.jwhfat.base.net.XApi

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

fun <T : IModel> Flowable<T>.exCompose(lifecycle: LifecycleTransformer<T>?): Flowable<T> {
    // Applied in order: the API transformer, then schedulers, then the lifecycle binding (none
    // when the presenter has no view left to bind to).
    return compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .compose(lifecycle ?: FlowableTransformer { it })
}
