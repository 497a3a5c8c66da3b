/*
 * Fetches one food's detail for FoodDetailActivity and adds or cancels its collection. Both
 * requests go through HttpRequest.getApiService() with XApi's transformer and scheduler and the
 * view's lifecycle binding, show the loading dialog first and dismiss it in every callback.
 * Success is judged only by the response code matching HttpStatus.SUCCEED.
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
import com.selviro.jwhfat.ui.activity.index.FoodDetailActivity;

public class FoodDetailPresenter extends XPresent<FoodDetailActivity> {
    //获取食物详情
    public void getFoodDetail(String token, String foodId) {
        getV().showLoadDialog();
        // A server failure and a transport failure both end in getFoodDetailFaile, carrying either
        // the server msg or the NetError message, so the view has one place to handle a detail
        // that did not load.
        HttpRequest.getApiService().getFoodDetail(token, foodId)
                .compose(XApi.<SimpleResponse<FoodDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<FoodDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<FoodDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FoodDetailBean>>() {
                    @Override
                    public void onNext(SimpleResponse<FoodDetailBean> FoodDetailBeanSim) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(FoodDetailBeanSim.getCode())) {
                            getV().getFoodDetailSucceed(FoodDetailBeanSim.getData());
                        } else {
                            getV().getFoodDetailFaile(FoodDetailBeanSim.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().getFoodDetailFaile(error.getMessage());
                    }
                });
    }

    /**
     * status is forwarded as given; the presenter keeps no record of the food's collected state,
     * so the caller supplies the value for the action it wants.
     */
    public void addOrCancelCollectFood(String token, String foodId, String status) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addOrCancelCollectFood(token, foodId, status)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> objectSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(objectSimpleResponse.getCode())) {
                            // Example: a non-success code with message m calls
                            // addOrCancelCollectFoodFaile and then showTs(m); a transport failure
                            // calls the same failure callback without a toast.
                            getV().addOrCancelCollectFoodSucceed();
                        } else {
                            getV().addOrCancelCollectFoodFaile();
                            getV().showTs(objectSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().addOrCancelCollectFoodFaile();
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
