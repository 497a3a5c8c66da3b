package com.selviro.jwhfat.even;

/**
 * Posted on EventBus by net/HttpInterceptor when a response carries a code other than success;
 * the base screens read it in onReciveMessage.
 */
public class HttpMessage {
    private final String code;
    private final String message;

    public HttpMessage(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "HttpMessage{code='" + code + "', message='" + message + "'}";
    }
}
