package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.DrugListBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.DrugWarehouseActivity;

public class DrugListPresenter extends XPresent<DrugWarehouseActivity> {
    /**
     * 获取药品列表
     * */
    public void GetDrugsList(String userId, int pageNum, int pageSize) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getDrugsList(userId, pageNum, pageSize)
                .compose(XApi.<SimpleResponse<DrugListBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<DrugListBean>>getScheduler())
                .compose(getV().<SimpleResponse<DrugListBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DrugListBean>>() {
                    @Override
                    public void onNext(SimpleResponse<DrugListBean> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())) {
                            // The page is delivered only on a success code; a transport failure
                            // just closes the dialog.
                            getV().getDrugsListSuc(data.getData());
                        } else {
                            getV().showTs(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
