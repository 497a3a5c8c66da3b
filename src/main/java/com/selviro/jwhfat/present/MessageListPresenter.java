/*
 * Fetches the detail of one message for the message-list screen, identified by the given pair of
 * ids, and hands the result to the view. A success code delivers the detail bean. Another code
 * shows the server's message, and a transport error only closes the loading dialog.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.MessageListDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.find.MessageListActivity;

public class MessageListPresenter extends XPresent<MessageListActivity> {

    /**
     * @description 详情
     */
    public void queryDetails(String sid, String messageSid) {
        // The dialog opened here closes at the start of both callbacks, so it does not stay open
        // once the subscriber receives a reply or an error.
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .queryDetails(sid, messageSid)
                .compose(XApi.<SimpleResponse<MessageListDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<MessageListDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<MessageListDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MessageListDetailBean>>() {
                    @Override
                    public void onNext(SimpleResponse<MessageListDetailBean> response) {
                        getV().dissmissLoadingDialog();
                        // The constant is on the left, so a null code is treated as a failure and
                        // shows the toast.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getMessageDetails(response.getData());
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
}
