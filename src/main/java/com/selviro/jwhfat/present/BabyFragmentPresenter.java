/*
 * Loads the current user's latest measurement and health report for IndexBabyFragment. Both
 * methods read the user id from AppCache at call time, so the id used is whichever one AppCache
 * holds at that moment. Each request goes through the XApi transformer and scheduler and the
 * fragment's lifecycle binding. The data then goes to a fragment success method when the code
 * equals HttpStatus.SUCCEED; otherwise the server message is shown.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserHealthReport;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.index.IndexBabyFragment;
import com.selviro.jwhfat.utils.AppCache;

public class BabyFragmentPresenter extends XPresent<IndexBabyFragment> {

    // 根据用户ID查询用户最新测量数据(首页效果)
    public void selectOneUserTest() {

        // No loading dialog is opened for this request, yet both callbacks still call
        // dissmissLoadingDialog on the fragment.
        HttpRequest.getApiService().selectOneUserTest(AppCache.getCurrentUserId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<SelectOneUserTest>>() {
                    @Override
                    public void onNext(BaseResponse<SelectOneUserTest> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getUserReportSuccess(response.getData());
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


    //   查询用户的健康报告
    public void getUserHealthReport( ) {

        getV().showLoadDialog();

        // Only the user id varies here; the other two arguments are always sent as empty strings.
        HttpRequest.getApiService().getUserHealthReport(AppCache.getCurrentUserId(),"","")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<UserHealthReport>>() {
                    @Override
                    public void onNext(BaseResponse<UserHealthReport> response) {

                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getUserHealthReportSuccess(response.getData());
                        }else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure only closes the dialog, and no message reaches the
                        // user from here.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
