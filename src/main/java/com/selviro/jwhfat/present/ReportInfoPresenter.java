/*
 * Loads test reports and user details for ReportInfoActivity. Each method shows the loading dialog
 * and subscribes through XApi's transformer and scheduler and the view's lifecycle binding. It
 * closes the dialog in both the response handler and the failure handler. selectAssignUserTest and
 * selectOneUserTest both decode a SelectOneUserTest and deliver it through the same
 * getUserReportSuccess callback, so the view handles either request the same way. Server errors
 * show the response msg, and network failures show the NetError message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.report.ReportInfoActivity;

public class ReportInfoPresenter extends XPresent<ReportInfoActivity> {
    /**
     * Sends three ids, including testId, whereas selectOneUserTest sends only userId and assignId.
     * The result type and the success callback are the same for both.
     */
    public void selectAssignUserTest(String userId, String testId, String assignId){
        // The dialog opened here is closed in onNext and onFail alike, whichever arrives.
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .selectAssignUserTest(userId,testId,assignId)
                .compose(
                        XApi
                                .<SimpleResponse<SelectOneUserTest>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<SelectOneUserTest>>getScheduler())
                .compose(getV().<SimpleResponse<SelectOneUserTest>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<SelectOneUserTest>>() {
                            @Override
                            public void onNext(SimpleResponse<SelectOneUserTest> data) {
                                getV().dissmissLoadingDialog();
                                // The check runs on the constant, so a missing code counts as a
                                // failure.
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {

                                    getV().getUserReportSuccess(data.getData());
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();
                                // Shows the NetError's own message rather than a fixed text.
                                getV().showTs(e.getMessage());
                            }
                        });
    }

    /**
     * Requests the report by userId and assignId alone.
     */
    public void selectOneUserTest(String userId, String assignId){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .selectOneUserTest(userId,assignId)
                .compose(XApi.<SimpleResponse<SelectOneUserTest>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SelectOneUserTest>>getScheduler())
                .compose(getV().<SimpleResponse<SelectOneUserTest>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<SelectOneUserTest>>() {
                            @Override
                            public void onNext(SimpleResponse<SelectOneUserTest> data) {
                                getV().dissmissLoadingDialog();
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().getUserReportSuccess(data.getData());
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();
                                getV().showTs(e.getMessage());
                            }
                        });
    }

    /**
     * Calls seletedUser with userId and token. The decoded SeleteUserInfoBean is not passed
     * anywhere.
     */
    public void getUserInfo(String userId, String token){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .seletedUser(userId,token)
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<SeleteUserInfoBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<SeleteUserInfoBean>>() {
                            @Override
                            public void onNext(SimpleResponse<SeleteUserInfoBean> data) {
                                getV().dissmissLoadingDialog();
                                // Only the non-success case does anything besides closing the
                                // dialog: it shows the server's msg. A SUCCEED response produces
                                // no callback to the view.
                                if (!HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();
                                // A failed lookup still shows a message, even though a successful
                                // one shows nothing.
                                getV().showTs(e.getMessage());
                            }
                        });
    }
}
