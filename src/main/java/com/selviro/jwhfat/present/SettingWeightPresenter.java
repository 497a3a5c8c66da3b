/*
 * Saves a member's weight target and loads one member's details for the weight-target screen. Both
 * methods show the loading dialog and run the call through the XApi transformer, scheduler and
 * activity lifecycle binding. They then close the dialog and send the data to a success callback
 * when the code equals HttpStatus.SUCCEED, or show the server message otherwise. Transport
 * failures show a fixed bilingual network-error message.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.bean.WeightBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.adapter.index.WeightTargetActivity;

public class SettingWeightPresenter extends XPresent<WeightTargetActivity> {
    /**
     * Weights, unit and task aim are forwarded as strings with no parsing or range checks. The
     * saved WeightBean comes back through SettingWeightSuc.
     */
    public void SettingWeight(String memberId,String aimWeight,String nowWeight,String weightUnit,String taskAim){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .settingWeight(memberId,aimWeight,nowWeight,weightUnit,taskAim)
                .compose(XApi.<SimpleResponse<WeightBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<WeightBean>>getScheduler())
                .compose(getV().<SimpleResponse<WeightBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<WeightBean>>() {
                    @Override
                    public void onNext(SimpleResponse<WeightBean> response) {
                        getV().dissmissLoadingDialog();
                        // equals is called on the constant, so a null response code counts as a
                        // failure and shows the server message.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().SettingWeightSuc(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                        Log.e("SHAN","onNext: Suc1");
                    }
                });
    }
    /**
     * Uses the two-argument seletedUser call, keyed by both userId and memberId. It yields a
     * SeleteUserInfoBean rather than the paged result of the index fragment's three-argument call.
     */
    public void GetUserInfo(String userId,String memberId){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .seletedUser(userId,memberId)
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<SeleteUserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SeleteUserInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<SeleteUserInfoBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().SeletedUserInfo(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }
                });
    }
}
