/*
 * Sends two requests for HistoryRecordActivity through one chain: the API transformer, the
 * scheduler, and the view's lifecycle binding. Each ends in an ApiSubscriber that closes the
 * loading dialog and then passes either the data or the server message to the view. Only
 * getMoreUserHealthReport opens the dialog itself. On a network failure, both methods only close
 * the dialog.
 */
package com.selviro.jwhfat.present;

import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity;

/**
 * Presenter for HistoryRecordActivity: the member list for the member switcher and the records of
 * one member between two dates.
 */
public class HistoryRecordPresenter extends XPresent<HistoryRecordActivity> {

    /**
     * Same request as BodyWeightPresenter.getSelectUserList.
     */
    public void getSelectUserList() {
        // Asks for page 1 with a page size of 99 and never requests a later page.
        HttpRequest.getApiService().getUserList(1, 99)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<UserListEntity>>getScheduler())
                .compose(getV().<BaseResponse<UserListEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<UserListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserListEntity> response) {
                        // The dialog is closed before the reply is checked, so it closes on both
                        // success and error replies.
                        getV().dissmissLoadingDialog();
                        // Success is decided by isSuccess here, whereas HistoryListPresenter
                        // compares the code with HttpStatus.SUCCEED.
                        if (response.isSuccess()) {
                            getV().getSelectUserListSuccess(response.getData());
                        } else {
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Closing the dialog is the only response to a network failure; the view
                        // gets no message.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * startTime and endTime are passed through unchanged, and the report arrives as an untyped
     * JSONObject that the view has to read.
     */
    public void getMoreUserHealthReport(String userId, String startTime, String endTime) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getMoreUserHealthReport(userId, startTime, endTime)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<JSONObject>>getScheduler())
                .compose(getV().<BaseResponse<JSONObject>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            getV().getMoreUserHealthReport(response.getData());
                        } else {
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
