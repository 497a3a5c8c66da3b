/*
 * Base subscriber for API streams that turns every failure into a NetError. An existing NetError
 * passes through, an unknown host becomes NoConnectError, JSON parse failures become ParseError,
 * and anything else becomes OtherError. XApi.getCommonProvider(), when present and enabled, may
 * consume the error first; only unconsumed errors reach onFail. onComplete does nothing.
 */
package com.selviro.jwhfat.base.net;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.UnknownHostException;

import org.json.JSONException;

public abstract class ApiSubscriber<T extends IModel> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        // A null throwable is dropped without calling onFail.
        if (e == null) return;
        NetError netError;
        if (e instanceof NetError) {
            netError = (NetError) e;
        } else {
            if (e instanceof UnknownHostException) {
                // 网络挂了
                netError = new NetError(e, NetError.NoConnectError);
            } else if (e instanceof JSONException
                    || e instanceof JsonParseException
                    || e instanceof JsonSyntaxException) {
                // 解析错了或者是被篡改了
                netError = new NetError(e, NetError.ParseError);
            } else {
                // 其他下游判断吧
                netError = new NetError(e, NetError.OtherError);
            }
        }
        boolean consumed = false;
        if (useCommonErrorHandler()) {
            if (XApi.getCommonProvider() != null) {
                consumed = XApi.getCommonProvider().handleError(netError);
            }
        }
        if (!consumed) {
            onFail(netError);
        }
    }

    /**
     * Override to return false so every error goes straight to onFail.
     */
    protected boolean useCommonErrorHandler() {
        return true;
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onFail(NetError error);
}
