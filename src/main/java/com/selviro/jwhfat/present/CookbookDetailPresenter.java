/*
 * Sends the cookbook detail screen's three write requests: deleting a cookbook, saving a food
 * weighing record, and a one-step call that passes the cookbook id to setJoinTheList. Each request
 * shows a load dialog and closes it on both the reply path and the failure path. It calls a
 * success callback only when the reply code equals HttpStatus.SUCCEED and otherwise shows the
 * server's message.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.cookbook.CookbookDetialActivity;

public class CookbookDetailPresenter extends XPresent<CookbookDetialActivity> {


	/**
	 * 删除某个食谱
	 * @param cookbookId
	 */
	public void delMyCookbook(String cookbookId) {
		getV().showLoadDialog();
		HttpRequest.getApiService().delMyCookbook(cookbookId)
				.compose(XApi.<BaseResponse>getApiTransformer())
				.compose(XApi.<BaseResponse>getScheduler())
				.compose(getV().<BaseResponse>bindToLifecycle())
				.subscribe(new ApiSubscriber<BaseResponse>() {
					@Override
					public void onNext(BaseResponse response) {
						getV().dissmissLoadingDialog();
						if (HttpStatus.SUCCEED.equals(response.getCode())) {
							getV().delMyCookbookSuccess();
						} else {
							getV().showTs(response.getMsg());
						}
					}

					@Override
					protected void onFail(NetError error) {
						getV().dissmissLoadingDialog();
					}
				});

	}

	/*
	 * 保存食物称重记录
	 */
	public void saveUserFoodWeighRecords(String foodId, String weighTime, String weight) {
		getV().showLoadDialog();
		// foodId, weighTime and weight are forwarded as Strings in this order with no formatting
		// or range check, so the caller must supply them in the form the server expects.
		HttpRequest.getApiService().saveUserFoodWeighRecords(foodId, weighTime, weight)
				.compose(XApi.<BaseResponse>getApiTransformer())
				.compose(XApi.<BaseResponse>getScheduler())
				.compose(getV().<BaseResponse>bindToLifecycle())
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
					protected void onFail(NetError error) {
						// Failure only closes the dialog, so saveWeighRecordsSuccess does not run
						// and no message is shown.
						getV().dissmissLoadingDialog();
					}
				});
	}


	/**
	 * 一键称量
	 *
	 * @param cookbookId
	 */
	public void setJoinTheList(String cookbookId) {
		getV().showLoadDialog();
		HttpRequest.getApiService().setJoinTheList(cookbookId)
				.compose(XApi.<BaseResponse>getApiTransformer())
				.compose(XApi.<BaseResponse>getScheduler())
				.compose(getV().<BaseResponse>bindToLifecycle())
				.subscribe(new ApiSubscriber<BaseResponse>() {
					@Override
					public void onNext(BaseResponse response) {
						getV().dissmissLoadingDialog();
						// Comparing on the constant keeps a null reply code in the else branch,
						// where showTs receives the server message.
						if (HttpStatus.SUCCEED.equals(response.getCode())) {
							getV().setJoinTheListSuccess();
						} else {
							getV().showTs(response.getMsg());
						}
					}

					@Override
					protected void onFail(NetError error) {
						getV().dissmissLoadingDialog();
					}
				});
	}
}
