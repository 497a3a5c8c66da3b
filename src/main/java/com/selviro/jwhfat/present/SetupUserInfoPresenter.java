/*
 * Submits the user's profile settings from UserSetup4Activity and hands the updated user info
 * back. Ten caller-supplied strings go to the server. A code equal to HttpStatus.SUCCEED passes
 * the returned UpdateUserInfoBean to changeUserInfo, and any other code shows the server message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.user.UserSetup4Activity;

public class SetupUserInfoPresenter extends XPresent<UserSetup4Activity> {
    /**
     * 修改用户信息
     * @param nickName
     */
    public void UpdateUserInfo(String nickName,String gender,String dateBirth,
                               String height, String currentWeight, String targetWeight,
                               String activeType, String region, String weightUnit, String headImage){
        // Only the first ten arguments come from the caller; the trailing five zeros and two empty
        // strings are the same on every call, and no token is passed.
        HttpRequest.getApiService().UpdateUserInfo(nickName,gender,dateBirth,
                height,currentWeight,targetWeight,
                activeType,region,weightUnit,headImage, 0,0,
                0,0,0, "","")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UpdateUserInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<UpdateUserInfoBean> bean) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(bean.getCode())) {
                            getV().changeUserInfo(bean.getData());
                        }else {
                            getV().showError(bean.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // A network failure closes the dialog and prints the stack trace, so the
                        // user sees no message.
                        error.printStackTrace();
                    }
                });
    }
}
