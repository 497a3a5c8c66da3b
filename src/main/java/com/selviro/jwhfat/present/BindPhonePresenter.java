/*
 * Presenter for BindPhoneActivity that sends an SMS code, binds a phone to a third-party login and
 * merges data between two accounts. Each method opens the loading dialog and sends its request
 * through the XApi transformer and scheduler and the activity's lifecycle binding. The dialog
 * closes in both callbacks. Binding and merging both finish through loginBindSuccess with a
 * LoginEntity, so the activity continues the same way after either one.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.login.BindPhoneActivity;

public class BindPhonePresenter extends XPresent<BindPhoneActivity> {
    public void sendSmsCode(String account, String accountType, String ifAccountExist) {

        getV().showLoadDialog();
        HttpRequest.getApiService().sendSmsCode(account, accountType, ifAccountExist)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        // Comparing from the constant side keeps a null code from throwing, and
                        // any non-SUCCEED code shows the server message.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().sendSmsCodeSuccess();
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


    public void loginBindTPOS(String openId, String loginPass, String accountType, String code, int type) {

        getV().showLoadDialog();
        // Arguments reach the service as openId, loginPass, code, accountType, type, so code and
        // accountType trade places relative to this method's parameters.
        HttpRequest.getApiService().loginBindTPOS(openId, loginPass, code, accountType, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().loginBindSuccess(response.getData());
                        }else {
                            // A failed bind passes the whole response to loginBindError rather
                            // than only its message, which gives the activity the code as well as
                            // the message.
                            getV().loginBindError(response);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });


    }

    public void accountDataMerge(String oldUserId, String newUserId) {

        getV().showLoadDialog();
        HttpRequest.getApiService().setAccountDataMerge(oldUserId,newUserId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        getV().dissmissLoadingDialog();
                        // This call checks isSuccess() instead of the code, and it reports failure
                        // with showError, unlike the other two methods.
                        if (response.isSuccess()) {
                            getV().loginBindSuccess(response.getData());
                        }else {
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Network failures in all three methods only close the dialog, and the
                        // activity is not told that the request failed.
                        getV().dissmissLoadingDialog();
                    }
                });


    }
}
