/*
 * Requests one page of the user's received up list for ReceiverZanActivity and reports the outcome
 * back to it. The method opens a loading dialog and sends the request through the shared API
 * service. Its subscriber closes the dialog on both the response path and the failure path before
 * calling the view.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.MessageOperationAritcleBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.community.ReceiverZanActivity;

public class ReceiverZanPresenter extends XPresent<ReceiverZanActivity> {
    public void getMyUpList(String userId, int page, int pageSize){
        getV().showLoadDialog();
        // The three compose steps apply XApi's response transformer and scheduler, then the view's
        // lifecycle binding. userId, page and pageSize reach the service unchanged.
        HttpRequest.getApiService()
                .getMyUpList(userId,page,pageSize)
                .compose(
                        XApi
                                .<SimpleResponse<MessageOperationAritcleBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<MessageOperationAritcleBean>>getScheduler())
                .compose(getV().<SimpleResponse<MessageOperationAritcleBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<MessageOperationAritcleBean>>() {
                            @Override
                            public void onNext(SimpleResponse<MessageOperationAritcleBean> data) {
                                getV().dissmissLoadingDialog();
                                // Because equals is called on the constant, a response whose code
                                // is null takes the else branch and shows the server message.
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().getMyUpListSucceed(data.getData());
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();
                                // Network failures go to getMyUpListFaile with the NetError
                                // message. Server-side rejections above only go through showTs.
                                getV().getMyUpListFaile(e.getMessage());
                            }
                        });
    }
}
