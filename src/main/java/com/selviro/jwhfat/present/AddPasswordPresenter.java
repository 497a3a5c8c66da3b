/*
 * Sends a verification SMS request for BindPhoneActivity and tells the view whether it was
 * accepted, with the same request and handling as BindPhonePresenter.sendSmsCode. The loading
 * dialog opened before the call is closed in both callbacks, and a network failure shows nothing
 * further.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.login.BindPhoneActivity;

public class AddPasswordPresenter extends XPresent<BindPhoneActivity> {
    public void sendSmsCode(String account, String accountType, String ifAccountExist) {

        getV().showLoadDialog();
        HttpRequest.getApiService().sendSmsCode(account, accountType, ifAccountExist)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        // Putting the constant first means a null code takes the error branch
                        // instead of throwing, and any code other than SUCCEED shows the server's
                        // message.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().sendSmsCodeSuccess();
                        }else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });


    }

}
