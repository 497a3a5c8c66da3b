/*
 * Supplies the profile fragment with data: the user's profile details and the user's MyDynamic
 * data, each fetched by user id through the shared API service with the framework's transformer,
 * scheduler and lifecycle binding. Both show a loading dialog and close it in every callback.
 * Success passes the payload to the fragment, and any other code shows the server message. On a
 * transport error, the profile request shows a fixed network-error toast, while the dynamic
 * request only closes the dialog.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.MyDynamicBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.mine.MineFragment;

/**
 * Desc 个人信息
 */

public class MineUserInfoPresenter extends XPresent<MineFragment> {

    /**
     * @description 获取个人信息
     */
    public void GetUserInfo(String userId) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getUserInfo(userId)
                .compose(XApi.<SimpleResponse<UserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<UserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<UserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<UserInfoBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getUserSucceed(response.getData());
                            // Writes a debug log under the tag "SHAN", only after the success
                            // callback has returned.
                            Log.e("SHAN", "onNext: Suc");
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Shows a fixed bilingual network-error text no matter what the error
                        // holds. The log line after it carries its own marker, so the success and
                        // failure paths can be told apart in the log.
                        getV().showTs("网络错误\nNetwork error");
                        Log.e("SHAN", "onNext: Suc1");
                    }
                });
    }

    /**
     * Unlike the profile request, a network failure here closes the dialog without showing any
     * message.
     */
    public void GetMyDynamic(String userid) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getMyDynamic(userid)
                .compose(XApi.<SimpleResponse<MyDynamicBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<MyDynamicBean>>getScheduler())
                .compose(getV().<SimpleResponse<MyDynamicBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MyDynamicBean>>() {
                    @Override
                    public void onNext(SimpleResponse<MyDynamicBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getMyDynamicSuc(response.getData());
                        } else {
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
