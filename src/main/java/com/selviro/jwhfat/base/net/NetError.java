package com.selviro.jwhfat.base.net;

/**
 * A failed request as the subscribers see it: the cause (or a message) and one of the type codes
 * below. ApiSubscriber picks the type for stream errors, XApi's transformer for business ones.
 */
public class NetError extends Exception {
    public static final int ParseError = 0;
    public static final int NoConnectError = 1;
    public static final int AuthError = 2;
    public static final int NoDataError = 3;
    public static final int BusinessError = 4;
    public static final int OtherError = 5;

    private final int type;

    public NetError(Throwable exception, int type) {
        super(exception == null ? null : exception.getMessage(), exception);
        this.type = type;
    }

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "NetError{type=" + type + ", message=" + getMessage() + '}';
    }
}
