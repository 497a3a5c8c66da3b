package com.selviro.jwhfat.base;

import com.selviro.jwhfat.net.HttpStatus;

/**
 * Server response wrapper of the older presenters: code, msg and the data of type T.
 */
public class SimpleResponse<T> extends BaseBean {
    private String code = "";
    private String msg = "";
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return HttpStatus.SUCCEED.equals(code);
    }

    @Override
    public String toString() {
        return "SimpleResponse{data=" + data + ", code='" + code + "', msg='" + msg + "'}";
    }
}
