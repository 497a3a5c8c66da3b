/*
 * Turns Bluetooth adapter state broadcasts into calls on one listener. The receiver is registered
 * for the state-changed action and given a listener. Each broadcast's new-state extra then selects
 * the one matching callback.
 */
package com.selviro.jwhfat.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives BluetoothAdapter.ACTION_STATE_CHANGED (registered by BleStateChangeReceiverImp) and
 * hands each new adapter state to the listener.
 */
public class BleStateChangeReceiver extends BroadcastReceiver {

    /**
     * One callback per adapter state; a broadcast calls at most one of them.
     */
    public interface OnBleConnectListener {
        void onStateOn();

        void onStateOff();

        void onStateTurningOn();

        void onStateTurningOff();
    }

    /**
     * Only one listener is held: setting a new one replaces the old, and null silences the
     * receiver.
     */
    private OnBleConnectListener onBleConnectListener;

    public void setOnBleConnectListener(OnBleConnectListener onBleConnectListener) {
        this.onBleConnectListener = onBleConnectListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before a listener is set, or that carry another action, are
        // dropped.
        if (onBleConnectListener == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing extra reads as BluetoothAdapter.ERROR. That value matches no case, so no
        // callback runs, and the same holds for any other unlisted state.
        switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            case BluetoothAdapter.STATE_ON:
                onBleConnectListener.onStateOn();
                break;
            case BluetoothAdapter.STATE_OFF:
                onBleConnectListener.onStateOff();
                break;
            case BluetoothAdapter.STATE_TURNING_ON:
                onBleConnectListener.onStateTurningOn();
                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                onBleConnectListener.onStateTurningOff();
                break;
        }
    }
}
