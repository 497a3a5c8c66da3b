/*
 * Presenter for the index screen that sends health figures and the login device to the app API,
 * refreshes a Huawei access token and reads health sample sets, lists users and sets a default
 * one. Each request passes through XApi's API transformer and scheduler and is bound to the view's
 * lifecycle, either by three compose calls or by exCompose. It then reaches an ApiSubscriber,
 * whose callbacks close the loading dialog and hand results to the view. The Huawei calls read
 * AppCache's stored auth entity at the moment they run, so they use whatever tokens are stored
 * then.
 */
package com.selviro.jwhfat.present

import com.selviro.jwhfat.base.BaseResponse
import com.selviro.jwhfat.base.mvp.BasePresent
import com.selviro.jwhfat.base.net.ApiSubscriber
import com.selviro.jwhfat.base.net.NetError
import com.selviro.jwhfat.base.net.XApi
import com.selviro.jwhfat.bean.HuaweiAuthEntity
import com.selviro.jwhfat.bean.UserListEntity
import com.selviro.jwhfat.extension.exCompose
import com.selviro.jwhfat.extension.toRequestBody
import com.selviro.jwhfat.net.HttpRequest
import com.selviro.jwhfat.ui.activity.IndexActivity
import com.selviro.jwhfat.utils.AppCache

class IndexActivityPresenter : BasePresent<IndexActivity>() {

    /**
     * This overload sends steps, kcal, the literal 2 and the blood pressure and pulse readings.
     * The dialog opened first is closed in both onFail and onNext, and the response content is
     * never checked.
     */
    fun addOrUpdateHealthDate(stepNo: Int, kcal: Int, systolic: Int, diastolic: Int, pulseRate: Int) {
        mView?.showLoadDialog()
        // The literal 2 sits in the same position in both overloads, right after kcal.
        HttpRequest.getApiService().addOrUpdateHealthDate(stepNo, kcal, 2, systolic, diastolic, pulseRate)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(mView?.bindToLifecycle())
            .subscribe(object : ApiSubscriber<BaseResponse<*>>() {
                override fun onFail(error: NetError) {
                    mView?.dissmissLoadingDialog()
                }

                override fun onNext(t: BaseResponse<*>) {
                    mView?.dissmissLoadingDialog()
                }

            })
    }
    /**
     * This overload sends only steps and kcal, followed by the literals 2 and 0, through a
     * four-argument API method.
     */
    fun addOrUpdateHealthDate(stepNo: Int, kcal: Int) {
        mView?.showLoadDialog()
        HttpRequest.getApiService().addOrUpdateHealthDate(stepNo, kcal, 2, 0)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(mView?.bindToLifecycle())
            .subscribe(object : ApiSubscriber<BaseResponse<*>>() {
                override fun onFail(error: NetError) {
                    mView?.dissmissLoadingDialog()
                }

                override fun onNext(t: BaseResponse<*>) {
                    mView?.dissmissLoadingDialog()
                }

            })
    }

    /**
     * 上传用户使用的设备
     */
    fun checkLoginDevice(device: String) {
        // No loading dialog is shown, and both callbacks are empty, so neither success nor failure
        // changes the view.
        HttpRequest.getApiService().checkLoginDevice(device)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(mView?.bindToLifecycle())
            .subscribe(object : ApiSubscriber<BaseResponse<*>>() {
                override fun onFail(error: NetError) {
                }

                override fun onNext(t: BaseResponse<*>) {
                }

            })
    }

    /**
     * Sends the stored refresh token with the grant type "refresh_token". On success the new token
     * object goes to the view before the dialog closes; on failure only the dialog closes.
     */
    fun getHuaweuAccessTokenByRefreshToken() {
        mView?.showLoadDialog()
        val entity = AppCache.getHuaweiAuth()
        HttpRequest.getHealthKitService().getHuaweuAccessTokenByRefreshToken(
            entity.refresh_token,
            "YOUR_HUAWEI_CLIENT_ID",
            "YOUR_HUAWEI_CLIENT_SECRET",
            "refresh_token"
        )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(mView?.bindToLifecycle())
            .subscribe(object : ApiSubscriber<HuaweiAuthEntity.HuaweiAuthAccessToken>() {
                override fun onFail(error: NetError) {
                    mView?.dissmissLoadingDialog()
                }

                override fun onNext(t: HuaweiAuthEntity.HuaweiAuthAccessToken) {
                    mView?.getHuaweuAccessTokenSuccess(t)
                    mView?.dissmissLoadingDialog()
                }

            })
    }

    /**
     * When params is null, the safe call passes null instead of a request body.
     */
    fun getHuaweiSampleSet(params: String?) {
        mView?.showLoadDialog()
        val entity = AppCache.getHuaweiAuth()
        // The authorization value is "Bearer " followed by the access token stored at call time.
        HttpRequest.getHealthKitService().getHuaweiSampleSet(
            "Bearer " + entity.access_token,
            params?.toRequestBody()
        )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(mView?.bindToLifecycle())
            .subscribe(object : ApiSubscriber<HuaweiAuthEntity.SampleSetEntity>() {
                override fun onFail(error: NetError) {
                    mView?.dissmissLoadingDialog()
                }

                override fun onNext(t: HuaweiAuthEntity.SampleSetEntity) {
                    mView?.getHuaweiSampleSetSuccess(t)
                    mView?.dissmissLoadingDialog()
                }

            })
    }

    /**
     * 查询用户列表
     */
    fun getSelectUserList() {
        // Sends the literal arguments 1 and 99 through getApi() and exCompose. This method opens
        // no dialog itself, but both callbacks dismiss one.
        getApi().getUserList(1, 99)
            .exCompose(v?.bindToLifecycle())
            .subscribe(object : ApiSubscriber<BaseResponse<UserListEntity>>() {
                override fun onFail(error: NetError) {
                    v!!.dissmissLoadingDialog()
                }

                override fun onNext(t: BaseResponse<UserListEntity>) {
                    v!!.dissmissLoadingDialog()
                    // A success response has its data unwrapped with !! before it is passed on;
                    // any other response shows the server's msg.
                    if (t.isSuccess()) v!!.getSelectUserListSuccess(t.data!!)
                    else v!!.showError(t.msg)
                }
            })
    }

    /**
     * Sends the user id and ignores the response body. Like the user list call, it opens no dialog
     * but dismisses one in both callbacks.
     */
    fun addDefUser(userId: String) {
        HttpRequest
            .getApiService()
            .addDefUser(userId)
            .exCompose(v?.bindToLifecycle())
            .subscribe(object : ApiSubscriber<BaseResponse<Any>>() {
                override fun onFail(error: NetError) {
                    v!!.dissmissLoadingDialog()
                }

                override fun onNext(res: BaseResponse<Any>) {
                    v!!.dissmissLoadingDialog()
                }
            })
    }
}
