/*
 * Deletes one food weighing record for the history list screen and shows a loading dialog while
 * the request runs. The dialog is closed both when the server replies and when the network call
 * fails. A non-success reply shows the server message as a toast, while a network failure only
 * closes the dialog.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightHistoryListActivity;

public class NutritionWeightHistoryListPresenter extends XPresent<NutritionWeightHistoryListActivity> {

	/*
	* 按记录ID查询饮食记录-删除
	* */
	public void delFoodWeighRecordsById(String recordId) {

		getV().showLoadDialog();
		HttpRequest.getApiService().delFoodWeighRecordsById(recordId)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse<Object>>() {
				@Override
				public void onNext(BaseResponse<Object> response) {
					// The dialog is dismissed before the code check so it closes on both the
					// success and the error branch.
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
