/*
 * Runs the account screen's server calls: fetching the bind type, binding and unbinding a TPOS
 * account, deleting the user and merging account data. Each public method opens the loading
 * dialog, sends one request through the same three transformers and reports to AccountActivity
 * from onNext. There the dialog is closed first, and the reply decides between the success and
 * error callbacks. A network failure lands in onFail, which closes the dialog and, in every method
 * but accountDataMerge, prints the stack trace; the activity gets no success or error callback in
 * that case.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BindTypeEntity;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.user.AccountActivity;

public class AccountPresenter extends XPresent<AccountActivity> {
    public void getBindTposType() {
        getV().showLoadDialog();
        // The XApi transformers are called without explicit type arguments, so Java infers the
        // response type from the subscriber below.
        HttpRequest.getApiService().getBindTposType()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<BindTypeEntity>>() {
                    @Override
                    public void onNext(BaseResponse<BindTypeEntity> response) {
                        getV().dissmissLoadingDialog();
                        // Success here means the reply code equals HttpStatus.SUCCEED; any other
                        // code shows the server message through showError.
                        if (response.getCode().equals(HttpStatus.SUCCEED)) {
                            getV().getBindTypeSuccess(response.getData());
                        } else {
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * Sends the TPOS type, account, password, client id and client secret exactly as given; the
     * LoginEntity in a successful reply is not passed on.
     */
    public void userBindTPOS(String tposType, String accountString, String pwdString, String clientId, String clientSecret) {
        getV().showLoadDialog();
        HttpRequest.getApiService().userBindTPOS(tposType, accountString, pwdString, clientId, clientSecret)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        getV().dissmissLoadingDialog();
                        // On failure the whole response, not just its message, goes to
                        // userBindError, so the activity can read the code as well as the text.
                        if(response.isSuccess()) {
                            getV().userBindSuccess();
                        } else {
                            getV().userBindError(response);

                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * Unbinding takes only the TPOS type, and the server reply carries no typed data.
     */
    public void userUnbindTpos(String tposType) {
        getV().showLoadDialog();
        HttpRequest.getApiService().userUnbindTpos(tposType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.getCode().equals(HttpStatus.SUCCEED)) {
                            getV().userUnbindSuccess();
                        } else {
                            // This path reports through showErrorMessage rather than the showError
                            // used by the other methods here.
                            getV().showErrorMessage(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    public void deleteUser() {
        getV().showLoadDialog();
        HttpRequest.getApiService().deleteUser()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only a response with the success code counts as a completed deletion;
                        // otherwise the server message is shown.
                        getV().dissmissLoadingDialog();
                        if (response.getCode().equals(HttpStatus.SUCCEED)) {
                            getV().deleteUserSuccess();
                        } else {
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }    /**
     * The user merges the account data
     */
    public void accountDataMerge(String originAccount,String originPassword) {
        // Unlike the other methods here, a successful merge passes the returned LoginEntity to the
        // activity.
        getV().showLoadDialog();
        HttpRequest.getApiService().setAccountDataMerge(originAccount,originPassword)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        getV().dissmissLoadingDialog();
                        if(response.isSuccess()){
                            getV().accountDataMergeSuccess(response.getData());
                        } else {
                            getV().showError(response.getMsg());
                        }
                    }
                    // This is the one onFail in the class that closes the dialog without printing
                    // the stack trace first.
                    @Override
                    protected void onFail(NetError model) {
                        getV().dissmissLoadingDialog();
                    }

                });
    }
}
