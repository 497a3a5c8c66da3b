/*
 * Asks the server for a member's weight records between two dates, one page at a time, and deletes
 * records, handing each reply to HistoryWeightActivity. Both requests pass through the API
 * transformer, the scheduler and the screen's lifecycle binding. Each then closes the loading
 * dialog in onNext or onFail. A success code calls the screen's result method, and any other code
 * shows the server's message. Only deleting opens the loading dialog here.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.HistoryWeightEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.record.HistoryWeightActivity;

/**
 * Presenter for HistoryWeightActivity: the member's records between two dates, page by page, and
 * deleting records (ids joined by commas).
 */
public class HistoryListPresenter extends XPresent<HistoryWeightActivity> {

    // 获得历史数据
    public void selectUserRecords(String userId, String startTime, String endTime,int pageNum, int size) {

        // Binding to the screen's lifecycle drops the reply once that lifecycle ends, instead of
        // calling back into a closed screen.
        HttpRequest.getApiService().selectUserRecords(userId, startTime, endTime,pageNum,size)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<HistoryWeightEntity>>() {
                    @Override
                    public void onNext(BaseResponse<HistoryWeightEntity> response) {

                        getV().dissmissLoadingDialog();

                        // Calling equals on the constant lets a null code fall into the else
                        // branch rather than throw.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().selectUserRecordSuccess(response.getData());
                        }else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure only closes the dialog; no message is shown from here.
                        getV().dissmissLoadingDialog();
                    }
                });


    }
    public void deleteUserRecord(String recordId) {

        // The dialog opens before the request, so either callback's dismiss closes it.
        getV().showLoadDialog();

        HttpRequest.getApiService().deleteUserRecord(recordId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {

                        getV().dissmissLoadingDialog();

                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().deleteSuccess();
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
