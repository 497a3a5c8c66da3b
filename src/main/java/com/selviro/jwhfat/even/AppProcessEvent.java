/*
 * Mutable holder for an app state value meant to be STATES_FORGROUD (1) or STATES_BACKGROUND (2).
 * The constructor and setter accept any int without checking it.
 */
package com.selviro.jwhfat.even;

public class AppProcessEvent {
    public static final int STATES_FORGROUD=1;
    public static final int STATES_BACKGROUND=2;

    private int STATES;

    public AppProcessEvent(int STATES) {
        this.STATES = STATES;
    }

    public int getSTATES() {
        return STATES;
    }

    public void setSTATES(int STATES) {
        this.STATES = STATES;
    }
}
