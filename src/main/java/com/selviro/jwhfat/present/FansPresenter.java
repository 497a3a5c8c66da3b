/*
 * Loads a user's fan list page by page and sends follow requests from that list, reporting results
 * to FansActivity. Both methods show the loading dialog, send one request through
 * HttpRequest.getApiService(), and pass it through XApi's transformer and scheduler and the view's
 * lifecycle binding; every callback dismisses the dialog. A response counts as successful only
 * when its code equals HttpStatus.SUCCEED.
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
import com.selviro.jwhfat.ui.activity.mine.FansActivity;

public class FansPresenter extends XPresent<FansActivity> {

    //获取我的粉丝列表
    public void MyFansList(String token, String userId, int page, int pageSize) {
        getV().showLoadDialog();
        // userId chooses whose fans are listed; page and pageSize pass through unchanged, so the
        // caller keeps track of paging.
        HttpRequest.getApiService().getUserFansList(token, userId, page, pageSize)
                .compose(XApi.<SimpleResponse<FansBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<FansBean>>getScheduler())
                .compose(getV().<SimpleResponse<FansBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FansBean>>() {
                    @Override
                    public void onNext(SimpleResponse<FansBean> fansBeanSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(fansBeanSimpleResponse.getCode())) {
                            getV().getFansListSuc(fansBeanSimpleResponse.getData());

                        } else {
                            // A list request that fails with a server code shows a toast but calls
                            // no failure method, and a transport failure in onFail only closes the
                            // dialog.
                            getV().showTs(fansBeanSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    //添加关注操作
    public void doAttentionOperation(String token, String targetId, String status) {
        getV().showLoadDialog();
        // Follow results go to addAttentionSucceed or addAttentionFaile; on a non-success code the
        // failure callback comes before the toast, and on a transport failure it comes before the
        // dialog is dismissed.
        HttpRequest.getApiService().doAttentionOperation(token, targetId, status)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> stringSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(stringSimpleResponse.getCode())) {
                            getV().addAttentionSucceed();
                        } else {
                            getV().addAttentionFaile();
                            getV().showTs(stringSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().addAttentionFaile();
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
