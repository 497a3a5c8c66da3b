/*
 * Fetches one page of goods for ShopMoreActivity, filtered by keyword and option and sent with the
 * user's token. QueryGoodsList opens the loading dialog, and both callbacks close it. A transport
 * error and a non-success code each show a toast, using the NetError message or the server's msg
 * respectively. On success the whole GoodsMoreBean page goes to getGoodsMoreSuc.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.GoodsMoreBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.find.ShopMoreActivity;

public class GoodsMorePresenter extends XPresent<ShopMoreActivity> {


    /**
     * pageNo and pageSize are forwarded unchecked. The presenter keeps no paging state, so the
     * caller decides which page comes next.
     */
    public void QueryGoodsList(String keyWord, String token, String option, int pageNo, int pageSize) {
        getV().showLoadDialog();
        HttpRequest.getApiService().queryGoodsList(keyWord,  token, option,  pageNo,  pageSize)
                .compose(XApi.<SimpleResponse<GoodsMoreBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<GoodsMoreBean>>getScheduler())
                .compose(getV().<SimpleResponse<GoodsMoreBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<GoodsMoreBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(SimpleResponse<GoodsMoreBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().getGoodsMoreSuc(simpleResponse.getData());
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }



}
