/*
 * Loads the nutrient report for one start date into the nutritional report activity. The loading
 * dialog opens, the request runs through the shared transformer chain, and each handler closes the
 * dialog before acting.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.NutrientReportBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.NutritionalReportActivity;

public class NutritionalReportPresenter extends XPresent<NutritionalReportActivity> {
    public void getNutrientReport(String token, String user, String startDate) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getNutrientReport(token, user, startDate)
                .compose(XApi.<SimpleResponse<NutrientReportBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<NutrientReportBean>>getScheduler())
                .compose(getV().<SimpleResponse<NutrientReportBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<NutrientReportBean>>() {
                    @Override
                    public void onNext(SimpleResponse<NutrientReportBean> t) {
                        getV().dissmissLoadingDialog();
                        // Unlike NutritionalPresenter.getNutrientReport, a
                        // HttpStatus.UNCHOICE_RECOMMEND code gets no special case here, and its
                        // message is shown like any other non-success code.
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().getNutrientReportSucceed(t.getData());
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Network failures close the dialog without telling the user.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
