/* Stand-in for the maker's BLE module com.selviro.blue (not served; older-generation classes only):
   the connection to one scale, with its state listeners, data listeners and the list of MACs to
   reconnect to. There is no radio behind it: a connect attempt goes CONNECTING then DISCONNECT,
   and writes fail (return false) while not connected. */
package com.selviro.blue;

import android.bluetooth.BluetoothDevice;

import com.selviro.blue.enums.DeviceState;
import com.selviro.blue.listener.BleDataListener;
import com.selviro.blue.listener.BleStateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyBleDriver {
    private final List<BleStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<BleDataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final List<String> reconnect = new ArrayList<>();
    private DeviceState state = DeviceState.UNKNOW;
    private String mac;

    public DeviceState getDeviceState() {
        return state;
    }

    private void setState(DeviceState newState) {
        state = newState;
        for (BleStateListener l : stateListeners) {
            l.deviceStateChange(mac, newState);
        }
    }

    public void connect(String mac, BluetoothDevice device, boolean autoConnect) {
        this.mac = mac;
        setState(DeviceState.CONNECTING);
        setState(DeviceState.DISCONNECT);
    }

    public void disConnect(boolean active) {
        if (state != DeviceState.DISCONNECT && state != DeviceState.UNKNOW) {
            setState(DeviceState.DISCONNECT);
        }
    }

    public boolean writeData(byte[] data) {
        return state == DeviceState.CONNECT;
    }

    public boolean writeData(byte[] data, String serviceUUID, String charUUID) {
        return state == DeviceState.CONNECT;
    }

    public void addBleStateListener(BleStateListener l) {
        if (!stateListeners.contains(l)) {
            stateListeners.add(l);
        }
    }

    public void removeBleStateListener(BleStateListener l) {
        stateListeners.remove(l);
    }

    public void addBleDataListener(BleDataListener l) {
        if (!dataListeners.contains(l)) {
            dataListeners.add(l);
        }
    }

    public void removeBleDataListener(BleDataListener l) {
        dataListeners.remove(l);
    }

    public List<String> getReconnect() {
        return reconnect;
    }

    public void addReconnect(String mac) {
        if (mac != null && !reconnect.contains(mac)) {
            reconnect.add(mac);
        }
    }

    public void removeReconnect(String mac) {
        reconnect.remove(mac);
    }

    public boolean isReconnectList(String mac) {
        return reconnect.contains(mac);
    }
}
