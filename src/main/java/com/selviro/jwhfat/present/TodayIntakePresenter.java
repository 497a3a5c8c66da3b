/*
 * Runs the server calls behind TodayIntakeActivity: querying the user's devices, listing meal
 * foods, and adding, re-weighing, deleting, inspecting and collecting chosen foods, plus a
 * month-by-month choice query. Each public method sends one request through HttpRequest's API
 * service and composes the same three transformers before subscribing: the API transformer, the
 * scheduler, and the view's lifecycle binding. The device query succeeds on isSuccess(); every
 * other call compares the response code with HttpStatus.SUCCEED, passing data or a success
 * callback to the view on a match and the server message otherwise. The presenter holds no state
 * of its own and reaches the view through getV() inside each callback.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.ChooseMonthBean;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bean.TodayIntakeBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.food.TodayIntakeActivity;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

import java.util.List;

public class TodayIntakePresenter extends XPresent<TodayIntakeActivity> {

    /**
     * Token and user id come from SharePreferenceUtil rather than from parameters, so both must
     * already be stored when this is called. No loading dialog is opened or closed here, and a
     * network failure reaches onFail with no effect on the view.
     */
    public void queryDeviceList() {
        HttpRequest.getApiService().queryDeviceList(SharePreferenceUtil.getToken(), SharePreferenceUtil.getUserId())
                .compose(XApi.<BlueListEntity>getApiTransformer())
                .compose(XApi.<BlueListEntity>getScheduler())
                .compose(getV().<BlueListEntity>bindToLifecycle())
                .subscribe(new ApiSubscriber<BlueListEntity>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BlueListEntity blueListEntity) {
                        // Only a response whose isSuccess() is true reaches the view; a response
                        // reporting failure is dropped without a message, unlike the code-based
                        // checks in the methods below.
                        if (blueListEntity.isSuccess()) {
                            getV().queryDeviceListSuccess(blueListEntity);
                        }
                    }
                });
    }
    /**
     * No loading dialog is opened here, yet a response closes one, so a dialog the caller opened
     * before this call is closed once the server answers. A network failure leaves the dialog as
     * it is and is only logged.
     */
    public void getMealFoodList(String mealType, String foodName, String userId) {
        HttpRequest.getApiService().getIndexFoodList(mealType, foodName, userId)
                .compose(XApi.<SimpleResponse<TodayIntakeBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<TodayIntakeBean>>getScheduler())
                .compose(getV().<SimpleResponse<TodayIntakeBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<TodayIntakeBean>>() {

                    @Override
                    public void onNext(SimpleResponse<TodayIntakeBean> response) {
                        getV().dissmissLoadingDialog();
                        // The check is written as HttpStatus.SUCCEED.equals(code), so a null code
                        // goes to the else branch and shows the message instead of throwing.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getMealFoodListSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.d("onFail:" + error.toString());
                    }
                });
    }

    /**
     * The loading dialog opens before the request, and both onNext and onFail close it, so it
     * closes however the request ends. The seventh argument to the API call is fixed as an empty
     * string, and foodWeight and isJoinMeal are forwarded as the strings given.
     */
    public void addMeal(String mealType, String foodName, String recordDate,
                        String userId, String foodWeight, String isJoinMeal) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addMeal(mealType, foodName, recordDate, userId, foodWeight, isJoinMeal, "")
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {

                    @Override
                    public void onNext(SimpleResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().addMealSucceed();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    // On a network failure only the dialog is closed; the view gets neither
                    // addMealSucceed nor a message.
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * The new weight goes to the server as the given string with no parsing or checking here.
     * Success is reported through editChooseFoodWeightSuccess with no data, since the response
     * body is typed as Object and never read.
     */
    public void editChooseFoodWeight(String userId, String recordId, String changeWeight, String recordDate) {
        getV().showLoadDialog();
        HttpRequest.getApiService().editChooseFoodWeight(userId, recordId, changeWeight, recordDate)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {

                    @Override
                    public void onNext(SimpleResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().editChooseFoodWeightSuccess();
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
     * Same dialog handling as addMeal. Only the code and message of the response are read; any
     * data it carries is ignored.
     */
    public void delChooseFood(String foodId, String userId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().delChooseFood(foodId, userId)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {

                    @Override
                    public void onNext(SimpleResponse<Object> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().delFoodSuccess();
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
     * A refused response goes to showError rather than to showTs, as in the other calls, so the
     * view may present this refusal differently.
     */
    public void getFoodDetail(String foodId, String userId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getFoodDetail(foodId, userId)
                .compose(XApi.<SimpleResponse<FoodDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<FoodDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<FoodDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<FoodDetailBean>>() {

                    @Override
                    public void onNext(SimpleResponse<FoodDetailBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getFoodDetailSucceed(response.getData());
                        } else {
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * The state string is forwarded unchanged, and the presenter does not interpret it. The
     * response is used as a raw SimpleResponse because only its code and message are read.
     */
    public void addOrCancelCollectFood(String recordId, String userId, String state) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addOrCancelCollectFood(recordId, userId, state)
                .compose(XApi.<SimpleResponse>getApiTransformer())
                .compose(XApi.<SimpleResponse>getScheduler())
                .compose(getV().<SimpleResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse>() {

                    @Override
                    public void onNext(SimpleResponse response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().addOrCancelCollectFoodSucceed();
                        } else {
                            // A refusal and a network failure both call
                            // addOrCancelCollectFoodFaile, so every non-success outcome reaches
                            // the view through this one callback; only a refusal also shows the
                            // server message.
                            getV().addOrCancelCollectFoodFaile();
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().addOrCancelCollectFoodFaile();
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * As with getMealFoodList, no dialog is opened here but a response closes one, and a network
     * failure is only logged.
     */
    public void getChooseByMonth(String date, String mealType, String userId) {
        HttpRequest.getApiService().getChooseByMonth(date, mealType, userId)
                .compose(XApi.<SimpleResponse<List<ChooseMonthBean>>>getApiTransformer())
                .compose(XApi.<SimpleResponse<List<ChooseMonthBean>>>getScheduler())
                .compose(getV().<SimpleResponse<List<ChooseMonthBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<List<ChooseMonthBean>>>() {

                    @Override
                    public void onNext(SimpleResponse<List<ChooseMonthBean>> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The list is handed over exactly as returned; an empty or null list
                            // is not filtered here.
                            getV().getChooseByMonthSucceed(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.d("onFail:" + error.toString());
                    }
                });
    }


}
