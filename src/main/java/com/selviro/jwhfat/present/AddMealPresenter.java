/*
 * Creates or updates a meal definition for AddMealActivity. It shows the loading dialog and sends
 * id, start, end, name and type to addOrUpdateMeal through the API transformer, scheduler and
 * lifecycle binding. It closes the dialog whatever comes back.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.AddMealActivity;

public class AddMealPresenter extends XPresent<AddMealActivity> {
    public void addOrUpdateMeal(String id,String start,String end,String name,String type) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addOrUpdateMeal(id,start,end,name,type)
               .compose(XApi.getApiTransformer())
               .compose(XApi.getScheduler())
               .compose(getV().bindToLifecycle())
               .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                   @Override
                   public void onNext(SimpleResponse<Object> cosmeticGoodsResponse) {
                       getV().dissmissLoadingDialog();
                       // A success code triggers addOrUpdateMealSucceed with no data. Any other
                       // code shows the server's message, and a network failure only closes the
                       // dialog.
                       if (HttpStatus.SUCCEED.equals(cosmeticGoodsResponse.getCode())) {
                           getV().addOrUpdateMealSucceed();
                       } else {
                           getV().showTs(cosmeticGoodsResponse.getMsg());
                       }
                   }

                   @Override
                   protected void onFail(NetError error) {
                       getV().dissmissLoadingDialog();
                   }

               });
    }
}
