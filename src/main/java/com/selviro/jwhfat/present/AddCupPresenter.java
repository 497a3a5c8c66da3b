/*
 * Serves the cup-capacity screen: it loads the user's device list and saves a new cup.
 * queryDeviceList runs with no dialog and passes the list on only when it reports success. saveCup
 * opens the loading dialog and sorts the reply into three cases: success, the "00023" code shown
 * with a fixed string resource, or the server's own message.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.drink.SetCupCapacityActivity;
import com.selviro.jwhfat.utils.AppCache;

public class AddCupPresenter extends XPresent<SetCupCapacityActivity> {
    public void queryDeviceList() {
        // The reply is a BlueListEntity rather than a BaseResponse, and it is passed whole to the
        // activity.
        HttpRequest.getApiService().queryDeviceList(AppCache.getUserId())
                .compose(XApi.<BlueListEntity>getApiTransformer())
                .compose(XApi.<BlueListEntity>getScheduler())
                .compose(getV().<BlueListEntity>bindToLifecycle())
                .subscribe(new ApiSubscriber<BlueListEntity>() {
                    @Override
                    public void onNext(BlueListEntity entity) {
                        if(entity.isSuccess()) {
                            getV().queryDeviceListSuccess(entity);
                        }
                    }

                    // Left empty, so a failed load leaves the screen without a list and without a
                    // message.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void saveCup(int volume, int capacity, String name) {
        getV().showLoadDialog();
        HttpRequest.getApiService().saveCup(volume, capacity, name)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        // The checks run in order: success first, then the "00023" code, which
                        // shows R.string.Cups_added_at_most instead of the server text, then any
                        // other code with the server message.
                        if(HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().saveCupSuccess();
                        } else if(response.getCode().equals("00023")) {
                            getV().showError(R.string.Cups_added_at_most);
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
