/*
 * Holds one row of a permission list as a mutable value. The constructor sets all four fields at
 * once, and each setter replaces one field without checks, so a caller can change granted after
 * the row is built.
 */
package com.selviro.jwhfat.bean;

/**
 * A permission row: name, description, whether it is granted and its type (1 Bluetooth switch,
 * 2 Bluetooth permission, 3 location switch, 4 location permission).
 */
public class PermissionEntity {
    private String name;
    private String description;
    private boolean granted;
    /**
     * This is a plain int rather than an enum, and nothing here limits it to the four codes in the
     * class comment, so any other number is stored as given.
     */
    private int type;

    public PermissionEntity(String name, String description, boolean granted, int type) {
        this.name = name;
        this.description = description;
        this.granted = granted;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
