/*
 * Holds one set of temporary upload credentials as four text fields. Each defaults to an empty
 * string, so an unset field reads as empty rather than null.
 */
package com.selviro.jwhfat.bean;

/**
 * Temporary OSS credentials for uploading pictures.
 */
public class StsTokenBean {
    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String securityToken = "";
    /**
     * This is kept as text, so checking whether the credentials have run out needs parsing first.
     * The empty default must be handled before parsing.
     */
    private String expiration = "";

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
