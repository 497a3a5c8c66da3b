package com.selviro.jwhfat.bean;

/**
 * A push switch: model names the notice kind ("water", ...); choose 1 = on.
 */
public class NotifySwitchEntity {
    private String model = "";
    private int choose;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }
}
