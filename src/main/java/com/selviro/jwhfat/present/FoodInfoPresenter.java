/*
 * Loads the detail of a food or a meal and toggles its favourite state, using isMeal to choose
 * between two service endpoints so one activity serves both kinds. Both methods show the loading
 * dialog before subscribing and dismiss it in every callback. Success is read from isSuccess() on
 * the reply rather than by comparing codes, and server refusals are shown through showError. A
 * transport failure while toggling only closes the dialog, so the activity gets no callback in
 * that case.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;

public class FoodInfoPresenter extends XPresent<FoodInfoActivity>  {
    /**
     * The ternary picks the Observable before the pipeline is built. Both endpoints must therefore
     * yield BaseResponse<FoodDetailBean>, so that one chain and one subscriber fit both. For
     * example, isMeal true calls getMealDetail(id).
     */
    public void getFoodDetail( String id , boolean isMeal){
        getV().showLoadDialog();
        (isMeal ? HttpRequest.getApiService().getMealDetail(id) : HttpRequest.getApiService().getFoodDetail(id))
                .compose(XApi.<BaseResponse<FoodDetailBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<FoodDetailBean>>getScheduler())
                .compose(getV().<BaseResponse<FoodDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<FoodDetailBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Only a transport error reaches getFoodDetailFaile. A server refusal goes
                        // to showError instead.
                        getV().getFoodDetailFaile(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<FoodDetailBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (baseResponse.isSuccess()){
                            getV().getFoodDetailSucceed(baseResponse.getData());
                        }else {
                            getV().showError(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * One endpoint per kind covers both adding and cancelling a favourite. No desired state is
     * sent, only the id and the userId.
     */
    public void addOrCancelCollectFood( String id , String userId , boolean isMeal){
        getV().showLoadDialog();

        (isMeal ? HttpRequest.getApiService().addOrCancelCollectMeal(id , userId)
                : HttpRequest.getApiService().addOrCancelCollectFood(id , userId))
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (baseResponse.isSuccess()){
                            // The success callback carries no data, so the activity has to work
                            // out the resulting favourite state itself.
                            getV().addOrCancelCollectFoodSucceed();
                        }else {
                            getV().showError(baseResponse.getMsg());
                        }
                    }
                });
    }
}
