/*
 * Sends the cup actions of the user's cup list screen to the server: marking a cup as common,
 * marking it in use, deleting it and loading the list. None of the methods shows a loading dialog,
 * and all four leave onFail empty, so network failures produce no visible reaction. On a
 * successful response each call triggers one matching view callback, and on a server error it
 * shows the response message. The presenter holds no state, so a view that must refresh after an
 * action has to call queryMyCups itself.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.MyCupListItem;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.drink.MyCupListActivity;

import java.util.List;

public class CupListPresenter extends XPresent<MyCupListActivity> {

    public CupListPresenter() {
    }

    public void setCommon(String cupId) {
        // No loading dialog is opened here, so neither callback has anything to close.
        HttpRequest
                .getApiService()
                .setCommon(cupId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {

                        // setCommon, setInUse and queryMyCups compare the code with
                        // HttpStatus.SUCCEED, while delCup relies on isSuccess().
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The view is told only that the call succeeded; the cup id is not
                            // passed back, so the view must remember which cup it acted on.
                            getV().setCommonSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    // This handler is empty, so a network failure leaves the list unchanged and
                    // shows nothing.
                    @Override
                    protected void onFail(NetError error) {
                    }

                });
    }

    public void setInUse(String cupId) {
        HttpRequest
                .getApiService()
                .setInUse(cupId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {

                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().setInUseSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                    }

                });
    }

    public void delCup(String cupId) {
        HttpRequest
                .getApiService()
                .delCup(cupId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {

                        // The delete result is judged by isSuccess() rather than by the code
                        // comparison used in the other three methods.
                        if (response.isSuccess()) {
                            getV().delCupSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                    }

                });
    }

    public void queryMyCups() {
        HttpRequest
                .getApiService()
                .queryMyCups()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<List<MyCupListItem>>>() {

                    @Override
                    public void onNext(BaseResponse<List<MyCupListItem>> response) {

                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The list from getData() is forwarded as it arrives; it is not
                            // sorted, filtered or checked for null here.
                            getV().queryMyCupsSuccess(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                    }

                });
    }

}
