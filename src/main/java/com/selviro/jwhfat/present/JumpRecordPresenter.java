/*
 * Fetches jump-rope report data for JumpRecordActivity. One call loads the totals for a time range
 * and user, and the other loads a page of individual reports for the same filters. Each call shows
 * the view's loading dialog and runs the request through XApi's transformer, XApi's scheduler and
 * the view's lifecycle binding. It then closes the dialog on either outcome. A response whose code
 * equals HttpStatus.SUCCEED hands its data to the matching view callback, and any other code shows
 * the server message through showTs.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.JumpRecordBean;
import com.selviro.jwhfat.bean.JumpRecordTotalBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.jump.JumpRecordActivity;

public class JumpRecordPresenter extends XPresent<JumpRecordActivity> {
    /**
     * 查询跳绳统计
     */
    public void selectMoreReportTotal(String startTime, String endTime, String userId) {
        // The dialog opened here is closed in both onNext and onFail, so each outcome must keep
        // its dismiss call or the dialog stays on screen.
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .selectMoreReportTotal(startTime, endTime,userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse<JumpRecordTotalBean>>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse<JumpRecordTotalBean>>() {
                    @Override
                    public void onNext(BaseResponse<JumpRecordTotalBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        // SUCCEED is the receiver of equals, so a null code falls to the else
                        // branch instead of throwing.
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().selectMoreReportTotalSuccess(baseResponse.getData());
                        } else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 查询更多跳绳报告
     */
    public void selectMoreReport(String startTime, String endTime, String userId,int page,int size) {
        // page and size go to the service unchanged, with no bounds check here, alongside the same
        // startTime, endTime and userId filters as the totals call.
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .selectMoreReport(startTime, endTime,userId,page,size)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse<JumpRecordBean>>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse<JumpRecordBean>>() {
                    @Override
                    public void onNext(BaseResponse<JumpRecordBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().selectMoreReportSuccess(baseResponse.getData());
                        } else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
