/*
 * Backs the drink-tracking screen: reads today's intake, saves a drink of a given volume, lists
 * the user's cups and marks one cup as in use, passing each result to the DrinkActivity view.
 * Every request goes through the same compose chain of API transformer, scheduler and lifecycle
 * binding. queryTodayRecordNum tests success with isSuccess(), while the other three compare
 * HttpStatus.SUCCEED with the response code. setInUse and queryMyCups run without a loading dialog
 * and have empty onFail handlers, so their network errors leave the view unchanged.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.MyCupListItem;
import com.selviro.jwhfat.bean.TodayDrinkEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity;

import java.util.List;

public class DrinkPresenter extends XPresent<DrinkActivity> {

    /**
     * 今日喝水记录查询
     */
    public void queryTodayRecordNum(boolean isDrink) {
        // isDrink is not sent to the server; the subscriber captures it and hands it back with the
        // data so the view can tell which kind of caller asked for the refresh.
        getV().showLoadDialog();
        HttpRequest.getApiService().queryTodayRecordNum()
                .compose(XApi.<BaseResponse<TodayDrinkEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<TodayDrinkEntity>>getScheduler())
                .compose(getV().<BaseResponse<TodayDrinkEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<TodayDrinkEntity>>() {
                    @Override
                    public void onNext(BaseResponse<TodayDrinkEntity> response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            // The same isDrink value passed into queryTodayRecordNum arrives here
                            // unchanged alongside the TodayDrinkEntity.
                            getV().queryTodayRecordNumSuccess(response.getData(), isDrink);
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 设置当前使用杯子
     */
    public void setInUse(String id) {
        // No loading dialog is shown or dismissed anywhere in this request.
        HttpRequest.getApiService().setInUse(id)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {
                        // Success is decided by comparing HttpStatus.SUCCEED with the response
                        // code rather than by isSuccess(); any other code shows the server
                        // message.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().setInUseSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    // Left empty, so a transport failure gives the user no feedback and
                    // setInUseSuccess is never called.
                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    /**
     * 保存喝水记录
     */
    public void saveRecord(int volumeAdd) {
        // The dialog opened here is closed in both onNext and onFail.
        getV().showLoadDialog();
        HttpRequest.getApiService().saveRecord(volumeAdd)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // volumeAdd comes from the captured argument, not the response:
                            // saveRecord(250) reports 250 to the view whatever the server stored.
                            getV().saveRecordSuccess(volumeAdd);
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 查询我的水杯
     */
    public void queryMyCups() {
        // Runs without a loading dialog, so the cup list can load in the background.
        HttpRequest.getApiService().queryMyCups()
                .compose(XApi.<BaseResponse<List<MyCupListItem>>>getApiTransformer())
                .compose(XApi.<BaseResponse<List<MyCupListItem>>>getScheduler())
                .compose(getV().<BaseResponse<List<MyCupListItem>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<List<MyCupListItem>>>() {
                    @Override
                    public void onNext(BaseResponse<List<MyCupListItem>> response) {
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The cup list from getData() is passed on as it arrives, with no null
                            // or empty check.
                            getV().queryMyCupsSuccess(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    // Empty: a network failure leaves the view's current cup list untouched and
                    // shows nothing.
                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }
}
