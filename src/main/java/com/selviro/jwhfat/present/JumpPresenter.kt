/*
 * Loads the report shown on JumpIndexActivity for a given user id. selectFirstPageReport shows a
 * loading dialog and runs the request through the API transformer, scheduler and lifecycle
 * binding. It then hands either the report data or an error text, shown as a toast through showTs,
 * to the activity.
 */
package com.selviro.jwhfat.present

import com.selviro.jwhfat.base.BaseResponse
import com.selviro.jwhfat.base.mvp.BasePresent
import com.selviro.jwhfat.base.net.ApiSubscriber
import com.selviro.jwhfat.base.net.NetError
import com.selviro.jwhfat.base.net.XApi
import com.selviro.jwhfat.bean.IndexJumpReportEntity
import com.selviro.jwhfat.net.HttpRequest
import com.selviro.jwhfat.net.HttpStatus
import com.selviro.jwhfat.ui.activity.jump.JumpIndexActivity

class JumpPresenter : BasePresent<JumpIndexActivity>() {


    fun selectFirstPageReport(userId: String) {
        // 查询首页报告
        mView?.showLoadDialog()

        HttpRequest.getApiService()
            .selectFirstPageReport(userId)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(mView?.bindToLifecycle())
            .subscribe(object : ApiSubscriber<BaseResponse<IndexJumpReportEntity>>() {
                override fun onNext(response: BaseResponse<IndexJumpReportEntity>?) {
                    mView?.dissmissLoadingDialog()
                    // response is nullable here, so a null response fails the comparison with
                    // SUCCEED and falls to the else branch, where showTs receives null.
                    if (HttpStatus.SUCCEED == response?.code) {
                        mView?.selectFirstPageReportSuccess(response?.data)
                    } else {
                        mView?.showTs(response?.msg)
                    }
                }

                override fun onFail(error: NetError) {
                    // The error text is shown first and the dialog is closed afterwards, so the
                    // dialog closes on every path.
                    mView?.showTs(error.message)
                    mView?.dissmissLoadingDialog()
                }
            });
    }


}
