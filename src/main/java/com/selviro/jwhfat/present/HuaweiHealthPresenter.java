/*
 * Runs the Health Kit OAuth and data calls for ConnectHuaweiHealthActivity. Each call goes through
 * the same chain of scheduler, lifecycle binding and ApiSubscriber, and every call except the
 * consent withdrawal also goes through the API transformer. The first three methods open the
 * loading dialog, close it on either outcome, and send any failure's message to
 * getHuaweuAccessTokenError. The two read calls show no dialog and drop failures. The refresh path
 * takes its refresh token from the entry held by AppCache rather than from a parameter.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.HuaweiAuthEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.activity.healthkit.ConnectHuaweiHealthActivity;
import com.selviro.jwhfat.utils.AppCache;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Huawei Health Kit calls of ConnectHuaweiHealthActivity: the OAuth token for an authorization code
 * and its refresh, the consent withdrawal, the privacy records and the body-weight data collector.
 * The client credentials are those of IndexActivityPresenter and ReportPresenter.
 */
public class HuaweiHealthPresenter extends XPresent<ConnectHuaweiHealthActivity> {
    /**
     * Sent with both the code exchange and the refresh request.
     */
    private static final String CLIENT_ID = "YOUR_HUAWEI_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_HUAWEI_CLIENT_SECRET";
    /** The redirect address HuaweiAuthActivity's authorize page sends the code to. */
    private static final String REDIRECT_URI = "https://oauth-redirect.example/";

    /** Exchanges the code from the authorize page for tokens. A failure goes to getHuaweuAccessTokenError. */
    public void getHuaweiAuthToken(String code) {
        getV().showLoadDialog();
        // authorization_code is the standard OAuth 2.0 grant type for exchanging a code.
        // REDIRECT_URI must match the one used on the authorize page, or the exchange is refused.
        HttpRequest.getHealthKitService().getHuaweuAccessToken(code, CLIENT_ID, CLIENT_SECRET, REDIRECT_URI, "authorization_code")
                .compose(XApi.<HuaweiAuthEntity.HuaweiAuthAccessToken>getApiTransformer())
                .compose(XApi.<HuaweiAuthEntity.HuaweiAuthAccessToken>getScheduler())
                .compose(getV().<HuaweiAuthEntity.HuaweiAuthAccessToken>bindToLifecycle())
                .subscribe(new ApiSubscriber<HuaweiAuthEntity.HuaweiAuthAccessToken>() {
                    @Override
                    public void onNext(HuaweiAuthEntity.HuaweiAuthAccessToken token) {
                        // The token is handed to the view as parsed; nothing here stores it.
                        getV().dissmissLoadingDialog();
                        getV().getHuaweiAuthTokenSuccess(token);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        // String.valueOf turns a null message into the text null instead of
                        // passing null on.
                        getV().getHuaweuAccessTokenError(String.valueOf(error.getMessage()));
                    }
                });
    }

    /** A new access token for the cached refresh token. */
    public void getHuaweuAccessTokenByRefreshToken() {
        getV().showLoadDialog();
        // The refresh token comes from the cached HuaweiAuthAccessToken, so AppCache must hold an
        // entry before this is called.
        HuaweiAuthEntity.HuaweiAuthAccessToken huaweiAuth = AppCache.getHuaweiAuth();
        // refresh_token is the OAuth 2.0 grant type for this exchange, and no redirect address is
        // sent with it.
        HttpRequest.getHealthKitService().getHuaweuAccessTokenByRefreshToken(huaweiAuth.getRefresh_token(), CLIENT_ID, CLIENT_SECRET, "refresh_token")
                .compose(XApi.<HuaweiAuthEntity.HuaweiAuthAccessToken>getApiTransformer())
                .compose(XApi.<HuaweiAuthEntity.HuaweiAuthAccessToken>getScheduler())
                .compose(getV().<HuaweiAuthEntity.HuaweiAuthAccessToken>bindToLifecycle())
                .subscribe(new ApiSubscriber<HuaweiAuthEntity.HuaweiAuthAccessToken>() {
                    @Override
                    public void onNext(HuaweiAuthEntity.HuaweiAuthAccessToken token) {
                        getV().dissmissLoadingDialog();
                        // The new token goes to its own view callback, separate from the first
                        // grant's, while failures share getHuaweuAccessTokenError.
                        getV().getHuaweuAccessTokenByRefreshTokenSuccess(token);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().getHuaweuAccessTokenError(String.valueOf(error.getMessage()));
                    }
                });
    }

