package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.ArticleBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.community.DynamicAttentionFragment;

/**
 * Serves DynamicAttentionFragment with an article list and five article or user actions: like,
 * collect, follow, report and delete. Every method shows the fragment's loading dialog, subscribes
 * to one API call through the shared transformer, scheduler and lifecycle chain, and closes the
 * dialog in its callbacks. Results are reported through a small set of fragment callbacks that
 * several methods share. Like, collect and follow all call addArticOperationSucceed, so the
 * fragment cannot tell from the callback alone which action finished. Like and collect also call
 * addArticOperationFaile on every failure path.
 */
public class DynamicAttentionPresenter extends XPresent<DynamicAttentionFragment> {
    /**
     * 文章列表
     * */
    public void getArticleData(int type, String tag, String userId, int pageNum, int pageSize, int status,
                               int doType, String theParam) {
        getV().showLoadDialog();
        // The eight arguments match those of ChoicenessPresenter.getArticleData and are forwarded
        // unchanged.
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
                            // A non-success code shows only the server message, while a transport
                            // failure below goes to getArticleDataFaile.
                            getV().showTs(data.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().getArticleDataFaile(error.getMessage());
                    }
                });
    }
    /**
     * 点赞文章
     * */
    public void doGoodOperation(String articleId, String userId, String doType) {
        getV().showLoadDialog();
        // doType is passed through as given; this method does not interpret it.
        HttpRequest.getApiService().doGoodOperation(articleId, userId, doType)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())){
                            getV().addArticOperationSucceed();
                        }else {
                            // addArticOperationFaile runs before the toast so the fragment can
                            // react to the rejected like before the message appears.
                            getV().addArticOperationFaile();
                            getV().showTs(data.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure also calls addArticOperationFaile, so the fragment
                        // hears of the failure whether the server answered with an error code or
                        // not at all.
                        getV().addArticOperationFaile();
                        getV().dissmissLoadingDialog();
                    }
                });
    }
    /**
     * 收藏文章
     * */
    public void doCollectOperation(String articleId, String userId, String doType) {
        getV().showLoadDialog();
        // Collecting mirrors liking: same argument shape, same success and failure callbacks, and
        // the same order of dialog and failure calls.
        HttpRequest.getApiService().doCollectOperation(articleId, userId, doType)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())){
                            getV().addArticOperationSucceed();
                        }else {
                            getV().addArticOperationFaile();
                            getV().showTs(data.getMsg());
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
     * 关注
     * */
    public void doAttentionOperation(String userId, String targetId, String doType) {
        getV().showLoadDialog();
        HttpRequest.getApiService().doAttentionOperation(userId, targetId, doType)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())){
                            // Following reports success through addArticOperationSucceed like the
                            // article actions. A rejected or failed follow never calls
                            // addArticOperationFaile: an error code only shows a toast, and a
                            // transport failure only closes the dialog.
                            getV().addArticOperationSucceed();
                        }else {
                            getV().showTs(data.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
    /**
     * 举报操作
     * */
    public void doReportOperation(String userId, String articleId, String reason) {
        getV().showLoadDialog();
        // This matches CommentDetailPresenter.doReportOperation, but here the result is reported
        // to the fragment.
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
                        getV().dissmissLoadingDialog();
                    }
                });
    }
    /**
     * 删除文章
     * */
    public void deleteArticle(String articleId, String userId) {
        getV().showLoadDialog();
        // articleId and userId are both sent; the server's answer decides whether the delete
        // succeeds.
        HttpRequest.getApiService().deleteArticle(articleId, userId)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())){
                            // deleteArticleSucceed takes no arguments, so the fragment must track
                            // which article it asked to delete.
                            getV().deleteArticleSucceed();
                        }else {
                            getV().showTs(data.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure closes the dialog and leaves the fragment without a
                        // callback.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
