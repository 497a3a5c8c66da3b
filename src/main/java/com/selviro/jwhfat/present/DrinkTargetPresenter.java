/*
 * Reads and updates the user's daily drinking-volume target for the DrinkTargetActivity view. Both
 * methods open a loading dialog, run the request through the shared compose chain of API
 * transformer, scheduler and lifecycle binding, and close the dialog in onNext and onFail. Success
 * is judged by comparing HttpStatus.SUCCEED with the response code; otherwise the server message
 * is shown. Network failures are silent apart from the dialog closing.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.drink.DrinkTargetActivity;

public class DrinkTargetPresenter extends XPresent<DrinkTargetActivity> {
    /**
     * 查询目标喝水量
     */
    public void queryTargetDrinkVolume() {
        getV().showLoadDialog();
        // The target comes back as a boxed Integer inside BaseResponse and is forwarded from
        // getData() without unboxing or a null check.
        HttpRequest.getApiService().queryTargetDrinkVolume()
                .compose(XApi.<BaseResponse<Integer>>getApiTransformer())
                .compose(XApi.<BaseResponse<Integer>>getScheduler())
                .compose(getV().<BaseResponse<Integer>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // Called only when the response code equals HttpStatus.SUCCEED.
                            getV().queryTargetDrinkVolumeSuccess(response.getData());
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
     * 设置目标喝水量，整数
     */
    public void setTargetDrinkVolume(int volume) {
        getV().showLoadDialog();
        // volume is sent as a whole number, unchanged and without a range check here.
        HttpRequest.getApiService().setTargetDrinkVolume(volume)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // setTargetDrinkVolumeSuccess carries no value, so the view must rely
                            // on the volume it sent if it wants to display it.
                            getV().setTargetDrinkVolumeSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // A network failure only closes the dialog; the view gets no success call
                        // and no message.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
