/*
 * Loads a single user test record for TargetWeightActivity. selectOneUserTest shows the loading
 * dialog and sends the access token. It passes the SelectOneUserTest data to getUserReportSuccess
 * when the code equals HttpStatus.SUCCEED, and the server message to showTs otherwise.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.TargetWeightActivity;

public class TargetWeightPresenter extends XPresent<TargetWeightActivity> {

    public void UpdateUserInfo(String way) {

    }

    public void selectOneUserTest(String accessToken) {
        getV().showLoadDialog();
        HttpRequest.getApiService().selectOneUserTest(accessToken).
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<BaseResponse<SelectOneUserTest>>() {
            @Override
            public void onNext(BaseResponse<SelectOneUserTest> response) {
                getV().dissmissLoadingDialog();
                // Constant-first equals keeps a null code on the error branch rather than
                // throwing.
                if (HttpStatus.SUCCEED.equals(response.getCode())){
                    getV().getUserReportSuccess(response.getData());
                }else {
                    getV().showTs( response.getMsg());
                }
            }

            @Override
            protected void onFail(NetError e) {
                // Transport errors only dismiss the dialog; nothing is shown to the user.
                getV().dissmissLoadingDialog();
            }
        });
    }

    public void addAndUpdateUserNoQr(String accessToken, String qrCode) {

    }
}
