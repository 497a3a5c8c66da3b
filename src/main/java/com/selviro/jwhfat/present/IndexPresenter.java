/*
 * Reports the user's login time to the server for the index screen. It shows no loading dialog, so
 * the call runs quietly in the background.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.IndexActivity;

public class IndexPresenter extends XPresent<IndexActivity> {


    /**
     * The view must already be attached, because getV() is read both when the chain is built and
     * when the reply arrives. A success code calls the view's success hook; any other code shows
     * the server message.
     */
    public void setloginTime(String userId) {
        HttpRequest.getApiService()
                .setloginTime(userId)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> response) {
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().setloginTimeSucceed();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    // Transport failures are dropped without any feedback to the user.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }




}
