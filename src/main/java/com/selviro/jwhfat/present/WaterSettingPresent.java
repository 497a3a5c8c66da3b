/*
 * Sends the drink-water settings and plan-assistant requests for DwaterSettingActivity and hands
 * the results back to it. Each public method follows the same path: it shows the activity's
 * loading dialog, builds the request through HttpRequest's API service, composes the XApi
 * transformers and the activity's lifecycle binding, and subscribes. The subscriber then closes
 * the dialog and either passes the response data to a view callback or shows the server message.
 * No state is kept in this class between calls.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.DrinkWaterAssistantBean;
import com.selviro.jwhfat.bean.WaterSettingBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.DwaterSettingActivity;

/**
 * getV() returns the DwaterSettingActivity this presenter is attached to, so every method here
 * assumes a view is attached when it is called.
 */
public class WaterSettingPresent extends XPresent<DwaterSettingActivity> {
    /**
     * 饮水目标
     */
    public void drinkWaterSetting(String memberId, String drinkType, String target, String status, String days, String initial, String signature) {
        // The dialog is opened before the request and closed as the first step of both onNext and
        // onFail, so it clears whether the server accepts the call, rejects it or cannot be
        // reached.
        getV().showLoadDialog();
        // bindToLifecycle is composed last, so the subscription is tied to the activity's
        // lifecycle and results are not delivered after that binding ends.
        HttpRequest.getApiService().DrinkWaterSetting(memberId, drinkType, target, status, days, initial, signature)
                .compose(XApi.<SimpleResponse<WaterSettingBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<WaterSettingBean>>getScheduler())
                .compose(getV().<SimpleResponse<WaterSettingBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<WaterSettingBean>>() {
                    @Override
                    public void onNext(SimpleResponse<WaterSettingBean> response) {
                        getV().dissmissLoadingDialog();
                        // The constant is on the left of equals, so a response whose code is null
                        // falls into the else branch instead of throwing.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getWaterTargetSucceed(response.getData());
                        } else {
                            // A non-success code is shown to the user as the server's own message
                            // text.
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure only closes the dialog and shows no message, unlike
                        // a server rejection in the else branch above.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 饮水设置
     */
    public void drinkWaterSettingFirst(String memberId, String target, String days, String initial, String signature, String status) {
        getV().showLoadDialog();
        HttpRequest.getApiService().DrinkWaterSettingFirst(memberId, target, days, initial, signature, status)
                .compose(XApi.<SimpleResponse<WaterSettingBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<WaterSettingBean>>getScheduler())
                .compose(getV().<SimpleResponse<WaterSettingBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<WaterSettingBean>>() {
                    @Override
                    public void onNext(SimpleResponse<WaterSettingBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // This uses the same view callback as drinkWaterSetting, so the
                            // activity receives a WaterSettingBean the same way whichever of the
                            // two setting requests produced it.
                            getV().getWaterTargetSucceed(response.getData());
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
     * 饮水计划助手  获取数据
     */
    public void DrinkWaterAssistant(String memberId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().DrinkWaterAssistant(memberId)
                .compose(XApi.<SimpleResponse<DrinkWaterAssistantBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<DrinkWaterAssistantBean>>getScheduler())
                .compose(getV().<SimpleResponse<DrinkWaterAssistantBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DrinkWaterAssistantBean>>() {
                    @Override
                    public void onNext(SimpleResponse<DrinkWaterAssistantBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The assistant data goes to a different view callback,
                            // getMyDrinkWaterPlan, than the two setting calls.
                            getV().getMyDrinkWaterPlan(response.getData());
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
}
