/*
 * Drives LoginActivity's three server calls: password login, sending a verification code and
 * logging in with that code. Each opens the view's loading dialog, runs the request through XApi's
 * transformer, XApi's scheduler and the view's lifecycle binding, and closes the dialog in both
 * onNext and onFail. Both login paths end in loginSucceed with the returned LoginEntity when the
 * code equals HttpStatus.SUCCEED. They differ in how other codes are shown: password login uses
 * showError and code login uses showTs. Sending a code has its own error path through HandleError.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.net.HandleError;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.login.LoginActivity;
import com.selviro.jwhfat.utils.LogUtils;

public class LoginPresenter extends XPresent<LoginActivity> {
    /**
     * 密码登录
     */
    public void toLogin(String account, String password, String countryCode) {
        getV().showLoadDialog();
        // account is sent twice, as the first and the last argument of toLogin, with password and
        // countryCode between the two copies.
        HttpRequest.getApiService()
                .toLogin(account, password, countryCode, account)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse<LoginEntity>>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().loginSucceed(baseResponse.getData());
                        } else {
                            getV().showError(baseResponse.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // Only this call in the class logs the failure message before closing the
                        // dialog, and the view still gets no error callback.
                        LogUtils.d(error.getMessage());
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void sendSmsCode(String phone, String number, String type) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .sendSmsCode(phone, number, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        // Any code other than SUCCEED, including null, takes the else branch.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().sendSmsCodeSuccess();
                        } else {
                            // Rejected requests go to HandleError.sendSmsError with the code and
                            // message instead of to the view, so the view only hears of success.
                            HandleError.sendSmsError(response.getCode(), response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 验证码登录
     */
    public void toLoginBySms(String phone, String number, String type) {
        getV().showLoadDialog();
        // The service takes type first, then phone and number, which differs from this method's
        // own parameter order; keep that mapping when changing either side.
        HttpRequest.getApiService()
                .toLoginBySms(type, phone, number)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse<LoginEntity>>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().loginSucceed(baseResponse.getData());
                        } else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
