/*
 * Gives the add-device screen its server calls: loading the user's device list and binding a
 * device to the current user. queryDeviceList opens no dialog and ignores failures. bindUserDevice
 * opens the loading dialog, sends the device as fastjson JSON with the cached user id, and closes
 * the dialog in both callbacks.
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
import com.selviro.jwhfat.ui.activity.device.AddDeviceActivity;
import com.selviro.jwhfat.utils.AppCache;

public class AddDevicePresenter extends XPresent<AddDeviceActivity> {
    public void queryDeviceList() {
        HttpRequest.getApiService().queryDeviceList(AppCache.getUserId())
                .compose(XApi.<BlueListEntity>getApiTransformer())
                .compose(XApi.<BlueListEntity>getScheduler())
                .compose(getV().<BlueListEntity>bindToLifecycle())
                .subscribe(new ApiSubscriber<BlueListEntity>() {
                    @Override
                    public void onNext(BlueListEntity entity) {
                        // Only a successful list is passed on; any other reply, like a network
                        // failure below, leaves the activity untouched.
                        if(entity.isSuccess()) {
                            getV().queryDeviceListSuccess(entity);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void getProductInfoByProductId(String productId) {
    }

    public void bindUserDevice(BlueDevice blueDevice) {
        getV().showLoadDialog();
        // This is the same request that AddDeviceNewPresenter sends, but here the returned device
        // is dropped: success calls bindUserDeviceSuccess with no argument.
        HttpRequest.getApiService().bindUserDevice(AppCache.getUserId(), JSON.toJSONString(blueDevice))
                .compose(XApi.<BaseResponse<BlueDevice>>getApiTransformer())
                .compose(XApi.<BaseResponse<BlueDevice>>getScheduler())
                .compose(getV().<BaseResponse<BlueDevice>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<BlueDevice>>() {
                    @Override
                    public void onNext(BaseResponse<BlueDevice> response) {
                        getV().dissmissLoadingDialog();
                        if(response.isSuccess()) {
                            getV().bindUserDeviceSuccess();
                        } else {
                            // An unsuccessful bind shows the server message, while a network
                            // failure below just closes the dialog.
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
