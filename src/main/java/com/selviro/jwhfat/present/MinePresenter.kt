/*
 * Serves MineFragment with three independent requests: an app-version check, a page of
 * notifications and the current user's profile. Each result reaches the fragment through its own
 * success callback. Only the version check shows a loading dialog, and it closes the dialog in
 * both callbacks.
 */
package com.selviro.jwhfat.present

import com.selviro.jwhfat.base.BaseResponse
import com.selviro.jwhfat.base.mvp.BasePresent
import com.selviro.jwhfat.base.net.ApiSubscriber
import com.selviro.jwhfat.base.net.NetError
import com.selviro.jwhfat.base.net.XApi
import com.selviro.jwhfat.bean.AppVersionbBean
import com.selviro.jwhfat.bean.LoginEntity
import com.selviro.jwhfat.bean.NotifyMessageBean
import com.selviro.jwhfat.net.HttpRequest
import com.selviro.jwhfat.ui.fragment.mine.MineFragment

/**
 * The type argument binds this presenter to MineFragment, which it reaches through the nullable
 * mView.
 */
class MinePresenter : BasePresent<MineFragment>() {

    // 内部平台版本检测

    fun getInnerPushVersion() {

        mView?.showLoadDialog()

        // The version query always sends the fixed argument "1".
        HttpRequest.getApiService().getInnerPushVersion("1").compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<AppVersionbBean>>() {
                    override fun onNext(response: BaseResponse<AppVersionbBean>) {
                        mView?.dissmissLoadingDialog()
                        if (response.isSuccess) {
                            // data is cast to AppVersionbBean before being handed to the fragment.
                            mView?.getInnerPushVersionSuccess(response.data as AppVersionbBean)
                        } else {
                            mView?.showError(response.msg)
                        }
                    }

                    override fun onFail(error: NetError) {
                        mView?.dissmissLoadingDialog()
                    }

                })
    }

    // 消息通知列表
    fun queryNotifyList(type: Int, rows: Int, page: Int) {
        // The service takes rows before page, the reverse of this method's parameter order, so
        // callers must keep the two apart.
        HttpRequest.getApiService().queryNotifyList(rows, page)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<NotifyMessageBean>>() {
                    override fun onNext(response: BaseResponse<NotifyMessageBean>) {
                        // Unsuccessful responses are ignored here, with no showError call.
                        if (response.isSuccess) {
                            mView?.getNotifyListSuc(response.data)
                        }
                    }

                    override fun onFail(error: NetError) {
                    }
                })
    }

    // 获取当前用户信息
    fun getUserInfo() {
        // userInfo is read as a property, so the service exposes the profile request as a
        // no-argument getter that carries no explicit user id.
        HttpRequest.getApiService().userInfo
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<LoginEntity>>() {
                    override fun onNext(response: BaseResponse<LoginEntity>) {
                        if (response.isSuccess)
                            mView?.getUserSucceed(response.data!!)
                        else
                            mView?.showError(response.msg)
                    }

                    override fun onFail(error: NetError) {
                    }
                })

    }


}
