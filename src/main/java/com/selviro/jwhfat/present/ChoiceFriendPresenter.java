/*
 * Fetches one page of a user's fans or followed users for ChoiceFriendActivity and hands the
 * result back to it. The single method shows the activity's loading dialog and builds the request
 * from the shared API service. The request then passes through the library's response transformer,
 * its thread scheduler and the activity's lifecycle binding before it is subscribed. Every
 * callback closes the dialog first, then calls either the success method or the failure method of
 * the view.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.FansListBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.community.ChoiceFriendActivity;

public class ChoiceFriendPresenter extends XPresent<ChoiceFriendActivity> {
    /**
     * 获取我的粉丝列表/关注列表
     * */
    public void getUserFansOrFollowList(String userId, String type, int pageNum, int pageSize) {
        getV().showLoadDialog();
        // userId, type, pageNum and pageSize are forwarded unchanged, so paging state lives
        // entirely in the caller.
        HttpRequest.getApiService().getUserFansOrFollowList(userId, type, pageNum, pageSize)
                .compose(XApi.<SimpleResponse<FansListBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<FansListBean>>getScheduler())
                .compose(getV().<SimpleResponse<FansListBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FansListBean>>() {
                    @Override
                    public void onNext(SimpleResponse<FansListBean> data) {
                        getV().dissmissLoadingDialog();
                        // The constant sits on the left of equals, so a null response code takes
                        // the error branch instead of throwing.
                        if (HttpStatus.SUCCEED.equals(data.getCode())){
                            getV().getUserFansListSucceed(data.getData());
                        }else {
                            getV().getUserFansListFaile(data.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure closes the dialog and goes to getUserFansListFaile
                        // too, which stops the refresh or load-more indicator.
                        getV().dissmissLoadingDialog();
                        getV().getUserFansListFaile(error.getMessage());
                    }
                });
    }
}
