/*
 * Loads the first page of users and deletes a user for the member activity. The list request shows
 * no dialog and only logs network failures. Deletion shows the loading dialog and dismisses it on
 * every outcome.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.mine.MemberActivity;
import com.selviro.jwhfat.utils.LogUtils;

public class MemberPresenter extends XPresent<MemberActivity> {

    /**
     * 获取用户列表
     */
    public void getUserList(){
        // Always asks for page 1 with a page size of 10, so this presenter fetches no users beyond
        // the first ten.
        HttpRequest.getApiService().getUserList(1, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<UserListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserListEntity> userListEntityBaseResponse) {
                        if(userListEntityBaseResponse.isSuccess()){
                            getV().getUserInfo(userListEntityBaseResponse.getData());
                        }else{
                            // A rejected list request is shown with showError; a network failure
                            // is only logged through LogUtils.
                            getV().showError(userListEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.d(error.getMessage());
                    }
                });
    }

    /**
     * 删除用户
     * @param userId
     */
    public void deleteUser(String userId){
        getV().showLoadDialog();
        // The response is typed as BaseResponse<Object> because only its success flag and message
        // are read.
        HttpRequest.getApiService().deleteUser(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        getV().dissmissLoadingDialog();
                        if(objectBaseResponse.isSuccess()){
                            getV().deleteUserSucceed();
                        }else{
                            // Rejection shows the server message as a toast; onFail only closes
                            // the dialog.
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
