/*
 * Drives the login screen's network calls: it sends SMS verification codes and runs four login
 * flows (SIM-card one-key, password, SMS code and social account). Every method follows the same
 * shape. It shows the loading dialog, issues one API request through HttpRequest, passes it
 * through XApi's shared transformer and scheduler, binds it to the view's lifecycle, then
 * dismisses the dialog in both onNext and onFail before acting on the result. Each successful
 * login hands the LoginEntity payload to loginSucceed. Failures go to the view or, for SMS codes,
 * to HandleError.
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
import com.selviro.jwhfat.ui.activity.login.LoginSoicalActivity;
import com.selviro.jwhfat.utils.LogUtils;

public class LoginSoicalPresenter extends XPresent<LoginSoicalActivity> {

    //发送短信验证码
    public void sendSmsCode(String phone, String type, String areaCode){
        // The dialog shown here is dismissed on every callback path below, so any new branch added
        // to onNext or onFail must also dismiss it.
        getV().showLoadDialog();
        // After the shared API transformer and scheduler, bindToLifecycle ties this request to the
        // activity's lifecycle, so results stop arriving once that binding ends.
        HttpRequest.getApiService().sendSmsCode(phone, type, areaCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getV().dissmissLoadingDialog();
                        // Success here is judged by isSuccess(), while the login methods below
                        // compare the response code with HttpStatus.SUCCEED.
                        if(baseResponse.isSuccess()){
                            getV().sendSmsCodeSuccess();
                        }else{
                            // A rejected request is not reported through the view; the server's
                            // code and message are passed to HandleError.sendSmsError instead.
                            HandleError.sendSmsError(baseResponse.getCode(), baseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // On a network failure only the dialog is closed; the NetError is neither
                        // shown nor logged here.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 根据手机卡信息登录
     * @param deviceFlag
     */
    public void loginBySimCard(String deviceFlag, String areaCode){
        getV().showLoadDialog();
        // The service receives areaCode before deviceFlag, the reverse of this method's parameter
        // order.
        HttpRequest.getApiService().oneKeylogin(areaCode, deviceFlag)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        // Calling equals on the constant means a response with a null code falls
                        // to showError instead of throwing.
                        if(HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().loginSucceed(baseResponse.getData());
                        }else{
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
     * 登陆
     * @param userName
     * @param pwd
     * @param macType
     */
    public void loginByPassword(String userName, String pwd, String macType){
        getV().showLoadDialog();
        // userName is sent twice, as both the first and the fourth argument of toLogin, with pwd
        // and macType between them.
        HttpRequest.getApiService().toLogin(userName, pwd, macType,userName)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if(HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().loginSucceed(baseResponse.getData());
                        }else{
                            getV().showError(baseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Of the login paths, only this one logs the network error message before
                        // closing the dialog.
                        LogUtils.d(error.getMessage());
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 短信验证码登录
     * @param phone
     * @param code
     * @param areaCode
     */
    public void loginBySmsCode(String phone, String code, String areaCode){
        getV().showLoadDialog();
        // The service takes areaCode first, then phone and code, while this method receives phone
        // first.
        HttpRequest.getApiService().toLoginBySms(areaCode, phone, code)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if(HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().loginSucceed(baseResponse.getData());
                        }else{
                            // Unlike the other login paths, a rejected SMS login is reported with
                            // showTs rather than showError.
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
     * 三方登录
     * @param phone
     * @param code
     */
    public void loginBysocial(String phone, String code,String nickname,String headimgurl, String openid,String unionId){
        getV().showLoadDialog();
        // A fixed empty string fills the fifth argument of socialLogin, between headimgurl and
        // openid; the other six values are forwarded unchanged.
        HttpRequest.getApiService().socialLogin(phone, code, nickname, headimgurl, "", openid,unionId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if(HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().loginSucceed(baseResponse.getData());
                        }else{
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
