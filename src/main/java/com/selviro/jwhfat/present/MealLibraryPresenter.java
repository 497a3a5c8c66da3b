/*
 * Backs the meal library activity. It fetches the current user's device list, adds a food entry
 * with its meal day and meal type, loads one food's detail, and toggles its collected state.
 * Except for the device query, each call shows the loading dialog first and dismisses it in both
 * onNext and onFail. The device query reads the user id from AppCache at call time.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.food.MealLibraryActivity;
import com.selviro.jwhfat.utils.AppCache;

public class MealLibraryPresenter extends XPresent<MealLibraryActivity> {

    /**
     * 查询用户具有设备列表
     */
    public void queryDeviceList(){
        // Runs without a loading dialog. The response type is BlueListEntity itself rather than a
        // BaseResponse wrapper, and its isSuccess() decides whether the view hears anything.
        HttpRequest.getApiService().queryDeviceList(AppCache.getUserId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BlueListEntity>() {
                    @Override
                    public void onNext(BlueListEntity blueListEntity) {
                        // A non-success response and any network failure (the empty onFail) both
                        // end without a view callback, so the activity keeps whatever device list
                        // it already has.
                        if(blueListEntity.isSuccess()){
                            getV().queryDeviceListSuccess(blueListEntity);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * 添加食物
     * @param name
     * @param type
     * @param calorie
     * @param iconPath
     */
    public void addMeal(String name, String type, String calorie, String iconPath, String mealDay, String mealType){
        getV().showLoadDialog();
        // All six values, with calorie and iconPath as strings, go to addMeal in the order
        // received.
        HttpRequest.getApiService().addMeal(name, type, calorie, iconPath, mealDay, mealType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if(response.isSuccess()){
                            getV().addMealSucceed();
                        }else{
                            // A rejected add surfaces as a toast with the server message;
                            // addMealSucceed is called only on success.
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
     * 获取食物详情
     * @param id
     */
    public void getFoodDetail(String id){
        getV().showLoadDialog();
        HttpRequest.getApiService().getMealDetail(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<FoodDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<FoodDetailBean> foodDetailBean) {
                        getV().dissmissLoadingDialog();
                        // Success is checked by comparing the code with HttpStatus.SUCCEED, and
                        // the FoodDetailBean payload is passed on only in that case.
                        if(HttpStatus.SUCCEED.equals(foodDetailBean.getCode())){
                            getV().getFoodDetailSucceed(foodDetailBean.getData());
                        }else{
                            getV().showError(foodDetailBean.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 收藏或取消收藏
     * @param id
     * @param type
     */
    public void addOrCancelCollectFood(String id, String type){
        getV().showLoadDialog();
        // The same request covers both directions, and type is passed through unchanged.
        HttpRequest.getApiService().addOrCancelCollectMeal(id, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if(response.isSuccess()){
                            getV().addOrCancelCollectFoodSucceed();
                        }else{
                            // The failure callback runs before the toast. It is also called from
                            // onFail, so the activity is told of every outcome that is not a
                            // success.
                            getV().addOrCancelCollectFoodFaile();
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // On network failure the view receives the failure callback before the
                        // dialog is dismissed, the opposite order from the onNext paths.
                        getV().addOrCancelCollectFoodFaile();
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
