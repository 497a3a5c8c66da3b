/*
 * Fetches a WeChat code for a member and passes the result to WxCodeActivity. The loading dialog
 * is shown before the request and closed in both callbacks. A success code hands the data to the
 * activity, and a server rejection shows the server's message.
 */
package com.selviro.jwhfat.present;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.WxCodeBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.WxCodeActivity;

public class WeChatCodePresenter extends XPresent<WxCodeActivity> {
    /**
     * The request path is the same as the other presenters: API service, XApi transformers,
     * lifecycle binding, then an ApiSubscriber that reports back through getV().
     */
    public void GetWeChatCode(String memberid) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getWeChatCode(memberid)
                .compose(XApi.<SimpleResponse<WxCodeBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<WxCodeBean>>getScheduler())
                .compose(getV().<SimpleResponse<WxCodeBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<WxCodeBean>>() {
                    @Override
                    public void onNext(SimpleResponse<WxCodeBean> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().GetWeCHatCode(response.getData());
                            // This log call runs only after the view has already received the
                            // data.
                            Log.e("SHAN", "onNext: Suc");
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // Unlike a server rejection, a network failure shows a fixed bilingual
                        // text because there is no server message to display.
                        getV().showTs("网络错误\nNetwork error");
                    }
                });
    }
}
