/*
 * Sets up a WebView to serve the app's assets under the virtual https host app.local through
 * WebViewAssetLoader, so pages load from an https origin rather than file URLs. initWebView must
 * run before loading a URL from getAssetsUrl, because only the WebViewClient installed there maps
 * that host onto the assets directory. Requests to any other host go through normal handling.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

/**
 * Asset 资源加载助手类
 * 使用 WebViewAssetLoader
 */
public class AssetWebViewHelper {

    private static final String TAG = "AssetWebLoader";
    private static final String ASSET_DOMAIN = "app.local";

    /**
     * 初始化WebView设置
     */
    public static void initWebView(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        
        // 基本设置
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Web database storage is placed in the app's cache directory.
        settings.setDatabasePath(context.getCacheDir().getAbsolutePath());
        
        // 图片加载
        settings.setLoadsImagesAutomatically(true);
        
        // 窗口适配
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        
        // 媒体播放
        settings.setMediaPlaybackRequiresUserGesture(false);
        
        // 混合内容模式（允许 HTTP/HTTPS 混合）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets https pages load http subresources; the setting exists only from Lollipop
            // onward, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        
        // 软件渲染
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setBackgroundColor(0xFFFFFFFF); // 白色背景
        
        // 清理缓存
        webView.clearCache(true);
        
        // 创建 WebViewAssetLoader
        WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context))
                .setDomain(ASSET_DOMAIN)
                .build();

        // 设置 WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // 拦截 asset 资源请求
                Uri url = request.getUrl();
                String host = url.getHost();
                // The host must match exactly; other hosts fall through to the default handling,
                // which does not intercept them.
                if (host != null && host.equals(ASSET_DOMAIN)) {
                    return assetLoader.shouldInterceptRequest(url);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load instead of proceeding.
                handler.cancel();
            }
        });
    }

    /**
     * 获取 Asset URL（使用虚拟域名）
     * @param assetPath 相对于 assets 目录的路径
     * @return 完整的 URL
     */
    public static String getAssetsUrl(String assetPath) {
        return "https://" + ASSET_DOMAIN + "/assets/" + assetPath;
    }
}
