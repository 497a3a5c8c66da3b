/*
 * Sends form and raw bodies as asynchronous POST requests, adding the stored user token to form
 * posts and a language header chosen from the device locale. Each post enqueues the call with a
 * ResponseInfo callback, which parses the reply and reports it to the supplied listener on the
 * main thread.
 */
package com.selviro.jwhfat.net.http_weight;

import android.content.Context;

import com.lidroid.xutils.util.LogUtils;
import com.ys.module.Config;
import com.ys.module.utils.AppUtils;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.util.SharePreferenceUser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttp extends AbstractHttpClient {

    protected Context mContext;

    private static OkHttpClient sHttp;

    public final static int READ_TIMEOUT = 180 * 1000;
    public final static int WRITE_TIMEOUT = 180 * 1000;
    public final static int CONNECT_TIMEOUT = 180 * 1000;

    private ExecutorService cachedThreadPool = Executors.newSingleThreadExecutor();


    public OkHttp(Context context) {
        this.mContext = context;
    }

    @Override
    public void get(String url, FormBody.Builder builder, RequestListener<?> callback, Class<?>... clazz) {

    }

    @Override
    public void postFile(String url, RequestBody isFile, RequestListener<?> callback, Class<?>... clazz) {
        LogUtils.e(Config.URL_ROOT + url);
        // File bodies skip the token step and go straight to the RequestBody overload.
        post(url, isFile, callback, clazz);
    }

    @Override
    public void post(String url, FormBody.Builder builder, RequestListener<?> callback, Class<?>... clazz) {
        // Mutates the caller's builder: the token field is added only when a stored user record
        // has a non-null token; otherwise the form is sent without it.
        UserInfoDTO dto = SharePreferenceUser.readShareMember(mContext);
        if (dto != null && dto.getToken() != null) {
            builder.add("token", dto.getToken());
        }
        post(url, builder.build(), callback, clazz);
    }

    public void post(String url, RequestBody body, RequestListener<?> callback, Class<?>... clazz) {
        LogUtils.e(Config.URL_ROOT + url);
        // Simplified Chinese is checked first and is also the starting value; a locale that is
        // neither Simplified nor Traditional Chinese sends en-us.
        String language = "zh-cn";
        if (AppUtils.isCn(LightApplication.getInstance().getApplicationContext())) {
            language = "zh-cn";
        } else if (AppUtils.isCnTw(LightApplication.getInstance().getApplicationContext())) {
            language = "zh-tw";
        } else {
            language = "en-us";
        }
        OkHttpClient http = getHttp();
        Request request = new Request.Builder()
                .url("http://api.example:8888/bodyfatsaid/" + url)
                .addHeader("sdic-language", language)
                .post(body)
                .build();
        // enqueue returns at once; the ResponseInfo constructor has already run here and may have
        // shown the loading dialog on the calling thread.
        http.newCall(request).enqueue(new ResponseInfo(mContext, callback, clazz));
    }

    @Override
    public void requestFile(String url, FormBody.Builder builder, Class clazz, RequestListener<?> callback) {

    }

    /**
     * Builds a fresh client on each call, with a 60 s connect timeout and 300 s read and write
     * timeouts.
     */
    public static OkHttpClient getHttp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(300 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(300 * 1000,  TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();
        return client;
    }
}
