/*
 * Wraps a byte array named switchOrder. Constructor and setter store the reference as given and
 * the getter returns that same reference, so later changes to the array are seen by every holder.
 */
package com.selviro.jwhfat.even;

public class SwtichUnitEvent {

    private byte[] switchOrder;

    public SwtichUnitEvent(byte[] switchOrder) {
        this.switchOrder = switchOrder;
    }

    public byte[] getSwitchOrder() {
        return switchOrder;
    }

    public void setSwitchOrder(byte[] switchOrder) {
        this.switchOrder = switchOrder;
    }
}
