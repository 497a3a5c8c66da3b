/*
 * Makes the network calls behind UpdateUserInfoActivity: fetching an STS token, loading the
 * current user, updating member fields, and adding or updating a user. Every method calls one
 * HttpRequest endpoint and composes XApi's transformer and scheduler with the view's
 * bindToLifecycle. In both subscriber callbacks it dismisses the loading dialog before reporting
 * to the view. Only getStsToken opens the dialog itself; the other three close one without showing
 * it. Success is judged two ways: getStsToken and addAndUpdateUser compare the code with
 * HttpStatus.SUCCEED, while getUserInfo and updateMemberInfo use BaseResponse.isSuccess().
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.bean.UpdateUserResult;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity;

import java.util.HashMap;

public class UpdateUserInfoPresenter extends XPresent<UpdateUserInfoActivity> {

    /**
     * Hands the token data to getStsTokenSuccess on a success code. Any other code shows the
     * server message through showTs.
     */
    public void getStsToken(){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getStsToken()
                .compose(XApi.<BaseResponse<StsTokenBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<StsTokenBean>>getScheduler())
                .compose(getV().<BaseResponse<StsTokenBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<StsTokenBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<StsTokenBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().getStsTokenSuccess(baseResponse.getData());
                        }else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                });

    }



    /**
     * Loads the current user's LoginEntity and passes it to getUserSucceed. No loading dialog is
     * opened here, yet both callbacks dismiss one.
     */
    public void getUserInfo(){
        HttpRequest.getApiService()
                .getUserInfo()
                .compose(XApi.<BaseResponse<LoginEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<LoginEntity>>getScheduler())
                .compose(getV().<BaseResponse<LoginEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {


                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        // isSuccess() is BaseResponse's own check, not the HttpStatus.SUCCEED
                        // comparison used by getStsToken and addAndUpdateUser.
                        if (baseResponse.isSuccess()) {
                            getV().getUserSucceed(baseResponse.getData());
                        }else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                });

    }



    /**
     * Sends the caller's key/value pairs to the update endpoint as given; the presenter adds,
     * checks or removes no keys.
     */
    public void updateMemberInfo(HashMap<String,String>hashMap){
        HttpRequest.getApiService()
                .updateMemberInfo(hashMap)
                .compose(XApi.<BaseResponse<LoginEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<LoginEntity>>getScheduler())
                .compose(getV().<BaseResponse<LoginEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity> >() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Unlike the other failure handlers, this one also prints the NetError's
                        // stack trace. The user still gets no message.
                        error.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<LoginEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (baseResponse.isSuccess()) {
                            getV().updateUserInfoSuccess(baseResponse.getData());
                        }else {
                         // Uses showError rather than showTs, so this rejection reaches the view
                         // through a different method than in the other calls.
                         getV().showError(baseResponse.getMsg());
                        }
                    }
                });

    }


    /**
     * Posts the hashMap to the add-or-update endpoint. When the code equals HttpStatus.SUCCEED, it
     * forwards the UpdateUserResult to addAndUpdateUserNoQrSucceed.
     */
    public void addAndUpdateUser(HashMap<String,String>hashMap){
        HttpRequest.getApiService()
                .addAndUpdateUser(hashMap)
                .compose(XApi.<BaseResponse<UpdateUserResult>>getApiTransformer())
                .compose(XApi.<BaseResponse<UpdateUserResult>>getScheduler())
                .compose(getV().<BaseResponse<UpdateUserResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<UpdateUserResult> >() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<UpdateUserResult> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().addAndUpdateUserNoQrSucceed(baseResponse.getData());
                        }else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                });

    }




}
