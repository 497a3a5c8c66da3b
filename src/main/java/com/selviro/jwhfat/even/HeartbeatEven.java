/*
 * Carries one boolean flag, set in the constructor and readable or replaceable afterwards.
 */
package com.selviro.jwhfat.even;

public class HeartbeatEven {
    private boolean isSend;


    public HeartbeatEven(boolean isSend) {
        this.isSend = isSend;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }
}
