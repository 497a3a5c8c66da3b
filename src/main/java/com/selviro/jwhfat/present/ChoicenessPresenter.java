/*
 * Loads one page of articles for ChoicenessFragment. The request goes through the same
 * transformer, scheduler and lifecycle chain as the other presenters, and the fragment's loading
 * dialog brackets it.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.ArticleBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.community.ChoicenessFragment;

public class ChoicenessPresenter extends XPresent<ChoicenessFragment> {
    /**
     * 文章列表
     * */
    public void getArticleData(int type, String tag, String userId, int pageNum, int pageSize, int status,
                               int doType, String theParam) {
        getV().showLoadDialog();
        // All eight filter and paging arguments go to the API service unchanged and in the same
        // order, so their meaning is set by the caller and the service.
        HttpRequest.getApiService().getArticleData(type, tag, userId, pageNum, pageSize, status, doType, theParam)
                .compose(XApi.<SimpleResponse<ArticleBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<ArticleBean>>getScheduler())
                .compose(getV().<SimpleResponse<ArticleBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<ArticleBean>>() {
                    @Override
                    public void onNext(SimpleResponse<ArticleBean> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())){
                            getV().getArticleDataSucceed(data.getData());
                        }else {
                            // A non-success response code only shows the server message as a
                            // toast; getArticleDataFaile is not called on this path.
                            getV().showTs(data.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Unlike the response-code error above, a transport failure is reported
                        // through getArticleDataFaile with the error's message.
                        getV().getArticleDataFaile(error.getMessage());
                    }
                });
    }

}
