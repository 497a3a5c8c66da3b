/*
 * Deletes one blood-pressure record and loads a page of records between two dates for
 * BloodRecordListActivity. Both requests compose the service call with XApi's API transformer,
 * scheduler and the activity's lifecycle binding, then compare the reply code with
 * HttpStatus.SUCCEED. Deletion opens and closes the loading dialog around its request and reports
 * success with no data, since its reply is typed BaseResponse<Object>. The paged query runs with
 * no dialog and passes the BloodRecordListEntity straight to the activity.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BloodRecordListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.record.BloodRecordListActivity;

public class BloodRecordListPresenter extends XPresent<BloodRecordListActivity> {

    /**
     * The reply body is never read: only its code decides between
     * delUserBloodPressureRecordSuccess and showError. Refreshing the list after a delete is left
     * to the activity's callback.
     */
    public void delUserBloodPressureRecord(String recordId) {
        getV().showLoadDialog();

        HttpRequest.getApiService().delUserBloodPressureRecord(recordId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        getV().dissmissLoadingDialog();
                        if (objectBaseResponse.getCode().equals(HttpStatus.SUCCEED)){
                            getV().delUserBloodPressureRecordSuccess();
                        }else {
                            getV().showError(objectBaseResponse.getMsg());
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
     * All five arguments go to the service unchanged and in this order. No paging state is kept
     * here, so the caller tracks which pageno to ask for next.
     */
    public void selectBloodpressureRecords(String userId, String startDate, String endDate, int pageno, int pagesize){

        HttpRequest.getApiService().selectBloodpressureRecords(userId,startDate,endDate,pageno,pagesize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<BloodRecordListEntity>>getScheduler())
                .compose(getV().<BaseResponse<BloodRecordListEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<BloodRecordListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<BloodRecordListEntity> recordListEntityBaseResponse) {
                        // No dialog is touched in this subscriber, since none was opened for this
                        // request.
                        if (recordListEntityBaseResponse.getCode().equals(HttpStatus.SUCCEED)){
                            getV().selectBloodpressureRecordSuccess(recordListEntityBaseResponse.getData());
                        }else {
                            getV().showError(recordListEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed page load only prints the trace. The activity receives no
                        // callback for it, neither data nor an error message.
                        error.printStackTrace();
                    }
                });
    }





}
