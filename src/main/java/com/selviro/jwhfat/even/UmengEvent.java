/*
 * Holds one public string constant and no instance state.
 */
package com.selviro.jwhfat.even;

public class UmengEvent {
    public static final String EVENT_SCAN_DEVICE="aj-scan-device";
}
