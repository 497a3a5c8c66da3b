/*
 * Fetches one user's test report from the API and hands it to the report screen. A third call
 * loads user info for the same test. Each public method follows one pattern: show the loading
 * dialog, run the service call through the library's API transformer, its scheduler and the view's
 * lifecycle binding, then close the dialog in either callback. A SUCCEED code forwards the payload
 * to the view, while any other code or a network error becomes a short message through showTs.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.report.MoreReportActivity;

public class MoreReportPresenter extends XPresent<MoreReportActivity> {
    /**
     * Looks up the report for a test assigned to a user. The three ids reach the service in the
     * same order they arrive here.
     */
    public void selectAssignUserTest(String userId,String testId,String assignUserId){
        getV().showLoadDialog();
        // bindToLifecycle ties the subscription to the activity's lifecycle, so callbacks that
        // reach getV() are cut off when that lifecycle ends instead of arriving late.
        HttpRequest.getApiService().selectAssignUserTest(userId,testId,assignUserId).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<SimpleResponse<SelectOneUserTest>>() {
            @Override
            protected void onFail(NetError error) {
                getV().dissmissLoadingDialog();
                getV().showTs(error.getMessage());
            }

            @Override
            public void onNext(SimpleResponse<SelectOneUserTest> simpleResponse) {
                getV().dissmissLoadingDialog();
                // The constant sits on the left, so a null code falls to the else branch and shows
                // the server message instead of throwing.
                if(HttpStatus.SUCCEED.equals(simpleResponse.getCode())){
                    getV().getUserReportSuccess(simpleResponse.getData());
                }else {
                    getV().showTs(simpleResponse.getMsg());
                }
            }
        });
    }

    /**
     * Result handling and view callback match selectAssignUserTest, but the argument order here is
     * testId first, then userId, and callers must match it.
     */
    public void selectOneUserTest(String testId,String userId){
        getV().showLoadDialog();
        HttpRequest.getApiService().selectOneUserTest(testId,userId).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<SimpleResponse<SelectOneUserTest>>() {
            @Override
            protected void onFail(NetError error) {
                getV().dissmissLoadingDialog();
                getV().showTs(error.getMessage());
            }

            @Override
            public void onNext(SimpleResponse<SelectOneUserTest> simpleResponse) {
                getV().dissmissLoadingDialog();
                if(HttpStatus.SUCCEED.equals(simpleResponse.getCode())){
                    getV().getUserReportSuccess(simpleResponse.getData());
                }else {
                    getV().showTs(simpleResponse.getMsg());
                }
            }
        });
    }

    /**
     * 获取用户信息
     * @param userId
     */
    public void getUserInfo(String userId,String testId){
        getV().showLoadDialog();
        HttpRequest.getApiService().seletedUser(userId,testId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SeleteUserInfoBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(SimpleResponse<SeleteUserInfoBean> response) {
                        getV().dissmissLoadingDialog();
                        // Only a non-success code gives visible feedback. A successful response
                        // just closes the dialog and passes nothing to the view.
                        if(!HttpStatus.SUCCEED.equals(response.getCode())){
                            getV().showTs(response.getMsg());
                        }
                    }
                });
    }
}
