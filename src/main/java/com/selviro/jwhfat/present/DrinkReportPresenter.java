/*
 * Fetches a drink report for a date range and hands it to the DrinkRecordActivity view, using the
 * shared compose chain of API transformer, scheduler and lifecycle binding. A loading dialog is
 * opened before the request and closed on a successful response, a rejected response and a network
 * failure alike. Success is decided by comparing HttpStatus.SUCCEED with the response code, and
 * anything else shows the server message.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.DrinkReportEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.drink.DrinkRecordActivity;

public class DrinkReportPresenter extends XPresent<DrinkRecordActivity> {
    /**
     * 饮水报告查询
     */
    public void queryReport(String startDate, String endDate) {
        getV().showLoadDialog();
        // startDate and endDate are sent as given; their format is set by the caller, and nothing
        // here checks that the start precedes the end.
        HttpRequest.getApiService().queryReport(startDate, endDate)
                .compose(XApi.<BaseResponse<DrinkReportEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<DrinkReportEntity>>getScheduler())
                .compose(getV().<BaseResponse<DrinkReportEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<DrinkReportEntity>>() {
                    @Override
                    public void onNext(BaseResponse<DrinkReportEntity> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().queryReportSuccess(response.getData());
                        } else {
                            // A non-success code skips queryReportSuccess, so the view keeps its
                            // previous report and only shows the message.
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Network errors close the dialog without telling the user anything.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
