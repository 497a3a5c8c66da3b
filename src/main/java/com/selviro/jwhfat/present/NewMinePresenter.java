/*
 * Fetches the current user's profile for the mine fragment. GetUserInfo opens the loading dialog
 * and sends the token-only request through the shared transformer chain. On a SUCCEED code it
 * passes the UserInfoBean to getUserSucceed, and any other code shows the server message.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.mine_new.MineFragment;

public class NewMinePresenter extends XPresent<MineFragment> {
    public void GetUserInfo(String token) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getUserInfo(token)
                .compose(XApi.<SimpleResponse<UserInfoBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<UserInfoBean>>getScheduler())
                .compose(getV().<SimpleResponse<UserInfoBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(SimpleResponse<UserInfoBean> t) {
                        getV().dissmissLoadingDialog();
                        // A null or unknown code counts as failure because equals is called on the
                        // constant.
                        if (HttpStatus.SUCCEED.equals(t.getCode())) {
                            getV().getUserSucceed(t.getData());
                            Log.e("SHAN", "onNext: Suc");

                        } else {
                            getV().showTs(t.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Every failure closes the dialog and shows the same fixed two-line
                        // network-error text, whatever the NetError says.
                        getV().dissmissLoadingDialog();
                        getV().showTs("网络错误\nNetwork error");
                        Log.e("SHAN", "onNext: Suc1");
                    }
                });
    }

}
