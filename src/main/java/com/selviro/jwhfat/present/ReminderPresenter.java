/*
 * Sends the water-drinking screen's requests: saving a schedule, loading the plan, deleting one
 * entry and switching an entry on or off. Every method shows the loading dialog, then subscribes
 * through XApi's transformer and scheduler and the view's lifecycle binding. The response handler
 * closes the dialog and either passes the payload to a ReminderActivity callback or shows the
 * server message. The onFail handlers only close the dialog, so a network failure leaves the view
 * without any callback or message. The isDofor flag given to DrinkWaterAssistant and
 * StartDrinkTime is never sent to the server; it is carried through to the view callback
 * unchanged.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.DrinkWaterAssistantBean;
import com.selviro.jwhfat.bean.WaterSettingBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.ReminderActivity;

public class ReminderPresenter extends XPresent<ReminderActivity> {
    /**
     * All seven strings go to DrinkWaterSetting as given, with no parsing of the times or counts
     * here. The returned WaterSettingBean is handed to getTimeSucceed.
     */
    public void drinkWaterSetting(String userId, String startTime, String stopTime, String drinkTimes
            , String drinkCount, String intervalTime, String fileName){
        // The dialog opens before the request is built, and both subscriber handlers close it, so
        // each call pairs one show with one dismiss.
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .DrinkWaterSetting(userId,startTime,stopTime,drinkTimes,drinkCount,intervalTime,fileName)
                .compose(
                        XApi
                                .<SimpleResponse<WaterSettingBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<WaterSettingBean>>getScheduler())
                .compose(getV().<SimpleResponse<WaterSettingBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<WaterSettingBean>>() {
                            @Override
                            public void onNext(SimpleResponse<WaterSettingBean> data) {
                                getV().dissmissLoadingDialog();
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().getTimeSucceed(data.getData());
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();


                            }
                        });
    }

    /**
     * isDofor is captured by the anonymous subscriber and passed back with the plan. It can be
     * read there without being declared final because it is never reassigned.
     */
    public void DrinkWaterAssistant(String userId, boolean isDofor){
        getV().showLoadDialog();
        // Only userId is sent; the plan comes back as a DrinkWaterAssistantBean.
        HttpRequest.getApiService()
                .DrinkWaterAssistant(userId)
                .compose(
                        XApi
                                .<SimpleResponse<DrinkWaterAssistantBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<DrinkWaterAssistantBean>>getScheduler())
                .compose(getV().<SimpleResponse<DrinkWaterAssistantBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<DrinkWaterAssistantBean>>() {
                            @Override
                            public void onNext(SimpleResponse<DrinkWaterAssistantBean> data) {
                                getV().dissmissLoadingDialog();
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    // The flag comes from the method argument, not from the
                                    // response.
                                    getV().getMyDrinkWaterPlan(data.getData(),isDofor);
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();


                            }
                        });
    }
    /**
     * Deletes entry numId for userId. The response is decoded as a DrinkWaterAssistantBean and
     * passed to DelTimeSucceed.
     */
    public void DeleteWaterTime(String userId, String numId){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .DeleteDrinkTime(userId,numId)
                .compose(
                        XApi
                                .<SimpleResponse<DrinkWaterAssistantBean>>getApiTransformer())
                .compose(
                        XApi
                                .<SimpleResponse<DrinkWaterAssistantBean>>getScheduler())
                .compose(getV().<SimpleResponse<DrinkWaterAssistantBean>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<DrinkWaterAssistantBean>>() {
                            @Override
                            public void onNext(SimpleResponse<DrinkWaterAssistantBean> data) {
                                getV().dissmissLoadingDialog();
                                // DelTimeSucceed runs only for a SUCCEED code; any other code
                                // shows the server message instead.
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().DelTimeSucceed(data.getData());
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();


                            }
                        });
    }
    /**
     * status is sent as an int exactly as given. On success the view receives only isDofor, since
     * the Object payload is ignored.
     */
    public void StartDrinkTime(String userId, String numId, int status, final boolean isDofor){
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .isStartDrinkTime(userId,numId,status)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(
                        new ApiSubscriber<SimpleResponse<Object>>() {
                            @Override
                            public void onNext(SimpleResponse<Object> data) {
                                getV().dissmissLoadingDialog();
                                if (HttpStatus.SUCCEED.equals(data.getCode())) {
                                    getV().StartSucceed( isDofor);
                                } else {
                                    getV().showTs(data.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {
                                getV().dissmissLoadingDialog();


                            }
                        });
    }
}
