/*
 * Binds a door access device to a user, or deletes one, on behalf of ManualActivity. Both methods
 * follow one pattern: show the loading dialog, call the API service through the shared
 * transformer, scheduler and lifecycle chain, and close the dialog in both callbacks. The response
 * code then decides between a success callback on the activity and a toast of the server message.
 * Binding returns a DeviceBean to the activity, while deletion returns nothing.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.DeviceBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index_new.ManualActivity;

public class DeviceNamePresenter extends XPresent<ManualActivity> {

    /**
     * 绑定门禁设备
     */
    public void BindingDoorDevice(String deviceId, String deviceName, String userId) {
        getV().showLoadDialog();
        // The device id, the chosen display name and the user id go to the API unchanged, and the
        // server's DeviceBean is handed to BindSuc.
        HttpRequest.getApiService().bindingDoorDevice(deviceId, deviceName, userId)
                .compose(XApi.<SimpleResponse<DeviceBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<DeviceBean>>getScheduler())
                .compose(getV().<SimpleResponse<DeviceBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DeviceBean>>() {
                    @Override
                    public void onNext(SimpleResponse<DeviceBean> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())) {
                            getV().BindSuc(data.getData());
                        } else {
                            getV().showTs(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 删除设备
     */
    public void DelDoorDevice(String deviceId, String userId) {
        getV().showLoadDialog();
        // The response body is typed as Object because only its code and message are read.
        HttpRequest.getApiService().deleteDoorDevice(deviceId, userId)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> data) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(data.getCode())) {
                            // DelSuc takes no arguments, so the activity must already know which
                            // device it asked to delete.
                            getV().DelSuc();
                        } else {
                            getV().showTs(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure closes the dialog without any callback or toast to
                        // the activity.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
