/*
 * Sends one drink-water reminder setting for a user and returns the saved WaterSettingBean to the
 * bell screen. The call shows a loading dialog and passes through the shared XApi transformer,
 * scheduler and activity lifecycle binding. The result is then split on HttpStatus.SUCCEED.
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
import com.selviro.jwhfat.ui.activity.mine.BellActivity;

/** 提醒闹钟设置的 */
public class SetBellPresenter extends XPresent<BellActivity> {

    /**
     * All settings travel as strings exactly as given. isFinish is never sent; the subscriber
     * holds it and returns it with the result through setBellSucceed.
     */
    public void drinkWaterSetting(String userId, String from, String to, String interval, String
            everTime,String sourceKind,String state,boolean isFinish){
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
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().setBellSucceed(response.getData(),isFinish);
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    // On a transport failure the dialog is closed and nothing else reaches the
                    // activity.
                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