    /** Withdraws the app's Health Kit consent; any answer the cloud accepts counts as done. */
    public void cancleHuaweiAuth(String accessToken) {
        getV().showLoadDialog();
        // The access token is prefixed with Bearer here, as in every Health Kit call below.
        HttpRequest.getHealthKitService().cancleHuaweiAuth("Bearer " + accessToken)
                .compose(XApi.<BaseResponse>getScheduler())
                .compose(getV().<BaseResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        getV().dissmissLoadingDialog();
                        getV().cancleHuaweiAuthSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                        getV().getHuaweuAccessTokenError(String.valueOf(error.getMessage()));
                    }
                });
    }

    /**
     * Fetches the privacy records without a dialog; a failure produces no view callback.
     */
    public void getPrivacyRecords(String accessToken) {
        HttpRequest.getHealthKitService().getPrivacyRecords("Bearer " + accessToken)
                .compose(XApi.<HuaweiAuthEntity.PrivacyRecords>getApiTransformer())
                .compose(XApi.<HuaweiAuthEntity.PrivacyRecords>getScheduler())
                .compose(getV().<HuaweiAuthEntity.PrivacyRecords>bindToLifecycle())
                .subscribe(new ApiSubscriber<HuaweiAuthEntity.PrivacyRecords>() {
                    @Override
                    public void onNext(HuaweiAuthEntity.PrivacyRecords records) {
                        getV().getPrivacyRecordsSuccess(records);
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /**
     * Lists the data collectors registered under the token; like getPrivacyRecords, it stays
     * silent on failure.
     */
    public void getDataCollector(String accessToken) {
        HttpRequest.getHealthKitService().getDataCollectors("Bearer " + accessToken)
                .compose(XApi.<HuaweiAuthEntity.DataCollector>getApiTransformer())
                .compose(XApi.<HuaweiAuthEntity.DataCollector>getScheduler())
                .compose(getV().<HuaweiAuthEntity.DataCollector>bindToLifecycle())
                .subscribe(new ApiSubscriber<HuaweiAuthEntity.DataCollector>() {
                    @Override
                    public void onNext(HuaweiAuthEntity.DataCollector collector) {
                        getV().getDataCollectorSuccess(collector);
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

    /** json: the collector to register, as createDataCollector builds it. */
    public void createDataCollector(String accessToken, String json) {
        // json is sent unchanged as a UTF-8 application/json body and is not parsed or checked
        // here.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=UTF-8"));
        HttpRequest.getHealthKitService().createDataCollectors("Bearer " + accessToken, body)
                .compose(XApi.<HuaweiAuthEntity.DataCollector>getApiTransformer())
                .compose(XApi.<HuaweiAuthEntity.DataCollector>getScheduler())
                .compose(getV().<HuaweiAuthEntity.DataCollector>bindToLifecycle())
                .subscribe(new ApiSubscriber<HuaweiAuthEntity.DataCollector>() {
                    @Override
                    public void onNext(HuaweiAuthEntity.DataCollector collector) {
                        getV().createDataCollectorsSuccess(collector);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Unlike the two read calls, a failure here is reported, through the
                        // shared token-error callback, and there is no dialog to close.
                        getV().getHuaweuAccessTokenError(String.valueOf(error.getMessage()));
                    }
                });
    }
}
