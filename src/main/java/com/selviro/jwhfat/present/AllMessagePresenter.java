/*
 * Fetches a user's unread-message data for MessageActivity. It shows the loading dialog, calls
 * getUnReadData through the API transformer, scheduler and lifecycle binding, and closes the
 * dialog whatever the outcome.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.UnReadBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.community.MessageActivity;

public class AllMessagePresenter extends XPresent<MessageActivity> {
    public void getUnReadData(String userId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getUnReadData(userId)
               .compose(XApi.getApiTransformer())
               .compose(XApi.getScheduler())
               .compose(getV().bindToLifecycle())
               .subscribe(new ApiSubscriber<SimpleResponse<UnReadBean>>() {
                   @Override
                   public void onNext(SimpleResponse<UnReadBean> cosmeticGoodsResponse) {
                       getV().dissmissLoadingDialog();
                       // A success code passes the UnReadBean to getUnReadDataSucceed; any other
                       // code shows the server's message text.
                       if (HttpStatus.SUCCEED.equals(cosmeticGoodsResponse.getCode())) {
                           getV().getUnReadDataSucceed(cosmeticGoodsResponse.getData());
                       } else {
                           getV().showTs(cosmeticGoodsResponse.getMsg());
                       }
                   }

                   @Override
                   protected void onFail(NetError error) {
                       // A network failure only closes the dialog, and no error text is shown.
                       getV().dissmissLoadingDialog();
                   }

               });
    }
}
