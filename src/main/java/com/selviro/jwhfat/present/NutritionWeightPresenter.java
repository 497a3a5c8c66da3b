/*
 * Supports the nutrition weighing screen with three requests: saving a weighing record, loading
 * the country and unit list, and loading a record total by basic id. Every method opens the
 * loading dialog first and closes it in both onNext and onFail. A server reply with a non-success
 * code is shown as a toast, while a network failure only closes the dialog.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.CountryUnitBean;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;

public class NutritionWeightPresenter extends XPresent<NutritionWeightActivity> {

	public void saveUserFoodWeighRecords(String score, String weightListIdNew, String currentCountryUnit) {

		getV().showLoadDialog();
		// The three strings are passed to the service unchanged. The response body is not read;
		// only its code decides which view method runs.
		HttpRequest.getApiService().saveUserFoodWeighRecords(score, weightListIdNew, currentCountryUnit)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse>() {
				@Override
				public void onNext(BaseResponse response) {
					getV().dissmissLoadingDialog();

					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().saveWeighRecordsSuccess();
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
	 * devUnit is not sent to the server. The callback captures it and hands it to the view
	 * together with the returned country and unit data.
	 */
	public void getCountriesAndUnit(String devUnit) {

		getV().showLoadDialog();
		HttpRequest.getApiService().getCountriesAndUnit()
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse<CountryUnitBean>>() {
				@Override
				public void onNext(BaseResponse<CountryUnitBean> response) {
					getV().dissmissLoadingDialog();

					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().getCountriesAndUnitSuccess(response.getData(),devUnit);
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

	public void getFoodRecordTotal(String basicId) {

		getV().showLoadDialog();
		HttpRequest.getApiService().getFoodRecordTotal(basicId)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse<NutritionWeightHistoryEntity.ListDTO>>() {
				@Override
				public void onNext(BaseResponse<NutritionWeightHistoryEntity.ListDTO> response) {
					getV().dissmissLoadingDialog();
					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().getFoodRecordTotalSuccess(response.getData());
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
