/*
 * Shows one web page inside the activity's frame layout, with the title and address taken from the
 * launching intent. The web view is built in code, added to the frame to fill it, set up by the
 * base class's initWebview and then loaded. Back presses walk the page history before they leave
 * the screen.
 */
package com.selviro.jwhfat.ui.activity.common;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseWebviewActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.NewWebView;

/**
 * Shows one page: the "url" extra (a bundled page such as the service agreement, or a web address)
 * under the "title" extra.
 */
public class WebviewActivity extends BaseWebviewActivity {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    NewWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        // Without extras the url stays empty and an empty address is loaded; the toolbar title is
        // left as it was.
        String url = "";
        if (extrasData != null) {
            appToolbar.setTitle(extrasData.getString("title", ""));
            url = extrasData.getString("url", "");
        }
        // Created here rather than in the layout, so webView is null until initData runs;
        // onBackPressed checks for that.
        webView = new NewWebView(context);
        flWeb.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initWebview(webView);
        webView.loadUrl(url);
    }

    @Override
    public Object newP() {
        // No presenter; this screen makes no server calls of its own.
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back first returns to the previous page in the web view's history. Only when there is
        // none does it close the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
