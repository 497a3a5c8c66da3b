/*
 * Requests payment data from the server for VipPayActivity through either payByAlipay or
 * payByWeChat. Both methods show a loading dialog and send userId, productId, quantity and type
 * through the API transformer, scheduler and lifecycle binding. They close the dialog on every
 * outcome. Success passes an AlipayBean or a WechatPayBean to the view, and other codes show the
 * server message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.AlipayBean;
import com.selviro.jwhfat.bean.WechatPayBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.adapter.index.VipPayActivity;

public class AlipayPresenter extends XPresent<VipPayActivity> {
    /**
     * quantity and type are ints and are forwarded unchanged alongside the two string ids.
     */
    public void payByAlipay(String userId, String productId, int quantity, int type) {
        getV().showLoadDialog();
        HttpRequest.getApiService().payByAlipay(userId, productId, quantity, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<AlipayBean>>() {
                    @Override
                    public void onNext(SimpleResponse<AlipayBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The presenter only relays the AlipayBean; any further handling
                            // happens in payByAlipaySucceed.
                            getV().payByAlipaySucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Both payment methods show a fixed bilingual network error on failure,
                        // not just a closed dialog.
                        getV().showTs("网络错误\nNetwork error");
                    }

                });
    }

    public void payByWeChat(String userId, String productId, int quantity, int type) {
        getV().showLoadDialog();
        // Mirrors payByAlipay step for step, differing only in the endpoint and the WechatPayBean
        // result type.
        HttpRequest.getApiService().payByWeChat(userId, productId, quantity, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<WechatPayBean>>() {
                    @Override
                    public void onNext(SimpleResponse<WechatPayBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().payByWeChatSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }

                });

    }
}
