/*
 * Serves the jump-record list screen with two requests: one reads a page of a user's records
 * between two dates, the other deletes records. Both follow the same pattern. Each shows the
 * activity's loading dialog, sends the request through the shared transformer, scheduler and
 * lifecycle binding, closes the dialog on every reply or failure, and reports success or the
 * server message to the activity. The presenter keeps no state between the two calls, so a delete
 * does not reload the list by itself; the activity decides what follows in
 * delRoleSkipRecordSuccess.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.JumpRecordListBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.jump.JumpRecordListActivity;

/**
 * Presenter for JumpRecordListActivity: the member's jump-rope records between two dates, page by
 * page, and deleting records (ids joined by commas).
 */
public class JumpRecordListPresenter extends XPresent<JumpRecordListActivity> {

    /**
     * startTime and endTime are passed in whatever string format the activity builds. page and
     * rows go straight to the service, so the paging arithmetic, which page comes next and when to
     * stop, lives in the activity.
     */
    public void selectRopeSkipHistory(String userId, String startTime, String endTime, int page, int rows) {
        getV().showLoadDialog();
        HttpRequest.getApiService().selectRopeSkipHistory(userId, startTime, endTime, page, rows)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<JumpRecordListBean>>getScheduler())
                .compose(getV().<BaseResponse<JumpRecordListBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<JumpRecordListBean>>() {
                    @Override
                    public void onNext(BaseResponse<JumpRecordListBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().selectRopeSkipHistorySuccess(response.getData());
                        } else {
                            // A rejected request is shown with showTs, the same as in the delete
                            // call.
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * ids is one string of record ids joined by commas, so "12,15,19" deletes three records in one
     * request; the string is sent unchanged.
     */
    public void delRoleSkipRecord(String ids) {
        getV().showLoadDialog();
        HttpRequest.getApiService().delRoleSkipRecord(ids)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The reply carries no data; the activity only learns that the delete
                            // succeeded.
                            getV().delRoleSkipRecordSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure closes the dialog without any other call back into the
                        // activity.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
