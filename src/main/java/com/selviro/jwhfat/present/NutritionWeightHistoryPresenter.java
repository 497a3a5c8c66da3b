/*
 * Backs the food weighing history screen with three requests: a paged history query, a query of
 * the records under one history entry, and a delete by history id. Each request passes through the
 * shared API transformer, the scheduler and the activity's lifecycle binding, then reports to the
 * activity. The two id-based calls wrap themselves in the loading dialog. The paged query runs
 * without a dialog and only logs network failures.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightHistoryActivity;
import com.selviro.jwhfat.utils.LogUtils;

public class NutritionWeightHistoryPresenter extends XPresent<NutritionWeightHistoryActivity> {


	public void queryFoodWeighRecordsHistory(int currentPage) {
		// Page size is fixed at 10 here, so a caller moves through the history only by changing
		// currentPage.
		HttpRequest.getApiService().queryFoodWeighRecordsHistory(currentPage, 10)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse<NutritionWeightHistoryEntity>>() {
				@Override
				public void onNext(BaseResponse<NutritionWeightHistoryEntity> response) {
					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().queryFoodWeighRecordsHistorySuccess(response.getData());
					} else {
						getV().showTs(response.getMsg());
					}
				}

				@Override
				protected void onFail(NetError e) {
					LogUtils.d("onFail:" + e.getMessage());
				}
			});
	}



	/*
	* 按登记ID查询饮食记录-查询
	* */
	public void queryFoodWeighRecordsByHistoryId(String longPressId) {

		getV().showLoadDialog();
		// Asks for page 1 with a size of 99, so one call returns at most 99 records for the entry.
		// The success callback passes no response data on to the view.
		HttpRequest.getApiService().queryFoodWeighRecordsByHistoryId(longPressId,1,99)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse>() {
				@Override
				public void onNext(BaseResponse response) {
					// The dialog is closed before branching, so it disappears whether or not the
					// code is a success.
					getV().dissmissLoadingDialog();

					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().queryFoodWeighRecordsByHistoryIdSuccess();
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

	/*
	 * 按登记历史ID查询饮食记录-删除
	 * */
	public void delFoodWeighRecordsByHistoryId(String longPressId) {

		// The dialog is opened before the request is built and is closed in both onNext and onFail
		// below.
		getV().showLoadDialog();
		HttpRequest.getApiService().delFoodWeighRecordsByHistoryId(longPressId)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse<Object>>() {
				@Override
				public void onNext(BaseResponse<Object> response) {
					getV().dissmissLoadingDialog();

					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().deleteFoodRecordSuccess();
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


}
