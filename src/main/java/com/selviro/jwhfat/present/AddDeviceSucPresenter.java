/*
 * Binds and removes a device for a user on behalf of AddDeviceListActivity. Both methods follow
 * the same sequence: show the loading dialog, send the request through the API transformer,
 * scheduler and lifecycle binding, then close the dialog when a response or failure arrives. On
 * success, binding passes the returned DeviceBean to BindSuc and deletion calls DelSuc with
 * nothing. Any other code shows the server's message.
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
import com.selviro.jwhfat.ui.activity.mine.AddDeviceListActivity;

public class AddDeviceSucPresenter extends XPresent<AddDeviceListActivity> {
    /**
     * id, userId and deviceName pass straight to bindingDoorDevice in that order.
     */
    public void BindingDoorDevice(String id, String userId,String deviceName) {
        getV().showLoadDialog();
        HttpRequest.getApiService().bindingDoorDevice(id, userId, deviceName)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DeviceBean>>() {
                    @Override
                    public void onNext(SimpleResponse<DeviceBean> cosmeticGoodsResponse) {
                        getV().dissmissLoadingDialog();
                        // Only an exact match with HttpStatus.SUCCEED counts as success; a null
                        // code falls to the message branch.
                        if (HttpStatus.SUCCEED.equals(cosmeticGoodsResponse.getCode())) {
                            getV().BindSuc(cosmeticGoodsResponse.getData());
                        } else {
                            getV().showTs(cosmeticGoodsResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                });

    }

    /**
     * Deletion carries no payload, so the response is typed SimpleResponse<Object> and DelSuc
     * takes no argument.
     */
    public void DelDoorDevice(String id,String userId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().deleteDoorDevice(id,userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    public void onNext(SimpleResponse<Object> cosmeticGoodsResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(cosmeticGoodsResponse.getCode())) {
                            getV().DelSuc();
                        } else {
                            getV().showTs(cosmeticGoodsResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // As with binding, a network failure closes the dialog without showing any
                        // message.
                        getV().dissmissLoadingDialog();
                    }

                });

    }
}
