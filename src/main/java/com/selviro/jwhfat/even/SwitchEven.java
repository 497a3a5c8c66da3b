/*
 * Wraps one BalanceType set in the constructor so a receiver can read which constant it names;
 * null is accepted without a check.
 */
package com.selviro.jwhfat.even;

import com.selviro.jwhfat.enums.BalanceType;

public class SwitchEven {
    private BalanceType balanceType;

    public SwitchEven(BalanceType balanceType) {
        this.balanceType = balanceType;
    }

    public BalanceType getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(BalanceType balanceType) {
        this.balanceType = balanceType;
    }
}
