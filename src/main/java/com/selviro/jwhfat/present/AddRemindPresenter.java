/*
 * Saves a medication reminder plan, and loads an existing plan's details, for AddRemindActivity.
 * Both requests show a loading dialog, pass through the API transformer, scheduler and lifecycle
 * binding, and close the dialog once a response or failure arrives. Success codes call
 * AddRemindSuc or getDrugsPlanDetailsSucceed, and other codes show the server message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.AddRemindBean;
import com.selviro.jwhfat.bean.DrugPlanDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.AddRemindActivity;

public class AddRemindPresenter extends XPresent<AddRemindActivity> {
    /**
     * Despite sharing the class name, this has a void return type. It is therefore an ordinary
     * method, not a constructor, and must be called on an existing presenter.
     */
    public void AddRemindPresenter(String id, String userId, String drugsId, String startTime, String endTime, String createTime, String timesOfDay, String dayInterval) {
        getV().showLoadDialog();
        // The eight strings, from id through dayInterval, go to addOrUpdateDrugsPlan in the same
        // order.
        HttpRequest.getApiService().addOrUpdateDrugsPlan(id, userId, drugsId, startTime, endTime, createTime, timesOfDay, dayInterval)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<AddRemindBean>>() {
                    @Override
                    public void onNext(SimpleResponse<AddRemindBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The returned AddRemindBean is not read; the view is only told that
                            // saving succeeded.
                            getV().AddRemindSuc();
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

    public void getDrugsPlanDetails(String id, String userId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getDrugsPlanDetails(id, userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DrugPlanDetailBean.ListBean>>() {
                    @Override
                    public void onNext(SimpleResponse<DrugPlanDetailBean.ListBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getDrugsPlanDetailsSucceed(response.getData());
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
