/*
 * Sends two write actions for CommentDetailActivity: reporting an article and posting a reply to a
 * comment. Each method shows the loading dialog, subscribes to an API call whose response body is
 * typed as Object, and closes the dialog in both callbacks. Only the response code is inspected.
 * On success a no-argument callback on the activity is called, and otherwise the server message is
 * shown as a toast.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.community.CommentDetailActivity;

public class CommentDetailPresenter extends XPresent<CommentDetailActivity> {
    /**
     * 举报操作
     * */
    public void doReportOperation(String userId, String articleId, String reason) {
        getV().showLoadDialog();
        HttpRequest.getApiService().doReportOperation(userId, articleId, reason)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())){
                            getV().doReportOperationSucceed();
                        }else {
                            getV().showTs(data.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure only closes the dialog, and the activity gets no
                        // callback or message.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
    /**
     * 添加评论回复
     * */
    public void addCommentReply(String commentId, String content, String userId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addCommentReply(commentId, content, userId)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())){
                            // A successful reply is reported through addArticOperationSucceed, the
                            // same view callback name used for article operations elsewhere.
                            getV().addArticOperationSucceed();
                        }else {
                            getV().showTs(data.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // As with reporting, a failed reply request only closes the dialog.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
