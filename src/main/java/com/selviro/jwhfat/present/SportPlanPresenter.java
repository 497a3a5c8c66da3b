/*
 * Backs the sport plan screen with two calls. One resolves a member value from a user id and union
 * code; the other loads a paged sport list for a member and date. Each shows the loading dialog,
 * runs through the XApi transformer, scheduler and activity lifecycle, and closes the dialog on
 * every outcome.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.SportListBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.SportPlanActivity;

public class SportPlanPresenter extends XPresent<SportPlanActivity> {
    /**
     * The response data is a plain String passed to getMemberByUserSucceed. A non-success code
     * shows the server message, and a transport failure only closes the dialog.
     */
    public void getMemberByUser(String userId,String unionCode){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getMemberByUser(userId,unionCode)
                .compose(XApi.<SimpleResponse<String>>getApiTransformer())
                .compose(XApi.<SimpleResponse<String>>getScheduler())
                .compose(getV().<SimpleResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<String>>() {
                    @Override
                    public void onNext(SimpleResponse<String> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getMemberByUserSucceed(response.getData());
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

    /**
     * pageNum and pageSize are forwarded unchanged with no local check. Unlike the index
     * fragment's version of this call, this one opens and closes a loading dialog.
     */
    public void getSportList(String memberId,String sportDate,int pageNum,int pageSize){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getSportList(memberId,sportDate,pageNum,pageSize)
                .compose(XApi.<SimpleResponse<SportListBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SportListBean>>getScheduler())
                .compose(getV().<SimpleResponse<SportListBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SportListBean>>() {
                    @Override
                    public void onNext(SimpleResponse<SportListBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getSportListSucceed(response.getData());
                        } else {
                            getV().getSportListFaile(response.getMsg());
                        }
                    }
                    // Both failure kinds end in getSportListFaile, carrying the server message or
                    // the NetError's toString. The dialog is closed after that callback.
                    @Override
                    protected void onFail(NetError e) {
                        getV().getSportListFaile(e.toString());
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
