/*
 * Drives the favourites screen by loading a page of the user's collected articles and by sending
 * like and collect toggles for one article. Every request shows the loading dialog first and
 * closes it in both the error callback and the response callback. The two toggle methods share the
 * view's addArticOperationSucceed and addArticOperationFaile callbacks. For each reply the screen
 * gets exactly one of them: success only for a SUCCEED code, failure for a rejected code or a
 * network error.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.MyCollectBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.CollectActivity;

public class MyCollectPresenter extends XPresent<CollectActivity> {
    //获取我的收藏
    public void MyCollectList(String userId, int page, int pageSize) {
        getV().showLoadDialog();
        // page and pageSize go straight to the service, so which page number comes first is
        // settled between the caller and the server.
        HttpRequest.getApiService().getMyCollectList(userId, page, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MyCollectBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network error here only closes the dialog. Unlike a non-success code,
                        // it shows no message and calls no list callback.
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<MyCollectBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().getMyCollectListSuc(simpleResponse.getData());
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }


    //取消点赞或者点赞
    public void doGoodOperation(String userId, String articleId, String type) {
        getV().showLoadDialog();
        // type is forwarded unchanged to choose between liking and unliking, so the caller must
        // supply the value the server expects for each direction.
        HttpRequest.getApiService().doGoodOperation(userId, articleId, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure goes to the same failure callback as a rejected
                        // code, so the view handles both alike. Here the failure callback runs
                        // before the dialog is closed.
                        getV().addArticOperationFaile();
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        // Success needs the exact SUCCEED code. The Object payload is ignored, so
                        // the view learns only that the operation went through.
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().addArticOperationSucceed();
                        } else {
                            getV().addArticOperationFaile();
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    //文章收藏操作
    public void doCollectOperation(String userId, String articleId, String type) {
        getV().showLoadDialog();
        // Mirrors doGoodOperation step for step against the collect endpoint, so a change to one
        // set of callbacks usually needs the same change in the other.
        HttpRequest.getApiService().doCollectOperation(userId, articleId, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().addArticOperationFaile();
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().addArticOperationSucceed();
                        } else {
                            getV().addArticOperationFaile();
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }
}
