/*
 * Holds one message together with its page address as get/set pairs; title and content default to
 * empty strings, while id, image and html start null.
 */
package com.selviro.jwhfat.bean;

/**
 * One message: title, picture, content; html = the address of the message page the detail screen loads.
 */
public class MessageListDetailBean {
    private String id;
    private String title = "";
    private String image;
    private String content = "";
    /**
     * No default, so a message without an address leaves this null, and the page loader must check
     * it first.
     */
    private String html;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
