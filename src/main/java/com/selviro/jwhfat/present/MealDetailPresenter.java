/*
 * Loads one meal's detail for the meal-detail screen. A matching success code passes the payload
 * to the view. A non-success reply and a transport error both go to the same failure callback,
 * carrying the server message or the error's message, so the view has one place to handle every
 * failed load.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.MealDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.MealDetailActivity;

public class MealDetailPresenter extends XPresent<MealDetailActivity> {


    public void getMeatDetail(String foodId, String mealType) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getMeatDetail(foodId, mealType)
                .compose(XApi.<SimpleResponse<MealDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<MealDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<MealDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MealDetailBean>>() {
                    @Override
                    public void onNext(SimpleResponse<MealDetailBean> response) {
                        // The reply path dismisses the dialog first. In the error path below, the
                        // failure callback runs before the dismissal, so the dialog is still
                        // showing while that callback runs.
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getMeatDetailSucceed(response.getData());
                        } else {
                            getV().getMeatDetailFaile(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getMeatDetailFaile(error.getMessage());
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
