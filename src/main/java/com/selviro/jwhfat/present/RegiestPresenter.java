/*
 * Drives the registration screen's three server calls: registering an account, requesting a code
 * for a phone number, and logging in. Each method shows the loading dialog and sends its request
 * through the shared API service, with XApi's transformer, scheduler and the view's lifecycle
 * binding. Its subscriber closes the dialog on every path before telling the view the result. A
 * response counts as successful only when its code equals HttpStatus.SUCCEED. Any other code shows
 * the server's message, and a network failure shows a fixed two-line error text.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.bean.RegiestBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.login.RegisterActivity;

public class RegiestPresenter extends XPresent<RegisterActivity> {
    /**
     * All six strings are passed to the service as given. Nothing here checks that password and
     * ruepassword match, or that any value is non-empty.
     */
    public void toRegiest(String phone, String code, String password, String ruepassword, String nick, String dz) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .toRegiest(phone,code,password,ruepassword,nick,dz)
                .compose(
                        XApi
                                .<SimpleResponse<RegiestBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<RegiestBean>>getScheduler())
                .compose(getV().<SimpleResponse<RegiestBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<RegiestBean>>() {
                            @Override
                            public void onNext(SimpleResponse<RegiestBean> data) {
                                getV().dissmissLoadingDialog();
                                // On success only the RegiestBean payload reaches regiestSucceed.
                                // The server message is shown only when the code differs from
                                // SUCCEED.
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().regiestSucceed(data.getData());
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();
                                // The NetError detail is dropped here, so every transport failure
                                // shows the same text.
                                getV().showTs("网络错误\nNetwork error");
                            }
                        });
    }
    /**
     * Both outcomes show the server's msg. On success getCodeSucceed is called after the message,
     * so the view sees the message first.
     */
    public void getCode(String phone, String type) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getCode(phone,type)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())) {
                            getV().showTs(data.getMsg());
                            getV().getCodeSucceed();
                        } else {
                            getV().showTs(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }
                });
    }
    /**
     * Sends phone, psw, deviciteToken and userRole unchanged and expects a LoginBean in return.
     */
    public void toLogin(String phone, String psw, String deviciteToken, String userRole){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .toLogin(phone,psw,deviciteToken,userRole)
                .compose(
                        XApi
                                .<SimpleResponse<LoginBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<LoginBean>>getScheduler())
                .compose(getV().<SimpleResponse<LoginBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<LoginBean>>() {
                            @Override
                            public void onNext(SimpleResponse<LoginBean> data) {
                                getV().dissmissLoadingDialog();
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().loginSucceed(data.getData());
                                } else {
                                    // A rejected login calls loginFaile before showing the
                                    // message. The network-failure handler below calls only
                                    // showTs, so loginFaile does not run on that path.
                                    getV().loginFaile();
                                    getV().showTs(data.getMsg());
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
