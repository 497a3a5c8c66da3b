/*
 * Presenter for AddGrowRecordActivityOld that sends two growth-record requests to the backend and
 * reports the results back to that view. Each method opens the view's loading dialog and builds
 * the request from HttpRequest's API service. The request then passes through the XApi
 * transformer, the XApi scheduler and the view's lifecycle binding, and the dialog closes in
 * whichever callback fires. A successful response goes to a view success method with its data, an
 * unsuccessful one shows the server message with showTs, and a network failure only closes the
 * dialog.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.LastestBabyWeightRecordEntity;
import com.selviro.jwhfat.bean.SaveBabyScaleDateEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.user.AddGrowRecordActivityOld;

public class AddGrowRecordPresenterOld extends XPresent<AddGrowRecordActivityOld> {

    // 添加 成长曲线数据
    public void saveBabyScaleData(String userId, double kg, int status, double height, String measureTime) {
        getV().showLoadDialog();
        // The measurement time comes from the caller and 1 is sent as the final argument, where
        // BabyRecordPresenter sends 0 together with the current time.
        HttpRequest.getApiService().saveBabyScaleData(userId, kg, status, height,measureTime,1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<SaveBabyScaleDateEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SaveBabyScaleDateEntity> entity) {


                        getV().dissmissLoadingDialog();
                        // Success here is decided by the response's isSuccess(), not by comparing
                        // the code with HttpStatus.SUCCEED as most of the other presenters do.
                        if (entity.isSuccess()) {
                            getV().saveBabyScaleDataSuccess(entity.getData());
                        }else {
                            getV().showTs(entity.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });



    }
    // 获得最近的幼儿体重进行记录
    public void getLastestBabyscaleRecord(String userId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getLastestBabyscaleRecord(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LastestBabyWeightRecordEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LastestBabyWeightRecordEntity> entity) {


                        getV().dissmissLoadingDialog();
                        if (entity.isSuccess()) {
                            getV().getLastestBabyscaleRecordSuccess(entity.getData());
                        }else {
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
