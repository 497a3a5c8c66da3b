/*
 * Configuration source for an OkHttp client: interceptors, connect and read timeouts, cookies,
 * HTTPS setup, logging, a request handler, progress dispatch and shared error handling.
 */
package com.selviro.jwhfat.base.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface NetProvider {

    Interceptor[] configInterceptors();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    CookieJar configCookie();

    void configHttps(OkHttpClient.Builder builder);

    boolean configLogEnable();

    RequestHandler configHandler();

    boolean dispatchProgressEnable();

    boolean handleError(NetError error);
}
