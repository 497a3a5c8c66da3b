/*
 * Supplies the cookbook list fragment with a delete request and a paged query of the user's
 * cookbooks. Both calls open a load dialog and pass the request through the shared compose chain.
 * Each closes the dialog whichever way the request ends. Delete success is judged by comparing the
 * reply code with HttpStatus.SUCCEED, while the query uses the reply's isSuccess().
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.cookbook.CookBookFragment;

public class CookbookListPresenter extends XPresent<CookBookFragment> {

    /**
     * 删除某个食谱
     * @param recordId
     */
    public void delMyCookbook(String recordId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().delMyCookbook(recordId)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().delMyCookbookSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed delete only closes the dialog, unlike the query below, which
                        // also reports the failure to the fragment.
                        getV().dissmissLoadingDialog();
                    }
                });

    }


    /**
     * 获取我的食谱
     * @param recordTime
     * @param pageSize
     * @param mealType
     */
    public void queryMyCookbook(String recordTime, int pageNum, int pageSize, int mealType) {
        getV().showLoadDialog();
        // pageNum and pageSize are forwarded unchanged and this presenter holds no paging state,
        // so the fragment must track which page it asked for.
        HttpRequest.getApiService().queryMyCookbook(recordTime,pageNum,pageSize,mealType)
                .compose(XApi.<BaseResponse<CookbookEntity.CookbookListEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<CookbookEntity.CookbookListEntity>>getScheduler())
                .compose(getV().<BaseResponse<CookbookEntity.CookbookListEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<CookbookEntity.CookbookListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<CookbookEntity.CookbookListEntity> cookbookListEntityBaseResponse) {
                        getV().dissmissLoadingDialog();
                        // isSuccess() decides the branch here, where delete compares codes
                        // instead, so the two requests can disagree on what counts as success.
                        if(cookbookListEntityBaseResponse.isSuccess()){
                            getV().queryMyCookbookSuccess(cookbookListEntityBaseResponse.getData());
                        }else {
                            getV().queryMyCookbookError(cookbookListEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure reaches queryMyCookbookError as a rejected reply does.
                        getV().dissmissLoadingDialog();
                        // Here the text comes from the NetError itself, not from a server reply.
                        getV().queryMyCookbookError(error.getMessage());
                    }
                });
    }



}
