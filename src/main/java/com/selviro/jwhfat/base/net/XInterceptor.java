/*
 * OkHttp interceptor that lets an optional RequestHandler replace the outgoing request and the
 * incoming response. With no handler, both pass through unchanged.
 */
package com.selviro.jwhfat.base.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class XInterceptor implements Interceptor {
    RequestHandler handler;

    public XInterceptor(RequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request old = chain.request();
        Request newReq = handler != null ? handler.onBeforeRequest(old, chain) : old;
        Response response = chain.proceed(newReq);
        Response newResp = handler != null ? handler.onAfterRequest(response, chain) : response;
        // A null from onAfterRequest keeps the original response.
        if (newResp != null) {
            response = newResp;
        }
        return response;
    }
}
