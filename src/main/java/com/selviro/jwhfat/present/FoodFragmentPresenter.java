/*
 * Drives the food list screen by sending requests through the shared API service and routing each
 * reply back to the fragment. Every request passes through the API transformer, then the
 * scheduler, then the fragment's lifecycle binding, before a subscriber handles the reply. The
 * food list query and the choose-history query both report to the same success and failure
 * callbacks, so the fragment handles both kinds of result through one list path. A reply counts as
 * success only when its code equals HttpStatus.SUCCEED, and transport errors arrive in onFail
 * instead. Every callback dismisses the loading dialog first.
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
import com.selviro.jwhfat.ui.fragment.food.FoodFragment;

/**
 * Replies are handed to the fragment returned by getV(), so each callback assumes that view is
 * still attached when the reply arrives.
 */
public class FoodFragmentPresenter  extends XPresent<FoodFragment> {

    /**
     * Takes name before userId, but the service call receives userId before name, so callers must
     * follow this method's order. Paging and the sort string are passed through unchanged. Unlike
     * delCustomFood, this method shows no loading dialog, yet both of its callbacks still dismiss
     * one.
     */
    public void getFoodList(int cataType, String name, String userId, int curPage, int pageSize, String sort){
        // bindToLifecycle is composed last, so the subscription is tied to the fragment's
        // lifecycle after threading has already been set up by the scheduler transformer.
        HttpRequest.getApiService().getFoodListInfo(cataType, userId, name, curPage, pageSize, sort)
                .compose(XApi.<BaseResponse<FoodListInfoBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<FoodListInfoBean>>getScheduler())
                .compose(getV().<BaseResponse<FoodListInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<FoodListInfoBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // A transport error forwards the NetError message, so the fragment
                        // receives the same callback for network and server failures.
                        getV().getFoodListFaile(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<FoodListInfoBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        // Calling equals on the constant means a null code in the reply is not
                        // dereferenced, and such a reply goes to the failure branch.
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().getFoodListSucceed(baseResponse.getData());
                        }else {
                            getV().getFoodListFaile(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog before sending the delete request for the given id. A server
     * refusal goes to showError with the server message. A transport error is reported through the
     * list failure callback instead.
     */
    public void delCustomFood(String id) {
        getV().showLoadDialog();
        HttpRequest.getApiService().delCustomFood(id)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().getFoodListFaile(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            // Success carries no payload, so the fragment has to refresh or prune
                            // its own list after a delete.
                            getV().delFoodSucceed();
                        }else {
                            getV().showError(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Pages through the user's choose history with pageNum and pageSize. The reply has the same
     * bean type as getFoodList, and it reaches the same callbacks, so the fragment cannot tell
     * which query produced a result.
     */
    public void queryFoodChooseHistory(String userId , int pageNum , int pageSize){
        HttpRequest.getApiService().queryFoodChooseHistory(userId, pageNum, pageSize)
                .compose(XApi.<BaseResponse<FoodListInfoBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<FoodListInfoBean>>getScheduler())
                .compose(getV().<BaseResponse<FoodListInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<FoodListInfoBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().getFoodListFaile(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<FoodListInfoBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().getFoodListSucceed(baseResponse.getData());
                        }else {
                            getV().getFoodListFaile(baseResponse.getMsg());
                        }
                    }
                });
    }
}
