package com.selviro.jwhfat.net.http_weight;

import com.selviro.jwhfat.bean.MessageDTO;

/**
 * What a request of the older body-fat client reports back on the main thread: the parsed reply
 * on success; an error code with its reply (return true to have OktCallback's default handling
 * show it); a network failure; and completion, which comes first in either case. A loading dialog
 * shows while the request runs unless the listener is made with false.
 */
public abstract class RequestListener<T> {
    private final boolean loading;

    public RequestListener() {
        this(true);
    }

    public RequestListener(boolean loading) {
        this.loading = loading;
    }

    public abstract void onSuccess(T result);

    public boolean onError(Code code, MessageDTO result) {
        return true;
    }

    public void netError() {
    }

    public void complete() {
    }

    /** Message shown on a failure without a cause; null for the default. */
    public String failedMsg() {
        return null;
    }

    /** Text of the loading dialog; null for the default. */
    public String loadingMsg() {
        return null;
    }

    public boolean isLoading() {
        return loading;
    }
}
