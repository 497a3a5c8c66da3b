/*
 * Backs the food library screen: it fetches the user's device list, creates meals, loads food
 * detail and toggles favourites. Each method passes a service call through the API transformer,
 * the scheduler and the activity's lifecycle binding before handling the reply. Device and
 * favourite replies are judged with isSuccess(), while meal and detail replies are judged by
 * comparing the code with HttpStatus.SUCCEED. The device query runs silently, with no loading
 * dialog, and it drops both failures and unsuccessful replies. The favourite toggle reports
 * failure to the activity on both the transport path and the server path.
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
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.utils.AppCache;

public class FoodLibraryPresenter extends XPresent<FoodLibraryActivity> {

    /**
     * Reads the user id from AppCache at call time instead of taking it as a parameter. The reply
     * type is BlueListEntity itself rather than a BaseResponse wrapper, and the whole entity is
     * handed to the view.
     */
    public void queryDeviceList(){
        HttpRequest.getApiService().queryDeviceList( AppCache.getUserId())
                .compose(XApi.<BlueListEntity>getApiTransformer())
                .compose(XApi.<BlueListEntity>getScheduler())
                .compose(getV().<BlueListEntity>bindToLifecycle())
                .subscribe(new ApiSubscriber<BlueListEntity>() {
                    // Transport errors are ignored here: no dialog is involved and the view is not
                    // notified.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BlueListEntity baseResponse) {
                        // An unsuccessful reply is dropped without any message to the user.
                        if (baseResponse.isSuccess()){
                            getV().queryDeviceListSuccess(baseResponse);
                        }
                    }
                });
    }

    /**
     * Sends every meal field as a string, and foods travels as a single string whose format is set
     * by the caller. A server refusal is shown through showTs rather than showError.
     */
    public void addMeal(String userId,String mealName, String foods, String mealTime, String remark, String type) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addMeal(userId,mealName,foods,mealTime,remark,type)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure only closes the dialog. addMealSucceed is not
                        // called, so the activity sees no outcome.
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().addMealSucceed();
                        }else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Always calls the food detail endpoint. There is no meal variant here, unlike the isMeal
     * switch in FoodInfoPresenter.
     */
    public void getFoodDetail(String id ){
        getV().showLoadDialog();
        HttpRequest.getApiService().getFoodDetail(id)
                .compose(XApi.<BaseResponse<FoodDetailBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<FoodDetailBean>>getScheduler())
                .compose(getV().<BaseResponse<FoodDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<FoodDetailBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<FoodDetailBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().getFoodDetailSucceed(baseResponse.getData());
                        }else {
                            getV().showError(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Shows the dialog, then toggles the favourite for the given id and userId. Either failure
     * path calls addOrCancelCollectFoodFaile, so the activity hears about every outcome.
     */
    public void addOrCancelCollectFood(String id  , String userId){
        getV().showLoadDialog();
        HttpRequest.getApiService().addOrCancelCollectFood(id , userId)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The failure callback runs before the dialog is dismissed here, while
                        // onNext dismisses first. Any work in the callback therefore sees the
                        // dialog still open.
                        getV().addOrCancelCollectFoodFaile();
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (baseResponse.isSuccess()){
                            getV().addOrCancelCollectFoodSucceed();
                        }else {
                            getV().addOrCancelCollectFoodFaile();
                            // The failure callback fires before the server message is shown.
                            getV().showError(baseResponse.getMsg());
                        }
                    }
                });
    }
}
