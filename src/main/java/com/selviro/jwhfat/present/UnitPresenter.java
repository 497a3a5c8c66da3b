/*
 * Fetches the available countries and measurement units for UnitSetActivity in a single request.
 * It hands the CountryUnitBean to the view, or shows the server message when the code is not a
 * success.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.CountryUnitBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.UnitSetActivity;

public class UnitPresenter extends XPresent<UnitSetActivity> {

    public void getCountriesAndUnit() {
        getV().showLoadDialog();
        // No token or parameters are sent, so the same request is made on every call.
        HttpRequest.getApiService().getCountriesAndUnit().
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResponse<CountryUnitBean> >() {
                    @Override
                    public void onNext(BaseResponse<CountryUnitBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())){
                            getV().getCountriesAndUnitSuccess(response.getData());
                        }else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // On network failure the dialog closes and no callback reaches the view,
                        // so the screen keeps whatever it showed before.
                        getV().dissmissLoadingDialog();
                    }
                });
    }

}
