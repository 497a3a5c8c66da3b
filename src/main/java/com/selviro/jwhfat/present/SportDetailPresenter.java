/*
 * Fetches the detail of one sport record for a member, picked by sn and sportTime, and hands it to
 * the detail activity. The dialog opens before the call and closes on both outcomes, and failures
 * of either kind go to getSportDetailFaile.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.SportDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.SportDetailActivity;

public class SportDetailPresenter extends XPresent<SportDetailActivity> {
    public void getSportDetail(String memberId,String sn,String sportTime){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getSportDetail(memberId,sn,sportTime)
                .compose(XApi.<SimpleResponse<SportDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SportDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<SportDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SportDetailBean>>() {
                    @Override
                    public void onNext(SimpleResponse<SportDetailBean> response) {
                        getV().dissmissLoadingDialog();
                        // A non-success code passes the server message to the failure callback
                        // instead of a toast, so the activity decides how to present it.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getSportDetailSucceed(response.getData());
                        } else {
                            getV().getSportDetailFaile(response.getMsg());
                        }
                    }
                    // The NetError's toString becomes the failure text, and the callback runs
                    // before the dialog is dismissed.
                    @Override
                    protected void onFail(NetError e) {
                        getV().getSportDetailFaile(e.toString());
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
