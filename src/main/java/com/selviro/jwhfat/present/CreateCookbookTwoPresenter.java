/*
 * Runs the server calls behind the second cookbook-creation screen: saving the finished cookbook
 * and fetching an STS token. Both methods follow the same sequence. Each opens the view's loading
 * dialog, sends the request through the API service with XApi's transformer, XApi's scheduler and
 * the view's lifecycle transformer, and closes the dialog in every callback. Server-side failures
 * surface as the response message in a toast-style call on the view, while network failures are
 * silent apart from closing the dialog. The presenter holds no fields, so the two calls are
 * independent and may be made in any order.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.cookbook.CreateCookbookSetpTwoActivity;

/**
 * 创建食谱第二步present
 */

public class CreateCookbookTwoPresenter extends XPresent<CreateCookbookSetpTwoActivity> {

    /**
     * 保存创建的食谱数据
     */
    public void saveMyCookbook(String imageFileId, String imageUrl, int imageSource, int imageWidth, int imageHeight,
                               String videoFileId, String videoUrl, String coverImageFileId, String coverImageUrl, String title, String content, String carbohydrateList){
        getV().showLoadDialog();
        // All twelve values go to saveMyCookbook in the same order as the parameters, and most of
        // them are Strings, so swapping two of them would still compile but would send the wrong
        // fields.
        HttpRequest.getApiService()
                .saveMyCookbook(imageFileId,imageUrl,imageSource,imageWidth,imageHeight,videoFileId,videoUrl,coverImageFileId,coverImageUrl,title,content,carbohydrateList)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()){
                            getV().saveMyCookbookSuccess(response.getData());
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
                        // Unlike saveMyCookbook, which uses isSuccess(), this call checks the code
                        // against HttpStatus.SUCCEED, and a null code falls to the message branch.
                        if (HttpStatus.SUCCEED.equals(response.getCode())){
                            getV().getStsTokenSuccess(response.getData());
                        }else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // No message is shown on a network failure, so the view never learns that
                        // the token request failed beyond the dialog closing.
                        getV().dissmissLoadingDialog();

                    }
                });
    }
}
