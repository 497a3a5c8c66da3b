/*
 * Runs the profile calls behind VascularSurveyTwoActivity: fetching a user's info, updating that
 * info, and adding or updating a user together with device data and body measurements. Each method
 * sends one request through HttpRequest's API service, composes the shared API transformer,
 * scheduler and lifecycle binding, and compares the response code with HttpStatus.SUCCEED. Both
 * write methods end in the same addAndUpdateUserNoQrSucceed callback, so that callback alone does
 * not tell the view which request succeeded. On a network failure all three methods close the
 * loading dialog and give the view no other callback.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.BindAccountNoQrBean;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.vascular.VascularSurveyTwoActivity;

public class VascularPresenter extends XPresent<VascularSurveyTwoActivity> {
    /**
     * This method does not open the loading dialog, but it closes it on both a response and a
     * failure, which covers a dialog the view opened before calling. The fetched UserInfoBean
     * reaches the view only through getUserSucceed.
     */
    public void getUserInfo(String userId) {
        HttpRequest.getApiService().getUserInfo(userId)
                .compose(XApi.<SimpleResponse<UserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<UserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<UserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UserInfoBean>>() {

                    @Override
                    public void onNext(SimpleResponse<UserInfoBean> getUserBeanSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(getUserBeanSimpleResponse.getCode())) {
                            getV().getUserSucceed(getUserBeanSimpleResponse.getData());
                            getV().dissmissLoadingDialog();
                        } else {
                            getV().showTs(getUserBeanSimpleResponse.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }


    /**
     * No loading dialog is opened here. The integer fields from smoke through rest are forwarded
     * without range checks, and the two trailing arguments of the API call are fixed as empty
     * strings.
     */
    public void updateUserInfo(String userId, String bedtime, String wakeTime, String phoneNum,
                               String userHeadImg, String userName, String userGender, String userAge, String userHigh,
                               String userRegion, int smoke, int soberness, int exercisePeriod, int exerciseTimes, int rest) {
        HttpRequest.getApiService().UpdateUserInfo(userId, bedtime, wakeTime, phoneNum,
                userHeadImg, userName, userGender, userAge, userHigh,
                userRegion, smoke, soberness, exercisePeriod, exerciseTimes, rest, "", "")
                .compose(XApi.<SimpleResponse<UpdateUserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<UpdateUserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<UpdateUserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UpdateUserInfoBean>>() {

                    @Override
                    public void onNext(SimpleResponse<UpdateUserInfoBean> bindAccountNoQrBeanSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(bindAccountNoQrBeanSimpleResponse.getCode())) {
                            getV().addAndUpdateUserNoQrSucceed();
                        } else {
                            // A refusal here goes to showError, whereas a refusal from
                            // addAndUpdateUserNoQr goes to showTs.
                            getV().showError(bindAccountNoQrBeanSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // The stack trace is printed after the dialog closes, so a failure is
                        // visible in the log but the view gets no message.
                        error.printStackTrace();
                    }
                });
    }


    /**
     * The loading dialog opens before the request and closes on both outcomes. The twelfth API
     * argument, between deviceType and smoke, is fixed at 0.0, while waistLine and hipLine pass
     * through as given.
     */
    public void addAndUpdateUserNoQr(String userId, String userName, int deviceNo, String userHigh, String userGender,
                                     String userAge, String userRegion, double waistLine, double hipLine, String deviceId, String deviceType, int smoke,
                                     int soberness, int exercisePeriod, int exerciseTimes, int rest) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addAndUpdateUser(userId, userName, deviceNo, userHigh, userGender,
                userAge, userRegion, waistLine, hipLine, deviceId, deviceType, 0.0, smoke,
                soberness, exercisePeriod, exerciseTimes, rest)
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getScheduler())
                .compose(getV().<SimpleResponse<BindAccountNoQrBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<BindAccountNoQrBean>>() {

                    @Override
                    public void onNext(SimpleResponse<BindAccountNoQrBean> bindAccountNoQrBeanSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(bindAccountNoQrBeanSimpleResponse.getCode())) {
                            getV().addAndUpdateUserNoQrSucceed();
                        } else {
                            // The BindAccountNoQrBean in the response is never read; the view
                            // learns only success or the server's message.
                            getV().showTs(bindAccountNoQrBeanSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
