/*
 * Sends device changes from the device detail screen: enabling or disabling a device, unbinding it
 * and renaming it. Each call reads the member id from AppCache when it is made, sends it together
 * with the product id, and wraps the request in XApi's transformer, XApi's scheduler and the
 * view's lifecycle transformer. Every callback closes the loading dialog that the call opened. On
 * success, two of the methods pass the value that was sent back to the view, so the screen shows
 * what was requested rather than a value read from the response.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.device.DeviceInfoActivityOld;
import com.selviro.jwhfat.utils.AppCache;

/**
 * 设备详情presenter
 */
public class DeviceinfoPresenter extends XPresent<DeviceInfoActivityOld> {

    /**
     * 设置用户设备的状态
     * @param status true:启用，false:禁用
     */
    public void setUserDeviceStatus(String productId, boolean status){
        getV().showLoadDialog();
        // The boolean is encoded for the server as true → 1 (enable) and false → 2 (disable).
        HttpRequest
                .getApiService()
                .setUserDeviceStatus(AppCache.getMemberId(), productId, status ? 1 : 2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()){
                            // The status is the method parameter captured by this callback, not a
                            // value taken from the response, so the view shows the state that was
                            // asked for.
                            getV().setUserDeviceStatusSuccess(status);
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
     * 解绑设备
     */
    public void unbindUserDevice(String productId){
        getV().showLoadDialog();
        // The member id and product id are sent unchanged, and a success calls the view's
        // unbindUserDeviceSuccess with no arguments.
        HttpRequest.getApiService()
                .unbindUserDevice(AppCache.getMemberId(),productId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()){
                            getV().unbindUserDeviceSuccess();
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
     * 修改用户设备名称
     */
    public void editUserDeviceName(String productId,String deviceName){
        getV().showLoadDialog();
        HttpRequest
                .getApiService()
                .editUserDeviceName(AppCache.getMemberId(),productId,deviceName)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()){
                            // The view receives the name that was sent, which assumes the server
                            // stores it exactly as given.
                            getV().editUserDeviceNameSuccess(deviceName);
                        }else {
                            getV().showTs(response.getMsg());

                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // On a network failure the old name stays on screen and no message
                        // appears.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
