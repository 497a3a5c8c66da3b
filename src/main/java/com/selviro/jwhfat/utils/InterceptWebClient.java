package com.selviro.jwhfat.utils;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every request a WebView makes and fetches non-asset GET ones again through OkHttp. WebView
 * calls this off the UI thread, so the blocking execute() below does not stall the UI.
 */
public class InterceptWebClient extends WebViewClient {
    // 日志过滤标签，方便快速找到接口请求
    private static final String TAG = "JS_NET_LOG";
    /**
     * One client is shared by every request seen through this WebViewClient.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String method = request.getMethod();
        Map<String, String> requestHeaders = request.getRequestHeaders();

        // 打印请求信息
        Log.d(TAG, "========================================");
        Log.d(TAG, "请求URL：" + url);
        Log.d(TAG, "请求方式：" + method);
        Log.d(TAG, "请求头Headers：" + requestHeaders);

        // Only a URL ending in these suffixes is left to WebView here, so a GET of "app.js?v=1"
        // still goes through OkHttp. ".ico" and ".woff" match anywhere in the URL.
        if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".css") ||
                url.endsWith(".js") || url.contains(".ico") || url.contains(".woff")) {
            return super.shouldInterceptRequest(view, request);
        }
        Request.Builder okBuilder = new Request.Builder().url(url);
        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            okBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        Request okRequest;
        // WebResourceRequest exposes no request body, so only GET is fetched again here. Every
        // other method is left to WebView, which sends it with its body.
        if (!"GET".equalsIgnoreCase(method)) {
            return super.shouldInterceptRequest(view, request);
        } else {
            okRequest = okBuilder.get().build();
        }

        try {
            // bytes() reads the whole body into memory and closes it.
            Response okResponse = okHttpClient.newCall(okRequest).execute();
            byte[] bytes = new byte[0];
            if (okResponse.body() != null) {
                bytes = okResponse.body().bytes();
            }
            String body = new String(bytes, StandardCharsets.UTF_8);

            // 打印返回数据
            Log.d(TAG, "响应状态码：" + okResponse.code());
            Log.d(TAG, "返回数据：\n" + body);
            Log.d(TAG, "========================================\n");

            // The body is handed on as the server sent it, so images and fonts stay intact.
            InputStream is = new ByteArrayInputStream(bytes);

            // MIME type and charset both come from the content-type header, e.g. "text/html" and
            // "GBK" from "text/html; charset=gbk". They fall back to the defaults when absent.
            MediaType type = MediaType.parse(okResponse.header("content-type", "application/json"));
            // The server's status and headers are passed on too. HTTP/2 sends no reason phrase,
            // which WebResourceResponse rejects as empty, so the status code stands in for it.
            Map<String, String> responseHeaders = new HashMap<>();
            for (String name : okResponse.headers().names()) {
                responseHeaders.put(name, okResponse.header(name));
            }
            String reason = okResponse.message().isEmpty() ? String.valueOf(okResponse.code()) : okResponse.message();
            return new WebResourceResponse(
                    type != null ? type.type() + "/" + type.subtype() : "application/json",
                    type != null ? type.charset(StandardCharsets.UTF_8).name() : "utf-8",
                    okResponse.code(), reason, responseHeaders,
                    is // 把数据流返回给网页
            );
        } catch (IOException | IllegalArgumentException e) {
            // After a failure, or a 3xx status that WebResourceResponse does not take, WebView
            // loads the URL itself, so the request is made a second time.
            Log.e(TAG, "网络请求异常", e);
        }
        return super.shouldInterceptRequest(view, request);
    }
}
