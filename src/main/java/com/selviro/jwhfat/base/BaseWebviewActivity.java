/*
 * Applies one shared web view setup to two web view types: the SDK-based NewWebView, whose
 * settings come from com.tencent.smtt.sdk, and the platform android.webkit.WebView. Both overloads
 * hide scrollbars, turn off zoom, enable JavaScript, DOM storage and a database stored in the
 * app's cache directory, and allow file access while blocking file-URL pages from reading other
 * origins. Only the SDK overload also enables the application cache, with no size limit.
 */
package com.selviro.jwhfat.base;

import android.webkit.WebView;

import com.tencent.smtt.sdk.WebSettings;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.ui.view.NewWebView;

public abstract class BaseWebviewActivity<T extends XPresent> extends BaseActivity<T> {
    //设置编码
    private final String CODING = "UTF-8";

    public void initWebview(NewWebView mWebView) {

        com.tencent.smtt.sdk.WebSettings webSettings = mWebView.getSettings();
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webSettings.setAllowFileAccess(true);
        // The WebView itself may load file content, but pages loaded from file URLs cannot read
        // other files or other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setSupportZoom(false); //设置不支持缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptEnabled(true);//设置安卓可以使用js
        // Lets scripts open new windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName(CODING);//设置编码
        webSettings.setDomStorageEnabled(true);//设置开启 DOM storage API 功能
        //应用可以有缓存的最大尺寸
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //可以读取文件
        webSettings.setAllowFileAccess(true);
        //这个属性设置是否启用了 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        // The application context's cache directory serves as both the database path and the app
        // cache path.
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setDatabasePath(appCacheDir);
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setDatabaseEnabled(true);
        // LOAD_DEFAULT uses cached resources while they are valid and otherwise goes to the
        // network.
        webSettings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_DEFAULT);
    }
    /**
     * Platform overload with the same settings, minus the application cache calls.
     */
    public void initWebview(WebView mWebView) {

        android.webkit.WebSettings webSettings = mWebView.getSettings();
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setSupportZoom(false); //设置不支持缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptEnabled(true);//设置安卓可以使用js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName(CODING);//设置编码
        webSettings.setDomStorageEnabled(true);//设置开启 DOM storage API 功能
        //可以读取文件
        webSettings.setAllowFileAccess(true);
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setDatabasePath(appCacheDir);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
    }
}
