/*
 * Saves a growth record for a baby, with weight, height, head circumference and a measure date
 * chosen by the caller, then reports the result to AddGrowRecordActivity. The loading dialog opens
 * before the request and closes in both callbacks.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.SaveBabyScaleDateEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.user.AddGrowRecordActivity;

public class AddGrowRecordPresenter extends XPresent<AddGrowRecordActivity> {
    public void saveBabyScaleData(String babyId, double bodyWeight, double bodyHeight,
                                  double headCircumference, String measureDate) {
        getV().showLoadDialog();
        // Unlike the scale-reading save in AddBabyRecordPresenter, the date comes from the caller
        // and the last argument is fixed at 1.
        HttpRequest.getApiService().saveBabyScaleData(babyId, bodyWeight,
                bodyHeight, headCircumference, measureDate, 1)
                .compose(XApi.<BaseResponse<SaveBabyScaleDateEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<SaveBabyScaleDateEntity>>getScheduler())
                .compose(getV().<BaseResponse<SaveBabyScaleDateEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<SaveBabyScaleDateEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SaveBabyScaleDateEntity> response) {
                        getV().dissmissLoadingDialog();
                        if(response.isSuccess()) {
                            // The saved-record entity from the reply is passed to the activity; an
                            // unsuccessful reply shows the server message instead.
                            getV().saveBabyScaleDataSuccess(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure only closes the dialog.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
