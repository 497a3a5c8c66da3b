/*
 * Loads the list of users someone follows and sends follow requests from it, reporting results to
 * FocusActivity. The list response is typed as FansBean, the same bean the fan list uses. Each
 * method shows the loading dialog, sends one request through HttpRequest.getApiService() with
 * XApi's transformer and scheduler and the view's lifecycle binding, and dismisses the dialog in
 * every callback.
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
import com.selviro.jwhfat.ui.activity.mine.FocusActivity;

public class FocusPresenter extends XPresent<FocusActivity> {
    //我关注的人
    public void MyFocusList(String token, String userId, int page, int pageSize) {
        getV().showLoadDialog();
        // page and pageSize go to getMyFocusList as given; the data reaches getFocusListSuc only
        // when the code equals HttpStatus.SUCCEED, otherwise the server message is shown as a
        // toast.
        HttpRequest.getApiService().getMyFocusList(token, userId, page, pageSize)
                .compose(XApi.<SimpleResponse<FansBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<FansBean>>getScheduler())
                .compose(getV().<SimpleResponse<FansBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FansBean>>() {
                    @Override
                    public void onNext(SimpleResponse<FansBean> myFocusBeanSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(myFocusBeanSimpleResponse.getCode())) {
                            getV().getFocusListSuc(myFocusBeanSimpleResponse.getData());

                        } else {
                            getV().showTs(myFocusBeanSimpleResponse.getMsg());
                        }

                    }

                    // A transport failure gives the view no callback or message; only the dialog
                    // closes.
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();

                    }
                });
    }

    //添加关注操作
    public void doAttentionOperation(String token, String targetId, String status) {
        getV().showLoadDialog();
        // Same flow as the follow action on the fan list: success calls addAttentionSucceed, a
        // server failure calls addAttentionFaile and then shows the message, and a transport
        // failure calls addAttentionFaile before dismissing.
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
