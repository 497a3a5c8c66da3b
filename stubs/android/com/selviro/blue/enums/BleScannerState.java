/* Stand-in for the maker's BLE module com.selviro.blue (not served; older-generation classes only):
   scanner started or stopped. */
package com.selviro.blue.enums;

public enum BleScannerState {
    SCAN_START, SCAN_STOP
}
