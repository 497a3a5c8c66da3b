/*
 * Loads blood-pressure reports for BloodRecordActivity for a user over a date range, either as one
 * summary or as a page of further records. Each method shows the loading dialog and composes the
 * service call with XApi's API transformer, scheduler and the activity's lifecycle binding. It
 * closes the dialog in both onNext and onFail. When the reply code equals HttpStatus.SUCCEED, the
 * data goes to the activity together with the type value the request was made with.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BloodRecordBean;
import com.selviro.jwhfat.bean.MoreBloodRecordBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.record.BloodRecordActivity;

public class BloodRecordPresenter extends XPresent<BloodRecordActivity> {

    /**
     * @param userId    用户id
     * @param timeType  时间类型
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    public void selectUserBloodPressureReportByDate(String userId, final int timeType, String startDate, String endDate) {
        getV().showLoadDialog();

        HttpRequest.getApiService().selectUserBloodPressureReportByDate(userId, timeType, startDate, endDate)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<BloodRecordBean>>getScheduler())
                .compose(getV().<BaseResponse<BloodRecordBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<BloodRecordBean>>() {
                    @Override
                    public void onNext(BaseResponse<BloodRecordBean> bloodRecordBeanBaseResponse) {
                        getV().dissmissLoadingDialog();

                        // Any code other than HttpStatus.SUCCEED shows the server message and
                        // leaves the activity's report data untouched.
                        if (bloodRecordBeanBaseResponse.getCode().equals(HttpStatus.SUCCEED)) {
                            getV().selectBloodReportSuccess(bloodRecordBeanBaseResponse.getData(),timeType);
                        } else {
                            getV().showError(bloodRecordBeanBaseResponse.getMsg());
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
     * Same flow as the method above, but paged. dateType, both dates, pageno and pagesize go to
     * the service unchanged, and dateType is final so onNext can return it with the page.
     */
    public void selectMoreUserBloodpressureReport(String userId, final int dateType, String startDate, String endDate, int pageno, int pagesize) {
        getV().showLoadDialog();

        HttpRequest.getApiService().selectMoreUserBloodpressureReport(userId, dateType, startDate, endDate, pageno, pagesize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<MoreBloodRecordBean>>getScheduler())
                .compose(getV().<BaseResponse<MoreBloodRecordBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<MoreBloodRecordBean>>() {
                    @Override
                    public void onNext(BaseResponse<MoreBloodRecordBean> bloodRecordBeanBaseResponse) {
                        getV().dissmissLoadingDialog();

                        if (bloodRecordBeanBaseResponse.getCode().equals(HttpStatus.SUCCEED)) {
                            getV().selectMoreUserBloodpressureReportSuccess(bloodRecordBeanBaseResponse.getData(), dateType);
                        } else {
                            getV().showError(bloodRecordBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure prints the trace and closes the dialog only. The activity
                        // receives neither data nor an error message.
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });

    }
}
