/*
 * Sends a custom food entry to the server for AddNewFoodActivity. The call shows a loading dialog
 * and runs addOrUpdate through the API transformer, the scheduler and the activity's lifecycle
 * binding. It dismisses the dialog on every outcome. A success code hands the returned
 * CustomFoodBean to AddFoodSuc, and any other code shows the server message.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.CustomFoodBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.index.AddNewFoodActivity;

public class AddCustomFoodPresenter extends XPresent<AddNewFoodActivity> {
    /**
     * All eighteen strings are forwarded unchanged and in the same order to addOrUpdate: first id,
     * name and userId, then the three nutrition values, then the twelve unit values.
     */
    public void AddCustomFood(String id, String name, String userId, String nutrition1, String nutrition2, String nutrition3, String unitNutrition1, String unitNutrition2, String unitNutrition3, String unitNutrition4, String unitNutrition5, String unitNutrition6, String unitNutrition7, String unitNutrition8, String unitNutrition9, String unitNutrition10, String unitNutrition11, String unitNutrition12) {
        getV().showLoadDialog();
        HttpRequest.getApiService().addOrUpdate(id,name,userId,nutrition1,nutrition2,nutrition3,unitNutrition1,unitNutrition2
        ,unitNutrition3,unitNutrition4,unitNutrition5,unitNutrition6,unitNutrition7,unitNutrition8,unitNutrition9
        ,unitNutrition10,unitNutrition11,unitNutrition12)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<CustomFoodBean>>() {
                    @Override
                    public void onNext(SimpleResponse<CustomFoodBean> cosmeticGoodsResponse) {
                        getV().dissmissLoadingDialog();
                        // Calling equals on the constant keeps a null code from throwing; a null
                        // code simply takes the failure branch.
                        if (HttpStatus.SUCCEED.equals(cosmeticGoodsResponse.getCode())) {
                            getV().AddFoodSuc(cosmeticGoodsResponse.getData());
                        } else {
                            getV().showTs(cosmeticGoodsResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure only closes the dialog, and no message is shown to the
                        // user.
                        getV().dissmissLoadingDialog();
                    }

                });

    }
}
