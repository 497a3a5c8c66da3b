/*
 * Carries one drink-water settings record as the drink-water endpoints return it; the int fields
 * read 0 whenever the reply omits them.
 */
package com.selviro.jwhfat.bean;

/**
 * Drink-water settings: daily target (mL), reminder switch, mode (1 fixed times, 2 interval) and
 * ring ("system" or "dishui").
 */
public class WaterSettingBean {
    private String id;
    private int quantity;
    private int isReminder;
    private int pattern;
    /**
     * Starts as the empty string, so the getter yields null only if setAnroidRingAddress(null) is
     * called or Gson reads an explicit JSON null.
     */
    private String anroidRingAddress = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getIsReminder() {
        return isReminder;
    }

    public void setIsReminder(int isReminder) {
        this.isReminder = isReminder;
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public String getAnroidRingAddress() {
        return anroidRingAddress;
    }

    public void setAnroidRingAddress(String anroidRingAddress) {
        this.anroidRingAddress = anroidRingAddress;
    }
}
