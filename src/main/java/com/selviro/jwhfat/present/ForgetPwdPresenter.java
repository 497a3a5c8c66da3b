/*
 * Drives the forgotten-password screen in two steps: requesting a verification code, then setting
 * a new password with that code. Each call shows a loading dialog, runs the request through the
 * shared transformer, scheduler and lifecycle binding, and closes the dialog in both onNext and
 * onFail. Success is a response code equal to HttpStatus.SUCCEED. Failures of the code request go
 * through HandleError, while failures of the password change show the server message as a toast.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.net.HandleError;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.user.ForgetPswdActivity;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

public class ForgetPwdPresenter extends XPresent<ForgetPswdActivity> {
    public void sendSmsCode(String toPhone, String mailbox, String mtype) {
        getV().showLoadDialog();
        // The phone, mailbox and mtype values are forwarded unchanged along with the stored token.
        HttpRequest.getApiService().sendSmsCode(SharePreferenceUtil.getToken(), toPhone, mailbox, mtype)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse>() {
                    @Override
                    public void onNext(SimpleResponse forgetPassBean) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(forgetPassBean.getCode())) {
                            getV().sendSmsCodeSuccess();
                        } else {
                            // HandleError.sendSmsError maps the failure code to its text and shows
                            // it, rather than the raw server message.
                            HandleError.sendSmsError(forgetPassBean.getCode(),forgetPassBean.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    public void updatePasswordBySmsCode(String phone,String smscode,String password) {
        getV().showLoadDialog();
        // Unlike sendSmsCode, this request carries no token, only the phone number, the code and
        // the new password.
        HttpRequest.getApiService().updatePasswordBySmsCode(phone, smscode, password)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse>() {
                    @Override
                    public void onNext(SimpleResponse loginBean) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(loginBean.getCode())) {
                            getV().updatePasswordSuccess();
                        } else {
                            getV().showTs(loginBean.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure only closes the dialog, so the screen stays as it was
                        // and shows no message.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
