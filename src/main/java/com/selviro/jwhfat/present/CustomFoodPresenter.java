/*
 * Saves a user-defined food, or fetches an STS token, for the custom food screen. addCustomFood
 * picks one of two endpoints from the isMeal flag. A meal is sent as a single JSON body, while a
 * plain food sends the same six values as separate arguments. Both branches produce a Flowable of
 * raw BaseResponse, so one subscriber chain handles either one. Both methods open the loading
 * dialog first and close it in every callback.
 */
package com.selviro.jwhfat.present;

import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.food.CustomFoodActivity;
import com.selviro.jwhfat.utils.LogUtils;

import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加自定义食物presenter
 */
public class CustomFoodPresenter extends XPresent<CustomFoodActivity> {

    /**
     * 添加自定义食物
     */
    public void addCustomFood(String kcal,String  protein,String fat,String carbohydrate, String foodName,String image,boolean isMeal){
        getV().showLoadDialog();

        // The raw BaseResponse type is what allows both endpoints to be assigned here and to share
        // the single subscriber below.
        Flowable<BaseResponse> flowable;
        RequestBody body;

        // For a meal, the values are packed under the keys kcal, protein, fat, carbohydrate,
        // foodName and image. For example, kcal "120" becomes the entry "kcal":"120" in the
        // serialized object.
        if (isMeal){
            JSONObject object = new JSONObject();
            object.put("kcal",kcal);
            object.put("protein",protein);
            object.put("fat",fat);
            object.put("carbohydrate",carbohydrate);
            object.put("foodName",foodName);
            object.put("image",image);

            // Declaring application/json as the media type marks the body as JSON, and
            // toJSONString serializes the object built above.
            body = RequestBody.create(MediaType.parse("application/json"),object.toJSONString());
            // The 001 and 002 markers show in the log which branch ran; only kcal is logged.
            LogUtils.e("自定义食物传递参数001"+kcal);
            flowable = HttpRequest.getApiService().addOrUpdateMeal(body);
        }else {
            LogUtils.e("自定义食物传递参数002"+kcal);
            flowable = HttpRequest.getApiService().addOrUpdate(kcal,protein,fat,carbohydrate,foodName,image);
        }

        flowable
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        // The view's addFoodSuccess takes no data, so nothing from the response
                        // body is used on success.
                        if (response.isSuccess()){
                            getV().addFoodSuccess();
                        }else {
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
     * 获取STS token
     */
    public void getStsToken(){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .getStsToken()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<StsTokenBean>>() {
                    @Override
                    public void onNext(BaseResponse<StsTokenBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())){
                            getV().getStsTokenSuccess(response.getData());
                        }else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure only closes the dialog and gives the user no message.
                        getV().dissmissLoadingDialog();

                    }
                });
    }
}
