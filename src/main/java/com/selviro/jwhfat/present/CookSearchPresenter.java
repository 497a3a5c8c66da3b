/*
 * Backs the cookbook search screen with three server calls: deleting a saved cookbook record and
 * two paged cookbook queries. Each call opens a load dialog and runs the request through the same
 * compose chain. It closes the dialog on both the reply path and the failure path before passing
 * the outcome to the activity. The two queries send identical arguments to the same
 * queryMyCookbook endpoint and differ only in which success callback receives the page, and both
 * report a rejected reply through queryMyCookbookError.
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
import com.selviro.jwhfat.ui.activity.cookbook.CookSearchActivity;

public class CookSearchPresenter extends XPresent<CookSearchActivity> {


    public CookSearchPresenter() {

    }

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
                        // A failed delete only closes the dialog, so the activity sees neither the
                        // success callback nor a message.
                        getV().dissmissLoadingDialog();
                    }
                });

    }


    /**
     * 获取移除食谱
     * @param recordTime
     * @param pageSize
     * @param mealType
     */
    public void queryRemoveCookbook(String recordTime, int pageNum, int pageSize, int mealType) {
        getV().showLoadDialog();
        // This uses the same endpoint and argument order as queryMyCookbook below: recordTime,
        // then pageNum, pageSize and mealType. Because pageNum and pageSize are both int, swapping
        // them would still compile.
        HttpRequest.getApiService().queryMyCookbook(recordTime,pageNum,pageSize,mealType)
                .compose(XApi.<BaseResponse<CookbookEntity.CookbookListEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<CookbookEntity.CookbookListEntity>>getScheduler())
                .compose(getV().<BaseResponse<CookbookEntity.CookbookListEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<CookbookEntity.CookbookListEntity>>() {
            @Override
            public void onNext(BaseResponse<CookbookEntity.CookbookListEntity> cookbookListEntityBaseResponse) {
                getV().dissmissLoadingDialog();
                // Routing the page to queryRemoveCookbookSuccess is what sets this call apart from
                // queryMyCookbook, while an unsuccessful reply shares queryMyCookbookError with
                // it.
                if(cookbookListEntityBaseResponse.isSuccess()){
                    getV().queryRemoveCookbookSuccess(cookbookListEntityBaseResponse.getData());
                }else {
                    getV().queryMyCookbookError(cookbookListEntityBaseResponse.getMsg());
                }
            }

            @Override
            protected void onFail(NetError error) {
                // A network failure only closes the dialog, and no error callback runs, so the
                // activity's list state stays as it was.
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
        HttpRequest.getApiService().queryMyCookbook(recordTime,pageNum,pageSize,mealType)
                .compose(XApi.<BaseResponse<CookbookEntity.CookbookListEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<CookbookEntity.CookbookListEntity>>getScheduler())
                .compose(getV().<BaseResponse<CookbookEntity.CookbookListEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<CookbookEntity.CookbookListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<CookbookEntity.CookbookListEntity> cookbookListEntityBaseResponse) {
                        getV().dissmissLoadingDialog();
                        if(cookbookListEntityBaseResponse.isSuccess()){
                            // The page data is handed over as returned, so a successful reply with
                            // no data still reaches queryMyCookbookSuccess.
                            getV().queryMyCookbookSuccess(cookbookListEntityBaseResponse.getData());
                        }else {
                            getV().queryMyCookbookError(cookbookListEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
