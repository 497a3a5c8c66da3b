/*
 * Loads nutrient curve data and membership information for the nutrition content activity. Both
 * methods send one request through the shared transformer chain and report back to the activity
 * from getV(). Every handler closes the loading dialog. A SUCCEED code hands the data to a success
 * callback, any other code shows the server message, and network failures only close the dialog.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.NutrtionContentBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.NutritionContentActivity;

public class NutritionContentPresenter extends XPresent<NutritionContentActivity> {

    /**
     * isClear decides whether the loading dialog is shown and is passed back unchanged to
     * getNutrtionContentCurveSucceed, so the activity learns which kind of request produced the
     * data; when isClear is false, the dismiss calls in the handlers still run.
     */
    public void getNutrtionContentCurve(String token, String user, String beginDate, String endDate, String reportType, String nutrientType, boolean isClear) {
        if (isClear) {
            getV().showLoadDialog();
        }
        HttpRequest.getApiService().getNutrtionContentCurve(token, user, beginDate, endDate, reportType, nutrientType)
                .compose(XApi.<SimpleResponse<NutrtionContentBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<NutrtionContentBean>>getScheduler())
                .compose(getV().<SimpleResponse<NutrtionContentBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<NutrtionContentBean>>() {
                    @Override
                    public void onNext(SimpleResponse<NutrtionContentBean> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            // The anonymous subscriber reads isClear from the enclosing call,
                            // which Java allows because the parameter is never reassigned.
                            getV().getNutrtionContentCurveSucceed(t.getData(), isClear);
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    public void getMemberByUser(String token, String user) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getMemberByUser(token, user)
                .compose(XApi.<SimpleResponse<String>>getApiTransformer())
                .compose(XApi.<SimpleResponse<String>>getScheduler())
                .compose(getV().<SimpleResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<String>>() {
                    @Override
                    public void onNext(SimpleResponse<String> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            // The payload is a plain String handed straight to the activity.
                            getV().getMemberByUserSucceed(t.getData());
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Like the curve request, a network failure here closes the dialog without
                        // telling the user.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
