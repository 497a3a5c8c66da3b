/*
 * Supports the drink-record list screen: deletes a record by id, reads today's drinking data and
 * target, and pages through history for a date range, passing each result to the
 * DrinkRecordListActivity view. All three requests share the compose chain of API transformer,
 * scheduler and lifecycle binding and test success by comparing HttpStatus.SUCCEED with the
 * response code, toasting the server message otherwise. None of them opens a loading dialog;
 * delDrinkRecord and queryTargetDrinkVolume dismiss one in both callbacks, while queryHistory
 * never touches it.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.DrinkRecordEntity;
import com.selviro.jwhfat.bean.TodayDrinkEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.drink.DrinkRecordListActivity;

public class DrinkRecordPresenter extends XPresent<DrinkRecordListActivity> {

    /**
     * 删除喝水记录
     */
    public void delDrinkRecord(String id) {
        // Only the id is sent; delDrinkRecordSuccess takes no arguments, so the view is not told
        // which record was removed.
        HttpRequest.getApiService().delDrinkRecord(id)
                .compose(XApi.<BaseResponse>getApiTransformer())
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Dismisses a dialog this method never opened.
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().delDrinkRecordSuccess();
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 读取今日喝水记录和目标
     */
    public void queryTargetDrinkVolume() {
        // Uses the same queryTodayRecordNum endpoint as DrinkPresenter, but routes the
        // TodayDrinkEntity to queryTargetDrinkVolumeSuccess on this view.
        HttpRequest.getApiService().queryTodayRecordNum()
                .compose(XApi.<BaseResponse<TodayDrinkEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<TodayDrinkEntity>>getScheduler())
                .compose(getV().<BaseResponse<TodayDrinkEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<TodayDrinkEntity>>() {
                    @Override
                    public void onNext(BaseResponse<TodayDrinkEntity> response) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().queryTargetDrinkVolumeSuccess(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().dissmissLoadingDialog();
                    }
                });
    }

    /**
     * 查询历史饮水记录
     * page 页码
     * pageSize 每页数量
     * startDate 开始日期
     * endDate 结束日期
     */
    public void queryHistory(int page, int pageSize, String startDate, String endDate) {
        // page, pageSize and the two date strings are forwarded unchanged, with no range or format
        // check here.
        HttpRequest.getApiService().queryHistory(page, pageSize, startDate, endDate)
                .compose(XApi.<BaseResponse<DrinkRecordEntity>>getApiTransformer())
                .compose(XApi.<BaseResponse<DrinkRecordEntity>>getScheduler())
                .compose(getV().<BaseResponse<DrinkRecordEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<DrinkRecordEntity>>() {
                    @Override
                    public void onNext(BaseResponse<DrinkRecordEntity> response) {
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            // The DrinkRecordEntity for the requested page is handed to the view
                            // as it arrives.
                            getV().queryHistorySuccess(response.getData());
                        } else {
                            getV().showTs(response.getMsg());
                        }
                    }

                    // Empty: a failed page load is not reported and the list keeps its current
                    // contents.
                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }
}
