/*
 * Loads the user's health file and health plan for the health view, logging each reply before
 * handing its data to the activity. Both methods show the loading dialog, dismiss it in every
 * callback, judge success with isSuccess(), and route server refusals to showError. A transport
 * failure is logged and the dialog closed, but the activity gets no error callback. The two
 * requests are independent, since neither reads state from the other, so they can be called in any
 * order.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.HealthFileBean;
import com.selviro.jwhfat.bean.HealthFileManageBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.user.HealthViewActivity;

/**
 * Replies go to the HealthViewActivity returned by getV(). This presenter keeps no fields and no
 * state between calls.
 */
public class HealthViewPresenter extends XPresent<HealthViewActivity> {
    /**
     * Every outcome is logged under the Nhh_Test tag: the error, or on either branch the
     * response's success flag, message, code and whether data is present.
     */
    public void getHealthFilesTest(){
        getV().showLoadDialog();
        // getHealthFiles takes no arguments, so no user identity is supplied from here.
        HttpRequest.getApiService().getHealthFiles()
                .compose(XApi.<BaseResponse<HealthFileBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<HealthFileBean>>getScheduler())
                .compose(getV().<BaseResponse<HealthFileBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<HealthFileBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        Log.d("Nhh_Test","error-------------"+error);
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<HealthFileBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (baseResponse.isSuccess()){
                            Log.d("Nhh_Test","cg-------------"+baseResponse.isSuccess());
                            Log.d("Nhh_Test","cg-------------"+baseResponse.getMsg());
                            Log.d("Nhh_Test","cg-------------"+baseResponse.getCode());
                            Log.d("Nhh_Test","cg-------------"+(baseResponse.getData() != null));
                            // The data is forwarded even when it is null. Logging only records
                            // whether it is present, and no check guards the call.
                            getV().getUserInforSuccess(baseResponse.getData());
                        }else {
                            Log.d("Nhh_Test","cg-------------"+baseResponse.isSuccess());
                            Log.d("Nhh_Test","cg-------------"+baseResponse.getMsg());
                            Log.d("Nhh_Test","cg-------------"+baseResponse.getCode());
                            Log.d("Nhh_Test","cg-------------"+(baseResponse.getData() != null));
                            // The failure branch logs the same fields as the success branch, so
                            // the log alone shows the code and message of a refusal.
                            getV().showError(baseResponse.getMsg());

                        }
                    }
                });
    }

    /**
     * Fetches the health plan with no arguments. The whole reply is logged through toString, so
     * what appears in the log depends on how BaseResponse implements toString. The plan data goes
     * to getUserPlanSuccess unchecked.
     */
    public void getHealthFilesPlanTest(){
        getV().showLoadDialog();
        HttpRequest.getApiService().getHealthFilesPlan()
                .compose(XApi.<BaseResponse<HealthFileManageBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<HealthFileManageBean>>getScheduler())
                .compose(getV().<BaseResponse<HealthFileManageBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<HealthFileManageBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Logging the NetError concatenates it through its toString, and then the
                        // dialog is closed. The activity learns nothing of the failure.
                        Log.d("Nhh_Test","error-------------"+error);
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<HealthFileManageBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (baseResponse.isSuccess()){
                            Log.d("Nhh_Test","cg-------------"+baseResponse.toString());
                            getV().getUserPlanSuccess(baseResponse.getData());
                        }else {
                            Log.d("Nhh_Test","cg-------------"+baseResponse.toString());
                            // On refusal only the server message reaches the user. The full reply
                            // is visible only in the log.
                            getV().showError(baseResponse.getMsg());

                        }
                    }
                });
    }


}
