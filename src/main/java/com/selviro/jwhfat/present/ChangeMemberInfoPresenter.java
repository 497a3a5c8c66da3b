/*
 * Backs ChangeMemberInfoActivity with three requests. Upload sends an image and returns the
 * server's string. UpdateUserNoQr loads the member's current BindAccountNoQrBean.
 * addAndUpdateUserNoQr saves the edited fields. The load and save paths both end in
 * addAndUpdateUserNoQrSucceed: the load passes the bean and the save passes nothing, so the
 * activity tells them apart by overload. Every method shows the loading dialog first, and every
 * callback closes it.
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
import com.selviro.jwhfat.ui.activity.mine.ChangeMemberInfoActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChangeMemberInfoPresenter extends XPresent <ChangeMemberInfoActivity> {
    /**
     * 上传图片
     * @param file
     * @param token
     */
    public void Upload(File file, String token) {
        // The image is sent as part "img" with MIME image/png and the file's own name, with the
        // token in a separate map. The file is read when OkHttp writes the request.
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
        // The argument order must match the service signature exactly. Eleven values are strings
        // and only age is an int, so a swapped pair of strings would still compile.
        HttpRequest.getApiService().addAndUpdateUserNoQr(date,userId,name,token,sex,picName,waistline,hipline,height,weight,age,id)
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getScheduler())
                .compose(getV().<SimpleResponse<BindAccountNoQrBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<BindAccountNoQrBean>>() {
                    @Override
                    public void onNext(SimpleResponse<BindAccountNoQrBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // Called with no argument, which selects the no-data overload of the
                            // view callback.
                            getV().addAndUpdateUserNoQrSucceed();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * Sends only userId and token, and passes the bean from data to the one-argument
     * addAndUpdateUserNoQrSucceed.
     */
    public void UpdateUserNoQr(String userId,String token){

        getV().showLoadDialog();
        HttpRequest.getApiService().UpdateUserNoQr(userId, token)
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<BindAccountNoQrBean>>getScheduler())
                .compose(getV().<SimpleResponse<BindAccountNoQrBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<BindAccountNoQrBean>>() {
                    @Override
                    public void onNext(SimpleResponse<BindAccountNoQrBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().addAndUpdateUserNoQrSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // Failures on either member request close the dialog without a message;
                        // only Upload shows the network-error toast.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
