/*
 * Loads a single jump-rope session report by its id for JumpReportActivity. The request shows the
 * view's loading dialog and passes through XApi's transformer, XApi's scheduler and the view's
 * lifecycle binding. It closes the dialog whether it succeeds or fails. Only a code equal to
 * HttpStatus.SUCCEED delivers the record to selectRopeSkipRecordByIdSuccess; otherwise the server
 * message is shown through showTs.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.JumpRecordListItem;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.jump.JumpReportActivity;

public class JumpReportPresenter extends XPresent<JumpReportActivity> {
    /**
     * 查询当次跳绳运动报告
     */
    public void selectRopeSkipRecordById(String id) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .selectRopeSkipRecordById(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse<JumpRecordListItem>>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse<JumpRecordListItem>>() {
                    @Override
                    public void onNext(BaseResponse<JumpRecordListItem> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().selectRopeSkipRecordByIdSuccess(baseResponse.getData());
                        } else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure only closes the dialog; the view receives neither a
                        // message nor a callback.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
