/*
 * Fetches two kinds of server data for the splash screen and hands the results back to the
 * attached SplashActivity through mView. Each request first shows a loading dialog and subscribes
 * with the view's lifecycle binding. It dismisses the dialog on both success and failure. A
 * server-side error and a network failure both end in showError. Every call on mView is null-safe,
 * so a detached view silently drops the result.
 */
package com.selviro.jwhfat.present

import com.alibaba.fastjson.JSONObject
import com.selviro.jwhfat.app.WealhubApp
import com.selviro.jwhfat.base.BaseResponse
import com.selviro.jwhfat.base.mvp.BasePresent
import com.selviro.jwhfat.base.net.ApiSubscriber
import com.selviro.jwhfat.base.net.NetError
import com.selviro.jwhfat.base.net.XApi
import com.selviro.jwhfat.bean.AppVersionbBean
import com.selviro.jwhfat.bean.InterfaceUpdateEntity
import com.selviro.jwhfat.extension.exCompose
import com.selviro.jwhfat.net.HttpRequest
import com.selviro.jwhfat.net.HttpStatus
import com.selviro.jwhfat.ui.activity.SplashActivity
import com.selviro.jwhfat.utils.AppUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SplashPresenter : BasePresent<SplashActivity>() {

    /**
     * Sends the installed version name along with two fixed "1" arguments. A response whose
     * isSuccess holds goes to the view's getNewestAppVersion, which decides what happens next.
     * This throws if WealhubApp.application is still null.
     */
    fun getNewestAppVersion() {
        mView?.showLoadDialog()
        HttpRequest.getApiService().getNewestAppVersion(
            "1",
            "1",
            AppUtils.getVersionName(WealhubApp.application!!)
        ).exCompose(mView?.bindToLifecycle())
            .subscribe(object : ApiSubscriber<BaseResponse<AppVersionbBean>>() {
                override fun onNext(response: BaseResponse<AppVersionbBean>) {
                    mView?.dissmissLoadingDialog()
                    when (response.isSuccess) {
                        true -> mView?.getNewestAppVersion(response.data)
                        else -> mView?.showError(response.msg)
                    }

                }

                override fun onFail(error: NetError) {
                    mView?.showError(error.message)
                    mView?.dissmissLoadingDialog()
                }
            })
    }

    /**
     * 接口更新
     * */
    fun getAppInterfaceUpdateLog() {
        mView?.showLoadDialog()
        val params = JSONObject()
        // The body is an empty JSON object sent with the application/json media type.
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            params.toJSONString()
        )
        HttpRequest.getApiService().getAppInterfaceUpdateLog(body)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler()).compose(mView?.bindToLifecycle()).subscribe(object :
                ApiSubscriber<BaseResponse<List<InterfaceUpdateEntity>>>() {
                override fun onNext(response: BaseResponse<List<InterfaceUpdateEntity>>?) {
                    mView?.dissmissLoadingDialog()
                    // Success here is judged by comparing the response code with
                    // HttpStatus.SUCCEED rather than by isSuccess, and a null response counts as a
                    // failure.
                    when (HttpStatus.SUCCEED == response?.code) {
                        true -> mView?.getAppInterfaceUpdateSuccess(response?.data)
                        else -> mView?.showError(response?.msg)
                    }

                }

                override fun onFail(error: NetError) {
                    mView?.showError(error.message)
                    mView?.dissmissLoadingDialog()
                }
            })
    }
}
