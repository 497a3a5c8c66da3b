/*
 * Backs JumpStartActivity with three server calls: saving a finished jump-rope session, fetching
 * the user list and setting a default user. Only the save call opens the loading dialog. The list
 * call closes the dialog in its callbacks without opening one, and the default-user call never
 * touches the view. The save call tests the code against HttpStatus.SUCCEED and reports other
 * codes with showTs. The list call instead uses isSuccess() and reports failures through
 * showError.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.SaveRopeRecordEntity;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.jump.JumpStartActivity;

public class JumpStartPresenter extends XPresent<JumpStartActivity> {
    /**
     * 保存单次跳绳记录
     */
    public void saveRopeSkipRecord(String userId,int scoketNum,int battery,int consumeCal,
                                   int ropeSkipSecond,int score,String frequency) {
        // The seven values reach saveRopeSkipRecord in the same order they arrive here; frequency
        // is the only one passed as a String.
        getV().showLoadDialog();
        HttpRequest.getApiService()
                .saveRopeSkipRecord(userId, scoketNum, battery, consumeCal, ropeSkipSecond, score, frequency)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse<SaveRopeRecordEntity>>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse<SaveRopeRecordEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SaveRopeRecordEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())) {
                            getV().saveRopeSkipRecordSuccess(baseResponse.getData());
                        } else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 获取用户列表
     */
    public void getSelectUserList() {
        // The service is called with the fixed arguments 1 and 99, so no caller input shapes this
        // request.
        HttpRequest.getApiService()
                .getUserList(1,99)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse<UserListEntity>>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse<UserListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserListEntity> baseResponse) {
                        getV().dissmissLoadingDialog();
                        // Success is decided by the response's own isSuccess() rather than by
                        // comparing the code with HttpStatus.SUCCEED as the save call does.
                        if (baseResponse.isSuccess()) {
                            getV().getSelectUserListSuccess(baseResponse.getData());
                        } else {
                            getV().showError(baseResponse.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 设置默认用户
     */
    public void addDefUser(String userId) {
        // Both callbacks below are empty, so neither the result nor a failure reaches the view,
        // and no dialog is shown or closed.
        HttpRequest.getApiService()
                .addDefUser(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())//防止内存泄漏
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

}
