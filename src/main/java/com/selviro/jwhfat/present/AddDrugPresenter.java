/*
 * Saves a drug entry and uploads an image for AddDrugActivity. Each method shows a loading dialog,
 * runs its request through the API transformer, scheduler and lifecycle binding, and closes the
 * dialog on response or failure. A success code calls AddDrugsSuc, or passes the returned string
 * to uploadFileSucceed. Other codes show the server message. Only Upload reports network failures
 * to the user.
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
import com.selviro.jwhfat.ui.activity.mine.AddDrugActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddDrugPresenter extends XPresent<AddDrugActivity> {
    /**
     * The four strings go to the AddDrugs endpoint unchanged, in the order id, name, description,
     * img.
     */
    public void AddDrugs(String id,String name,String description,String img) {
        getV().showLoadDialog();
        HttpRequest.getApiService().AddDrugs(id,name,description,img)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> cosmeticGoodsResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(cosmeticGoodsResponse.getCode())) {
                            getV().AddDrugsSuc();
                        } else {
                            getV().showTs(cosmeticGoodsResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                });
    }
    /**
     * The file is sent as a multipart part named img, with its own file name and a fixed image/png
     * media type whatever the file's real format. The token travels separately.
     */
    public void Upload(File file, String token) {
        getV().showLoadDialog();
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        // MultipartBody.Part 的key是img,
        // 参数分别为 下文的参数 1 请求key ；2文件名称 ；3 RequestBody
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        // The token goes in a map under the key token, passed to upload alongside the file part.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        HttpRequest.getApiService().upload(body, map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> cosmeticGoodsResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(cosmeticGoodsResponse.getCode())) {
                            getV().uploadFileSucceed(cosmeticGoodsResponse.getData());
                        } else {
                            getV().showTs(cosmeticGoodsResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Unlike AddDrugs, a failed upload also shows a fixed bilingual network
                        // error message.
                        getV().showTs("网络错误\nNetwork error");
                    }

                });
    }
}
