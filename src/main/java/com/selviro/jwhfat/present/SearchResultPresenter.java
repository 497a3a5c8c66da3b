/*
 * Fetches one page of goods matching a search for SearchResultActivity. The method opens the
 * loading dialog and sends userId, contents, type, page and pageSize unchanged through the shared
 * API service, with XApi's transformer, scheduler and the view's lifecycle binding. The subscriber
 * closes the dialog first. It then passes a GoodsMoreBean to SearchGoodsMoreSuc on success or
 * shows the server message otherwise.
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
import com.selviro.jwhfat.ui.activity.find.SearchResultActivity;

public class SearchResultPresenter extends XPresent<SearchResultActivity> {
    public void QueryGoodsList(String userId, String contents, String type, int page, int pageSize){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .queryGoodsList(userId,contents,type,page,pageSize)
                .compose(
                        XApi
                                .<SimpleResponse<GoodsMoreBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<GoodsMoreBean>>getScheduler())
                .compose(getV().<SimpleResponse<GoodsMoreBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<GoodsMoreBean>>() {
                            @Override
                            public void onNext(SimpleResponse<GoodsMoreBean> data) {
                                getV().dissmissLoadingDialog();
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().SearchGoodsMoreSuc(data.getData());
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                // On a network failure only the dialog is closed. The view gets no
                                // callback and no message, so it keeps whatever it showed before.
                                getV().dissmissLoadingDialog();

                            }
                        });
    }
}
