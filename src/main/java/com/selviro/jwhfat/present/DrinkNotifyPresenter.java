/*
 * Drives the drink-reminder settings screen by sending notification-switch and reminder-plan
 * requests to the API service and handing the results to the DrinkNotifyActivity view reached
 * through getV(). Each method builds one request, runs it through the same compose chain (API
 * transformer, scheduler, lifecycle binding) and subscribes with an ApiSubscriber whose onNext and
 * onFail route the outcome back to the view. Four of the five methods show a loading dialog first
 * and dismiss it in both callbacks; setSwitch shows none but still dismisses it. A response whose
 * isSuccess() is false becomes a toast of the server message, while a NetError only closes the
 * dialog. The presenter keeps no state of its own between calls.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.DrinkNotifyPlanEntity;
import com.selviro.jwhfat.bean.NotifySwitchEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.drink.DrinkNotifyActivity;

import java.util.ArrayList;

public class DrinkNotifyPresenter extends XPresent<DrinkNotifyActivity> {

    /**
     * 通知开关查询
     */
    public void querySwitch() {
        // The dialog is opened before the request is built so it covers the whole round trip;
        // onNext and onFail are the only places that close it.
        getV().showLoadDialog();
        // The transformers are applied in a fixed order: the API transformer, then the scheduler,
        // then bindToLifecycle from the view, so the subscription is tied to the activity that
        // started it.
        HttpRequest.getApiService().querySwitch()
                .compose(XApi.<BaseResponse<ArrayList<NotifySwitchEntity>>>getApiTransformer())
                .compose(XApi.<BaseResponse<ArrayList<NotifySwitchEntity>>>getScheduler())
                .compose(getV().<BaseResponse<ArrayList<NotifySwitchEntity>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<ArrayList<NotifySwitchEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<ArrayList<NotifySwitchEntity>> response) {
                        // Dismissed before the success check so the dialog closes whether the
                        // server accepted or rejected the query.
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            // The list of NotifySwitchEntity from getData() is passed to the view
                            // as it arrives, with no null or empty check here.
                            getV().querySwitchSuccess(response.getData());
                        } else {
                            // When isSuccess() is false, querySwitchSuccess is not called and the
                            // user only sees the server's message.
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Transport failures close the dialog but show no message, so the view
                        // keeps whatever switch state it had.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 通知开关设置
     */
    public void setSwitch(String key, int type) {
        // key and type go to the server unchanged; the response is never inspected, so the view
        // gets neither a success callback nor an error toast for a switch change.
        HttpRequest.getApiService().setSwitch(key, type)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only dismisses the dialog, even though setSwitch itself never opened
                        // one.
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 保存喝水通知计划
     */
    public void saveDrinkRemindPlan(String startTime, String endTime, int planStatus, String remincCon, int frequencyStatus) {
        getV().showLoadDialog();
        // The five arguments are forwarded in the same order to the API; frequencyStatus and
        // planStatus are plain ints chosen by the caller.
        HttpRequest.getApiService().saveDrinkRemindPlan(startTime, endTime, planStatus, remincCon, frequencyStatus)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            // saveDrinkRemindPlanSuccess takes no arguments, so the saved plan is
                            // not handed back from this call.
                            getV().saveDrinkRemindPlanSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 编辑喝水提醒计划
     */
    public void editDrinkRemindPlan(String startTime, String endTime, int interval, String remindCon, String id, int status) {
        getV().showLoadDialog();
        // Unlike saveDrinkRemindPlan, the edit call carries the plan id and an interval value in
        // place of frequencyStatus.
        HttpRequest.getApiService().editDrinkRemindPlan(startTime, endTime, interval, remindCon, id, status)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            getV().editDrinkRemindPlanSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 查询喝水提醒计划
     */
    public void queryDrinkRemindPlan() {
        getV().showLoadDialog();
        HttpRequest.getApiService().queryDrinkRemindPlan()
                .compose(XApi.<BaseResponse<DrinkNotifyPlanEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<DrinkNotifyPlanEntity>>getScheduler())
                .compose(getV().<BaseResponse<DrinkNotifyPlanEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<DrinkNotifyPlanEntity>>() {
                    @Override
                    public void onNext(BaseResponse<DrinkNotifyPlanEntity> response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            // The single DrinkNotifyPlanEntity from getData() is forwarded without
                            // a null check.
                            getV().queryDrinkRemindPlanSuccess(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }


}
