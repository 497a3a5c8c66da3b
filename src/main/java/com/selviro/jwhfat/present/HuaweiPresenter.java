/*
 * Uploads step counts for HuaweiAuthActivity using the stored token. The request is built like
 * those of the other presenters: a loading dialog first, then the shared transformer and
 * scheduler, the lifecycle binding, and a dialog close in both callbacks.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.healthkit.HuaweiAuthActivity;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

public class HuaweiPresenter extends XPresent<HuaweiAuthActivity> {


    /**
     * Uploads step counts. Every outcome closes the loading dialog; a non-success code shows the
     * server message.
     */
    public void addOrUpdateStep(int step, int weiXinStep) {
        getV().showLoadDialog();
        String token = SharePreferenceUtil.getToken();
        // The last two arguments are fixed at 2 and 0 for every call; only the two counts vary.
        HttpRequest.getApiService().addOrUpdateStep(token, step, weiXinStep,2,0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> response) {
                        // On success nothing further reaches the view, so the only visible sign of
                        // the upload is the dialog closing.
                        getV().dissmissLoadingDialog();
                        if (!HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
