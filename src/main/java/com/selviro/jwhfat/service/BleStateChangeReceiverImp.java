/*
 * Provides one shared registration point for a receiver of Bluetooth adapter state changes.
 * Registering creates a receiver, registers it on the given activity for ACTION_STATE_CHANGED and
 * attaches the listener; unregistering removes it from that activity.
 */
package com.selviro.jwhfat.service;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;

public class BleStateChangeReceiverImp {
    private static BleStateChangeReceiverImp INSTANCE;
    /**
     * Replaced on each registration, so unregister acts only on the receiver from the latest call.
     */
    BleStateChangeReceiver blueToothStateReceiver;

    public static synchronized BleStateChangeReceiverImp getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BleStateChangeReceiverImp();
        }
        return INSTANCE;
    }

    /**
     * 注册
     */
    public void registerBlueToothStateReceiver(Activity context, BleStateChangeReceiver.OnBleConnectListener onBleConnectListener) {
        blueToothStateReceiver = new BleStateChangeReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(blueToothStateReceiver, filter);
        blueToothStateReceiver.setOnBleConnectListener(onBleConnectListener);
    }

    /**
     * 解除绑定
     */
    public void unregisterBlueToothStateReceiver(Activity context) {

        // Exceptions are swallowed, so unregistering a receiver that is not registered on this
        // activity, or before any registration, has no visible effect.
        try {
            context.unregisterReceiver(blueToothStateReceiver);
        }catch (Exception e){

        }
    }

}
