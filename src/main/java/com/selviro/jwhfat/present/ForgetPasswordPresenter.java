/*
 * Runs the forgotten-password flow: send an SMS code, check that code, then set a new password for
 * a user id. Each method shows the loading dialog, dismisses it in both callbacks, and does
 * nothing more on a transport failure. sendSmsCode judges success with isSuccess() and hands
 * refusals to HandleError.sendSmsError. The other two methods compare the code with
 * HttpStatus.SUCCEED and use showError. The order of the three steps is left to the activity and
 * is not enforced here.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.net.HandleError;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.user.ForgetPasswordActivity;

public class ForgetPasswordPresenter extends XPresent<ForgetPasswordActivity> {

    /**
     * Passes phone, areaCode and type to the service unchanged. The presenter does no validation
     * of any of them.
     */
    public void sendSmsCode(String phone , String areaCode , String type){
        getV().showLoadDialog();
        HttpRequest.getApiService().sendSmsCode( phone,areaCode,type)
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
                        if(baseResponse.isSuccess()){
                            getV().sendSmsCodeSuccess();
                        }else {
                            // Passes both the code and the message, so the handling of the refused
                            // SMS can depend on the code. The activity itself gets no callback on
                            // this path.
                            HandleError.sendSmsError(baseResponse.getCode(),baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 校验验证码
     * @param phone
     * @param code
     */
    public void checkSmsCode(String phone  , String code){
        // The reply's data string is passed unchanged to checkSmsCodeSuccess, and the activity
        // decides how to use it.
        getV().showLoadDialog();
        HttpRequest.getApiService().checkSmsCode( phone,code)
                .compose(XApi.<BaseResponse<String>>getApiTransformer())
                .compose(XApi.<BaseResponse<String>>getScheduler())
                .compose(getV().<BaseResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if(HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().checkSmsCodeSuccess(baseResponse.getData());
                        }else {
                            getV().showError(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Identifies the account only by userId. The password is sent exactly as given, with no
     * transformation in this presenter.
     */
    public void updatePassword(String userId , String password){
        getV().showLoadDialog();
        HttpRequest.getApiService().updatePasswordById( userId,password)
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
                        if(HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            // The success callback carries no data, and the reply body is not read
                            // beyond its code.
                            getV().updatePasswordSuccess();
                        }else {
                            getV().showError(baseResponse.getMsg());
                        }
                    }
                });
    }
}
