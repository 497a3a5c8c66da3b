/*
 * Runs the paged food search for FoodSortActivity. getFoodList opens the loading dialog, sends the
 * keyword, token, option and page values, and closes the dialog in either callback. A network
 * failure and a reply with a non-success code both end in getFoodListFaile with a message, so the
 * activity has a single failure path to handle.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.FoodSortActivity;

public class FoodSortPresenter extends XPresent<FoodSortActivity>{


    /**
     * pageNo and pageSize are passed through unchecked. The presenter holds no paging state, so
     * the caller must track the page.
     */
    public void getFoodList(String keyWord, String token, String option, int pageNo, int pageSize) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getFoodList(keyWord, token, option, pageNo, pageSize)
                .compose(XApi.<SimpleResponse<FoodListBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<FoodListBean>>getScheduler())
                .compose(getV().<SimpleResponse<FoodListBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FoodListBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // A transport error passes the NetError message here, while a server
                        // refusal below passes the response's msg. Both reach the same callback.
                        getV().getFoodListFaile(error.getMessage());
                    }

                    @Override
                    public void onNext(SimpleResponse<FoodListBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            // On success the whole FoodListBean page goes to the activity, not
                            // just a list of items.
                            getV().getFoodListSucceed(simpleResponse.getData());
                        } else {
                            getV().getFoodListFaile(simpleResponse.getMsg());
                        }
                    }
                });
    }
}
