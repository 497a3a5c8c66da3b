/*
 * Loads a body test report for the health report screen and uploads its measurements to a remote
 * health-data service. A report can be loaded by test id alone or by test id and user id, and both
 * paths end in the same view callback. putDataCollector reads the collector id and the stored
 * access token from AppCache, builds a JSON sample set, and sends it with a Bearer-prefixed token.
 * getHuaweuAccessTokenByRefreshToken exchanges the stored refresh token for a new access token and
 * hands it to the view. Both health-service calls depend on AppCache already holding an auth
 * entry, whose token fields they read.
 */
package com.selviro.jwhfat.present;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.HuaweiAuthEntity;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.utils.AppCache;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportPresenter extends XPresent<HealthReportActivity> {

	public void selectOneUserTest(String testId) {
		HttpRequest.getApiService().selectOneUserTest(testId)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse<SelectOneUserTest>>() {
				@Override
				public void onNext(BaseResponse<SelectOneUserTest> response) {
					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().getUserReportSuccess(response.getData());
					} else {
						getV().showTs(response.getMsg());
					}
				}

				@Override
				protected void onFail(NetError e) {
				}
			});
	}

	/**
	 * Same handling as selectOneUserTest, except that userId is also sent with the request.
	 */
	public void selectAssignUserTest(String testId, String userId) {
		HttpRequest.getApiService().selectAssignUserTest(testId, userId)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse<SelectOneUserTest>>() {
				@Override
				public void onNext(BaseResponse<SelectOneUserTest> response) {
					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().getUserReportSuccess(response.getData());
					} else {
						getV().showTs(response.getMsg());
					}
				}

				@Override
				protected void onFail(NetError e) {
				}
			});
	}


	public void putDataCollector(SelectOneUserTest selectOneUserTest) {
		// The dialog opened here is closed in both callbacks of the upload below.
		getV().showLoadDialog();
		String collectorDataId = AppCache.getCollectorDataId();
		//19位
		String startTime = System.currentTimeMillis() + "000000";
		// The clock is read a second time, so endTime equals startTime or is slightly later. Both
		// values go into the sample set id and the JSON.
		String endTime = System.currentTimeMillis() + "000000";
		// The sample set id is the two timestamps joined by a hyphen. It is passed to the service
		// as a separate argument alongside the body.
		String sampleSetId = startTime + "-" + endTime;

		// map becomes the request body: the collector id, the time range and the list of sample
		// points.
		JSONObject map = new JSONObject();
		map.put("dataCollectorId", collectorDataId);
		map.put("startTime", startTime);
		map.put("endTime", endTime);

		JSONArray samplePoints = new JSONArray();

		// Only one sample point is built, and every measurement goes into its value list as a
		// fieldName and floatValue pair.
		JSONObject json_samplePoints = new JSONObject();
		json_samplePoints.put("dataTypeName", "com.huawei.instantaneous.body_weight");
		json_samplePoints.put("startTime", startTime);
		json_samplePoints.put("endTime", endTime);

		JSONArray values = new JSONArray();
		JSONObject value = new JSONObject();
		value.put("fieldName", "body_weight");
		// Weight is always added, with no range check, so the value list is never empty.
		value.put("floatValue", selectOneUserTest.getWeight());
		values.add(value);

		//身体质量指数（BMI）
		if (selectOneUserTest.getBmi() >= 1 && selectOneUserTest.getBmi() <= 200) {
			JSONObject value2 = new JSONObject();
			value2.put("fieldName", "bmi");
			value2.put("floatValue", selectOneUserTest.getBmi());
			values.add(value2);
		}

		//体脂含量（Body Fat）
		if (selectOneUserTest.getFat() >= 10 && selectOneUserTest.getFat() <= 250) {
			JSONObject value2 = new JSONObject();
			value2.put("fieldName", "body_fat");
			value2.put("floatValue", selectOneUserTest.getFat());
			values.add(value2);
		}


		//体脂率（Body Fat Rate）
		if (selectOneUserTest.getFatOf() >= 1 && selectOneUserTest.getFatOf() <= 49) {
			JSONObject value2 = new JSONObject();
			value2.put("fieldName", "body_fat_rate");
			value2.put("floatValue", selectOneUserTest.getFatOf());
			values.add(value2);
		}
		//肌肉含量（Muscle Mass）
		if (selectOneUserTest.getMuscle() >= 0.1 && selectOneUserTest.getMuscle() <= 150) {
			JSONObject value2 = new JSONObject();
			value2.put("fieldName", "muscle_mass");
			value2.put("floatValue", selectOneUserTest.getMuscle());
			values.add(value2);
		}
		//基础代谢（Basal Metabolism）
		if (selectOneUserTest.getBasalMetabolism() > 0 && selectOneUserTest.getBasalMetabolism() < 10000) {
			JSONObject value2 = new JSONObject();
			value2.put("fieldName", "basal_metabolism");
			value2.put("floatValue", selectOneUserTest.getBasalMetabolism());
			values.add(value2);
		}
		//水分（Moisture）
		if (selectOneUserTest.getMoisture() > 0 && selectOneUserTest.getMoisture() <= 500) {
			JSONObject value2 = new JSONObject();
			value2.put("fieldName", "moisture");
			value2.put("floatValue", selectOneUserTest.getMoisture());
			values.add(value2);
		}


		// The values array is attached only after all the checks, so it holds the weight plus
		// whichever fields passed their ranges.
		json_samplePoints.put("value", values);
		samplePoints.add(json_samplePoints);

		map.put("samplePoints", samplePoints);

		HuaweiAuthEntity.HuaweiAuthAccessToken huaweiAuth = AppCache.getHuaweiAuth();
		// fastjson's toJSONString serializes the body, which is sent as application/json.
		RequestBody body = RequestBody.create(
			MediaType.parse("application/json"), map.toJSONString());


		// The access token is sent with a "Bearer " prefix. collectorDataId appears both in the
		// body and as a separate call argument.
		HttpRequest.getHealthKitService().putDataCollector("Bearer " + huaweiAuth.getAccess_token(),
				body, collectorDataId, sampleSetId)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<HuaweiAuthEntity.SampleSetEntity>() {
				// The returned sample set is not read; a reply only closes the dialog.
				@Override
				public void onNext(HuaweiAuthEntity.SampleSetEntity sampleSetEntity) {
					getV().dissmissLoadingDialog();

				}

				@Override
				protected void onFail(NetError e) {
					getV().dissmissLoadingDialog();
				}
			});

	}

	public void getHuaweuAccessTokenByRefreshToken() {
		HuaweiAuthEntity.HuaweiAuthAccessToken huaweiAuth = AppCache.getHuaweiAuth();
		// Uses the refresh_token grant: the stored refresh token and the client credentials are
		// exchanged for a new access token.
		HttpRequest.getHealthKitService().getHuaweuAccessTokenByRefreshToken(huaweiAuth.getRefresh_token(),
				"YOUR_HUAWEI_CLIENT_ID",
				"YOUR_HUAWEI_CLIENT_SECRET",
				"refresh_token")
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<HuaweiAuthEntity.HuaweiAuthAccessToken>() {
				@Override
				public void onNext(HuaweiAuthEntity.HuaweiAuthAccessToken huaweiAuthAccessToken) {
					// The view receives the new token before the dialog is dismissed. This method
					// does not open a dialog itself.
					getV().getHuaweuAccessTokenSuccess(huaweiAuthAccessToken);
					getV().dissmissLoadingDialog();
				}

				@Override
				protected void onFail(NetError e) {
					getV().dissmissLoadingDialog();
				}
			});

	}


	public void queryProductDetail(String deviceCode) {
		HttpRequest.getApiService().queryProductDetailByDevice(deviceCode)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse<BlueDevice>>() {
				@Override
				public void onNext(BaseResponse<BlueDevice> baseResponse) {
					// Success is judged by isSuccess rather than by comparing with
					// HttpStatus.SUCCEED. A non-success reply reaches the view by no path at all.
					if(baseResponse.isSuccess()){
						getV().queryProductDetail(baseResponse.getData());
					}
				}

				@Override
				protected void onFail(NetError e) {
				}
			});
	}

}
