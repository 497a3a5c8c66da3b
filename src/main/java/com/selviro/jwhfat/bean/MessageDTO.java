package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * Reply envelope of the older body-fat API: result code and message.
 */
public class MessageDTO implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
