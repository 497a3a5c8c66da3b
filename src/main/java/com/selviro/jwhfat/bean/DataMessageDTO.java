package com.selviro.jwhfat.bean;

/**
 * Reply of the older body-fat API: code and message plus the data of type T.
 */
public class DataMessageDTO<T> extends MessageDTO {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
