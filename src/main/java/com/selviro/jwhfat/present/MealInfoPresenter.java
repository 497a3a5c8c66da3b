/*
 * Loads a food's details and toggles its favorite state for MealInfoActivity. Both requests carry
 * the stored token and show a loading dialog that is closed in every callback. getFoodDetail sends
 * both non-success replies and network failures to getFoodDetailFaile, so the view has one failure
 * path. addOrCancelCollectFood reports failure through addOrCancelCollectFoodFaile and adds a
 * server message only when the server replied.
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
import com.selviro.jwhfat.ui.activity.food.MealInfoActivity;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

public class MealInfoPresenter extends XPresent<MealInfoActivity> {
    /**
     * 获取食物详情
     * @param foodId
     */
    public void getFoodDetail(String foodId) {
        getV().showLoadDialog();
        String token = SharePreferenceUtil.getToken();
        // The food id goes to the meal-detail endpoint, and the data comes back as a
        // FoodDetailBean.
        HttpRequest.getApiService().getMealDetail(token, foodId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FoodDetailBean>>() {
                    @Override
                    public void onNext(SimpleResponse<FoodDetailBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getFoodDetailSucceed(response.getData());
                        }else {
                            getV().getFoodDetailFaile(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Passing the network error's message keeps the view's failure handling
                        // the same as for a non-success code.
                        getV().getFoodDetailFaile(error.getMessage());
                    }
                });
    }

    /**
     * 收藏/取消收藏食物
     */
    public void addOrCancelCollectFood(String foodId, String favorite) {
        getV().showLoadDialog();
        String token = SharePreferenceUtil.getToken();
        // The favorite string is forwarded as given and is not interpreted here.
        HttpRequest.getApiService().addOrCancelCollectMeal(token, foodId, favorite)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse>() {
                    @Override
                    public void onNext(SimpleResponse simpleResponse) {
                        getV().dissmissLoadingDialog();
                        // Here success is judged by isSuccess() on the response, not by comparing
                        // its code with HttpStatus.SUCCEED as getFoodDetail does.
                        if(simpleResponse.isSuccess()) {
                            getV().addOrCancelCollectFoodSucceed();
                        }else {
                            getV().addOrCancelCollectFoodFaile();
                            getV().showError(simpleResponse.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // The view is told of the failure before the dialog closes, the reverse of
                        // the order in onNext, and no message is shown for network errors.
                        getV().addOrCancelCollectFoodFaile();
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
