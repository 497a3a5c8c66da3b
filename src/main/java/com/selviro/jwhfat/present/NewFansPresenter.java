/*
 * Supports the new-fans screen by loading a page of the user's followers and by sending a follow
 * or unfollow request for a target user. Both methods show the loading dialog, run the request
 * through the transformer, scheduler and lifecycle binding, and close the dialog in either
 * callback. Only a SUCCEED code reaches the view's success callback, and any other code shows the
 * server message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.FansBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.community.NewFansActivity;

public class NewFansPresenter extends XPresent<NewFansActivity> {
    //获取我的粉丝
    public void getMyNewFansList(String userId, int pageIndex, int pageSize) {
        getV().showLoadDialog();
        // A network error only closes the dialog. No message or list callback follows.
        HttpRequest.getApiService().getMyFansList(userId, pageIndex, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FansBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<FansBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().getFansListSucceed(simpleResponse.getData());
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    public void doAttentionOperation(String userId, String targetID, String type) {
        getV().showLoadDialog();
        // type is forwarded unchanged and selects the follow action on the server. Unlike the
        // article toggles in the other presenters, a failed request gets no failure callback.
        HttpRequest.getApiService().doAttentionOperation(userId, targetID, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            // The follow result is reported through addArticOperationSucceed, the
                            // same callback the article toggles use, and the payload is ignored.
                            getV().addArticOperationSucceed();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }
}
