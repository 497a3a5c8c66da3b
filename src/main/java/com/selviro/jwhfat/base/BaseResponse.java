/*
 * Generic envelope for a server reply that holds a payload of type T, a code and a message string,
 * plus a list of interface entries for refresh. isSuccess compares the code with
 * HttpStatus.SUCCEED.
 */
package com.selviro.jwhfat.base;

import com.selviro.jwhfat.bean.InterfaceUpdateEntity;
import com.selviro.jwhfat.net.HttpStatus;

import java.util.ArrayList;

public class BaseResponse<T> extends BaseBean {
    private T data;
    /**
     * Defaults to an empty string. isSuccess calls equals on the constant, so an unset or null
     * code counts as failure.
     */
    private String code="";
    private String msg="";

    private ArrayList<InterfaceUpdateEntity> refreshInterfaces;

    public ArrayList<InterfaceUpdateEntity> getRefreshInterfaces() {
        return refreshInterfaces;
    }

    public void setRefreshInterfaces(ArrayList<InterfaceUpdateEntity> refreshInterfaces) {
        this.refreshInterfaces = refreshInterfaces;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return HttpStatus.SUCCEED.equals(code);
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

    public String toString() {
        return "BaseResponse{data=" + this.data + ", code='" + this.code + '\'' + ", msg='" + this.msg + '\'' + '}';
    }
}
