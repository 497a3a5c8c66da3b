/*
 * Reads a user's drinking plan and records a drink for DwaterActivity. DrinkWaterAssistant fetches
 * the plan bean and passes it to the activity. AddDrinkWater posts an amount and a time. On
 * success it does not close the loading dialog itself and calls the activity's getWaterPlan
 * instead.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.DrinkWaterAssistantBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.DwaterActivity;

public class DrinkWaterAssistantPresenter extends XPresent<DwaterActivity> {
    /**
     * 获取我的饮水计划
     * */
    public void DrinkWaterAssistant(String userId) {
        getV().showLoadDialog();
        // The user id is the only input; the activity receives the DrinkWaterAssistantBean on a
        // success code.
        HttpRequest.getApiService().DrinkWaterAssistant(userId)
                .compose(XApi.<SimpleResponse<DrinkWaterAssistantBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<DrinkWaterAssistantBean>>getScheduler())
                .compose(getV().<SimpleResponse<DrinkWaterAssistantBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DrinkWaterAssistantBean>>() {
                    @Override
                    public void onNext(SimpleResponse<DrinkWaterAssistantBean> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())) {
                            getV().getMyDrinkWaterPlan(data.getData());
                        } else {
                            getV().showTs(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 添加饮水量
     * */
    public void AddDrinkWater(String userId, String dDrinkWaterCount,String dDrinkWaterTime) {
        getV().showLoadDialog();
        HttpRequest.getApiService().AddDrinkWater(userId, dDrinkWaterCount,dDrinkWaterTime)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> data) {

                        // The dialog is not closed on this branch, so it stays open until whatever
                        // the view's getWaterPlan triggers closes it. DrinkWaterAssistant here
                        // closes it in its own onNext.
                        if (HttpStatus.SUCCEED.equals(data.getCode())) {
                            getV().getWaterPlan();
                        } else {
                            // The dialog has to be closed explicitly on the error branch, because
                            // onNext has no dismiss call before the check.
                            getV().dissmissLoadingDialog();
                            getV().showTs(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
