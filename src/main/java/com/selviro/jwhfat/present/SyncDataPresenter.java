/*
 * Lets DataSyncActivity pick a user and upload offline scale readings. selectUser fetches the user
 * list, and saveWeighingScaleData posts the readings as one string with the access token, then
 * returns a list of integers from the server to the view. Each call shows the loading dialog and
 * closes it whether the response succeeds, is rejected or fails in transport.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.DataSyncActivity;

import java.util.ArrayList;

public class SyncDataPresenter extends XPresent<DataSyncActivity> {

    public void selectUser() {
        getV().showLoadDialog();
        // The arguments 1 and 100 are fixed, so every call makes the same request regardless of
        // caller state.
        HttpRequest.getApiService().getUserList(1,100).
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResponse<UserListEntity>>() {
            @Override
            public void onNext(BaseResponse<UserListEntity> response) {
                getV().dissmissLoadingDialog();
                if (response.isSuccess()){
                    getV().selectUserSuccess(response.getData());
                }else {
                    getV().showTs( response.getMsg());
                }
            }

            @Override
            protected void onFail(NetError e) {
                getV().dissmissLoadingDialog();
            }
        });
    }

    /**
     * The readings arrive already serialized in string; the presenter forwards it without parsing.
     */
    public void saveWeighingScaleData(String accessToken, String string) {

        getV().showLoadDialog();
        HttpRequest.getApiService().saveOfflineData(accessToken,string).
                compose(XApi.getApiTransformer()).
                compose(XApi.getScheduler()).
                compose(getV().bindToLifecycle()).
                subscribe(new ApiSubscriber<BaseResponse<ArrayList<Integer>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<Integer>> response) {
                getV().dissmissLoadingDialog();
                // This method checks the code against HttpStatus.SUCCEED, while selectUser uses
                // isSuccess; a rejection calls saveWeighingScaleDataError without passing the
                // server message.
                if (HttpStatus.SUCCEED.equals(response.getCode())){
                    getV().saveWeighingScaleDataSuccess(response.getData());
                }else {
                    getV().saveWeighingScaleDataError();
                }
            }

            @Override
            protected void onFail(NetError e) {
                getV().dissmissLoadingDialog();
            }
        });
    }

}
