/*
 * Manages the medication-plan list on MedicineActivity. It fetches a page of plans, changes one
 * plan's status and deletes a plan, each with one API call keyed by the user's token. Every call
 * opens the loading dialog first and closes it in both the failure and the reply callback. A reply
 * whose code equals HttpStatus.SUCCEED triggers a view callback named after the call, and any
 * other code shows the server's msg as a toast. A transport failure only closes the dialog. The
 * update and delete callbacks carry no data.
 */
package com.selviro.jwhfat.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.DrugPlanDetailBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.MedicineActivity;

public class GetDrugsPlanListPresenter extends XPresent<MedicineActivity> {

    /**
     * Requests one page of plans and hands the whole DrugPlanDetailBean, not a list, to
     * GetDrugsPlanListSuc.
     */
    public void GetDrugsPlanList(String token, int pageNo, int pageSize) {
        getV().showLoadDialog();
        HttpRequest.getApiService().getDrugsPlanList(token, pageNo, pageSize)
                .compose(XApi.<SimpleResponse<DrugPlanDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<DrugPlanDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<DrugPlanDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DrugPlanDetailBean>>() {
                    // Only the dialog is closed on failure, so the view keeps whatever list it
                    // already shows.
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<DrugPlanDetailBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().GetDrugsPlanListSuc(simpleResponse.getData());
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the integer status for planId exactly as given, with no range check here. Success
     * calls UpdateDrugsPlanStatus without arguments.
     */
    public void UpdateDrugsPlanStatus(String token, String planId, int status) {
        getV().showLoadDialog();
        HttpRequest.getApiService().updateDrugsPlanStatus(token, planId, status)
                .compose(XApi.<SimpleResponse<Object>>getApiTransformer())
                .compose(XApi.<SimpleResponse<Object>>getScheduler())
                .compose(getV().<SimpleResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<Object> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().UpdateDrugsPlanStatus();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * The reply is typed DrugPlanDetailBean, but only its code and msg are read. Success calls
     * DeleteDrugsPlan with no arguments.
     */
    public void DeleteDrugsPlan(String token, String planId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().deleteDrugsPlan(token, planId)
                .compose(XApi.<SimpleResponse<DrugPlanDetailBean>>getApiTransformer())
                .compose(XApi.<SimpleResponse<DrugPlanDetailBean>>getScheduler())
                .compose(getV().<SimpleResponse<DrugPlanDetailBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<SimpleResponse<DrugPlanDetailBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(SimpleResponse<DrugPlanDetailBean> simpleResponse) {
                        getV().dissmissLoadingDialog();
                        // A null code falls to the toast branch, because the comparison starts
                        // from the constant.
                        if (HttpStatus.SUCCEED.equals(simpleResponse.getCode())) {
                            getV().DeleteDrugsPlan();
                        } else {
                            getV().showTs(simpleResponse.getMsg());
                        }
                    }
                });
    }

}
