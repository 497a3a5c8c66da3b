package com.selviro.jwhfat.bean;

/**
 * A home page layout the member can pick: title, description, icon, whether it is the current one
 * and whether it is selected in the dialog; type is the page type code.
 */
public class IndexMenuEntity {
    private String title;
    private String des;
    private int icon;
    private boolean isCurrent;
    private boolean isSelect;
    private int type;

    public IndexMenuEntity(String title, String des, int icon, boolean isCurrent, boolean isSelect, int type) {
        this.title = title;
        this.des = des;
        this.icon = icon;
        this.isCurrent = isCurrent;
        this.isSelect = isSelect;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
