/*
 * Loads paged lists for the message and notification screen, with one method for messages and one
 * for notifications. Each takes the user, a message type, a page number and a page size. Both
 * follow the same path: loading dialog, shared API service, framework transformer, scheduler and
 * lifecycle binding. Each then either calls a success callback or shows a toast with the server
 * message. Transport errors only close the dialog.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.MessageListBean;
import com.selviro.jwhfat.bean.NotifyMessageBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.MessageNotifyActivity;

public class MessagePresenter extends XPresent<MessageNotifyActivity> {

    /**
     * The message type is forwarded as an integer with no check on its value here. Results arrive
     * as the list bean through the view's message-list success callback.
     */
    public void queryMessageList(String userId, int messageType,int pageNo, int pageSize) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .queryMessageList(userId, messageType,pageNo, pageSize)
                .compose(XApi.<SimpleResponse<MessageListBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<MessageListBean>>getScheduler())
                .compose(getV().<SimpleResponse<MessageListBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MessageListBean>>() {
                    @Override
                    public void onNext(SimpleResponse<MessageListBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getMessageListSuc(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * Takes the same parameters as the message query, but the reply is typed as the notification
     * bean and goes to a separate success callback, so the view can tell which list arrived.
     */
    public void queryNotifyList(String userId,int messageType, int pageNo, int pageSize) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .queryNotifyList(userId,messageType, pageNo, pageSize)
                .compose(XApi.<SimpleResponse<NotifyMessageBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<NotifyMessageBean>>getScheduler())
                .compose(getV().<SimpleResponse<NotifyMessageBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<NotifyMessageBean>>() {
                    @Override
                    public void onNext(SimpleResponse<NotifyMessageBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getNotifyListSuc(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // On a network error, neither list shows the user a message.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
