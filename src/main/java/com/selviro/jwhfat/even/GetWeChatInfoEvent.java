/*
 * Bundles two strings, a JSON text and a code, passed together through the constructor; both stay
 * mutable through setters and the getters return them unchanged.
 */
package com.selviro.jwhfat.even;

public class GetWeChatInfoEvent {

    private String infoJson;
    private String code;

    public GetWeChatInfoEvent(String infoJson, String code) {
        this.infoJson = infoJson;
        this.code = code;
    }

    public String getInfoJson() {
        return infoJson;
    }

    public void setInfoJson(String infoJson) {
        this.infoJson = infoJson;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
