/*
 * Mutable holder for one captcha as received; the four strings are stored and returned exactly as
 * given, with no decoding or checks.
 */
package com.selviro.jwhfat.bean;

/**
 * A sliding-puzzle captcha: background and piece pictures (Base64 PNG), the AES key for the
 * answer and the captcha token.
 */
public class CaptchaGetIt {
    /**
     * All four fields start as "" rather than null, so getters on a fresh or partly filled
     * instance return empty strings.
     */
    private String token = "";
    private String secretKey = "";
    private String originalImageBase64 = "";
    private String jigsawImageBase64 = "";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getOriginalImageBase64() {
        return originalImageBase64;
    }

    public void setOriginalImageBase64(String originalImageBase64) {
        this.originalImageBase64 = originalImageBase64;
    }

    public String getJigsawImageBase64() {
        return jigsawImageBase64;
    }

    /**
     * Passing null replaces the "" default, after which the getter returns null.
     */
    public void setJigsawImageBase64(String jigsawImageBase64) {
        this.jigsawImageBase64 = jigsawImageBase64;
    }
}
