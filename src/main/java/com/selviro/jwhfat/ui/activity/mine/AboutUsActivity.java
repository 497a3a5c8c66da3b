package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.view.ViewGroup;

import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.AppVersionbBean;
import com.selviro.jwhfat.databinding.ActivityAboutUsBinding;
import com.selviro.jwhfat.present.AboutUsPresenter;
import com.selviro.jwhfat.ui.activity.common.WebviewActivity;
import com.selviro.jwhfat.ui.popup.UpdateVersionPopup;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.UpdateVersionUtils;

/**
 * About screen, opened from the settings: the installed version, more about the app, the service
 * terms and privacy pages, and a check for a newer version that offers it in the update popup.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> {

    private ActivityAboutUsBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public AboutUsPresenter newP() {
        return new AboutUsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = ActivityAboutUsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.nameVersion.setText(getStr(R.string.banben) + "v" + AppUtils.getVersionName(this));
        binding.tvAgreement.setOnClickListener(v -> openPage(R.string.agreement_service,
                "file:///android_asset/user_service_cn.html", "file:///android_asset/user_service_en.html"));
        binding.tvPrivacy.setOnClickListener(v -> openPage(R.string.agreement_privacy,
                "https://app.example/index/privacy.html", "https://app.example/index/privacyen.html"));
        binding.tvAboutLight.setOnClickListener(v -> showActivity(AboutUsDetailActivity.class));
        binding.tvUpdateVersion.setOnClickListener(v -> getP().getNewestAppVersion());
    }

    /**
     * Simplified or Taiwan Chinese locales get the Chinese page, any other the English one, as in
     * the settings and the splash screen.
     */
    private void openPage(int title, String cnUrl, String enUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getStr(title));
        bundle.putString("url", AppUtils.isCn(context) || AppUtils.isCnTw(context) ? cnUrl : enUrl);
        showActivity(WebviewActivity.class, bundle);
    }

    /**
     * The user asked for this check, so a newer version is offered even if it was skipped before.
     */
    public void getNewestAppVersionSuccess(AppVersionbBean appVersionbBean) {
        if (appVersionbBean == null || !new UpdateVersionUtils()
                .isNewVersion(AppUtils.getVersionName(this), appVersionbBean.getVersion())) {
            showTs(getStr(R.string.v3_is_newest_version));
            return;
        }
        UpdateVersionPopup popup = new UpdateVersionPopup(context, force -> { });
        new XPopup.Builder(context).asCustom(popup).show();
        popup.setAppVersionbBean(appVersionbBean);
    }
}
