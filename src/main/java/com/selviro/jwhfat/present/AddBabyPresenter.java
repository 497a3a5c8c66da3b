/*
 * Backs the add-baby screen with two server calls: fetching an STS token, and saving a new or
 * changed user from a field map. getStsToken opens the loading dialog and addAndUpdateUser does
 * not, though both subscribers close it. Each then sends either the result or the server message
 * to AddBabyActivity.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.bean.UpdateUserResult;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.user.AddBabyActivity;

import java.util.HashMap;

public class AddBabyPresenter extends XPresent<AddBabyActivity> {
    public void getStsToken() {
        getV().showLoadDialog();
        HttpRequest.getApiService().getStsToken()
                .compose(XApi.<BaseResponse<StsTokenBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<StsTokenBean>>getScheduler())
                .compose(getV().<BaseResponse<StsTokenBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<StsTokenBean>>() {
                    @Override
                    public void onNext(BaseResponse<StsTokenBean> response) {
                        getV().dissmissLoadingDialog();
                        // Comparing from the SUCCEED constant keeps a null reply code from
                        // throwing; such a reply takes the error branch and shows its message.
                        if(HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().getStsTokenSuccess(response.getData());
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

    /**
     * The map is passed to the request unchanged. The returned UpdateUserResult is not used:
     * success only triggers addBabySuccess.
     */
    public void addAndUpdateUser(HashMap<String, String> map) {
        HttpRequest.getApiService().addAndUpdateUser(map)
                .compose(XApi.<BaseResponse<UpdateUserResult>>getApiTransformer())
                .compose(XApi.<BaseResponse<UpdateUserResult>>getScheduler())
                .compose(getV().<BaseResponse<UpdateUserResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<UpdateUserResult>>() {
                    @Override
                    public void onNext(BaseResponse<UpdateUserResult> response) {
                        // This method never calls showLoadDialog, yet both of its callbacks call
                        // dissmissLoadingDialog.
                        getV().dissmissLoadingDialog();
                        if(HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().addBabySuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed request only closes the dialog; the user sees no message.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
