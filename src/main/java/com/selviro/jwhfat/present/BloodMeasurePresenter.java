/*
 * Saves one blood-pressure reading for BloodPressureActivity and loads the user list. Both
 * requests compose the service call with XApi's API transformer, XApi's scheduler and the
 * activity's lifecycle binding before subscribing. A successful reply's data goes to an activity
 * callback and any other reply's message to showError. The save follows the same steps and success
 * test as the fragment presenter's save, but reports to the activity.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.SaveUserBloodPressureEntity;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.BloodPressureActivity;

public class BloodMeasurePresenter extends XPresent<BloodPressureActivity> {

    public void saveUserBloodPressure(String userId, int highPressure, int lowPressure, int heartRate, String startDate) {
        getV().showLoadDialog();

        HttpRequest.getApiService().saveUserBloodPressure(userId, highPressure, lowPressure, heartRate, startDate)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<SaveUserBloodPressureEntity>>getScheduler())
                .compose(getV().<BaseResponse<SaveUserBloodPressureEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<SaveUserBloodPressureEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SaveUserBloodPressureEntity> bloodPressureEntityBaseResponse) {
                        getV().dissmissLoadingDialog();
                        // Success here means getCode() equals HttpStatus.SUCCEED, whereas
                        // getSelectUserList below asks the reply's isSuccess() instead.
                        if (bloodPressureEntityBaseResponse.getCode().equals(HttpStatus.SUCCEED)) {
                            getV().saveUserBloodPressureSuccess(bloodPressureEntityBaseResponse.getData());
                        } else {
                            getV().showError(bloodPressureEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        error.printStackTrace();
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 查询当前用户下的家庭成员
     */
    public void getSelectUserList() {
        // No loading dialog is opened before this request. It is sent with the fixed arguments 1
        // and 99 and takes no user parameter.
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
                        // Failure is silent here: no message is shown and, unlike the save's
                        // onFail, the error is not printed.
                        getV().dissmissLoadingDialog();
                    }
                });

    }
}
