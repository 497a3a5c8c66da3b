/*
 * Runs three blood-pressure requests for IndexBloodFragment through HttpRequest's API service and
 * hands the results back to the fragment obtained from getV(). Each method follows the same path.
 * It shows the loading dialog and builds the service call. It then composes that call with XApi's
 * API transformer, XApi's scheduler transformer and the view's bindToLifecycle transformer, in
 * that order, and subscribes with an ApiSubscriber. A reply whose code equals HttpStatus.SUCCEED
 * delivers its data to a fragment callback, and any other code shows the reply's message through
 * showError. A NetError is printed and only closes the dialog.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BloodReportEntity;
import com.selviro.jwhfat.bean.LastesBloodRecord;
import com.selviro.jwhfat.bean.SaveUserBloodPressureEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.index.IndexBloodFragment;

import java.util.ArrayList;

public class BloodFragmentPresenter extends XPresent<IndexBloodFragment> {

    public void selectLastestBloodpressure(String userId) {
        // The dialog shown here is closed again in onNext and in onFail below, whichever of the
        // two the subscriber receives.
        getV().showLoadDialog();

        HttpRequest.getApiService().selectLastestBloodpressure(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<LastesBloodRecord>>getScheduler())
                .compose(getV().<BaseResponse<LastesBloodRecord>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<LastesBloodRecord>>() {
                    @Override
                    public void onNext(BaseResponse<LastesBloodRecord> recordBaseResponse) {
                        // Dismissing before the code check closes the dialog for both a success
                        // reply and a server-side error reply.
                        getV().dissmissLoadingDialog();
                        // getCode() is called before equals, so the reply's code must not be null
                        // here. Any code other than HttpStatus.SUCCEED goes to the error branch,
                        // even when the reply is otherwise well formed.
                        if (recordBaseResponse.getCode().equals(HttpStatus.SUCCEED)){
                            getV().selectLastestBloodpressureSuccess(recordBaseResponse.getData());
                        }else {
                            getV().showError(recordBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure gives the user no message: the trace is printed and
                        // the dialog closed, so the fragment stays as it was.
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }


    /**
     * The fragment receives the ArrayList of BloodReportEntity exactly as the reply holds it,
     * through its own method of the same name.
     */
    public void selectUserBloodPressureReport(String userId, final int timeType) {
        getV().showLoadDialog();

        HttpRequest.getApiService().selectUserBloodPressureReport(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<ArrayList<BloodReportEntity>>>getScheduler())
                .compose(getV().<BaseResponse<ArrayList<BloodReportEntity>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<ArrayList<BloodReportEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<ArrayList<BloodReportEntity>> bloodReportEntityBaseResponse) {
                        getV().dissmissLoadingDialog();
                        if (bloodReportEntityBaseResponse.getCode().equals(HttpStatus.SUCCEED)){
                            getV().selectUserBloodPressureReport(bloodReportEntityBaseResponse.getData());
                        }else {
                            getV().showError(bloodReportEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }


    /**
     * The three int readings and startDate go to the service unchanged and in this order. No range
     * or null check is made here.
     */
    public void saveUserBloodPressure(String userId, int highPressure, int lowPressure, int heartRate,String startDate ) {
        getV().showLoadDialog();

        HttpRequest.getApiService().saveUserBloodPressure(userId,highPressure,lowPressure,heartRate,startDate)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<SaveUserBloodPressureEntity>>getScheduler())
                .compose(getV().<BaseResponse<SaveUserBloodPressureEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<SaveUserBloodPressureEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SaveUserBloodPressureEntity> bloodPressureEntityBaseResponse) {
                        getV().dissmissLoadingDialog();
                        if (bloodPressureEntityBaseResponse.getCode().equals(HttpStatus.SUCCEED)){
                            getV().saveUserBloodPressureSuccess(bloodPressureEntityBaseResponse.getData());
                        }else {
                            getV().showError(bloodPressureEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }



}
