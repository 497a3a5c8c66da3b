/*
 * Drives the history-report screen. Each public method shows a loading dialog, sends one request
 * through the shared API service, and routes the reply back to the attached activity. Both
 * requests pass through the framework's API transformer, its scheduler and the view's lifecycle
 * binding, so results reach the view only while it is alive. A reply whose code matches the
 * success status goes to a dedicated success callback. Any other code shows the server's message
 * as a toast, and a transport failure only closes the dialog.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.ElementHistoryBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.HistoryDataActivity;

public class HistoryDataPresenter extends XPresent<HistoryDataActivity> {


    /**
     * @description 获取历史报告记录
     */
    public void getHistoryReport(String userId, String dateStart, String dateEnd, int pageStart, int pageEnd) {
        // The dialog opens before the request and closes in each of the two callbacks, so any
        // outcome that reaches the subscriber clears it.
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getHistoryReport(userId, dateStart, dateEnd, pageStart, pageEnd)
                .compose(XApi.<SimpleResponse<ElementHistoryBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<ElementHistoryBean>>getScheduler())
                .compose(getV().<SimpleResponse<ElementHistoryBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<ElementHistoryBean>>() {
                    @Override
                    public void onNext(SimpleResponse<ElementHistoryBean> response) {
                        getV().dissmissLoadingDialog();
                        // The constant is on the left, so a null code falls to the toast branch
                        // instead of throwing.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getHistoryReportMealSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // No message is shown here; the user only sees the dialog disappear.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * @description 删除历史报告记录
     */
    public void deleteHistoryReport(String userId, String reportSystime, String reportType, String userWeight) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .deleteHistoryReport(userId, reportSystime, reportType, userWeight)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        // The delete reply carries no payload the view uses, so success only
                        // notifies the view that the call completed.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().deleteHistoryReportSucceed();
                        } else {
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
