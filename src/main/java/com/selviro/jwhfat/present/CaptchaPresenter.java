/*
 * Runs the two steps of a block-puzzle captcha against the server for a CaptchaView: first it
 * fetches a puzzle for a client id, then it submits the user's points for checking. Each method
 * marks the view as loading and sends one request through the shared three-step compose chain. It
 * then reports back through the view's own callbacks. A reply whose code equals HttpStatus.SUCCEED
 * delivers its data, any other code passes the code and message to the matching error callback,
 * and a failed request ends in onNetworkError.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.CaptchaCheckIt;
import com.selviro.jwhfat.bean.CaptchaGetIt;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.widget.captcha.CaptchaView;

public class CaptchaPresenter extends XPresent<CaptchaView> {

	/**
	 * 验证码-get
	 */
	public void getCaptchaData(String clientUid) {
		getV().onLoading();
		HttpRequest
				.getApiService()
				.getCaptchaData("blockPuzzle", clientUid)
				.compose(XApi.<BaseResponse<CaptchaGetIt>>getApiTransformer())
				.compose(XApi.<BaseResponse<CaptchaGetIt>>getScheduler())
				.compose(getV().<BaseResponse<CaptchaGetIt>>bindToLifecycle())
				.subscribe(new ApiSubscriber<BaseResponse<CaptchaGetIt>>() {
					@Override
					public void onNext(BaseResponse<CaptchaGetIt> response) {
						// onComplete runs before the code is checked and again in onFail, so every
						// ending path clears the loading state set above.
						getV().onComplete();
						if (HttpStatus.SUCCEED.equals(response.getCode())) {
							getV().getCaptchaDataSuccess(response.getData());
						} else {
							getV().getCaptchaDataError(response.getCode(), response.getMsg());
						}
					}

					@Override
					protected void onFail(NetError error) {
						getV().onComplete();
						getV().onNetworkError();
					}
				});
	}

	/**
	 * 验证码-check
	 */
	public void checkCaptchaData(String clientUid, String pointJson, String captchaVerification) {
		getV().onLoading();
		HttpRequest
				.getApiService()
				.checkCaptchaData(clientUid, "blockPuzzle", pointJson, captchaVerification)
				.compose(XApi.<BaseResponse<CaptchaCheckIt>>getApiTransformer())
				.compose(XApi.<BaseResponse<CaptchaCheckIt>>getScheduler())
				.compose(getV().<BaseResponse<CaptchaCheckIt>>bindToLifecycle())
				.subscribe(new ApiSubscriber<BaseResponse<CaptchaCheckIt>>() {
					@Override
					public void onNext(BaseResponse<CaptchaCheckIt> response) {
						getV().onComplete();
						if (HttpStatus.SUCCEED.equals(response.getCode())) {
							getV().checkCaptchaDataSuccess(response.getData());
						} else {
							getV().checkCaptchaDataError(response.getCode(), response.getMsg());
						}
					}

					@Override
					protected void onFail(NetError error) {
						getV().onComplete();
						getV().onNetworkError();
					}
				});
	}

}
