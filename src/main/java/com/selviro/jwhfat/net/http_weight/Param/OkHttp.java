/*
 * Supplies the transport for form and file posts. Form posts first get the stored login token
 * appended, then each post is sent asynchronously to a fixed base address plus the relative path.
 * ResponseInfo receives the reply together with the listener and the response classes. mContext
 * serves both to read the saved user and to build ResponseInfo.
 */
package com.selviro.jwhfat.net.http_weight.Param;

import android.content.Context;

import com.lidroid.xutils.util.LogUtils;
import com.ys.module.Config;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.net.http_weight.ResponseInfo;
import com.selviro.jwhfat.util.SharePreferenceUser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttp extends com.selviro.jwhfat.net.http_weight.AbstractHttpClient {

    public static final int CONNECT_TIMEOUT = 3 * 60 * 1000;// 设置连接超时时间
    public static final int READ_TIMEOUT = 3 * 60 * 1000;// 设置读数据超时时间
    public static final int WRITE_TIMEOUT = 3 * 60 * 1000;// 设置写数据超时时间
    private static OkHttpClient sHttp;
    private ExecutorService cachedThreadPool;

    public OkHttp(Context context) {
        cachedThreadPool = Executors.newSingleThreadExecutor();
        this.mContext = context;
    }

    protected Context mContext;

    @Override
    public void get(String url, FormBody.Builder formBody, RequestListener<?> listener, Class<?>... cs) {

    }

    @Override
    public void postFile(final String url, RequestBody files, RequestListener<?> listener, Class<?>... cs) {
        LogUtils.e(Config.URL_ROOT + url);

        // Binds to the RequestBody overload of post, so no stored token is added on this path.
        post(url, files, listener, cs);
    }

    @Override
    public void post(String url, FormBody.Builder formBody, RequestListener<?> listener, Class<?>... cs) {

        /** 获得记住的用户登录token */
        UserInfoDTO loginUser = SharePreferenceUser.readShareMember(mContext);
        // The token is added only when a saved user with a token exists; otherwise the form goes
        // out without one. It must be added before build, because the built body can no longer
        // change.
        if (loginUser != null && loginUser.getToken() != null) {
            formBody.add("token", loginUser.getToken());
        }

        post(url, formBody.build(), listener, cs);

    }

    @Override
    public void requestFile(String url, FormBody.Builder formBody, Class cs, RequestListener<?> listener) {

    }

    public void post(String url, RequestBody files, RequestListener<?> listener, Class<?>... cs) {

        LogUtils.e(Config.URL_ROOT + url);
        Request request = new Request.Builder().url("http://scale-api.example:8888/bodyfatsaid/" + url).post(files).build();
        // enqueue runs the call on OkHttp's dispatcher threads, so the caller returns at once and
        // ResponseInfo handles the result later.
        getHttp().newCall(request).enqueue(new ResponseInfo(mContext, listener, cs));//线程扔这里了
    }


    /**
     * Builds a new client on every call, with a 60 s connect timeout, 300 s read and write
     * timeouts, and retry on connection failure.
     */
    public static OkHttpClient getHttp() {
        return new OkHttpClient.Builder().connectTimeout(60000, TimeUnit.MILLISECONDS).readTimeout(300000, TimeUnit.MILLISECONDS).writeTimeout(300000, TimeUnit.MILLISECONDS).retryOnConnectionFailure(true).build();
    }


}
