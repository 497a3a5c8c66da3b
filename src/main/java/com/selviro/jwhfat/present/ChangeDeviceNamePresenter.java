/*
 * Sends a device id, token and device name for AddDeviceActivity and hands the returned DeviceBean
 * to BindSuc. It uses the same loading-dialog and transformer sequence as the other presenters.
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
import com.selviro.jwhfat.ui.activity.index_new.AddDeviceActivity;

/**
 * Tied to AddDeviceActivity through XPresent, so getV() returns that activity.
 */
public class ChangeDeviceNamePresenter extends XPresent <AddDeviceActivity>{

    /**
     * 罗盘绑定
     * @param deviceId
     * @param token
     * @param deviceName
     */
    public void BindingDoorDevice(String deviceId,String token,String deviceName){

        getV().showLoadDialog();
        // All three values go to bindingDoorDevice in the order received. The name is not checked
        // here, so an empty name is left to the server to handle.
        HttpRequest.getApiService().bindingDoorDevice(deviceId,token,deviceName)
                .compose(XApi.<SimpleResponse<DeviceBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<DeviceBean>>getScheduler())
                .compose(getV().<SimpleResponse<DeviceBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DeviceBean>>() {
                    @Override
                    public void onNext(SimpleResponse<DeviceBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().BindSuc(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // On a network failure only the dialog is closed, and the user sees no
                        // message.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
