/*
 * Runs the search screen's paged queries: two food-list searches and a goods search. Each method
 * opens the loading dialog and subscribes through XApi's transformer and scheduler and the view's
 * lifecycle binding. It then closes the dialog in both the response handler and the failure
 * handler. getCollectAndMyFood and getFoodList decode the same FoodListBean and report through the
 * same getFoodListSucceed and getFoodListFaile callbacks. As a result, the view cannot tell from
 * the callback which of the two produced a result. QueryBannerList reports its goods results
 * through getBannerListSuc instead.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.bean.GoodsSearchBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.SearchActivity;

public class SearchPresenter extends XPresent<SearchActivity> {
    /**
     * Differs from getFoodList only in the service endpoint it calls and in logging its inputs
     * first. It takes the same five arguments in the same order.
     */
    public void getCollectAndMyFood(String userId, String name, String sign, int page, int pageSize){
        // The name, sign and page values are written to the log at error level under the
        // XDroid_Net tag before each request. userId and pageSize are not logged.
        Log.e("XDroid_Net", "content = " + name);
        Log.e("XDroid_Net", "type = " + sign);
        Log.e("XDroid_Net", "page = " + page);
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getCollectAndMyFood(userId,name,sign,page,pageSize)
                .compose(
                        XApi
                                .<SimpleResponse<FoodListBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<FoodListBean>>getScheduler())
                .compose(getV().<SimpleResponse<FoodListBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<FoodListBean>>() {
                            @Override
                            public void onNext(SimpleResponse<FoodListBean> data) {
                                getV().dissmissLoadingDialog();
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().getFoodListSucceed(data.getData());
                                } else {
                                    // Server-side rejections and network failures both reach
                                    // getFoodListFaile. One carries the response msg, the other
                                    // the NetError message.
                                    getV().getFoodListFaile(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();
                                getV().getFoodListFaile(e.getMessage());
                            }
                        });
    }

    /**
     * page and pageSize are passed through unchanged, so any page numbering rule is the server's.
     */
    public void getFoodList(String userId, String name, String sign, int page, int pageSize){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getFoodList(userId,name,sign,page,pageSize)
                .compose(
                        XApi
                                .<SimpleResponse<FoodListBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<FoodListBean>>getScheduler())
                .compose(getV().<SimpleResponse<FoodListBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<FoodListBean>>() {
                            @Override
                            public void onNext(SimpleResponse<FoodListBean> data) {
                                getV().dissmissLoadingDialog();
                                // Only a code equal to SUCCEED forwards the list. Any other code,
                                // null included, takes the failure callback.
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().getFoodListSucceed(data.getData());
                                } else {
                                    getV().getFoodListFaile(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();
                                getV().getFoodListFaile(e.getMessage());
                            }
                        });
    }
    /**
     * Sends query and flag to searchList and hands the GoodsSearchBean to getBannerListSuc. A
     * rejected response shows the server msg through showTs.
     */
    public void QueryBannerList(String userId, String query, String flag, int page, int pageSize){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .searchList(userId,query,flag,page,pageSize)
                .compose(
                        XApi
                                .<SimpleResponse<GoodsSearchBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<GoodsSearchBean>>getScheduler())
                .compose(getV().<SimpleResponse<GoodsSearchBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<GoodsSearchBean>>() {
                            @Override
                            public void onNext(SimpleResponse<GoodsSearchBean> data) {
                                getV().dissmissLoadingDialog();
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().getBannerListSuc(data.getData());
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                // A network failure here only closes the dialog. The two food
                                // searches instead pass the error to getFoodListFaile.
                                getV().dissmissLoadingDialog();

                            }
                        });
    }
}
