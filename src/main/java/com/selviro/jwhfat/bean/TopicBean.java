/*
 * Pairs a topic's text with a selected flag. The constructor needs both values, and a caller
 * changes the flag later through setSelect.
 */
package com.selviro.jwhfat.bean;

/**
 * A topic offered in the topic dialog.
 */
public class TopicBean {
    private String topic;
    /**
     * This is mutable, so the selection can change after the object is built.
     */
    private boolean select;

    public TopicBean(String topic, boolean select) {
        this.topic = topic;
        this.select = select;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
