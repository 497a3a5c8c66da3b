/*
 * Handles adding or editing a member without a QR code on BindAccountNoQrActivity, using two
 * requests. Upload sends an image and passes the returned string to uploadFileSucceed.
 * addAndUpdateUserNoQr submits the member's details, including a picName, and signals
 * addAndUpdateUserNoQrSucceed without passing data. Both show the loading dialog, compose the XApi
 * transformers with the view's lifecycle binding, and close the dialog in every callback. The
 * presenter keeps no state, so any link between the upload result and picName is made by the view.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.BindAccountNoQrBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.BindAccountNoQrActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BindAccountNoQrPresenter extends XPresent<BindAccountNoQrActivity> {

    /**
     * Same multipart upload as the other presenters: part "img" carries the file as image/png
     * under its own name, and the token goes in a part map.
     */
    public void Upload(File file, String token) {
        getV().showLoadDialog();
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
     * 添加或编辑无二维码成员
     * @param date
     * @param userId
     * @param name
     * @param token
     * @param sex
     * @param picName
     * @param waistline
     * @param hipline
     * @param height
     * @param weight
     * @param age
     * @param id
     */
    public void addAndUpdateUserNoQr(String date,String userId,String name,String token,String sex,String picName,
                                     String waistline,String hipline,String height,String weight,int age,String id){

        getV().showLoadDialog();
        // Twelve values are forwarded by position. Age is the only int and the rest are strings,
        // so swapping two string arguments still compiles but fills the wrong fields.
        HttpRequest.getApiService().addAndUpdateUserNoQr(date,userId,name,token,sex,picName,waistline,hipline,height,weight,age,id)
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getScheduler())
                .compose(getV().<SimpleResponse<BindAccountNoQrBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<BindAccountNoQrBean>>() {
                    @Override
                    public void onNext(SimpleResponse<BindAccountNoQrBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // Success is reported without the BindAccountNoQrBean carried in data;
                            // the view gets only the signal.
                            getV().addAndUpdateUserNoQrSucceed();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure closes the dialog but shows no toast, unlike the
                        // failure path of Upload above.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
