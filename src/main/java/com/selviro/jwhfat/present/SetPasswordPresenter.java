/*
 * Sends a password change for SetPasswordActivity and returns the resulting LoginEntity to it. An
 * empty old password switches the request from updatePassword to addPassword, and either request
 * is handled by one shared subscriber.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.user.SetPasswordActivity;

import io.reactivex.Flowable;

public class SetPasswordPresenter extends XPresent<SetPasswordActivity> {

    public void updatePassword(String accessToken, String oldPassword) {
        getV().showLoadDialog();
        Flowable<BaseResponse<LoginEntity>> flowable = HttpRequest.getApiService().updatePassword(accessToken,oldPassword);
        // oldPassword must not be null, since isEmpty is called on it; an empty string sends only
        // the access token, to addPassword.
        if (oldPassword.isEmpty()){
            flowable = HttpRequest.getApiService().addPassword(accessToken);
        }
        flowable.compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
            @Override
            public void onNext(BaseResponse<LoginEntity> response) {
                getV().dissmissLoadingDialog();
                // Success is decided by isSuccess here, not by comparing the code.
                if (response.isSuccess()) {
                    getV().updatePasswordSuccess(response.getData());
                } else {
                    getV().showError( response.getMsg());
                }
            }

            @Override
            protected void onFail(NetError e) {
                // On a network failure only the dialog is closed.
                getV().dissmissLoadingDialog();
            }
        });
    }
}
