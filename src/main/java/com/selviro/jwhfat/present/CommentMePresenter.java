/*
 * Requests one page of the comments addressed to a user for MessageCommentActivity. The loading
 * dialog is shown before the call and closed in both callbacks. The response code decides between
 * passing the list bean to the activity and showing the server message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.CommentMeListBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.community.MessageCommentActivity;

public class CommentMePresenter extends XPresent<MessageCommentActivity> {
    /**
     * 消息评论列表
     */
    public void CommentMeList(String userId,int pageNum,int pageSize) {
        getV().showLoadDialog();
        HttpRequest.getApiService().commentMeList(userId,pageNum,pageSize)
                .compose(XApi.<SimpleResponse<CommentMeListBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<CommentMeListBean>>getScheduler())
                .compose(getV().<SimpleResponse<CommentMeListBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<CommentMeListBean>>() {
                    @Override
                    public void onNext(SimpleResponse<CommentMeListBean> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())) {
                            // Only on a success code does the activity receive the
                            // CommentMeListBean; it gets nothing on a transport failure.
                            getV().getCommentMeList(data.getData());
                        } else {
                            getV().showTs(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
