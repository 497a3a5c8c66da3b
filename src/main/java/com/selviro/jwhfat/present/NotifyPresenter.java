/*
 * Drives the notification list screen. Each public method sends one request through the API
 * service. The request passes through the shared transformer and scheduler and is bound to the
 * activity's lifecycle. A success code goes to a view callback specific to that request. A
 * non-success code or a network failure both go to the view's onError with a message, so the view
 * handles every error in one place. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.NotifyMessageBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.activity.mine.NotifyListActivity;

public class NotifyPresenter extends XPresent<NotifyListActivity> {

	public void queryNotifyList(int type, int pageNum, int pageSize) {

		HttpRequest.getApiService().queryNotifyList(pageNum, pageSize)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse<NotifyMessageBean>>() {
				@Override
				public void onNext(BaseResponse<NotifyMessageBean> response) {
					// HttpStatus.SUCCEED is the receiver of equals, so a null code from the server
					// falls into the error branch instead of throwing.
					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().getNotifyListSuc(response.getData());
					} else {
						getV().onError(response.getMsg());
					}
				}

				@Override
				protected void onFail(NetError e) {
					getV().onError(e.getMessage());
				}
			});

	}



	/*
		 * 去掉ID串末尾的逗号
		 *
		 * */
	public void setMessageReadedByIds(String ids) {
		// Only one trailing comma is removed, so "3,5,," becomes "3,5,". An empty string passes
		// through unchanged, and a null ids throws on endsWith before any request is made.
		String idList;
		if (ids.endsWith(",")) {
			idList = ids.substring(0, ids.length() - 1);
		} else {
			idList = ids;
		}
		HttpRequest.getApiService().setMessageReadedByIds(idList)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse>() {
				@Override
				public void onNext(BaseResponse response) {
					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().setMessageReadedByIds();
					} else {
						getV().onError(response.getMsg());
					}
				}

				@Override
				protected void onFail(NetError e) {
					getV().onError(e.getMessage());
				}
			});
	}


		/**
		 * Takes no ids, so every message is marked read in a single request.
		 */
		public void setAllReadMessage() {
		HttpRequest.getApiService().setAllReadMessage()
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse>() {
				@Override
				public void onNext(BaseResponse response) {
					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().setAllReadMessageSuccess();
					} else {
						getV().onError(response.getMsg());
					}
				}

				@Override
				protected void onFail(NetError e) {
					getV().onError(e.getMessage());
				}
			});
	}

	/**
	 * position is not sent to the server. The callback captures it so the view can update that
	 * list row once the server confirms.
	 */
	public void setReadMessage(String id, int position) {
		HttpRequest.getApiService().setReadMessage(id)
			.compose(XApi.getApiTransformer())
			.compose(XApi.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<BaseResponse>() {
				@Override
				public void onNext(BaseResponse response) {
					if (HttpStatus.SUCCEED.equals(response.getCode())) {
						getV().readMessageSuccess(position);
					} else {
						getV().onError(response.getMsg());
					}
				}

				@Override
				protected void onFail(NetError e) {
					getV().onError(e.getMessage());
				}
			});
	}


}
