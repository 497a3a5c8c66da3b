/*
 * Fetches a page of food search results for SearchFoodActivity and hands the outcome back to it.
 * Both methods send a request through the shared API service and pass the stream through the API
 * transformer, the scheduler and the view's lifecycle binding, in that order. Both searches report
 * into the same two view callbacks, so the activity cannot tell from the callback which request
 * answered.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.FoodListInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.food.SearchFoodActivity;

public class SearchFoodPresenter extends XPresent<SearchFoodActivity> {

    /**
     * The argument order differs from the service call: keyWord goes before accessToken, and an
     * empty string is always sent as the last argument.
     */
    public void getFoodList(int submitType, String accessToken, String keyWord, int pageNum, int pageSize) {
        HttpRequest.getApiService().getFoodListInfo(submitType, keyWord, accessToken, pageNum, pageSize, "").
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResponse<FoodListInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<FoodListInfoBean> response) {
                        getV().dissmissLoadingDialog();
                        // Calling equals on the constant means a null response code lands in the
                        // failure branch instead of throwing.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getFoodListSucceed(response.getData());
                        } else {
                            getV().getFoodListFaile(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                        // Transport failures reuse the same failure callback as server-side
                        // errors, passing the NetError message.
                        getV().getFoodListFaile(e.getMessage());
                    }
                });
    }

    /**
     * Same response handling as getFoodList, but the parameters reach getMealList in the order
     * pageNum, keyWord, accessToken, submitType, pageSize, which differs from this method's own
     * signature.
     */
    public void getMealList(int pageNum, String accessToken, String keyWord, int submitType, int pageSize) {
        HttpRequest.getApiService().getMealList(pageNum, keyWord, accessToken, submitType, pageSize).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<BaseResponse<FoodListInfoBean>>() {
            @Override
            public void onNext(BaseResponse<FoodListInfoBean> response) {
                getV().dissmissLoadingDialog();
                if (HttpStatus.SUCCEED.equals(response.getCode())) {
                    getV().getFoodListSucceed(response.getData());
                } else {
                    getV().getFoodListFaile(response.getMsg());
                }
            }

            @Override
            protected void onFail(NetError e) {
                getV().dissmissLoadingDialog();
                getV().getFoodListFaile(e.getMessage());
            }
        });
    }
}
