/*
 * Loads one page of a user's member packages for the VIP entry screen through the QueryMemberMeal
 * service call. The request runs through the XApi transformer and scheduler, is tied to the
 * activity lifecycle, and keeps a loading dialog open while it runs.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.VipPackageBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.VipEnterActivity;

public class VipPackagePresenter extends XPresent<VipEnterActivity> {
    /**
     * pageNum and pageSize are passed straight through. Success hands the VipPackageBean to
     * getVipSucceed, and a non-success code shows the server message. A transport failure only
     * closes the dialog.
     */
    public void VipPackage(String userId,int pageNum,int pageSize){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .QueryMemberMeal(userId,pageNum,pageSize)
                .compose(XApi.<SimpleResponse<VipPackageBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<VipPackageBean>>getScheduler())
                .compose(getV().<SimpleResponse<VipPackageBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<VipPackageBean>>() {
                    @Override
                    public void onNext(SimpleResponse<VipPackageBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getVipSucceed(response.getData());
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
