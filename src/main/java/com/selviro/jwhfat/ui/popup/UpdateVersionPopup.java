/*
 * A centered XPopup dialog announcing a new app version. After onCreate binds the views,
 * setAppVersionbBean copies the version, beta flag and url into fields and fills the text, hiding
 * cancel for a mandatory update. Cancel saves the version as skipped in the app config, notifies
 * the OnUpdateCallback and dismisses. Update opens the beta url through a VIEW intent for beta
 * builds; otherwise it tries the app market and falls back to a fixed page, and it does not
 * dismiss.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.AppVersionbBean;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.MarketTools;

public class UpdateVersionPopup extends CenterPopupView {


    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update_version)
    TextView tvUpdateVersion;
    @BindView(R.id.tv_cancel_version)
    TextView tvCancelVersion;

    private String newApkVersion = "";
    private boolean isBetaVersion = false;
    private String url = "";
    private OnUpdateCallback onUpdateCallback;

    public UpdateVersionPopup(Context context, OnUpdateCallback onUpdateCallback) {
        super(context);
        this.onUpdateCallback = onUpdateCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

    }

    public void setAppVersionbBean(AppVersionbBean appVersionbBean) {
        // This reads the bound views, so it must be called after onCreate.
        newApkVersion = appVersionbBean.getVersion();
        isBetaVersion = appVersionbBean.isBetaVersion();
        url = appVersionbBean.getUrl();
        // A mandatory update sets the cancel button to GONE, so it takes no space in the layout.
        if (appVersionbBean.isMust()) {
            tvCancelVersion.setVisibility(View.GONE);
        }

        // For example, version "2.3.1" is shown as "V 2.3.1".
        tvVersion.setText("V " + newApkVersion);
        tvContent.setText(appVersionbBean.getContent());
    }

    @OnClick({R.id.tv_cancel_version, R.id.tv_update_version})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_version:
                // The skip flag and this version number are saved before the callback runs and the
                // dialog closes.
                AppCache.getAppConfig()
                        .setSkipCurrentVersion(true)
                        .setSkipVersion(newApkVersion)
                        .save();

                if (null != this.onUpdateCallback) {
                    // This passes false on every call.
                    onUpdateCallback.onCancleUpdate(false);
                }

                dismiss();
                break;

            case R.id.tv_update_version:
                if (isBetaVersion) {
                    openUrl(url);
                } else {
                    // If startMarket returns false, the fixed download page is opened instead.
                    if (!MarketTools.getTools().startMarket(getContext())) {
                        openUrl("https://download.example/app.html");
                    }
                }
                // Update does not dismiss, so the dialog is still open when the user comes back.
                break;
        }
    }

    public void openUrl(String url) {
        // The action string equals Intent.ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if nothing can handle the url.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        getContext().startActivity(intent);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_version_item;
    }

    public interface OnUpdateCallback {
        void onCancleUpdate(boolean force);
    }
}
