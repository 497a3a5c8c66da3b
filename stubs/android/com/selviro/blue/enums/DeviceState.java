/* Stand-in for the maker's BLE module com.selviro.blue (outside the tree, not served; used only by
   older-generation classes): connection state of the connected scale, with a readable name. */
package com.selviro.blue.enums;

import android.content.Context;

public enum DeviceState {
    CONNECT, CONNECTING, DISCONNECT, UNKNOW;

    public static String getDeviceState(Context context, DeviceState state) {
        switch (state) {
            case CONNECT:
                return "connected";
            case CONNECTING:
                return "connecting";
            case DISCONNECT:
                return "disconnected";
            default:
                return "unknown";
        }
    }
}
