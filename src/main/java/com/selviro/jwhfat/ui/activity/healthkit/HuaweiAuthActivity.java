/*
 * Shows the Huawei OAuth authorize page in an in-app web view and returns the authorization code
 * to the caller. initData adds a NewWebView that fills fl_web, builds the authorize URL from the
 * "scope" extra and watches page progress. When the current URL is the redirect URI and contains
 * "code", the code is cut out, decoded and returned as the "code" extra with result code 100312,
 * and the activity finishes.
 */
package com.selviro.jwhfat.ui.activity.healthkit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseWebviewActivity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.ui.view.NewWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class HuaweiAuthActivity extends BaseWebviewActivity {

    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    /**
     * Created in code and added to flWeb, not bound from the layout.
     */
    NewWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_huawei_auth;
    }

    @Override
    public void initData(Bundle bundle) {
        webView = new NewWebView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setBackgroundColor(Color.TRANSPARENT);
        flWeb.addView(webView, params);
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        initWebview(webView);

        // extrasData is inherited from BaseWebviewActivity.
        extrasData = getIntent().getExtras();

        // Without extras, requestedScope stays empty and the URL carries an empty scope, not even
        // "openid".
        String requestedScope = "";
        if (extrasData != null) {
            String scope = extrasData.getString("scope", "");
            // For example, a scope of "a b" becomes "openid a b".
            requestedScope = "openid "+scope;
        }

        String scope = "";
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to run. The
            // decoded string is concatenated into the URL as is.
            scope = URLDecoder.decode(requestedScope, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        webView.loadUrl(HttpRequest.huaweiUrl("https://oauth-login.cloud.huawei.com/oauth2/v3/authorize?client_id=YOUR_HUAWEI_CLIENT_ID&response_type=code&access_type=offline&redirect_uri=https://oauth-redirect.example/&scope=" + scope + "&display=touch"));

        // The check runs on every progress update, so the code is taken as soon as the redirect
        // URL becomes current, without waiting for the page to finish.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 开始解析地址
                boolean isContains = view.getUrl().startsWith("https://oauth-redirect.example");
                // Either check alone is not enough: a redirect URL without "code" or a
                // non-redirect URL containing "code" is ignored.
                boolean isFinish = view.getUrl().contains("code");
                if (isContains && isFinish) {
                    // Everything after the code= prefix up to the next "&" is taken as the code.
                    // For example, "...?code=abc&x=1" yields "abc".
                    String url = view.getUrl().replace("https://oauth-redirect.example/?code=", "");
                    int ampIndex = url.indexOf('&');
                    if (ampIndex >= 0) {
                        url = url.substring(0, ampIndex);
                    }
                    String code = "";
                    try {
                        code = URLDecoder.decode(url, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("code", code);
                    // ConnectHuaweiHealthActivity.onActivityResult looks for this result code
                    // before reading the "code" extra.
                    setResult(100312, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public Object newP() {
        return null;
    }
}
