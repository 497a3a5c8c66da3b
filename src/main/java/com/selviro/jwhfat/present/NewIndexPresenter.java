/*
 * Handles the network calls for the new index fragment. Each public method sends one request
 * through the shared HttpRequest service, runs it through the same three transformers and reports
 * back to the fragment returned by getV(). A HttpStatus.SUCCEED code hands the payload to a
 * fragment callback, and any other code passes the server message to showTs. Every method except
 * getUserInfo opens the loading dialog first, and every handler closes it. The calls share no
 * state besides the bound view.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.BMIReportBean;
import com.selviro.jwhfat.bean.BindAccountNoQrBean;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.index_new.NewIndexFragment;

public class NewIndexPresenter extends XPresent<NewIndexFragment> {
    public void selectOneUserTest(String token, String userId) {
        // The dialog opens before the request so it covers the whole round trip; onNext and onFail
        // both close it, so any new exit from the handlers has to close it too.
        getV().showLoadDialog();
        // This chain is the pattern every method in these presenters follows. Stream errors reach
        // onFail as a NetError. The scheduler runs the request off the main thread and delivers
        // results on it. bindToLifecycle stops emissions once the fragment's lifecycle ends.
        HttpRequest.getApiService().selectOneUserTest(token, userId)
                .compose(XApi.<SimpleResponse<SelectOneUserTest>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SelectOneUserTest>>getScheduler())
                .compose(getV().<SimpleResponse<SelectOneUserTest>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SelectOneUserTest>>() {
                    @Override
                    public void onNext(SimpleResponse<SelectOneUserTest> t) {
                        getV().dissmissLoadingDialog();
                        // Only an exact match with HttpStatus.SUCCEED counts as success; equals is
                        // called on the constant, so a null code falls into the else branch
                        // instead of throwing.
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().getUserReportSuccess(t.getData());
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // The raw NetError message is both logged and shown to the user.
                        Log.d("onFail", error.getMessage());
                        getV().showTs(error.getMessage());
                    }
                });
    }

    /**
     * Sends every profile field as a separate string, in the order the service call takes them; on
     * success the fragment is only told that the call worked, since no payload is passed on.
     */
    public void addAndUpdateUserNoQr(String token, String user, String name, String sex, String birthday, String height, String weight, String waistline, String hipline, String armline, String leglline) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addAndUpdateUser(token, user, name, sex, birthday, height, weight, waistline, hipline, armline, leglline)
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getScheduler())
                .compose(getV().<SimpleResponse<BindAccountNoQrBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<BindAccountNoQrBean>>() {
                    @Override
                    public void onNext(SimpleResponse<BindAccountNoQrBean> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().addAndUpdateUserNoQrSucceed();
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Network failures here only close the dialog, with no message to the
                        // user.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    public void getUserHealthReport(String token, String user, String reportType, String date) {
        getV().showLoadDialog();
        // The service receives date before reportType, the reverse of this method's own parameter
        // order, so changing either signature means checking the other.
        HttpRequest.getApiService().getBmiReport(token, user, date, reportType)
                .compose(XApi.<SimpleResponse<BMIReportBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<BMIReportBean>>getScheduler())
                .compose(getV().<SimpleResponse<BMIReportBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<BMIReportBean>>() {
                    @Override
                    public void onNext(SimpleResponse<BMIReportBean> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().getBmiSuccess(t.getData());
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs(error.getMessage());
                    }
                });
    }
    /**
     * Fetches the profile with the token alone and opens no loading dialog, while every path still
     * calls dissmissLoadingDialog; failures show a fixed two-line network-error text instead of
     * the NetError message.
     */
    public void getUserInfo(String token, String user) {
        HttpRequest.getApiService().getUserInfo(token)
                .compose(XApi.<SimpleResponse<UserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<UserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<UserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<UserInfoBean> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().getUserSucceed(t.getData());
                            Log.e("SHAN", "onNext: Suc");
                             getV().dissmissLoadingDialog();
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                        Log.e("SHAN", "onNext: Suc1");
                    }
                });
    }
}
