/*
 * Drives the feedback-detail screen: loads a feedback thread by suggestionId, posts a reply, sets
 * its close status and updates its communication status, passing results to the
 * FeedbackDetailActivity view. The three write calls are typed BaseResponse<Object> because only
 * the response code and message are read, and each opens a loading dialog that both callbacks
 * close. queryDetailById runs without a dialog. Success is judged by comparing HttpStatus.SUCCEED
 * with the response code, and every onFail writes the NetError message to LogUtils.d instead of
 * showing it to the user.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.FeedbackDetailEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.FeedbackDetailActivity;
import com.selviro.jwhfat.utils.LogUtils;

public class FeedbackDetailPresenter extends XPresent<FeedbackDetailActivity> {

    /**
     * 添加建议反馈的回复
     */
    public void addFeedBackReply(String suggestionId, String content, int feedbackType) {
        getV().showLoadDialog();
        // suggestionId, content and feedbackType are forwarded as given; the reply text is not
        // checked for emptiness here.
        HttpRequest.getApiService().addFeedBackReply(suggestionId, content, feedbackType)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // addFeedBackReplySuccess takes no data, so the view does not receive
                            // the new reply from this response.
                            getV().addFeedBackReplySuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                        // The error is only logged; the user sees the dialog close with no
                        // message.
                        LogUtils.d(e.getMessage());
                    }
                });
    }

    /**
     * 设置关闭状态
     */
    public void setCloseStatus(String suggestionId, int closeCountStatus) {
        getV().showLoadDialog();
        // closeCountStatus is passed through as an int with no check of its value here.
        HttpRequest.getApiService().setCloseStatus(suggestionId, closeCountStatus)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().setCloseStatusSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                        LogUtils.d(e.getMessage());
                    }
                });
    }

    /**
     * 设置沟通状态
     */
    public void setFeedBackStatus(String suggestionId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().setFeedBackStatus(suggestionId)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        // Only the failure branch acts: a successful status update produces no
                        // view callback at all.
                        if (!HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                        LogUtils.d(e.getMessage());
                    }
                });
    }

    /**
     * Loads one feedback thread without a loading dialog; isScrollBottom is not sent to the server
     * but is captured and handed back with the data so the view can choose whether to scroll to
     * the end after rendering.
     */
    public void queryDetailById(String suggestionId, boolean isScrollBottom) {
        HttpRequest.getApiService().queryDetailById(suggestionId)
                .compose(XApi.<BaseResponse<FeedbackDetailEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<FeedbackDetailEntity>>getScheduler())
                .compose(getV().<BaseResponse<FeedbackDetailEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<FeedbackDetailEntity>>() {
                    @Override
                    public void onNext(BaseResponse<FeedbackDetailEntity> response) {
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The FeedbackDetailEntity and the same isScrollBottom flag given to
                            // queryDetailById are passed to the view together.
                            getV().queryDetailBySuccess(response.getData(), isScrollBottom);
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // A failed load is only logged, and since no dialog was opened there is
                        // nothing to dismiss.
                        LogUtils.d(e.getMessage());
                    }
                });
    }

}
