/*
 * Lets the user link or unlink a Huawei Health account and keeps the link state in AppCache.
 * Tapping tv_auth either opens HuaweiAuthActivity to obtain an OAuth code, or asks the presenter
 * to revoke the cached access token. Each onResume refreshes the token while the config flag says
 * authorized. A non-empty refreshed token marks the account authorized and triggers the
 * privacy-record and data-collector queries; when no collector comes back, a body-weight collector
 * is created. Results arrive through the public ...Success and ...Error methods, which update the
 * config flag and the tvAuth label together so the label follows the stored state.
 */
package com.selviro.jwhfat.ui.activity.healthkit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.HuaweiAuthEntity;
import com.selviro.jwhfat.even.JavaScriptMessage;
import com.selviro.jwhfat.even.NativeMessage;
import com.selviro.jwhfat.present.HuaweiHealthPresenter;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class ConnectHuaweiHealthActivity extends BaseActivity<HuaweiHealthPresenter> {

    @BindView(R.id.tv_auth)
    TextView tvAuth;
    /**
     * Records that the withdrawal alert has been shown. It is never reset, so this activity
     * instance shows the alert at most once.
     */
    private boolean isShowHealthKitDialog = false;

    /**
     * The tv_auth branch follows the persisted flag, not the label text.
     */
    @OnClick({R.id.tv_auth, R.id.tv_show_help})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_auth:
                if (AppCache.getAppConfig().isAuthHuaweiHealth()) {
                    cancleHuaweiAuth();
                } else {
                    startHuaweiAuth();
                }
                break;
            case R.id.tv_show_help:
                showActivity(HuaweiHealthHelpActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_connect_huawei_health;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    public void startHuaweiThirdpartyService() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("huaweischeme://healthapp/achievement?module=kit");
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * The scope is a space-separated list of read scopes plus one heightweight write scope, and
     * HuaweiAuthActivity prefixes it with "openid". 100312 is passed as the request code here, and
     * HuaweiAuthActivity sends the same number back as its result code.
     */
    public void startHuaweiAuth() {
        Bundle b = new Bundle();
        b.putString("scope", "https://www.huawei.com/healthkit/calories.read https://www.huawei.com/healthkit/heartrate.read https://www.huawei.com/healthkit/bloodpressure.read https://www.huawei.com/healthkit/step.read https://www.huawei.com/healthkit/heightweight.read https://www.huawei.com/healthkit/heightweight.write");
        showActivityForResult(HuaweiAuthActivity.class, b, 100312);
    }

    /**
     * Only sends the revoke request. The flag and label change later, in cancleHuaweiAuthSuccess.
     */
    public void cancleHuaweiAuth() {
        HuaweiAuthEntity.HuaweiAuthAccessToken huaweiAuth = AppCache.getHuaweiAuth();
        getP().cancleHuaweiAuth(huaweiAuth.getAccess_token());
    }

    public void cancleHuaweiAuthSuccess() {
        AppCache.getAppConfig().setAuthHuaweiHealth(false).save();
        tvAuth.setText(R.string.YB_authorize);
    }

    /**
     * Builds the body for a raw body-weight collector from four parts: the collector type, the
     * data type name, app info (package, localized app name, a fixed description, version name)
     * and device info (manufacturer, model, Android ID, "Phone"). It is sent with the cached
     * access token. In this class it runs only from getDataCollectorSuccess, when no collector
     * exists.
     */
    public void createDataCollector() {
        HuaweiAuthEntity.HuaweiAuthAccessToken huaweiAuth = AppCache.getHuaweiAuth();

        JSONObject collectData = new JSONObject();
        collectData.put("collectorType", "raw");
        JSONObject collectorDataType = new JSONObject();
        collectorDataType.put("name", "com.huawei.instantaneous.body_weight");//体重
        collectData.put("collectorDataType", collectorDataType);
        JSONObject appInfo = new JSONObject();
        appInfo.put("appPackageName", "com.selviro.jwhfat");
        appInfo.put("appName", getStr(R.string.app_name));
        appInfo.put("desc", "让健康成为你的生活方式");
        appInfo.put("appVersion", AppUtils.getVersionName(context));
        collectData.put("appInfo", appInfo);//包名信息
        JSONObject deviceInfo = new JSONObject();
        deviceInfo.put("manufacturer", AppUtils.getManufacturer());//手机厂商
        deviceInfo.put("modelNum", AppUtils.getModelNum());//手机型号
        deviceInfo.put("uniqueId", AppUtils.getAndroidId(context));
        deviceInfo.put("devType", "Phone");
        collectData.put("deviceInfo", deviceInfo);
        getP().createDataCollector(huaweiAuth.getAccess_token(), collectData.toJSONString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Revalidates on every resume, including the return from HuaweiAuthActivity and from the
        // background.
        if (AppCache.getAppConfig().isAuthHuaweiHealth()) {
            getP().getHuaweuAccessTokenByRefreshToken();//获得授权令牌
        } else {
            tvAuth.setText(R.string.YB_authorize);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // HuaweiAuthActivity returns 100312 together with the "code" extra. A back press yields
        // RESULT_CANCELED, which fails this check and is ignored.
        if (resultCode == 100312) {
            if (data != null) {
                String code = data.getStringExtra("code");
                getP().getHuaweiAuthToken(code);
            }
        }
    }

    @Override
    public HuaweiHealthPresenter newP() {
        return new HuaweiHealthPresenter();
    }

    public void addOrUpdateStepSuccess() {
        // Asks EventBus subscribers to reload the web view.
        EventBus.getDefault().post(new NativeMessage(NativeMessage.WEBVIEW_RELOAD));
    }

    public void getHuaweiAuthTokenSuccess(HuaweiAuthEntity.HuaweiAuthAccessToken result) {
        // The whole exchanged token entity is cached first, then a refresh runs at once so the
        // authorized path below is reached. An empty access token changes nothing.
        if (!result.getAccess_token().isEmpty()) {
            AppCache.saveHuaweiAuth(result);
            getP().getHuaweuAccessTokenByRefreshToken();//获得授权令牌
        }
    }

    public void getHuaweuAccessTokenByRefreshTokenSuccess(HuaweiAuthEntity.HuaweiAuthAccessToken result) {
        if (result.getAccess_token().isEmpty()) {
            AppCache.getAppConfig().setAuthHuaweiHealth(false).save();
            tvAuth.setText(R.string.YB_authorize);
        } else {
            // Only the access token is copied into the cached entity, so the other fields saved by
            // getHuaweiAuthTokenSuccess are kept.
            HuaweiAuthEntity.HuaweiAuthAccessToken huaweiAuth = AppCache.getHuaweiAuth();
            huaweiAuth.setAccess_token(result.getAccess_token());
            AppCache.saveHuaweiAuth(huaweiAuth);
            AppCache.getAppConfig().setAuthHuaweiHealth(true).save();
            tvAuth.setText(R.string.SZ_Cancel_authorization);

            // Both queries use the fresh token and run only after it has been saved.
            getP().getPrivacyRecords(result.getAccess_token());//获得隐私权限
            getP().getDataCollector(result.getAccess_token());//获得采集器
            EventBus.getDefault().post(new JavaScriptMessage(JavaScriptMessage.HUAWEI_AUTH_SUCCESS));//告诉前端获得了用户权限
        }
    }

    public void getHuaweiSampleSetSuccess(HuaweiAuthEntity.SampleSetEntity result) {
        LogUtils.d("SampleSetSuccess:" + result.getHealthKitReadResult().toString());
    }

    public void getHuaweuAccessTokenError(String result) {
        // Any error text containing "40", such as "401 Unauthorized" or "400", clears the
        // authorization. Other errors leave the state unchanged.
        if (result.contains("40")) {
            AppCache.getAppConfig().setAuthHuaweiHealth(false).save();
            tvAuth.setText(R.string.YB_authorize);
        }
    }

    public void getPrivacyRecordsSuccess(HuaweiAuthEntity.PrivacyRecords result) {
        // the last record decides; opinion 2 means the authorization was withdrawn
        boolean isOpen = true;
        for (HuaweiAuthEntity.PrivacyRecords.ResponseDTO responseDTO : result.getResponse()) {
            isOpen = responseDTO.getOpinion() != 2;
        }

        // The flag is saved before the alert is considered, so it is stored even when the alert is
        // suppressed.
        AppCache.getAppConfig().setOpenHuaweiHealthKit(isOpen).save();
        if (!isOpen) {
            if (!isShowHealthKitDialog) {
                isShowHealthKitDialog = true;
                new AlertMessageUtils.Builder()
                        .setTitle(getStr(R.string.v3_tips))
                        .setMessage(getStr(R.string.YB_HW_TIPS3))
                        .build(context, new AlertMessageUtils.AlertMessageClick() {
                            @Override
                            public void onConfirm() {
                                startHuaweiThirdpartyService();
                            }

                            @Override
                            public void onCancle() {
                            }
                        });
            }
        }
    }

    /**
     * Each returned collector id is passed to saveCollectorDataId in order. A null result or a
     * null list saves nothing.
     */
    public void createDataCollectorsSuccess(HuaweiAuthEntity.DataCollector result) {
        if (result != null) {
            if (result.getDataCollector() != null) {
                for (HuaweiAuthEntity.DataCollector.DataCollectorDTO dataCollector : result.getDataCollector()) {
                    AppCache.saveCollectorDataId(dataCollector.getCollectorId());
                }
            }
        }
    }

    public void putDataCollectorSuccess(HuaweiAuthEntity.SampleSetEntity result) {
    }

    public void getDataCollectorSuccess(HuaweiAuthEntity.DataCollector result) {
        // A null result, a missing list or an empty list creates a collector; otherwise only the
        // first collector's id is stored.
        if (result == null || result.getDataCollector() == null || result.getDataCollector().size() <= 0) {
            createDataCollector();
        } else {
            AppCache.saveCollectorDataId(result.getDataCollector().get(0).getCollectorId());
        }
    }
}
