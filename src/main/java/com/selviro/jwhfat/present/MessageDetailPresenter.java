/*
 * Serves the message-detail screen with three independent requests: a banner's detail, an
 * agreement's detail, and a share link for a message. Each opens the loading dialog, sends its
 * call through the shared API service with the framework's transformer, scheduler and lifecycle
 * binding, then closes the dialog in whichever callback fires. Success codes pass the payload to a
 * callback specific to that request, other codes show the server message as a toast, and transport
 * errors only close the dialog. The three methods share no state, so they can be called in any
 * order.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.AgreementBean;
import com.selviro.jwhfat.bean.MessageDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.find.MessageDetailActivity;

public class MessageDetailPresenter extends XPresent<MessageDetailActivity> {


    /**
     * @description 获取广告详情数据
     */
    public void getBannerDetails(String sid, String bannerSid) {
        getV().showLoadDialog();
        // The banner reply is typed as the message-detail bean and is delivered through the view's
        // general message-details callback rather than a banner-specific one.
        HttpRequest.getApiService()
                .getBannerDetails(sid, bannerSid)
                .compose(XApi.<SimpleResponse<MessageDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<MessageDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<MessageDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MessageDetailBean>>() {
                    @Override
                    public void onNext(SimpleResponse<MessageDetailBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getMessageDetails(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * @description 获取协议详情数据
     */
    public void getAgreementDetails(String sid, String messageId) {
        getV().showLoadDialog();
        // Uses the same chain as the banner request, but with the agreement bean as payload and
        // its own success callback.
        HttpRequest.getApiService()
                .getAgreementDetails(sid, messageId)
                .compose(XApi.<SimpleResponse<AgreementBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<AgreementBean>>getScheduler())
                .compose(getV().<SimpleResponse<AgreementBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<AgreementBean>>() {
                    @Override
                    public void onNext(SimpleResponse<AgreementBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getAgreementDetailsSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * @description 获取分享链接
     */
    public void ShareToFriend(String userId, String messageId) {
        getV().showLoadDialog();
        // The payload is a plain String, and on success it is handed to the view as is.
        HttpRequest.getApiService()
                .shareToFriend(userId, messageId)
                .compose(XApi.<SimpleResponse<String>>getApiTransformer())
                .compose(XApi.<SimpleResponse<String>>getScheduler())
                .compose(getV().<SimpleResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<String>>() {
                    @Override
                    public void onNext(SimpleResponse<String> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().ShareToFriendSuc(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // As with the other two requests, a network failure gives the user no
                        // message; only the dialog closes.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
