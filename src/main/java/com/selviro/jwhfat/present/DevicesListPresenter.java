/*
 * Loads the device list and sends device enable, disable and unbind requests for the device list
 * fragment. Each request uses the user id from AppCache, sent through the API service with XApi's
 * transformer, XApi's scheduler and the view's lifecycle transformer. Only the two device actions
 * open and close a loading dialog; the list query runs without one. Server errors appear as the
 * response message, while network failures are silent.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.fragment.device.DeviceListFragmentOld;
import com.selviro.jwhfat.utils.AppCache;

/**
 * 设备列表presenter
 */
public class DevicesListPresenter extends XPresent<DeviceListFragmentOld> {


    /**
     * 查询所有的设备列表
     */
    public void queryDeviceList(){
        // No loading dialog is opened for the list query, and the user id comes from AppCache,
        // whereas DeviceinfoPresenter uses the member id.
        HttpRequest.getApiService()
                .queryDeviceList(AppCache.getUserId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BlueListEntity>() {
                    // The subscriber is typed on BlueListEntity itself, which supplies its own
                    // isSuccess and getMsg, instead of on the BaseResponse wrapper used elsewhere.
                    @Override
                    public void onNext(BlueListEntity entity) {
                        if (entity.isSuccess()){
                            // The whole entity goes to the view, which unpacks the list itself.
                            getV().queryDeviceListSuccess(entity);
                        }else {
                            getV().showTs(entity.getMsg());
                        }
                    }

                    // An empty handler means a network failure leaves the current list as it is.
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
    /**
     * 设置用户设备的状态
     * @param status true:启用，false:禁用
     */
    public void setUserDeviceStatus(String productId, boolean status){
        getV().showLoadDialog();
        // The status is encoded as 1 or 2, as in DeviceinfoPresenter, but here it is sent with the
        // user id rather than the member id.
        HttpRequest
                .getApiService()
                .setUserDeviceStatus(AppCache.getUserId(), productId, status ? 1 : 2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()){
                            // The view's success callback takes no argument here, so the requested
                            // status is not passed back, and the view must track it itself or
                            // reload the list.
                            getV().setUserDeviceStatusSuccess();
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
        HttpRequest.getApiService()
                .unbindUserDevice(AppCache.getUserId(),productId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        if (response.isSuccess()){
                            // After a successful unbind the presenter does not reload the list
                            // itself; any refresh is left to the view's unbindUserDeviceSuccess.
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

}
