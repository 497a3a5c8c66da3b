/*
 * Performs the same user-list and delete-user requests as the member screen, but for
 * MemberActivityNew. It judges success by comparing the response code with HttpStatus.SUCCEED
 * rather than calling isSuccess(). Both methods bind their request to the activity's lifecycle,
 * and only deletion uses the loading dialog.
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
import com.selviro.jwhfat.ui.activity.mine.MemberActivityNew;
import com.selviro.jwhfat.utils.LogUtils;

public class MemberPresenterNew extends XPresent<MemberActivityNew> {

    public void getUserList(){
        // Requests a fixed first page of 10 users with no loading dialog; network errors are only
        // logged.
        HttpRequest.getApiService().getUserList(1, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<UserListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserListEntity> userListEntityBaseResponse) {
                        // Calling equals on the constant keeps a null code from throwing; such a
                        // response reaches showTs with its message.
                        if(HttpStatus.SUCCEED.equals(userListEntityBaseResponse.getCode())){
                            getV().getUserInfo(userListEntityBaseResponse.getData());
                        }else{
                            // Rejection here is a toast, whereas MemberPresenter reports the same
                            // case with showError.
                            getV().showTs(userListEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.d(error.getMessage());
                    }
                });
    }

    public void deleteUser(String userId){
        // The loading dialog is closed in both callbacks before any view update.
        getV().showLoadDialog();
        HttpRequest.getApiService().deleteUser(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        getV().dissmissLoadingDialog();
                        if(HttpStatus.SUCCEED.equals(objectBaseResponse.getCode())){
                            // On this view the success callback is delSucceed, not
                            // deleteUserSucceed.
                            getV().delSucceed();
                        }else{
                            getV().showTs(objectBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
