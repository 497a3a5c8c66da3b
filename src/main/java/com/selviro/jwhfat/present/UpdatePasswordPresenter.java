/*
 * Sends the phone-or-email check, SMS code and account-binding requests for PhoneSettingActivity
 * and reports each result back to it. Each method shows the loading dialog, calls one endpoint of
 * HttpRequest's API service, passes the stream through XApi's transformer and scheduler and the
 * view's bindToLifecycle, and subscribes with an ApiSubscriber. Both callbacks dismiss the dialog.
 * onNext compares the response code with HttpStatus.SUCCEED and either calls the view's matching
 * success method or shows the server message. The presenter keeps no state of its own; the methods
 * share only the view returned by getV().
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.user.PhoneSettingActivity;

public class UpdatePasswordPresenter extends XPresent<PhoneSettingActivity> {


    /**
     * Checks userInfo against the verification code. A transport failure only closes the dialog,
     * so the user gets no message from that path.
     */
    public void checkMobileOrEamil(String userInfo,String code){
        getV().showLoadDialog();

        HttpRequest.getApiService()
                .checkMobileOrEamil(userInfo,code)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getV().dissmissLoadingDialog();
                        // The constant is the receiver of equals, so a response with a null code
                        // falls to the else branch and shows its message.
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                         getV().checkMobileOrEamilSuccess();
                        }else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Requests a verification code for userInfo, passing areaCode and messageType to the endpoint
     * unchanged. Rejections are shown with showErrorMessage, not with showTs as in the other two
     * methods.
     */
    public void sendSmsCode(String userInfo,String areaCode,String messageType){
        getV().showLoadDialog();

        HttpRequest.getApiService()
                .sendSmsCode(userInfo,areaCode,messageType)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().sendSmsCodeSuccess();
                        }else {
                            String msg = baseResponse.getMsg();
                            // Three server codes get fixed Chinese texts in place of the server
                            // message. For example, code 00019 shows that the current code is
                            // still valid, while any other code keeps getMsg().
                            switch (baseResponse.getCode()) {
                                case "00018":
                                    msg = "非常抱歉，系统检测到您的号码异常，已被限制获取验证码";
                                    break;
                                case "00019":
                                    msg = "验证码还处在有效期内，仍然可以使用";
                                    break;
                                case "00020":
                                    msg = "验证码获取次数过于频繁，请谨慎操作";
                                    break;
                                default:
                                    break;
                            }
                            getV().showErrorMessage(msg);
                        }
                    }
                });

    }

    /**
     * Binds account to the user with the given code. Results are handled the same way as in
     * checkMobileOrEamil.
     */
    public void addMobileOrEamil(String account,String code){
        getV().showLoadDialog();

        HttpRequest.getApiService()
                .addMobileOrEamil(account,code)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().addMobileOrEamilSuccess();
                        }else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                });

    }


}
