/*
 * Handles the login choices of LoginSoicalActivityOld: one-tap login with a phone and token,
 * verification-code login, password login and third-party login. Each opens the loading dialog and
 * runs the request through XApi's transformer, XApi's scheduler and the view's lifecycle binding.
 * Each closes the dialog in both callbacks and, on a code equal to HttpStatus.SUCCEED, passes the
 * returned LoginEntity to loginSucceed. The four differ only in the request they build and in how
 * a rejected code is shown: showTs for code login and showError for the rest. The presenter keeps
 * no fields of its own.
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
import com.selviro.jwhfat.ui.activity.login.LoginSoicalActivityOld;
import com.selviro.jwhfat.utils.LogUtils;

public class LoginSoicalOldPresenter extends XPresent<LoginSoicalActivityOld> {
    /**
     * 一键登录
     *
     * @param phone 电话
     * @param token 秘钥
     */
    public void loginBySimCard(String phone, String token) {
        // The service receives the token first and the phone second, the reverse of this method's
        // parameter order.
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .oneKeylogin(token, phone)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse<LoginEntity>>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        // The constant is the receiver of equals, so a missing code is treated as
                        // a rejection instead of throwing.
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().loginSucceed(baseResponse.getData());
                        } else {
                            getV().showError(baseResponse.getMsg());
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
    public void loginBySmsCode(String phone, String number, String type) {
        getV().showLoadDialog();
        // Arguments are reordered to type, phone, number for toLoginBySms, the same request
        // LoginPresenter builds for code login; rejections here go through showTs.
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

    /**
     * 密码登录
     */
    public void loginByPassword(String account, String password, String number) {
        getV().showLoadDialog();
        // number fills the slot LoginPresenter names countryCode, and account is sent again as the
        // last argument, matching LoginPresenter's password login.
        HttpRequest.getApiService()
                .toLogin(account, password, number, account)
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
                        // The failure message is logged before the dialog is closed; no error
                        // reaches the view.
                        LogUtils.d(error.getMessage());
                        getV().dissmissLoadingDialog();
                    }
                });
    }


    /**
     * 第三方登录
     */
    public void loginBysocial(String socialType, String openId, String token,
                              String nickname, String avatar, String email) {
        getV().showLoadDialog();
        // As in LoginGooglePresenter, a fixed empty string is sent between nickname and avatar.
        HttpRequest.getApiService()
                .socialLogin(socialType, openId, token, nickname,
                        "", avatar, email)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse<LoginEntity>>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        // Dismissing before the branch closes the dialog whether the login is
                        // accepted or rejected.
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().loginSucceed(baseResponse.getData());
                        } else {
                            getV().showError(baseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
