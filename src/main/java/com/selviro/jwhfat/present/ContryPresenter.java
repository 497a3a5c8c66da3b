/*
 * Sends the user's chosen region to the server and fetches the list of countries and regions for
 * ContryListActivity, reporting each result back to that activity. Both methods follow one
 * pattern: show a loading dialog, send the request with the stored token, pass it through the
 * shared API transformer and scheduler, bind it to the activity's lifecycle, then close the dialog
 * in whichever callback fires. A response whose code matches HttpStatus.SUCCEED hands its data to
 * a view callback, and any other code shows the server's message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.ContryListBean;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.login.ContryListActivity;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

public class ContryPresenter extends XPresent<ContryListActivity> {
    /**
     * The region string goes to the server unchanged, and on success the view receives the
     * returned UpdateUserInfoBean.
     */
    public void updateUserCountryInfo(String region) {
        getV().showLoadDialog();
        HttpRequest.getApiService().updateUserCountryInfo(SharePreferenceUtil.getToken(), region)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UpdateUserInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<UpdateUserInfoBean> bean) {
                        getV().dissmissLoadingDialog();
                        // With the constant on the left, a null code takes the else branch instead
                        // of throwing.
                        if (HttpStatus.SUCCEED.equals(bean.getCode())) {
                            getV().updateUserCountryInfoSuccess(bean.getData());
                        } else {
                            getV().showError(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure is only logged and the dialog closed, so the view
                        // shows no error message here.
                        LogUtils.d(error.getMessage());
                        getV().dissmissLoadingDialog();
                    }
                });
    }
    /**
     * Only the token is sent, and the returned ContryListBean goes to getCountriesSuccess.
     */
    public void getCountriesAndRegions() {
        getV().showLoadDialog();
        HttpRequest.getApiService().getCountriesAndRegions(SharePreferenceUtil.getToken())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<ContryListBean>>() {
                    @Override
                    public void onNext(SimpleResponse<ContryListBean> bean) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(bean.getCode())) {
                            getV().getCountriesSuccess(bean.getData());
                        } else {
                            getV().showError(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
