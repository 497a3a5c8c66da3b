/*
 * Saves a baby scale reading and loads the latest baby scale record for the record screen. Both
 * methods open the loading dialog, send one request, and close the dialog in onNext or onFail. A
 * reply whose isSuccess() is true goes to the matching success callback on AddBabyRecordActivity;
 * any other reply shows its message.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.LastestBabyWeightRecordEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.weight.AddBabyRecordActivity;
import com.selviro.jwhfat.utils.DateUtils;

public class AddBabyRecordPresenter extends XPresent<AddBabyRecordActivity> {
    public void saveBabyScaleData(String babyId, double bodyWeight, int invalid, double bodyHeight) {
        getV().showLoadDialog();
        // The measurement time is not a parameter: it is taken from DateUtils.getDateAndFullTime()
        // when the request is built, and the last argument is fixed at 0.
        HttpRequest.getApiService().saveBabyScaleData(babyId, bodyWeight, invalid, bodyHeight, DateUtils.getDateAndFullTime(), 0)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if(response.isSuccess()) {
                            // The reply body is untyped, so only the success signal reaches the
                            // activity.
                            getV().saveBabyScaleDataSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }    public void getLastestBabyscaleRecord(String id) {
        getV().showLoadDialog();
        // The id is passed straight to the request, and the returned entity goes to the activity
        // unchanged.
        HttpRequest.getApiService().getLastestBabyscaleRecord(id)
                .compose(XApi.<BaseResponse<LastestBabyWeightRecordEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<LastestBabyWeightRecordEntity>>getScheduler())
                .compose(getV().<BaseResponse<LastestBabyWeightRecordEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LastestBabyWeightRecordEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LastestBabyWeightRecordEntity> response) {
                        getV().dissmissLoadingDialog();
                        if(response.isSuccess()) {
                            getV().getLastestBabyscaleRecordSuccess(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure closes the dialog without telling the user.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
