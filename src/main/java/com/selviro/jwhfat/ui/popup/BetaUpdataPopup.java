/*
 * Full-screen popup that shows a version's content and number. On confirm it hands the version's
 * URL to the system as a view intent, then closes. setAppVersionbBean writes into views bound in
 * onCreate and stores the URL, so it must be called after the popup is created.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.AppVersionbBean;

public class BetaUpdataPopup extends FullScreenPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Empty until a version is set; confirm then only closes the popup.
     */
    private String url = "";


    public BetaUpdataPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    /**
     * A null version is ignored, leaving the views and URL unchanged.
     */
    public void setAppVersionbBean(AppVersionbBean releases) {
        if (releases != null) {
            tvContent.setText(releases.getContent());
            tvVersion.setText(releases.getVersion());
            url = releases.getUrl();
        }
    }

    @OnClick({R.id.iv_close, R.id.sl_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.sl_confirm:
                // With a URL, an app that can view it is started. The popup dismisses whether or
                // not a URL was present.
                if (!TextUtils.isEmpty(url)){
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.VIEW");
                    Uri content_url2 = Uri.parse(url);
                    intent2.setData(content_url2);
                    getContext().startActivity(intent2);
                }
                dismiss();
                break;
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_beta_dialog_item;
    }
}
