/*
 * Drives the index fragment's network calls: a paged selected-user query, a single user-info
 * fetch, a paged sport list for a date, and adding a meal record. Each method takes a call from
 * HttpRequest's service and runs it through the shared XApi transformer and scheduler. It binds
 * the call to the fragment's lifecycle and reports back through fragment callbacks. Responses are
 * split on the code: HttpStatus.SUCCEED sends the data to a success callback, and any other code
 * takes an error path.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.SeletedUserBean;
import com.selviro.jwhfat.bean.SportListBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.index.IndexFragment;

public class SelectUserPresenter extends XPresent<IndexFragment> {
    /**
     * The loading dialog opens before subscribing, and both callbacks below dismiss it. isFirst is
     * never sent to the server; the subscriber captures it and hands it back with the data, so the
     * fragment gets the same flag it passed.
     */
    public void SelectUser(String userId,boolean isFirst,int pageNum, int pageSize){
        getV().showLoadDialog();
        // bindToLifecycle is composed after the scheduler, so the subscription is tied to the
        // fragment's lifecycle and stops delivering to it once that ends.
        HttpRequest.getApiService()
                .seletedUser(userId,pageNum, pageSize)
                .compose(XApi.<SimpleResponse<SeletedUserBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SeletedUserBean>>getScheduler())
                .compose(getV().<SimpleResponse<SeletedUserBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SeletedUserBean>>() {
                    @Override
                    public void onNext(SimpleResponse<SeletedUserBean> response) {
                        getV().dissmissLoadingDialog();
                        // equals is called on the constant, so a null response code falls into the
                        // else branch instead of throwing.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().SeletedUserInfo(response.getData(),isFirst);
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    // Transport failures close the dialog and show a fixed bilingual network-error
                    // message rather than any server text.
                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }

                });
    }

    public void GetUser(String memberId){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getUserInfo(memberId)
                .compose(XApi.<SimpleResponse<UserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<UserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<UserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<UserInfoBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getUserInfo(response.getData());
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

    /**
     * This call shows no loading dialog, so neither callback dismisses one. The only trace of the
     * request start is an error-level log line under the SHAN tag.
     */
    public void getSportList(String memberId,String sportDate,int pageNum,int pageSize){
        Log.e("SHAN","请求运动接口");
        HttpRequest.getApiService()
                .getSportList(memberId,sportDate,pageNum,pageSize)
                .compose(XApi.<SimpleResponse<SportListBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SportListBean>>getScheduler())
                .compose(getV().<SimpleResponse<SportListBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SportListBean>>() {
                    @Override
                    public void onNext(SimpleResponse<SportListBean> response) {

                        // Both failure kinds reach getSportListFaile: the server message for a
                        // non-success code, or the NetError's toString for a transport failure.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getSportListSucceed(response.getData());
                        } else {
                            getV().getSportListFaile(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError e) {
                        getV().getSportListFaile(e.toString());
                    }

                });
    }
    /**
     * The response body is typed Object and never read; only the code chooses between
     * addMealSucceed and the server message. A transport failure only closes the dialog.
     */
    public void addMeal(String memberId,String kind,String foodName,String intakeHeat,String datetime,String sn){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .addMeal(memberId,kind,foodName,intakeHeat,datetime,sn)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().addMealSucceed();
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }
                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
