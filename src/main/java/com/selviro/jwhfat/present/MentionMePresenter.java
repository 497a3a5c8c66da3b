/*
 * Loads one page of mention entries for the community screen, paged by page number and page size.
 * The two kinds of failure are handled differently: a non-success server reply shows a toast,
 * while a transport error calls the view's dedicated failure callback with the error message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.MessageOperationAritcleBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.community.MentionMeActivity;

/**
 * Desc 提到我的
 */

public class MentionMePresenter extends XPresent<MentionMeActivity> {

    /**
     * Page number and page size are forwarded unchanged to the API, and no range check happens
     * here. The user id, page number and size together pick the page the server returns.
     */
    public void getMentionMeList(String userId, int pageNo, int pageSize) {
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getMentionMeList(userId, pageNo, pageSize)
                .compose(XApi.<SimpleResponse<MessageOperationAritcleBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<MessageOperationAritcleBean>>getScheduler())
                .compose(getV().<SimpleResponse<MessageOperationAritcleBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<MessageOperationAritcleBean>>() {
                    @Override
                    public void onNext(SimpleResponse<MessageOperationAritcleBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getMentionMeListSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // The view's failure hook is reached only from this transport-error path,
                        // never from a failing server code.
                        getV().getMentionMeListFaile(error.getMessage());
                    }
                });

    }
}
