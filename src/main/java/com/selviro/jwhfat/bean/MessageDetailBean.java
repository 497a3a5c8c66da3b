/*
 * Holds one message or banner page as get/set pairs; title and content start empty, while id and
 * image start null.
 */
package com.selviro.jwhfat.bean;

/**
 * A message or banner page: title, picture and HTML content.
 */
public class MessageDetailBean {
    private String id;
    private String title = "";
    private String image;
    /**
     * HTML kept as text, empty by default; nothing here renders or checks it.
     */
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
}
