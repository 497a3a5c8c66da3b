/*
 * Runs the server calls behind the first cookbook-creation screen: saving a new cookbook, updating
 * an existing one, fetching an STS token and loading one of the user's own cookbooks. Each public
 * method opens the view's loading dialog, calls the matching method on HttpRequest's API service,
 * and composes XApi's transformer, XApi's scheduler and the view's lifecycle transformer, in that
 * order, before subscribing. Every response callback closes the dialog first, then either hands
 * the data to a view success method or shows the server message, and a network failure only closes
 * the dialog. No state is kept between calls, and each call relies on getV() returning the
 * attached view both when it starts and when its callbacks run.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.cookbook.CreateCookbookSetpOneActivity;

/**
 * 创建食谱第一步present
 */

public class CreateCookbookOnePresenter extends XPresent<CreateCookbookSetpOneActivity> {

    /**
     * 保存创建的食谱数据
     */
    public void saveMyCookbook(String imageFileId, String imageUrl, int imageSource, int imageWidth, int imageHeight,
                               String videoFileId, String videoUrl, String coverImageFileId, String coverImageUrl, String title, String content, String carbohydrateList){
        // The dialog is opened before the request so that each outcome below (success, server
        // error or network failure) can close it; removing any of the later dismiss calls would
        // leave the dialog on screen.
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .saveMyCookbook(imageFileId,imageUrl,imageSource,imageWidth,imageHeight,videoFileId,videoUrl,coverImageFileId,coverImageUrl,title,content,carbohydrateList)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        getV().dissmissLoadingDialog();
                        // The outcome is decided by isSuccess() here, while getStsToken compares
                        // the response code with HttpStatus.SUCCEED.
                        if (response.isSuccess()){
                            getV().saveMyCookbookSuccess(response.getData());
                        }else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    // onFail shows the user no message and only closes the dialog, so a failed
                    // save leaves the screen unchanged with no feedback.
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 食谱修改
     */
    public void updateMyCookbook(String name, String cover, int duration, int difficulty, int authority, String details,
                               String story, String steps, String cookbookId, String kcal, String protein, String fat, String carbohydrate){
        // This follows the same flow as saveMyCookbook but for an existing cookbook: cookbookId
        // selects which cookbook is changed, and the returned string goes to the view's
        // updateMyCookbookSuccess.
        getV().showLoadDialog();
        // Argument order must match the service method exactly, since most values are Strings.
        HttpRequest.getApiService()
                .updateMyCookbook(name,cover,duration,difficulty,authority,details,story,steps,cookbookId,kcal,protein,fat,carbohydrate)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()){
                            getV().updateMyCookbookSuccess(response.getData());
                        }else {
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
     * 获取STS token
     */
    public void getStsToken(){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getStsToken()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<StsTokenBean>>() {
                    @Override
                    public void onNext(BaseResponse<StsTokenBean> response) {
                        getV().dissmissLoadingDialog();
                        // Success is judged by equality with HttpStatus.SUCCEED, with the constant
                        // on the left, so a null code takes the else branch instead of throwing.
                        if (HttpStatus.SUCCEED.equals(response.getCode())){
                            // The token bean is passed straight to the view, and the presenter
                            // keeps no copy, so each caller that needs a token must request it
                            // again.
                            getV().getStsTokenSuccess(response.getData());
                        }else {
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
     * 获取我自己的食谱详情
     */
    public void queryMyCookbookInfo(String cookBookId){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .queryMyCookbookInfo(cookBookId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<CookbookEntity.CookbookListEntity.CookbookListItem>>() {
                    @Override
                    public void onNext(BaseResponse<CookbookEntity.CookbookListEntity.CookbookListItem> response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()){
                            // The view receives a single CookbookListItem, which is the same
                            // nested item type used by the cookbook list entity.
                            getV().queryMyCookbookInfoSuccess(response.getData());
                        }else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // As in the other calls, a network error only closes the dialog, so the
                        // view gets no detail callback and no message.
                        getV().dissmissLoadingDialog();

                    }
                });
    }
}
