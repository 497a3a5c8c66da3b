/*
 * Checks the server for the newest app version on behalf of HandlerActivity. It reads the
 * installed version through AppUtils and sends it with two fixed arguments. It judges the reply
 * with BaseResponse.isSuccess rather than a code comparison. Success passes the AppVersionbBean to
 * the activity, and failure shows the server message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.bean.AppVersionbBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.login.HandlerActivity;
import com.selviro.jwhfat.utils.AppUtils;

public class HandlerPresenter extends XPresent<HandlerActivity> {
    /**
     * 升级
     */
    public void getNewestAppVersion() {
        getV().showLoadDialog();
        // The installed version string is read through the application object and sent as the
        // third argument.
        String versionCode = AppUtils.getVersion(LightApplication.getApplication());
        HttpRequest.getApiService().getNewestAppVersion("1","1", versionCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<AppVersionbBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure closes the dialog without telling the user anything.
                        getV().dissmissLoadingDialog();
                    }
                    @Override
                    public void onNext(BaseResponse<AppVersionbBean> bean) {
                        getV().dissmissLoadingDialog();
                        if (bean.isSuccess()) {
                            getV().getNewestAppVersion(bean.getData());
                        } else {
                            getV().showError(bean.getMsg());
                        }
                    }
                });
    }
}
