/*
 * Carries the drink-water assistant's settings and progress: two mL amounts, two int codes, and a
 * list of reminder times, each with its own on/off int and its time text.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * The drink-water assistant: daily target (quantity, mL), drunk so far, reminder switch and mode
 * (pattern 1 = fixed times, 2 = interval), and the reminder times.
 */
public class DrinkWaterAssistantBean {
    private String id;
    /**
     * quantity defaults to 0, so any ratio of drinkQuantity to quantity needs a guard against
     * division by zero. For example, 500 of 2000 mL gives 500 * 100 / 2000 = 25 percent in int
     * arithmetic.
     */
    private int quantity;
    private int drinkQuantity;
    /**
     * This is an int flag, not a boolean, so its values are compared as numbers with ==; it starts
     * at 0.
     */
    private int isReminder;
    private int pattern;
    /**
     * Null until set. Each entry carries its own isStart, so one time can be off while isReminder
     * is on.
     */
    private List<DrinkAssistantTimeDtoListBean> drinkAssistantTimeDtoList;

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

    public int getDrinkQuantity() {
        return drinkQuantity;
    }

    public void setDrinkQuantity(int drinkQuantity) {
        this.drinkQuantity = drinkQuantity;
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

    public List<DrinkAssistantTimeDtoListBean> getDrinkAssistantTimeDtoList() {
        return drinkAssistantTimeDtoList;
    }

    public void setDrinkAssistantTimeDtoList(List<DrinkAssistantTimeDtoListBean> drinkAssistantTimeDtoList) {
        this.drinkAssistantTimeDtoList = drinkAssistantTimeDtoList;
    }

    public static class DrinkAssistantTimeDtoListBean {
        private String id;
        private int isStart;
        /**
         * Starts empty. For the stated format, substring(11, 16) yields the "HH:mm" part, but an
         * empty or short value has no such characters, so check its length first.
         */
        private String reminderTime = "";  // "yyyy-MM-dd HH:mm:ss"

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsStart() {
            return isStart;
        }

        public void setIsStart(int isStart) {
            this.isStart = isStart;
        }

        public String getReminderTime() {
            return reminderTime;
        }

        public void setReminderTime(String reminderTime) {
            this.reminderTime = reminderTime;
        }
    }
}
