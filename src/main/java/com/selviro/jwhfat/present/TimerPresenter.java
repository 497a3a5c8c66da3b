/*
 * Sends a drink-water reminder setting for the timer screen and returns the stored
 * WaterSettingBean. It uses the same DrinkWaterSetting service call as the bell screen's
 * presenter, but carries no extra flag and reports through getWaterTargetSucceed.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.WaterSettingBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.TimerActivity;

public class TimerPresenter extends XPresent<TimerActivity> {
    /**
     * The seven arguments are forwarded unchanged as strings. The dialog opens here and is closed
     * in both callbacks.
     */
    public void drinkWaterSetting(String userId, String from,String to,
                                   String interval, String everTime,String sourceKind,String state){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .DrinkWaterSetting(userId,from,to,interval,everTime,sourceKind,state)
                .compose(XApi.<SimpleResponse<WaterSettingBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<WaterSettingBean>>getScheduler())
                .compose(getV().<SimpleResponse<WaterSettingBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<WaterSettingBean>>() {
                    @Override
                    public void onNext(SimpleResponse<WaterSettingBean> response) {
                        getV().dissmissLoadingDialog();
                        // A code equal to HttpStatus.SUCCEED delivers the data, and any other
                        // code, including null, shows the server message. A transport failure only
                        // closes the dialog.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getWaterTargetSucceed(response.getData());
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
