/*
 * Sends a third-party account login to the server for LoginWithGoogleActivity and reports the
 * outcome to that view. The social type, open id, token, nickname, avatar and email are forwarded
 * to socialLogin. A code equal to HttpStatus.SUCCEED passes the LoginEntity to loginSucceed, and
 * any other code shows the message through showError. The loading dialog opened at the start is
 * closed in both callbacks.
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
import com.selviro.jwhfat.ui.activity.login.LoginWithGoogleActivity;

public class LoginGooglePresenter extends XPresent<LoginWithGoogleActivity> {

    /**
     * 第三方登录
     */
    public void loginBysocial(String socialType, String openId, String token,
                              String nickname, String avatar, String email) {
        getV().showLoadDialog();
        // A fixed empty string is sent in the slot between nickname and avatar, and the caller has
        // no way to set it.
        HttpRequest.getApiService()
                .socialLogin(socialType, openId, token, nickname,
                        "", avatar, email)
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
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
