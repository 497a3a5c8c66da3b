/*
 * Loads one blood-pressure record for a user and date for BloodReportActivity, with the loading
 * dialog shown while the request runs. The service call is composed with XApi's API transformer,
 * scheduler and the activity's lifecycle binding. A reply whose code equals HttpStatus.SUCCEED
 * goes to selectRecordSuccess, any other to showError.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.LastesBloodRecord;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.report.BloodReportActivity;
import com.selviro.jwhfat.utils.LogUtils;

public class BloodReportPresenter extends XPresent<BloodReportActivity> {

    public void selectLastestBloodpressureRecord(String userId, String date) {
        getV().showLoadDialog();

        // The service method takes the date first and the user id second, the reverse of this
        // method's parameter order, so the arguments must stay in this order.
        HttpRequest.getApiService().selectLastestBloodpressureRecord(date,userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<LastesBloodRecord>>getScheduler())
                .compose(getV().<BaseResponse<LastesBloodRecord>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LastesBloodRecord>>() {
                    @Override
                    public void onNext(BaseResponse<LastesBloodRecord> recordBaseResponse) {
                        getV().dissmissLoadingDialog();
                        if (recordBaseResponse.getCode().equals(HttpStatus.SUCCEED)){
                            getV().selectRecordSuccess(recordBaseResponse.getData());
                        }else {
                            getV().showError(recordBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        error.printStackTrace();
                        // Besides printing the trace, the failure message is written through
                        // LogUtils.d. The user sees no message, only the dialog closing.
                        LogUtils.d("onFail:"+error.getMessage());
                        getV().dissmissLoadingDialog();
                    }
                });
    }


}
