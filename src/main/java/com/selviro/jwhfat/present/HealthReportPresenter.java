/*
 * Serves HealthReportActivity with three separate requests: a BMI report, a user lookup by cnName,
 * and an image upload. Each opens the loading dialog and sends one API call through the XApi
 * transformer, the scheduler and the activity's lifecycle binding. Each closes the dialog in both
 * callbacks. A success code routes the response data to a callback for that call. A non-success
 * code or a transport error appears as a toast, using the server's msg or the NetError message. No
 * state is kept between calls, and their only shared resource is the loading dialog. If two calls
 * overlap, the first reply to arrive closes that dialog.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.BMIReportBean;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.HealthReportActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HealthReportPresenter extends XPresent<HealthReportActivity> {

    /**
     * Passes token, date, type and user_id in that order to getBmiReport, and the result arrives
     * as one BMIReportBean for getHealthReportSuccess.
     */
    public void GetHealthReport(String token, String date, String type, String user_id) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getBmiReport(token, date, type, user_id)
                .compose(XApi.<SimpleResponse<BMIReportBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<BMIReportBean>>getScheduler())
                .compose(getV().<SimpleResponse<BMIReportBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<BMIReportBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(SimpleResponse<BMIReportBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().getHealthReportSuccess(simpleResponse.getData());
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Puts cnName before token, the reverse of the other calls here. The found SeleteUserInfoBean
     * goes to the activity's GetUserInfo callback.
     */
    public void GetUserInfo(String cnName, String token) {
        getV().showLoadDialog();
        HttpRequest.getApiService().seletedUser(cnName, token)
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<SeleteUserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SeleteUserInfoBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(SimpleResponse<SeleteUserInfoBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().GetUserInfo(simpleResponse.getData());
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    public void Upload(File file, String token) {
        getV().showLoadDialog();

        // The body is labelled image/png whatever the file's format. OkHttp reads the file only
        // when the body is written, so the file must still exist then.
        RequestBody fileRQ = RequestBody.create(MediaType.parse("image/png"), file);
        // The field name is img, and the file's own name is sent as the part's filename.
        MultipartBody.Part mPart = MultipartBody.Part.createFormData("img", file.getName(), fileRQ);

        Map<String, String> params = new HashMap<>();
        // The token travels in its own map, apart from the image part.
        params.put("token", token);

        HttpRequest.getApiService().upload(mPart, params).compose(XApi.<BaseResponse<String>>getApiTransformer())
                .compose(XApi.<BaseResponse<String>>getScheduler())
                .compose(getV().<BaseResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> result) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(result.getCode())) {
                            // On success only the String data from the reply is passed on. A null
                            // code goes to the toast branch, because the comparison starts from
                            // the constant.
                            getV().uploadFileSucceed(result.getData());
                        } else {
                            getV().showTs(result.getMsg());
                        }
                    }
                });
    }
}
