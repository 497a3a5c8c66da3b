package com.selviro.jwhfat.bean;

/**
 * Signed Alipay order string returned by the server, handed to the Alipay SDK as is.
 */
public class AlipayBean {
    private String alipayResult = "";

    public String getAlipayResult() {
        return alipayResult;
    }

    public void setAlipayResult(String alipayResult) {
        this.alipayResult = alipayResult;
    }
}
