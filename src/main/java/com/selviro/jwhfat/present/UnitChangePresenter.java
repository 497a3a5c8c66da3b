/*
 * Resolves a member value from a user id and union code for the unit change screen, using the same
 * getMemberByUser call as the sport plan presenter. The loading dialog opens before the request
 * and closes on success, on an error code or on a transport failure.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.UnitChangeActivity;

public class UnitChangePresenter extends XPresent<UnitChangeActivity> {
    public void getMemberByUser(String userId,String unionCode){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getMemberByUser(userId,unionCode)
                .compose(XApi.<SimpleResponse<String>>getApiTransformer())
                .compose(XApi.<SimpleResponse<String>>getScheduler())
                .compose(getV().<SimpleResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<String>>() {
                    @Override
                    public void onNext(SimpleResponse<String> response) {
                        getV().dissmissLoadingDialog();
                        // Only a code equal to HttpStatus.SUCCEED passes the String data on. Other
                        // codes show the server message, and a transport failure closes the dialog
                        // without any message.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getMemberByUserSucceed(response.getData());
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
}
