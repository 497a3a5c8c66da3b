package com.selviro.jwhfat.base.net;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances (one per base URL) on an OkHttp client configured by the
 * registered NetProvider, and holds the stream transformers every request is composed with.
 */
public class XApi {
    private static final String TAG = "XApi";
    /** Used when the provider gives no positive timeout. */
    public static final long CONNECT_TIMEOUT_MILLS = 10 * 1000L;
    public static final long READ_TIMEOUT_MILLS = 10 * 1000L;

    private static NetProvider commonProvider;
    private static XApi instance;

    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private XApi() {
    }

    public static synchronized XApi getInstance() {
        if (instance == null) {
            instance = new XApi();
        }
        return instance;
    }

    /**
     * Sets the provider used for every client built afterwards and for ApiSubscriber's shared error
     * handling; clients already built are dropped so the next request uses the new settings.
     */
    public static synchronized void registerProvider(NetProvider provider) {
        commonProvider = provider;
        if (instance != null) {
            instance.clearCache();
        }
    }

    private synchronized void clearCache() {
        retrofitMap.clear();
    }

    public static NetProvider getCommonProvider() {
        return commonProvider;
    }

    /**
     * One Retrofit per (base URL, useRx): Gson for bodies and, when useRx, RxJava2 call adapters so
     * service methods can return Flowable.
     */
    public synchronized Retrofit getRetrofit(String baseUrl, boolean useRx) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalStateException("baseUrl can not be null");
        }
        String key = baseUrl + "|" + useRx;
        Retrofit retrofit = retrofitMap.get(key);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(buildClient(commonProvider))
                    .addConverterFactory(GsonConverterFactory.create());
            if (useRx) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }
            retrofit = builder.build();
            retrofitMap.put(key, retrofit);
        }
        return retrofit;
    }

    private static OkHttpClient buildClient(NetProvider provider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connect = provider == null ? 0 : provider.configConnectTimeoutMills();
        long read = provider == null ? 0 : provider.configReadTimeoutMills();
        builder.connectTimeout(connect > 0 ? connect : CONNECT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
        builder.readTimeout(read > 0 ? read : READ_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
        if (provider == null) {
            return builder.build();
        }
        CookieJar cookieJar = provider.configCookie();
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        provider.configHttps(builder);
        RequestHandler handler = provider.configHandler();
        if (handler != null) {
            builder.addInterceptor(new XInterceptor(handler));
        }
        Interceptor[] interceptors = provider.configInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        if (provider.configLogEnable()) {
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                long start = System.currentTimeMillis();
                Log.d(TAG, "--> " + request.method() + " " + request.url());
                Response response = chain.proceed(request);
                Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                        + (System.currentTimeMillis() - start) + " ms)");
                return response;
            });
        }
        return builder.build();
    }

    /**
     * Turns a model that reports no data, an auth error or a business error into a NetError of the
     * matching type; any other model passes on unchanged.
     */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(model -> {
            if (model.isNull()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.NoDataError));
            } else if (model.isAuthError()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.AuthError));
            } else if (model.isBizError()) {
                return Flowable.error(new NetError(model.getErrorMsg(), NetError.BusinessError));
            }
            return Flowable.just(model);
        });
    }

    /**
     * Runs the request on the io scheduler and delivers its results on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
