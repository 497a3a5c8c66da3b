/*
 * Runs the settings screen: app version, local switches for voice and data-sync prompts, a
 * server-side notification switch, notification permission and Huawei Health status, plus links to
 * other screens. The local switches write straight to the audio setting or app config. The
 * notification switch goes through SettingPresenter, which reports the server state back through
 * querySwitchSuccess. Permission and health status are read again in onResume and when the system
 * notification settings screen returns. Logout and cache cleaning each go through a confirmation
 * dialog.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.NotifySwitchEntity;
import com.selviro.jwhfat.present.SettingPresenter;
import com.selviro.jwhfat.ui.activity.common.WebviewActivity;
import com.selviro.jwhfat.ui.activity.healthkit.ConnectHuaweiHealthActivity;
import com.selviro.jwhfat.ui.activity.user.AccountActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.NotificationsUtils;

import java.util.ArrayList;

public class SettingActivity extends BaseActivity<SettingPresenter> {


    @BindView(R.id.name_version)
    TextView nameVersion;


    @BindView(R.id.st_voice_btn)
    Switch stVoiceBtn;

    @BindView(R.id.st_sync_data)
    Switch stSyncData;

    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.st_notify)
    Switch swtichNotify;
    @BindView(R.id.ll_arrow_right)
    LinearLayout llArrowRight;
    @BindView(R.id.tv_notify_status)
    TextView tvNotifyStatus;
    @BindView(R.id.ll_connect_health)
    LinearLayout llConnectHealth;
    @BindView(R.id.tv_huawei_health_status)
    TextView tvHuawieHealthStatus;

    private String account;
    private String pwd;
    /**
     * Whether the system allows notifications for the app; it sets the status text and decides
     * whether a tap opens system settings.
     */
    private boolean notifyPermission = false;
    private String loginType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status is read again on each resume, so changes made in system settings or the health
        // screen show on return.
        loginType = AppCache.getLoginType();
        notifyPermission = NotificationsUtils.isNotificationEnabled(context);
        tvNotifyStatus.setText(notifyPermission ? getStr(R.string.xg_open) : getStr(R.string.xg_settings));
        // The arrow hint appears only while notifications are off.
        showView(llArrowRight, !notifyPermission);
        // Shows sync text once Huawei Health is authorised; otherwise the text is blank.
        if (getAppConfig().isAuthHuaweiHealth()) {
            tvHuawieHealthStatus.setText(R.string.YB_sync_1);
        } else {
            tvHuawieHealthStatus.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the notification settings request is handled; other results are ignored.
        if (requestCode == NotificationsUtils.REQUEST_CODE_NOTIFICATION_SETTINGS) {
            notifyPermission = NotificationsUtils.isNotificationEnabled(context);
            tvNotifyStatus.setText(notifyPermission ? getStr(R.string.xg_open) : getStr(R.string.xg_settings));
            showView(llArrowRight, !notifyPermission);
        }
    }

    @Override
    public void initData(Bundle arg0) {
        // The version label is followed by "v" and the version name, so version 1.2.3 shows as the
        // label and then v1.2.3.
        nameVersion.setText(getStr(R.string.banben) + "v" + AppUtils.getVersionName(this));
        account = AppCache.getLoginAccount();
        pwd = AppCache.getLoginPwd();

        // The voice and sync switches get their initial state before their listeners are attached,
        // so that state is not written back as a user change.
        stVoiceBtn.setChecked(isOpenAudio());
        stSyncData.setChecked(getAppConfig().isShowDataSyncDialog());
        stVoiceBtn.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            isOpenAudio(isCheck);
        });
        // The notification switch's server state arrives later through querySwitchSuccess.
        getP().querySwitch();
        swtichNotify.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            // Sends model "water" with 0 when checked and 1 when unchecked.
            getP().setSwitch("water", isCheck ? 0 : 1);
        });
        // The health entry is shown only if Huawei Health is installed on the device.
        showView(llConnectHealth, AppUtils.isInstallHuaweiHealth(context));
        stSyncData.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            // The new value is saved right away, so it persists without a separate save step.
            getAppConfig().setShowDataSyncDialog(isCheck).save();
        });
    }

    @Override
    public SettingPresenter newP() {
        return new SettingPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Asks before cleaning the cache; confirming dismisses the dialog and shows a success toast.
     */
    private void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_model_item, null);
        builder.setView(view);

        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // The dialog is 200 px narrower than the screen and as tall as its content, so it is 880
        // px wide on a 1080 px screen.
        window.setLayout(width - 200, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tvDialogCance = (TextView) view.findViewById(R.id.tv_dialog_cancle);
        TextView tvDialogCofrim = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // The shared dialog layout's title is hidden, so only the message shows.
        tvTitle.setVisibility(View.GONE);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.tv_content);
        tvDialogContent.setText(getResources().getString(R.string.clean_cash_1));
        tvDialogCofrim.setOnClickListener(view1 -> {
            dialog.dismiss();

            showTs(getStr(R.string.v3_clean_sucess));

        });
        tvDialogCance.setOnClickListener(view1 -> dialog.dismiss());


    }

    /**
     * Asks before logging out; only the confirm button calls logout, after it dismisses the
     * dialog.
     */
    private void showLoginoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_model_item, null);
        builder.setView(view);

        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(width - 200, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tvDialogCance = (TextView) view.findViewById(R.id.tv_dialog_cancle);
        TextView tvDialogCofrim = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.tv_content);
        tvDialogContent.setText(getResources().getString(R.string.v3_logout_str));
        tvDialogCofrim.setOnClickListener(view1 -> {
            dialog.dismiss();
            logout();

        });
        tvDialogCance.setOnClickListener(view1 -> dialog.dismiss());


    }

    /**
     * One handler serves all these entries and tells them apart by view id.
     */
    @OnClick({R.id.tv_clean_cash, R.id.tv_about_us, R.id.logout, R.id.tv_notify_status, R.id.tv_privacy, R.id.linlay_account_setting, R.id.ll_connect_health, 2131298126})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_clean_cash://清理缓存
                showClearDialog();
                break;
            case R.id.logout:
                showLoginoutDialog();
                break;
            case R.id.tv_privacy:
                Bundle bundle = new Bundle();
                bundle.putString("title", getStr(R.string.agreement_privacy));
                // Mainland or Taiwan Chinese locales get the Chinese privacy page and all others
                // the English one; the page opens in WebviewActivity with the privacy title.
                if (AppUtils.isCn(context) || AppUtils.isCnTw(context)) {
                    if (view.getId() == R.id.tv_privacy) {
                        bundle.putString("url", "https://app.example/index/privacy.html");
                    } else {
                        bundle.putString("url", "file:///android_asset/user_service_cn.html");
                    }
                } else {
                    if (view.getId() == R.id.tv_privacy) {
                        bundle.putString("url", "https://app.example/index/privacyen.html");
                    } else {
                        bundle.putString("url", "file:///android_asset/user_service_en.html");
                    }
                }

                showActivity(WebviewActivity.class, bundle);
                break;
            case R.id.tv_notify_status:
                // Tapping the status opens system push settings only while notifications are off.
                if (!notifyPermission) {
                    NotificationsUtils.openPush(context);
                }
                break;
            case R.id.ll_connect_health:
                showActivity(ConnectHuaweiHealthActivity.class);
                break;
            case R.id.linlay_account_setting:
                startActivity(new Intent(this, AccountActivity.class));
                break;
        }
    }


    /**
     * A null list leaves the switch as it is.
     */
    public void querySwitchSuccess(ArrayList<NotifySwitchEntity> notifySwitchEntities) {
        if (notifySwitchEntities != null) {
            for (NotifySwitchEntity notifySwitchEntity : notifySwitchEntities) {
                // The server lists the switches that are on, so a "water" entry means on.
                if (notifySwitchEntity.getModel().equals("water")) {
                    swtichNotify.setChecked(true);
                }
            }
        }
    }

    public void setSwitchSuccess() {

    }
}
