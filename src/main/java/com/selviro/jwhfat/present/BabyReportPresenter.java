/*
 * Presenter for BabyReportActivity that loads a user's measurement report and basic profile.
 * selectOneUserTest fetches the newest measurement and selectAssignUserTest fetches a specific
 * one. Both hand their result to getUserReportSuccess, so the activity treats them alike, while
 * getUserInfo delivers profile data through seletedUserSuccess. None of the three opens a loading
 * dialog, but each closes one in both callbacks, and a network failure produces no message.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;

public class BabyReportPresenter extends XPresent<BabyReportActivity> {

    // 根据用户ID查询用户最新测量数据
    public void selectOneUserTest(String userId) {

        // The user id is supplied by the caller here, whereas BabyFragmentPresenter reads it from
        // AppCache.
        HttpRequest.getApiService().selectOneUserTest(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<SelectOneUserTest>>() {
                    @Override
                    public void onNext(BaseResponse<SelectOneUserTest> response) {

                        getV().dissmissLoadingDialog();

                        // A code equal to HttpStatus.SUCCEED, checked constant first so that null
                        // cannot throw, passes the data on; any other code shows the server
                        // message with showTs.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getUserReportSuccess(response.getData());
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
    // 查询单独一条测量数据
    public void selectAssignUserTest(String userTestId, String userId) {

        // The service receives the record id first and the user id second, in the same order as
        // this method's parameters.
        HttpRequest.getApiService().selectAssignUserTest(userTestId, userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<SelectOneUserTest>>() {
                    @Override
                    public void onNext(BaseResponse<SelectOneUserTest> response) {

                        getV().dissmissLoadingDialog();

                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // Reports through the same view method as selectOneUserTest, so if
                            // both requests are in flight, the one that finishes last decides what
                            // getUserReportSuccess last received.
                            getV().getUserReportSuccess(response.getData());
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

    // 根据用户ID查询用户基础信息
    public void getUserInfo( String userId) {

        // Calls the service method seletedUser, whose response type is SeleteUserInfoBean rather
        // than the measurement type used above.
        HttpRequest.getApiService().seletedUser(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<SeleteUserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<SeleteUserInfoBean> response) {

                        getV().dissmissLoadingDialog();

                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().seletedUserSuccess(response.getData());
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
