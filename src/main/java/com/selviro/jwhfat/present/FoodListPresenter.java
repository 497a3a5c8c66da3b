/*
 * Loads a paged food list for FoodListFragment, passing userId, type, page and pageSize unchanged
 * to getCollectAndMyFood. The request shows the loading dialog, goes through XApi's transformer
 * and scheduler and the view's lifecycle binding, and both onNext and onFail dismiss the dialog.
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
import com.selviro.jwhfat.ui.fragment.index.FoodListFragment;

public class FoodListPresenter extends XPresent<FoodListFragment> {
    //获取我的和我收藏的列表
    public void getCollectAndMyFood(String token, String userId, String type, int page, int pageSize) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getCollectAndMyFood(token, userId, type, page, pageSize)
                .compose(XApi.<SimpleResponse<FoodListBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<FoodListBean>>getScheduler())
                .compose(getV().<SimpleResponse<FoodListBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FoodListBean>>() {
                    @Override
                    public void onNext(SimpleResponse<FoodListBean> foodListBeanSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(foodListBeanSimpleResponse.getCode())) {
                            getV().getCollectAndMyFoodSucceed(foodListBeanSimpleResponse.getData());
                        } else {
                            getV().getCollectAndMyFoodFaile(foodListBeanSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Server and transport failures both reach getCollectAndMyFoodFaile, with
                        // the server msg or the NetError message, so either kind of failed load
                        // produces a callback the fragment can act on.
                        getV().dissmissLoadingDialog();
                        getV().getCollectAndMyFoodFaile(error.getMessage());
                    }
                });
    }
}
