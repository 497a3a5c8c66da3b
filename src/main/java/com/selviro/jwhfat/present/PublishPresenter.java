/*
 * Backs the publish activity. Upload sends an image file as a multipart request and passes the
 * server's string result to uploadFileSucceed, and addArticle posts the article fields. Both open
 * the loading dialog, run one request through the shared transformer chain and close the dialog in
 * each handler. A SUCCEED code calls the success callback, and any other code shows the server
 * message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.community.PublishActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishPresenter extends XPresent<PublishActivity> {
    public void Upload(File file, String token) {
        getV().showLoadDialog();
        // The body is always labelled image/png, whatever format the file really has. OkHttp reads
        // the file from disk only when the request is written, so the file must still exist at
        // that point.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        // The form field name img and the file's own name go into the part's Content-Disposition
        // header.
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), body);
        // The token is passed to the service in a string map alongside the file part.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Upload responses are typed as BaseResponse<String>, not SimpleResponse, so the type
        // parameter in each transformer has to match.
        HttpRequest.getApiService().upload(part, params)
                .compose(XApi.<BaseResponse<String>>getApiTransformer())
                .compose(XApi.<BaseResponse<String>>getScheduler())
                .compose(getV().<BaseResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().uploadFileSucceed(t.getData());
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }
                });
    }

    public void addArticle(String token, String title, String cover, String type, String icon, String content) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addArticle(token, title, cover, type, icon, content)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().addArticleSucceed();
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed article post closes the dialog silently, whereas a failed
                        // upload shows the fixed network-error text.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
