/*
 * Presenter for BabyRecordActivity that fetches the latest baby weight record, lists the user's
 * children and saves a new weight and height measurement. Every method opens the activity's
 * loading dialog and sends its request through the XApi transformer and scheduler and the
 * activity's lifecycle binding. The dialog closes in both callbacks. Results reach the activity
 * through a matching success method, server-side errors are shown as messages, and network
 * failures only close the dialog.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.LastestBabyWeightRecordEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.BabyRecordActivity;
import com.selviro.jwhfat.utils.DateUtils;

import java.util.List;

public class BabyRecordPresenter extends XPresent<BabyRecordActivity> {

    // 获得最近的幼儿体重记录
    public void getLastestBabyscaleRecord(String userId) {

        getV().showLoadDialog();

        HttpRequest.getApiService().getLastestBabyscaleRecord(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LastestBabyWeightRecordEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LastestBabyWeightRecordEntity> record) {

                        getV().dissmissLoadingDialog();
                        // Success is judged by comparing HttpStatus.SUCCEED with the code,
                        // constant first, so a null code falls to the showTs branch rather than
                        // throwing.
                        if (HttpStatus.SUCCEED.equals(record.getCode())) {
                            getV().getLastestBabyscaleRecordSuccess(record.getData());
                        }else {
                            getV().showTs(record.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });


    }

    // 查询子监护人
    public void selectUserChildren() {

        getV().showLoadDialog();

        // Takes no user id, so the request carries no argument naming whose children to list.
        HttpRequest.getApiService().selectUserChildren()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<List<UserInfoEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<UserInfoEntity>> entity) {


                        getV().dissmissLoadingDialog();
                        // This method alone in the class uses isSuccess() and reports failures
                        // through showError instead of showTs.
                        if (entity.isSuccess()) {
                            getV().selectUserChildrenSuccess(entity.getData());
                        }else {
                            getV().showError(entity.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });

    }


    // 添加 成长曲线数据
    public void saveBabyScaleData(String userId, double kg, int status, double height) {
        getV().showLoadDialog();
        // The measurement time is taken from DateUtils.getDateAndFullTime() when the call is made,
        // and 0 is sent as the final argument, unlike the 1 sent by AddGrowRecordPresenterOld.
        HttpRequest.getApiService().saveBabyScaleData(userId, kg, status, height, DateUtils.getDateAndFullTime(),0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {

                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().saveBabyScaleDataSuccess();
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
