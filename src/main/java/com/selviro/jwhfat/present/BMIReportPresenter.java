/*
 * Presenter for IllnessAssessActivity that sends four independent server requests: a BMI report,
 * member info, an image upload and a disease-assessment record. It routes each result back to a
 * matching view callback. Every method follows the same sequence. It shows the loading dialog,
 * builds the call from HttpRequest.getApiService(), applies the XApi response and scheduler
 * transformers and then the view's lifecycle binding, and subscribes. Each callback closes the
 * dialog first, so the dialog opened at the start is closed on success, server rejection and
 * network failure alike. No state is kept between calls; the activity reached through getV() is
 * the only shared object.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.BMIReportBean;
import com.selviro.jwhfat.bean.RiskBean;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.IllnessAssessActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Bound to IllnessAssessActivity through XPresent, so getV() returns that activity and every
 * callback below calls its methods directly.
 */
public class BMIReportPresenter extends XPresent <IllnessAssessActivity>{

    /**
     * BMI报告
     * @param userId
     * @param token
     * @param node
     * @param physiqueId
     */
    public void GetBmiReport(String userId,String token, String node, String physiqueId) {
        getV().showLoadDialog();
        // The lifecycle binding is composed last so it ends the stream when the activity's
        // lifecycle ends, and the response callbacks then stop reaching it.
        HttpRequest.getApiService().getBmiReport(userId, token, node, physiqueId)
                .compose(XApi.<SimpleResponse<BMIReportBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<BMIReportBean>>getScheduler())
                .compose(getV().<SimpleResponse<BMIReportBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<BMIReportBean>>() {
                    @Override
                    public void onNext(SimpleResponse<BMIReportBean> response) {
                        getV().dissmissLoadingDialog();
                        // SUCCEED sits on the left of equals, so a response whose code is null
                        // falls into the else branch instead of throwing. Any code other than
                        // SUCCEED shows the server's own message.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getBmiSuccess(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }
                });
    }


    /**
     * 获取成员信息
     * @param userId
     * @param token
     */
    public void GetUserInfo(String userId,String token){

        getV().showLoadDialog();
        HttpRequest.getApiService().seletedUser(userId, token)
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<SeleteUserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SeleteUserInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<SeleteUserInfoBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The member data goes to the activity's GetUserInfo, a view method
                            // that shares this presenter method's name but only receives the
                            // result.
                            getV().GetUserInfo(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }
                });
    }


    /**
     * Uploads one image as a multipart form. The file goes in part "img" under its own file name,
     * and the token travels as a separate part map entry. On success the view receives the string
     * the server returns in data.
     */
    public void Upload(File file, String token) {

        getV().showLoadDialog();
        // The MIME type is fixed to image/png for every file passed in. OkHttp reads the file only
        // when the request body is written, so the file must still exist at that point.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), requestBody);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        HttpRequest.getApiService().upload(part,map)
                .compose(XApi.<BaseResponse<String>>getApiTransformer())
                .compose(XApi.<BaseResponse<String>>getScheduler())
                .compose(getV().<BaseResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().uploadFileSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }
                });
    }



    /**
     * Sends one disease-assessment record, passing the six strings to the service in the order
     * they arrive. The RiskBean in the reply goes to setDiseaseAssessmentSuc.
     */
    public void setDiseaseAssessment(String id,String token,String diseaseId,String status,String recentSymptom,String riskId){
        getV().showLoadDialog();
        HttpRequest.getApiService().setDiseaseAssessment(id, token,diseaseId,status,recentSymptom,riskId)
                .compose(XApi.<SimpleResponse<RiskBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<RiskBean>>getScheduler())
                .compose(getV().<SimpleResponse<RiskBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<RiskBean>>() {
                    @Override
                    public void onNext(SimpleResponse<RiskBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().setDiseaseAssessmentSuc(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }
                });
    }


}
