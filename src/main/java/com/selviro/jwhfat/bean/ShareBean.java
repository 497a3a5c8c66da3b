package com.selviro.jwhfat.bean;

/**
 * A share target in the share dialog: name and icon.
 */
public class ShareBean {
    private String name;
    private int icon;

    public ShareBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
