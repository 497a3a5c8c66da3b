/*
 * Drives the detail screen of a community post for DynamicDetailActivity. Each public method shows
 * the loading dialog, sends one request through HttpRequest.getApiService(), and passes it through
 * XApi's API transformer and scheduler and the view's bindToLifecycle before subscribing. The
 * presenter keeps no fields: the view returned by getV() is the only shared state, and every
 * outcome is reported through its callbacks. Every onNext and onFail dismisses the dialog. Success
 * is judged only by comparing the response code with HttpStatus.SUCCEED, and the methods differ
 * mainly in which view callbacks they call on failure.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.DynamicDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.community.DynamicDetailActivity;

/**
 * Calls are independent of one another and nothing stops two requests from running at once; each
 * shows the dialog when it starts and dismisses it when its own response or error arrives.
 */
public class DynamicDetailPresenter extends XPresent<DynamicDetailActivity> {
    //获取动态详情
    public void getDynamicDetail(String token, String articleId, int page, int pageSize) {
        // Shown before the request is issued; onNext and onFail both dismiss it, so either outcome
        // of this call closes it.
        getV().showLoadDialog();
        // page and pageSize are passed through unchanged and the presenter does no paging
        // arithmetic, so the caller chooses the page, for example page 2 with pageSize 10 for a
        // load-more.
        HttpRequest.getApiService().getDynamicDetail(token, articleId, page, pageSize)
                .compose(XApi.<SimpleResponse<DynamicDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<DynamicDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<DynamicDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DynamicDetailBean>>() {
                    // A response that arrives is split by its code: only a code equal to
                    // HttpStatus.SUCCEED passes the data on, and any other code sends the server
                    // message to the same failure callback that transport errors use.
                    @Override
                    public void onNext(SimpleResponse<DynamicDetailBean> dynamicDetailBeanSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        // Calling equals on the constant means a null code takes the else branch
                        // instead of throwing.
                        if (HttpStatus.SUCCEED.equals(dynamicDetailBeanSimpleResponse.getCode())) {
                            // getData() is read only on this branch, so a failed response never
                            // reaches getDynamicDetailSucceed.
                            getV().getDynamicDetailSucceed(dynamicDetailBeanSimpleResponse.getData());
                        } else {
                            getV().getDynamicDetailFaile(dynamicDetailBeanSimpleResponse.getMsg());
                        }
                    }

                    // A transport error closes the dialog and, like a non-success code, goes to
                    // getDynamicDetailFaile, which stops the refresh or load-more animation.
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().getDynamicDetailFaile(error.getMessage());
                    }
                });
    }

    //增加评论
    public void addArticleComment(String token, String articleId, String commentContent) {
        // Posting a comment reports success through addArticOperationSucceed, the same callback
        // used by the reply, collect, like and follow methods, so that callback alone does not
        // tell the view which action finished.
        getV().showLoadDialog();
        HttpRequest.getApiService().addArticleComment(token, articleId, commentContent)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    // On a non-success code only a toast with the server message is shown; unlike
                    // the collect, like and follow methods, no failure callback reaches the view.
                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().addArticOperationSucceed();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }

                    // A transport failure only closes the dialog: the view gets neither a toast
                    // nor a callback.
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    //回复评论
    public void addCommentReply(String token, String commentId, String replyContent) {
        // Same flow as addArticleComment but keyed by commentId instead of articleId; success also
        // goes to addArticOperationSucceed and a server failure only to a toast.
        getV().showLoadDialog();
        HttpRequest.getApiService().addCommentReply(token, commentId, replyContent)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().addArticOperationSucceed();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }

                    // As with posting a comment, a transport failure does nothing visible beyond
                    // closing the dialog.
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    //添加收藏操作
    public void doCollectOperation(String token, String articleId, String status) {
        // status is sent as given; the presenter neither checks nor toggles it, so the caller
        // supplies the value for the action it wants.
        getV().showLoadDialog();
        HttpRequest.getApiService().doCollectOperation(token, articleId, status)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    // Example: a response with a non-success code and message m leads to dismiss,
                    // then addArticOperationFaile, then showTs(m); a successful one leads only to
                    // dismiss and addArticOperationSucceed.
                    @Override
                    public void onNext(SimpleResponse<Object> stringSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(stringSimpleResponse.getCode())) {
                            getV().addArticOperationSucceed();
                        } else {
                            getV().addArticOperationFaile();
                            getV().showTs(stringSimpleResponse.getMsg());

                        }
                    }

                    // Here the failure callback runs before the dialog is dismissed, the reverse
                    // of the order in onNext, and no toast is shown.
                    @Override
                    protected void onFail(NetError error) {
                        getV().addArticOperationFaile();
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    //添加点赞操作
    public void doGoodOperation(String token, String articleId, String status) {
        // Matches doCollectOperation apart from the endpoint, including both failure paths calling
        // addArticOperationFaile.
        getV().showLoadDialog();
        HttpRequest.getApiService().doGoodOperation(token, articleId, status)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> stringSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(stringSimpleResponse.getCode())) {
                            getV().addArticOperationSucceed();
                        } else {
                            getV().addArticOperationFaile();
                            getV().showTs(stringSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().addArticOperationFaile();
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    //添加关注操作
    public void doAttentionOperation(String token, String targetId, String status) {
        // Takes targetId rather than articleId, yet reports through the same addArticOperation
        // callbacks as the collect and like methods.
        getV().showLoadDialog();
        HttpRequest.getApiService().doAttentionOperation(token, targetId, status)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> stringSimpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(stringSimpleResponse.getCode())) {
                            getV().addArticOperationSucceed();
                        } else {
                            getV().addArticOperationFaile();
                            getV().showTs(stringSimpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().addArticOperationFaile();
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * reason is forwarded as given; success has its own callback, doReportOperationSucceed, while
     * a server failure shows only a toast and a transport failure only closes the dialog.
     */
    public void doReportOperation(String token, String articleId, String reason) {
        getV().showLoadDialog();
        HttpRequest.getApiService().doReportOperation(token, articleId, reason)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().doReportOperationSucceed();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * Deletes by articleId and reports success through deleteArticleSucceed; the response data is
     * not read on any path.
     */
    public void deleteArticle(String token, String articleId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().deleteArticle(token, articleId)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().deleteArticleSucceed();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * Removes one comment by commentId and reports success through DeleteSucceed, a callback
     * separate from deleteArticleSucceed, so the view can react differently to each kind of
     * deletion.
     */
    public void DeleteArticleComment(String token, String commentId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().deleteArticleComment(token, commentId)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().DeleteSucceed();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }


}
