/* Part of the FastBle stand-in (library not served; no such type in FastBle): a peripheral that
   lives on the host instead of in the radio. Register it with BleManager.addPeripheral; BleManager
   asks it for its advertisement while scanning and forwards connections, reads, writes and
   subscriptions to it. It pushes events back through BleManager.advertise, notifyValue and
   dropConnection. Service and characteristic UUIDs arrive in lower case. */
package com.clj.fastble.sim;

public interface SimulatedPeripheral {
    String getName();

    /** MAC address in the usual "AA:BB:CC:DD:EE:FF" form. */
    String getMac();

    int getRssi();

    /** The current raw advertisement, or null while the peripheral does not advertise. */
    byte[] getScanRecord();

    /** A central connects; false refuses the connection. */
    boolean onConnect();

    /** The central disconnected or the manager closed the connection. */
    void onDisconnect();

    /** The value of a read, or null for a failed read. */
    byte[] onRead(String service, String characteristic);

    /** One written packet; false fails the write. */
    boolean onWrite(String service, String characteristic, byte[] data);

    /** The central enables notifications (indicate false) or indications (true); false refuses. */
    boolean onSubscribe(String service, String characteristic, boolean indicate);

    /** A scan has started on the central (a device that measures by itself may begin now). */
    default void onScanStarted() {
    }
}
