/*
 * Drives the meal-recommendation screen by sending API calls with the caller's token and routing
 * each reply back to FoodRecommendActivity. Each public method opens the loading dialog before its
 * call and closes it in both the failure and the reply callback. Every request passes through the
 * XApi API transformer, the XApi scheduler and the activity's lifecycle binding before an
 * ApiSubscriber handles it. A reply whose code equals HttpStatus.SUCCEED goes to a success
 * callback for that call, and any other code shows the server's msg as a toast. addChooseMeal and
 * deleteMeal both report through editMealSucceed, so the activity reacts the same way after
 * either. The presenter keeps no fields and shares only the attached view.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.MealBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.FoodRecommendActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FoodRecommendPresenter extends XPresent<FoodRecommendActivity> {
    /**
     * Loads the meals for one type and reply date, and hands the returned list to
     * getMeatListSucceed as received.
     */
    public void getMeatList(String token, String type, String replyDate) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getMeatList(token, type, replyDate)
                .compose(XApi.<SimpleResponse<List<MealBean>>>getApiTransformer())
                .compose(XApi.<SimpleResponse<List<MealBean>>>getScheduler())
                .compose(getV().<SimpleResponse<List<MealBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<List<MealBean>>>() {
                    // A failed call only closes the dialog and shows no message, so the screen
                    // stays as it was.
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<List<MealBean>> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        // Because the comparison starts from the constant, a null code goes to the
                        // else branch instead of throwing.
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().getMeatListSucceed(simpleResponse.getData());
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Adds the food with foodId to the meals for replyDate. The response data is typed Object and
     * is never read, so success is only a signal to editMealSucceed.
     */
    public void addChooseMeal(String token, String foodId, String replyDate) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addChooseMeal(token, foodId, replyDate)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().editMealSucceed();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Removes a chosen meal by foodId alone, with no date, and reports success the same way as
     * addChooseMeal.
     */
    public void deleteMeal(String token, String foodId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().deleteMeal(token, foodId)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().editMealSucceed();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }
    /**
     * Uploads an image as multipart form data and passes the String from the response data to
     * uploadFileSucceed.
     */
    public void Upload(File file, String token) {
        getV().showLoadDialog();

        // The body is labelled image/png whatever the file's real format. OkHttp reads the file
        // when the request body is written, so the file must still exist at that point.
        RequestBody fileRQ = RequestBody.create(MediaType.parse("image/png"), file);
        // The form field is img, and the file's own name is sent as the part's filename.
        MultipartBody.Part mPart = MultipartBody.Part.createFormData("img",file.getName(),fileRQ);

        Map<String, String> params = new HashMap<>();
        params.put("token", token);

        // The token goes in a separate map, not inside the image part.
        HttpRequest.getApiService().upload(mPart,params).compose(XApi.<BaseResponse<String>>getApiTransformer())
                .compose(XApi.<BaseResponse<String>>getScheduler())
                .compose(getV().<BaseResponse<String>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // An upload failure also shows the NetError's message.
                        getV().showTs(error.getMessage());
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
