/*
 * Loads one page of FindBean data for FindFragment and hands it to getBannerListSuc. It follows
 * the same show-dialog, transform, bind-to-lifecycle, subscribe sequence as the other presenters,
 * with console traces at the start and in each callback.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.FindBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.find.FindFragment;

public class BannerPresenter extends XPresent<FindFragment> {


    /**
     * pageNo and pageSize go to the service unchanged, so the caller decides which page is
     * fetched. footId, userId and token are forwarded in that order.
     */
    public void  QueryBannerList(String footId,String userId,String token,int pageNo,int pageSize){

        System.out.println("-----------QueryBannerList");
        getV().showLoadDialog();
        HttpRequest.getApiService().queryList(footId,userId, token,pageNo,pageSize)
                .compose(XApi.<SimpleResponse<FindBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<FindBean>>getScheduler())
                .compose(getV().<SimpleResponse<FindBean>>bindToLifecycle())

                .subscribe(new ApiSubscriber<SimpleResponse<FindBean>>() {
                    @Override
                    public void onNext(SimpleResponse<FindBean> response) {
                        System.out.println("-----------onNext");
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getBannerListSuc(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // On failure the stack trace is printed and the dialog closed, but no
                        // message is shown to the user. Only the server-rejection branch shows
                        // response.getMsg().
                        System.out.println("-----------onFail");
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
