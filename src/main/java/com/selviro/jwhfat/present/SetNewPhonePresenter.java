/*
 * Drives the change-phone screen: it requests an SMS code, then either replaces or adds the
 * account's mobile number or email using that code. Each method shows the loading dialog before
 * sending and closes it in both onNext and onFail. updateMobileOrEamil and addMobileOrEamil report
 * success through the same view callback, while sendSmsCode reports through its own.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.user.SetNewPhoneActivity;

public class SetNewPhonePresenter extends XPresent<SetNewPhoneActivity> {

    public void updateMobileOrEamil(String username, String verificationCode,String accessToken) {
        getV().showLoadDialog();
        HttpRequest.getApiService().updateMobileOrEamil(username,verificationCode,accessToken).
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()). subscribe(new ApiSubscriber<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                getV().dissmissLoadingDialog();
                if (HttpStatus.SUCCEED.equals(response.getCode())) {
                    // Both the update and add paths end in this callback, so the view handles them
                    // alike.
                    getV().updateMobileOrEamilSuccess();
                } else {
                    getV().showTs( response.getMsg());
                }
            }

            @Override
            protected void onFail(NetError e) {
                // Network failures only close the dialog; no message is passed to the view.
                getV().dissmissLoadingDialog();
            }
        });
    }

    /**
     * Unlike updateMobileOrEamil, no access token is sent, only the username and code.
     */
    public void addMobileOrEamil(String username, String verificationCode) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addMobileOrEamil(username,verificationCode).
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()). subscribe(new ApiSubscriber<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                getV().dissmissLoadingDialog();
                if (HttpStatus.SUCCEED.equals(response.getCode())) {
                    getV().updateMobileOrEamilSuccess();
                } else {
                    getV().showTs( response.getMsg());
                }
            }

            @Override
            protected void onFail(NetError e) {
                getV().dissmissLoadingDialog();
            }
        });
    }

    public void sendSmsCode(String mobile, String accessToken, String countryCode) {
        getV().showLoadDialog();
        HttpRequest.getApiService().sendSmsCode(mobile,accessToken,countryCode).
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                getV().dissmissLoadingDialog();
                if (HttpStatus.SUCCEED.equals(response.getCode())) {
                    getV().sendSmsCodeSuccess();
                } else {
                    String s = response.getMsg();
                    // The null check is needed because a switch on a null String throws
                    // NullPointerException; with a null code the server message is shown
                    // unchanged.
                    if (response.getCode() != null) switch (response.getCode()){
                        // Three known codes are replaced with fixed local messages; any other
                        // code, for example "00021", keeps the server's msg text.
                        case "00018":
                            s = "非常抱歉，系统检测到您的号码异常，已被限制获取验证码";
                            break;
                        case "00019":
                            s = "验证码还处在有效期内，仍然可以使用";
                            break;
                        case "00020":
                            s = "验证码获取次数过于频繁，请谨慎操作";
                            break;
                    }

                    // Errors here go to showErrorMessage rather than showTs as in the other two
                    // methods.
                    getV().showErrorMessage( s);
                }
            }

            @Override
            protected void onFail(NetError e) {
                getV().dissmissLoadingDialog();
            }
        });
    }
}
