/*
 * Sends the community screen's server requests: editing or deleting a food entry, loading a meal's
 * detail, toggling a meal's collect state and listing the user's devices. Every request except the
 * device query opens a load dialog first and closes it on both the reply path and the failure
 * path. It then hands success to a dedicated view callback and otherwise shows the server's
 * message. A failed request shows no message, since each onFail only closes the dialog or does
 * nothing.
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
import com.selviro.jwhfat.ui.fragment.community.CommunityFragment;
import com.selviro.jwhfat.utils.AppCache;

public class CommunityPresenter extends XPresent<CommunityFragment> {


    public CommunityPresenter() {

    }

    /**
     * 修改chooseId的食物重量
     * @param chooseFoodId
     * @param foodId
     */
    public void editChooseFoodWeight(String chooseFoodId, String weight, String foodId) {
        // The three arguments are passed straight through in this order, and weight stays a
        // String, so no number check happens here.
        getV().showLoadDialog();
        HttpRequest.getApiService().editChooseFoodWeight(chooseFoodId, weight,foodId)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        // Calling equals on the constant means a null code takes the else branch
                        // and shows the message instead of throwing.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().editChooseFoodWeightSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Only the dialog is closed on failure, so the view gets neither
                        // editChooseFoodWeightSuccess nor a message.
                        getV().dissmissLoadingDialog();
                    }
                });
    }


    /**
     * 获取食谱详情
     * @param mealId
     */
    public void getMealDetail(String mealId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getMealDetail(mealId)
                .compose(XApi.<BaseResponse<FoodDetailBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<FoodDetailBean>>getScheduler())
                .compose(getV().<BaseResponse<FoodDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<FoodDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<FoodDetailBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getFoodDetailSucceed(response.getData());
                        } else {
                            // Unlike the other requests here, a rejected detail reply goes to
                            // showError rather than showTs.
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }


    /**
     * 获取设备列表
     */
    public void queryDeviceList() {
        // No load dialog is shown for this request, and the user id is read from AppCache at call
        // time rather than taken as a parameter.
        HttpRequest.getApiService().queryDeviceList(AppCache.getUserId())
                .compose(XApi.<BlueListEntity>getApiTransformer())
                .compose(XApi.<BlueListEntity>getScheduler())
                .compose(getV().<BlueListEntity>bindToLifecycle())
                .subscribe(new ApiSubscriber<BlueListEntity>() {
                    @Override
                    public void onNext(BlueListEntity entity) {
                        // Only a successful list reaches the view, and both an unsuccessful reply
                        // and a failed request (empty onFail) leave it untouched.
                        if(entity.isSuccess()){
                            getV().queryDeviceListSuccess(entity);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * 删除chooseId内的该条食物
     * @param chooseFoodId
     */
    public void delChooseFood( String chooseFoodId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().delChooseFood(chooseFoodId)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle()).subscribe(new ApiSubscriber<BaseResponse<Object>>() {
            @Override
            public void onNext(BaseResponse<Object> response) {
                getV().dissmissLoadingDialog();
                // Success here comes from isSuccess() on the reply rather than from comparing its
                // code with HttpStatus.SUCCEED, as the edit and detail calls do.
                if (response.isSuccess()) {
                    getV().delFoodSucceed();
                } else {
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
     * 添加或取消 关注/收藏
     *
     * @param mealId
     * @param collectFlag
     */
    public void addOrCancelCollectMeal(String mealId,String collectFlag) {
        getV().showLoadDialog();
        // collectFlag is forwarded unchanged, so this one call adds or cancels depending on what
        // the caller passes, and the reply is read as a raw BaseResponse because no data from it
        // is used.
        HttpRequest.getApiService().addOrCancelCollectMeal(mealId,collectFlag)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            getV().addOrCancelCollectFoodSucceed();
                        }else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
