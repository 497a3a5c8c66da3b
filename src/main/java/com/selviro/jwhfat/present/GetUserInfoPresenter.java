/*
 * Loads, updates and uploads data for the user-profile screen, feeding each result to
 * UserInformationActivity. GetUserInfo and UpdateUserInfo do not open the loading dialog
 * themselves, but their callbacks close it, so a dialog the caller opened is dismissed when the
 * reply arrives. Upload opens the dialog itself. All three pass through the XApi transformer, the
 * scheduler and the activity's lifecycle binding. A transport failure shows a fixed two-line
 * network-error toast rather than the error's own message.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.UserInformationActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GetUserInfoPresenter extends XPresent<UserInformationActivity> {
    /**
     * Fetches the profile for the token and passes the UserInfoBean to getUserSucceed. The dialog
     * is closed at the top of onNext and again after the callback.
     */
    public void GetUserInfo(String token) {
        HttpRequest.getApiService().getUserInfo(token)
                .compose(XApi.<SimpleResponse<UserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<UserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<UserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UserInfoBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // The same fixed text is shown for every transport failure, whatever the
                        // NetError says.
                        getV().showTs("网络错误\nNetwork error");
                        Log.e("SHAN", "onNext: Suc1");
                    }

                    @Override
                    public void onNext(SimpleResponse<UserInfoBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().getUserSucceed(simpleResponse.getData());
                            Log.e("SHAN", "onNext: Suc");
                            getV().dissmissLoadingDialog();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * All profile fields travel to the API as strings. On success the UpdateUserInfoBean the
     * server returns goes to changeUserInfo.
     */
    public void UpdateUserInfo(String token, String userCnName, String userAge, String userSex, String userTall, String userWeight, String user_Target, String userIcon, Integer user_Type, String user_TypeName) {
        HttpRequest.getApiService().UpdateUserInfo(token, userCnName, userAge, userSex, userTall, userWeight,
                user_Target, userIcon, user_TypeName)
                .compose(XApi.<SimpleResponse<UpdateUserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<UpdateUserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<UpdateUserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UpdateUserInfoBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                        Log.e("SHAN", "onNext: Suc1");
                        // The stack trace is printed as well as the toast, so the cause stays in
                        // the log.
                        error.printStackTrace();
                    }

                    @Override
                    public void onNext(SimpleResponse<UpdateUserInfoBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().changeUserInfo(simpleResponse.getData());
                        } else {
                            // On a non-success code the response data, not msg, goes to showError,
                            // so the activity receives whatever bean the server sent with the
                            // refusal.
                            getV().showError(simpleResponse.getData());
                        }
                    }
                });
    }

    /**
     * Sends the image as multipart field img, with the file's name as the filename and a body
     * labelled image/png. The token goes in a separate map, and the returned string goes to
     * uploadFileSucceed.
     */
    public void Upload(File file, String token) {
        getV().showLoadDialog();

        // OkHttp reads the file when the body is written, so the file must still exist until the
        // request is sent.
        RequestBody fileRQ = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part mPart = MultipartBody.Part.createFormData("img",file.getName(),fileRQ);

        Map<String, String> params = new HashMap<>();
        params.put("token", token);

        HttpRequest.getApiService().upload(mPart,params).compose(XApi.<BaseResponse<String>>getApiTransformer())
                .compose(XApi.<BaseResponse<String>>getScheduler())
                .compose(getV().<BaseResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                    }

                    @Override
                    public void onNext(BaseResponse<String> result) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(result.getCode())) {
                            getV().uploadFileSucceed(result.getData());
                        } else {
                            getV().showTs(result.getMsg());
                        }
                    }
                });
    }
}
