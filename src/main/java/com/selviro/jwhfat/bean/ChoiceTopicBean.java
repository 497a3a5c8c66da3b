package com.selviro.jwhfat.bean;

/**
 * A topic offered when writing a post, and whether it is chosen.
 */
public class ChoiceTopicBean {
    private boolean choice;
    private String topic;

    public ChoiceTopicBean(boolean choice, String topic) {
        this.choice = choice;
        this.topic = topic;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
