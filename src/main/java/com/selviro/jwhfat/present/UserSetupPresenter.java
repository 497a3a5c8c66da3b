/*
 * Sends a user-deletion request for the given ids and reports the result to UserSetup1Activity,
 * with the loading dialog shown while the request runs.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.user.UserSetup1Activity;

public class UserSetupPresenter extends XPresent<UserSetup1Activity> {
    /**
     * The ids string is forwarded unchanged. The dialog opened here is closed on both the response
     * path and the failure path, and a network failure only prints its stack trace, giving the
     * view no message or callback.
     */
    public void deleteUser(String ids) {
        getV().showLoadDialog();
        HttpRequest.getApiService().deleteUser(ids)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {

                    @Override
                    public void onNext(BaseResponse<Object> bindAccountNoQrBeanBaseResponse) {
                        getV().dissmissLoadingDialog();
                        // Only the success code counts as a deletion; a refusal shows the server
                        // message.
                        if (HttpStatus.SUCCEED.equals(bindAccountNoQrBeanBaseResponse.getCode())) {
                            getV().deleteUserSuccess();
                        } else {
                            getV().showTs(bindAccountNoQrBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
