/*
 * Handles a user preference flag, device binding, saving a weighing with or without body details,
 * and loading the user list for BodyWeightActivity. Each method composes its service call with
 * XApi's API transformer, scheduler and the activity's lifecycle binding before subscribing. All
 * replies except the user list are raw BaseResponse, so those calls read only the success state
 * and the message. Rejections reach the user through showTs, except in getSelectUserList, which
 * uses showError. Both save methods also call saveWeighingDataError, and network failures only
 * dismiss the dialog.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.utils.AppCache;

public class BodyWeightPresenter extends XPresent<BodyWeightActivity> {

    /**
     * s is forwarded to the service as given. The reply body is not read: only isSuccess() decides
     * between setIsSkipBloodvesselAgeSuccess and showTs.
     */
    public void setIsSkipBloodvesselAge(String userId, int s) {
        getV().showLoadDialog();

        HttpRequest.getApiService().setIsSkipBloodvesselAge(userId, s)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse objectBaseResponse) {
                        getV().dissmissLoadingDialog();
                        if (objectBaseResponse.isSuccess()) {
                            getV().setIsSkipBloodvesselAgeSuccess();
                        } else {
                            getV().showTs(objectBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });

    }


    /**
     * The user id comes from AppCache.getUserId() at call time rather than from a parameter, so
     * the cache must hold the current user before a device is bound.
     */
    public void bindUserDevice(String deviceId) {
        getV().showLoadDialog();

        HttpRequest.getApiService().bindUserDevice(AppCache.getUserId(), deviceId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            getV().bindUserDeviceSuccess();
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
     * @param userId    用户id
     * @param weight    体重
     * @param age       年龄
     * @param sex       性别
     * @param height    身高
     * @param startData    当前体重时间
     * @param deviceCode    设备型号
     */
    public void calculateAndSaveUserTest(String userId, double weight, int age, String sex, int height,
                                         String startData, String deviceCode) {
        // All seven values go to the service in the order documented above. weight is a double
        // while age and height are ints, so any rounding of height or age happens before this
        // call.
        getV().showLoadDialog();

        HttpRequest.getApiService().calculateAndSaveUserTest(userId, weight, age, sex, height, startData,deviceCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (baseResponse.isSuccess()) {
                            getV().calculateAndSaveUserTestSuccess();
                        } else {
                            // A rejected save both shows the server message and calls
                            // saveWeighingDataError. A NetError in onFail does neither and only
                            // closes the dialog.
                            getV().showTs(baseResponse.getMsg());
                            getV().saveWeighingDataError();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });

    }

    /**
     * Saves only the weight and its time, yet reports success through
     * calculateAndSaveUserTestSuccess, the same callback as the full calculation. The activity
     * cannot tell the two saves apart from that callback alone.
     */
    public void saveWeighingScaleData(String userId, double weight,String startData) {
        getV().showLoadDialog();

        HttpRequest.getApiService().saveWeighingScaleData(userId, weight, startData)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getV().dissmissLoadingDialog();
                        // With the constant on the left, a reply whose code is null counts as a
                        // failure instead of throwing, unlike the getCode().equals checks
                        // elsewhere.
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().calculateAndSaveUserTestSuccess();
                        } else {
                            getV().showTs(baseResponse.getMsg());
                            getV().saveWeighingDataError();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
    public void getSelectUserList() {
        // Matches BloodMeasurePresenter.getSelectUserList: no dialog is opened first, the fixed
        // arguments 1 and 99 are sent, and a non-success reply goes to showError rather than
        // showTs.
        HttpRequest.getApiService().getUserList(1, 99)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<UserListEntity>>getScheduler())
                .compose(getV().<BaseResponse<UserListEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<UserListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserListEntity> response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()) {
                            getV().getSelectUserListSuccess(response.getData());
                        } else {
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure shows nothing and is not printed.
                        getV().dissmissLoadingDialog();
                    }
                });

    }
}
