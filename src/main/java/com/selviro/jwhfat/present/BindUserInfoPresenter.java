/*
 * Binding flow for BindAccountActivity, made of two requests. GetUseritemInfo fetches the
 * ScanningResultBean for a code and hands it to getUseritemSucceed. BindUserInfo binds the code to
 * the user and hands the RelationIdBean to BindUserSucceed. The two calls are independent here, so
 * any order between them is set by the activity. Each shows the loading dialog, runs through the
 * XApi transformers and lifecycle binding, and closes the dialog in every callback.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.RelationIdBean;
import com.selviro.jwhfat.bean.ScanningResultBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.BindAccountActivity;

public class BindUserInfoPresenter extends XPresent<BindAccountActivity> {

    /**
     * dashCode is an Integer here but a String in BindUserInfo, so the caller holds the same code
     * in two forms and must convert between them.
     */
    public void GetUseritemInfo(String userId,Integer dashCode,String token) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getUserItemInfo(userId,dashCode,token)
                .compose(XApi.<SimpleResponse<ScanningResultBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<ScanningResultBean>>getScheduler())
                .compose(getV().<SimpleResponse<ScanningResultBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<ScanningResultBean>>() {
                    @Override
                    public void onNext(SimpleResponse<ScanningResultBean> response) {
                        getV().dissmissLoadingDialog();
                        // Any code other than SUCCEED, including null, shows the server's message
                        // instead of calling the view's success method.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getUseritemSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                        Log.e("SHAN", "onNext: Suc1" );
                    }
                });
    }


    /**
     * 用户绑定
     * @param userId
     * @param dashCode
     * @param token
     */
    public void BindUserInfo(String userId,String dashCode,String token){

        getV().showLoadDialog();
        // The reply's RelationIdBean is handed to the view as received; the presenter neither
        // checks nor stores it.
        HttpRequest.getApiService().bindUserItemInfo(userId,dashCode,token)
                .compose(XApi.<SimpleResponse<RelationIdBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<RelationIdBean>>getScheduler())
                .compose(getV().<SimpleResponse<RelationIdBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<RelationIdBean>>() {
                    @Override
                    public void onNext(SimpleResponse<RelationIdBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().BindUserSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }
                });
    }
}
