/*
 * Hooks to rewrite a request before it is sent and its response afterwards.
 */
package com.selviro.jwhfat.base.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestHandler {

    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    Response onAfterRequest(Response response, Interceptor.Chain chain);
}
