/*
 * Submits the user's profile fields from SetupUserinfoActivity as a key-value map. It gives the
 * updated LoginEntity back to the view, or shows the server message when the request is rejected.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.login.SetupUserinfoActivity;

import java.util.HashMap;

public class SetupUserInfosPresenter extends XPresent<SetupUserinfoActivity> {

    /**
     * The map is passed to the service as is; no keys are checked or added here.
     */
    public void updateMemberInfo(HashMap<String,String> params) {
        getV().showLoadDialog();
        HttpRequest.getApiService().updateMemberInfo(params).
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResponse<LoginEntity>>() {
            @Override
            public void onNext(BaseResponse<LoginEntity> response) {
                getV().dissmissLoadingDialog();
                if (response.isSuccess()) {
                    getV().changeUserInfo(response.getData());
                } else {
                    getV().showError( response.getMsg());
                }
            }
            @Override
            protected void onFail(NetError e) {
                getV().dissmissLoadingDialog();
                // After the dialog closes, a network failure is only printed as a stack trace; the
                // view gets no error callback.
                e.printStackTrace();
            }
        });
    }
}
