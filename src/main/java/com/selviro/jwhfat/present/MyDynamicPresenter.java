/*
 * Backs the posts screen. It loads pages of the user's own posts or of another user's posts,
 * fetches a user profile, and sends like, collect and delete actions for an article. Both post
 * loaders deliver into the same getMyDynamicSuc callback, so the screen shows either list through
 * one path. Requests run through the library's transformer, its scheduler and the activity's
 * lifecycle binding. Every callback closes the loading dialog, and each result is judged by
 * comparing the response code with HttpStatus.SUCCEED.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.MyDynamicBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.DynamicActivity;

public class MyDynamicPresenter extends XPresent<DynamicActivity> {

    //我 的 动态
    public void GetMyDynamic(String userId, int pageIndex, int pageSize) {
        getV().showLoadDialog();
        // pageIndex and pageSize are passed as given. If the request fails, the view gets no list
        // callback, because onFail only closes the dialog.
        HttpRequest.getApiService().getDynamic(userId, pageIndex, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MyDynamicBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<MyDynamicBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().getMyDynamicSuc(simpleResponse.getData());
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    //获取用户信息
    public void GetUserInfo(String userId) {
        // Runs without opening the loading dialog, yet both callbacks still call
        // dissmissLoadingDialog. On success the profile goes to getUserSucceed.
        HttpRequest.getApiService().getUserInfo(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UserInfoBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Any transport failure shows a fixed message in Chinese and English,
                        // split by a newline, instead of the error's own text.
                        getV().showTs("网络错误\nNetwork error");
                        Log.e("SHAN", "onNext: Suc1");

                    }

                    @Override
                    public void onNext(SimpleResponse<UserInfoBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().getUserSucceed(simpleResponse.getData());
                            Log.e("SHAN", "onNext: Suc");
                            getV().dissmissLoadingDialog();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });

    }

    //点赞
    public void doGoodOperation(String userId, String articleId, String type) {
        getV().showLoadDialog();
        // Uses the same request and callback sequence as MyCollectPresenter's doGoodOperation, but
        // reports back to the posts screen.
        HttpRequest.getApiService().doGoodOperation(userId, articleId, type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The failure callback runs before the dialog closes. It is also reached
                        // when the server answers with a non-success code, so the view gets one
                        // failure signal for both cases.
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

    //文章操作收藏
    public void doCollectOperation(String userId, String articleId, String type) {
        getV().showLoadDialog();
        // type is forwarded unchanged and picks the collect direction, and the callbacks match the
        // like toggle above.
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

    //删除文章
    public void deleteArticle(String userId, String articleId) {
        getV().showLoadDialog();
        // Sends only the user and article ids. On success the view hears about it through
        // deleteArticleSucceed with no payload, so removing the item from the list is up to the
        // screen.
        HttpRequest.getApiService().deleteArticle(userId, articleId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A network error closes the dialog without any message or callback to the
                        // view.
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().deleteArticleSucceed();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    //获取TA的动态
    public void GetUserDynamic(String userId, String targetId, int pageIndex, int pageSize) {
        getV().showLoadDialog();
        // Loads the posts of targetId as requested by userId, with the same paging parameters as
        // GetMyDynamic. The response uses the same MyDynamicBean type, which lets both loaders
        // feed one list.
        HttpRequest.getApiService().getUserIndexData(userId, targetId, pageIndex, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MyDynamicBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<MyDynamicBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            // Reuses getMyDynamicSuc, so the callback alone doesn't tell the view
                            // whether the page came from this call or from GetMyDynamic.
                            getV().getMyDynamicSuc(simpleResponse.getData());
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });

    }
}
