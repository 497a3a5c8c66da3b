/*
 * Loads the paged food list for the meal fragment and deletes a user's custom food entry. Each is
 * one API request bound to the fragment's lifecycle, with results returned through success or
 * failure callbacks on the fragment.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.FoodListInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.fragment.food.MealFragment;

public class MealFragmentPresenter extends XPresent<MealFragment> {

    /**
     * 获取食物列表
     */
    public void getFoodList(int calorie, String type, String keyword, int currentPage, int pageSize){
        // This method does not call showLoadDialog itself, while both callbacks dismiss the
        // dialog. getMealList takes keyword before type, the reverse of this method's parameters.
        HttpRequest.getApiService().getMealList(calorie, keyword, type, currentPage, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<FoodListInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<FoodListInfoBean> foodListInfoBean) {
                        getV().dissmissLoadingDialog();
                        if(foodListInfoBean.isSuccess()){
                            getV().getFoodListSucceed(foodListInfoBean.getData());
                        }else{
                            // Server rejection and network failure both end in getFoodListFaile,
                            // carrying the response message or the NetError message, so the
                            // fragment has one failure path to handle.
                            getV().getFoodListFaile(foodListInfoBean.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().getFoodListFaile(error.getMessage());
                    }
                });
    }

    /**
     * 删除用户自定义
     * @param customId
     */
    public void delCustomFood(String customId){
        getV().showLoadDialog();
        HttpRequest.getApiService().delCustomMeal(customId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if(response.isSuccess()){
                            getV().delFoodSucceed();
                        }else{
                            // A rejected delete is shown through showError; a network failure only
                            // closes the dialog.
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
