package com.selviro.jwhfat.bean;

/**
 * A display unit of the scale and the command that switches the scale to it.
 */
public class UnitSwitchEntity {
    private String uniName;
    private byte[] order;
    private boolean select;

    public UnitSwitchEntity(String uniName, byte[] order) {
        this.uniName = uniName;
        this.order = order;
    }

    public String getUniName() {
        return uniName;
    }

    public void setUniName(String uniName) {
        this.uniName = uniName;
    }

    public byte[] getOrder() {
        return order;
    }

    public void setOrder(byte[] order) {
        this.order = order;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
