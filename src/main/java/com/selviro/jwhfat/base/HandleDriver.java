/*
 * Contract for handling device data and Android Messages, each call keyed by a device MAC address.
 */
package com.selviro.jwhfat.base;

import android.os.Message;

public interface HandleDriver {

    void dataHandler(String macAddress, String name, byte[] by, int type);

    void handlerMsg(String macAddress, Message msg);

    void sendMessage(String macAddress, int what);

    void sendMessage(String macAddress, int what, Object obj);

}
