/*
 * Reads and writes the notification switch for SettingActivity. querySwitch loads the current list
 * of NotifySwitchEntity settings, and setSwitch sends a new status with the access token. Both
 * show the loading dialog first, close it on the success, rejection and failure paths, and send
 * server error messages to showTs.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.NotifySwitchEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.mine.SettingActivity;

import java.util.ArrayList;

public class SettingPresenter extends XPresent<SettingActivity> {

    /**
     * status is passed through as given; the presenter does not check its range.
     */
    public void setSwitch(String accessToken, int status) {
        getV().showLoadDialog();
        HttpRequest.getApiService().setSwitch(accessToken, status).
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                getV().dissmissLoadingDialog();
                if (response.isSuccess()) {
                    // No data is read from the response on success; the view is only told the
                    // change was accepted.
                    getV().setSwitchSuccess();
                } else {
                    getV().showTs(response.getMsg());
                }
            }

            @Override
            protected void onFail(NetError e) {
                getV().dissmissLoadingDialog();
            }
        });
    }

    public void querySwitch() {
        getV().showLoadDialog();
        // No access token is passed here, unlike setSwitch.
        HttpRequest.getApiService().querySwitch().
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResponse<ArrayList<NotifySwitchEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<ArrayList<NotifySwitchEntity>> response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            // The list is forwarded to the view without any checks.
                            getV().querySwitchSuccess(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Failures close the dialog without informing the view.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
