/*
 * Plain holder of one agreement page; only content starts non-null, so getContent() returns ""
 * until a setter runs, while getId() and getTitle() return null.
 */
package com.selviro.jwhfat.bean;

/**
 * An agreement or notice page: title and HTML content.
 */
public class AgreementBean {
    private String id;
    private String title;
    private String content = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
