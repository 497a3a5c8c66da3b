package com.selviro.jwhfat.base.mvp

import android.os.Bundle

interface BaseIView<P>{

    /**
     * 创建Persent
     */
    fun createPresent(): P?

    /**
     * Initialize data
     * @param savedInstanceState
     */
    fun initData(savedInstanceState: Bundle?)

    /**
     * 初始化View
     */
    fun initView()

}
