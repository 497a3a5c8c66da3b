/*
 * Saves one weighing record for a food on behalf of FoodListWeightActivity, showing a loading
 * dialog while the request runs and closing it on every outcome. The request carries the stored
 * token, the food id and the weight. Success calls saveWeighRecordsSuccess, and any other code
 * shows the server message as a toast.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.FoodListWeightActivity;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

public class FoodListWeightPresenter extends XPresent<FoodListWeightActivity> {
    public void saveUserFoodWeighRecords(String foodsId, String weight) {
        getV().showLoadDialog();
        // The fourth argument, the unit, is sent as null here, whereas NutritionNewPresenter
        // passes a caller-supplied unit to the same endpoint.
        HttpRequest.getApiService().saveUserFoodWeighRecords(SharePreferenceUtil.getToken(), foodsId, weight, null)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse>() {
                    @Override
                    public void onNext(SimpleResponse entity) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(entity.getCode())) {
                            getV().saveWeighRecordsSuccess();
                        } else {
                            getV().showTs(entity.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
