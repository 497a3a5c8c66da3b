/*
 * Handles the server side of adding a device: loading the user's device list, fetching product
 * details by MAC address, and binding a device to the user. queryDeviceList and queryProductDetail
 * open no dialog, while bindUserDevice opens one and closes it in both callbacks.
 * queryProductDetail is the one call here that tells the activity about both an unsuccessful reply
 * and a network failure, through queryProductDetailError.
 */
package com.selviro.jwhfat.present;

import com.alibaba.fastjson.JSON;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.device.AddDeviceActivityNew;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.LogUtils;

public class AddDeviceNewPresenter extends XPresent<AddDeviceActivityNew> {
    public void queryDeviceList() {
        HttpRequest.getApiService().queryDeviceList(AppCache.getUserId())
                .compose(XApi.<BlueListEntity>getApiTransformer())
                .compose(XApi.<BlueListEntity>getScheduler())
                .compose(getV().<BlueListEntity>bindToLifecycle())
                .subscribe(new ApiSubscriber<BlueListEntity>() {
                    @Override
                    public void onNext(BlueListEntity entity) {
                        // A reply that is not a success is dropped without notice.
                        if(entity.isSuccess()) {
                            getV().queryDeviceListSuccess(entity);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


    public void queryProductDetail(String macAddress) {
        // Looks up a product by the given MAC address; the device returned becomes the argument of
        // the activity's queryProductDetail.
        HttpRequest.getApiService().queryProductDetail(macAddress)
                .compose(XApi.<BaseResponse<BlueDevice>>getApiTransformer())
                .compose(XApi.<BaseResponse<BlueDevice>>getScheduler())
                .compose(getV().<BaseResponse<BlueDevice>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<BlueDevice>>() {
                    @Override
                    public void onNext(BaseResponse<BlueDevice> response) {
                        if(response.isSuccess()) {
                            getV().queryProductDetail(response.getData());
                        } else {
                            getV().queryProductDetailError();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure and an unsuccessful reply end in the same callback, so
                        // the activity cannot tell them apart.
                        getV().queryProductDetailError();
                    }
                });
    }

    public void bindUserDevice(BlueDevice bleDeviceBean) {
        getV().showLoadDialog();
        // The device is turned into JSON with fastjson once for this log line and again for the
        // request body.
        LogUtils.e("绑定device===================="+ JSON.toJSONString(bleDeviceBean));
        // The request carries the cached user id from AppCache and the device as a JSON string.
        HttpRequest.getApiService().bindUserDevice(AppCache.getUserId(), JSON.toJSONString(bleDeviceBean))
                .compose(XApi.<BaseResponse<BlueDevice>>getApiTransformer())
                .compose(XApi.<BaseResponse<BlueDevice>>getScheduler())
                .compose(getV().<BaseResponse<BlueDevice>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<BlueDevice>>() {
                    @Override
                    public void onNext(BaseResponse<BlueDevice> response) {
                        getV().dissmissLoadingDialog();
                        if(response.isSuccess()) {
                            // The device in the reply, not the one that was sent, is handed to the
                            // activity.
                            getV().bindUserDeviceSuccess(response.getData());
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

}
