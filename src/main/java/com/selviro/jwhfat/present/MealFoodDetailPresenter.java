/*
 * Fetches a single food item's detail for the food-detail screen, keyed by the two given ids.
 * Success data goes to the view. A failing server code and a network error both reach the view's
 * failure callback with a text message, so every failed load is handled in one place.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.MealFoodDetailActivity;

public class MealFoodDetailPresenter extends XPresent<MealFoodDetailActivity> {

    /**
     * @description 获取食物详情
     */
    public void getFoodDetail(String sid, String mealSid) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getFoodDetail(sid, mealSid)
                .compose(XApi.<SimpleResponse<FoodDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<FoodDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<FoodDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FoodDetailBean>>() {
                    @Override
                    public void onNext(SimpleResponse<FoodDetailBean> response) {
                        getV().dissmissLoadingDialog();
                        // A null code fails this check and is treated as a failure, and the server
                        // message is passed to the view's failure callback.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getFoodDetailSucceed(response.getData());
                        } else {
                            getV().getFoodDetailFaile(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // This path closes the dialog before the failure callback, the reverse
                        // order of the meal-detail error path.
                        getV().dissmissLoadingDialog();
                        getV().getFoodDetailFaile(error.getMessage());
                    }
                });
    }
}
