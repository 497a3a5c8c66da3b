/*
 * Serves the nutritional activity: it lists meal foods for a date, queries the recommended-meal
 * state, loads the selected user's details and the nutrient report, and deletes meal entries. Each
 * method opens the loading dialog, sends one request through the shared transformer chain and
 * closes the dialog in both handlers before acting. A SUCCEED code passes the payload to the
 * matching activity callback and other codes show the server message. The nutrient report is the
 * exception: it treats HttpStatus.UNCHOICE_RECOMMEND separately. Whether a network failure shows a
 * message differs by method.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.ChoiceRecommendMealBean;
import com.selviro.jwhfat.bean.MealFoodBean;
import com.selviro.jwhfat.bean.NutrientReportBean;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.NutritionalActivity;

import java.util.List;

public class NutritionalPresenter extends XPresent<NutritionalActivity> {
    /**
     * onFail only closes the dialog and calls no callback, so after a network failure the activity
     * keeps whatever list it already had.
     */
    public void getMealFoodList(String token, String user, String date) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getMealFoodList(token, user, date)
                .compose(XApi.<SimpleResponse<List<MealFoodBean>>>getApiTransformer())
                .compose(XApi.<SimpleResponse<List<MealFoodBean>>>getScheduler())
                .compose(getV().<SimpleResponse<List<MealFoodBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<List<MealFoodBean>>>() {
                    @Override
                    public void onNext(SimpleResponse<List<MealFoodBean>> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().getMealFoodListSucceed(t.getData());
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    public void getIsChoiceRecommend(String token, String user, String startTime) {
        getV().showLoadDialog();
        // The method returns nothing; the activity receives the ChoiceRecommendMealBean later,
        // through getIsChoiceRecommendSucceed, on the main thread.
        HttpRequest.getApiService().getIsChoiceRecommend(token, user, startTime)
                .compose(XApi.<SimpleResponse<ChoiceRecommendMealBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<ChoiceRecommendMealBean>>getScheduler())
                .compose(getV().<SimpleResponse<ChoiceRecommendMealBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<ChoiceRecommendMealBean>>() {
                    @Override
                    public void onNext(SimpleResponse<ChoiceRecommendMealBean> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().getIsChoiceRecommendSucceed(t.getData());
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // No message is shown on network failure here.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
    public void GetUserInfo(String token,String user) {
        getV().showLoadDialog();
        // The request goes to seletedUser with the token and user id, and the result is a
        // SeleteUserInfoBean rather than the UserInfoBean the other presenters' GetUserInfo
        // methods receive.
        HttpRequest.getApiService().seletedUser(token,user)
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<SeleteUserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<SeleteUserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<SeleteUserInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<SeleteUserInfoBean> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().GetUserInfoSucceed(t.getData());
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Failures here show the NetError text, unlike the list, recommendation
                        // and report calls.
                        getV().showTs(error.getMessage());
                    }
                });
    }
    /**
     * Response handling has three outcomes: the report goes to getNutrientReportSucceed on
     * SUCCEED, UnSelectRecommend may be called on UNCHOICE_RECOMMEND, and the server message is
     * shown for anything else.
     */
    public void getNutrientReport(String token, String user, String startTime) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getNutrientReport(token, user, startTime)
                .compose(XApi.<SimpleResponse<NutrientReportBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<NutrientReportBean>>getScheduler())
                .compose(getV().<SimpleResponse<NutrientReportBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<NutrientReportBean>>() {
                    @Override
                    public void onNext(SimpleResponse<NutrientReportBean> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().getNutrientReportSucceed(t.getData());
                        } else if (HttpStatus.UNCHOICE_RECOMMEND.equals(t.getCode())) {
                            if (t.getMsg().contains("未勾选")) {
                                getV().UnSelectRecommend();
                            }

                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * Deletes one meal food entry by id; the payload is ignored and deleteMealFoodSucceed takes no
     * argument, so the activity learns only that the deletion worked.
     */
    public void deleteMealFood(String token, String mealFoodId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().deleteMealFood(token, mealFoodId)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> t) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().deleteMealFoodSucceed();
                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Failures show the NetError message.
                        getV().showTs(error.getMessage());
                    }
                });
    }
}
