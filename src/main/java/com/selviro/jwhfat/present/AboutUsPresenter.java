/*
 * Asks the server for the newest app version and hands the result to the about-us screen.
 * getNewestAppVersion opens a loading dialog and sends the installed version name with the
 * request. The subscriber then closes the dialog and passes either the version data or the server
 * message to AboutUsActivity.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.AppVersionbBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.mine.AboutUsActivity;
import com.selviro.jwhfat.utils.AppUtils;

public class AboutUsPresenter extends XPresent<AboutUsActivity> {
    public void getNewestAppVersion() {
        getV().showLoadDialog();
        // The installed version name goes to the server with the request, after the two fixed "1"
        // arguments.
        String version = AppUtils.getVersionName(WealhubApp.getApplication());
        HttpRequest.getApiService().getNewestAppVersion("1", "1", version)
                .compose(XApi.<BaseResponse<AppVersionbBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<AppVersionbBean>>getScheduler())
                .compose(getV().<BaseResponse<AppVersionbBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<AppVersionbBean>>() {
                    @Override
                    public void onNext(BaseResponse<AppVersionbBean> response) {
                        // The dialog is closed before the branch, so it goes away on both success
                        // and error replies.
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            getV().getNewestAppVersionSuccess(response.getData());
                           }else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure only closes the dialog; nothing is shown to the user.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
