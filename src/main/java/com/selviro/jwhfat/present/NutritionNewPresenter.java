/*
 * Backs the weighing screen NutritionWeightActivityNew with three requests: saving a weight record
 * with its unit, fetching countries and units, and fetching a food-record total by category. Each
 * one shows a loading dialog, sends the stored token, passes the stream through the shared
 * transformer, scheduler and lifecycle binding, and closes the dialog in onNext and onFail.
 * Network failures only close the dialog. In the first two methods, a non-success code shows the
 * server message as a toast.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.CountryUnitBean;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivityNew;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

public class NutritionNewPresenter extends XPresent<NutritionWeightActivityNew> {

    /**
     * This uses the same endpoint as FoodListWeightPresenter, but the caller supplies the unit
     * instead of null.
     */
    public void saveUserFoodWeighRecords(String foodsId, String weight, String unit) {
        getV().showLoadDialog();
        HttpRequest.getApiService().saveUserFoodWeighRecords(SharePreferenceUtil.getToken(), foodsId, weight, unit)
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
    /**
     * deviceUnit is not sent to the server. The anonymous subscriber captures it and hands it back
     * with the result, so the view gets the server data and the device unit together. For example,
     * calling with "kg" leads to getCountriesAndUnitSuccess(data, "kg") once a success code
     * arrives.
     */
    public void getCountriesAndUnit(String deviceUnit) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getCountriesAndUnit(SharePreferenceUtil.getToken())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<CountryUnitBean>>() {
                    @Override
                    public void onNext(SimpleResponse<CountryUnitBean> bean) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(bean.getCode())) {
                            getV().getCountriesAndUnitSuccess(bean.getData(),deviceUnit);
                        } else {
                            getV().showTs(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
    public void getFoodRecordTotal(String category) {
        getV().showLoadDialog();
        // The category is sent with the token, and the result is typed as
        // NutritionWeightHistoryEntity.ListDTO.
        HttpRequest.getApiService().getFoodRecordTotal(SharePreferenceUtil.getToken(),category)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<NutritionWeightHistoryEntity.ListDTO>>() {
                    @Override
                    public void onNext(SimpleResponse<NutritionWeightHistoryEntity.ListDTO> bean) {
                        getV().dissmissLoadingDialog();
                        // The data is handed to the view as soon as a reply arrives, because this
                        // method does not compare the code with HttpStatus.SUCCEED.
                        getV().getFoodRecordTotalSuccess(bean.getData());
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
