/*
 * Serializable holder of one version report whose three strings start as "" and whose two flags
 * start false. No serialVersionUID is declared, so Java computes one from the class shape, and
 * adding or removing a field changes it.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * Newest app version as the server reports it. isMust forces the update; isBetaVersion marks an
 * in-app (beta) push.
 */
public class AppVersionbBean implements Serializable {
    private String version = "";
    private String content = "";
    private String url = "";
    /**
     * The getter is isMust() and the setter is setMust(), so bean-style introspection sees a
     * property named "must", not "isMust".
     */
    private boolean isMust;
    private boolean isBetaVersion;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean isMust) {
        this.isMust = isMust;
    }

    public boolean isBetaVersion() {
        return isBetaVersion;
    }

    public void setBetaVersion(boolean isBetaVersion) {
        this.isBetaVersion = isBetaVersion;
    }

    @Override
    public String toString() {
        // Leaves out content, so a long change note never reaches output built from toString.
        return "AppVersionbBean{version='" + version + "', url='" + url + "', isMust=" + isMust + ", isBetaVersion=" + isBetaVersion + '}';
    }
}
