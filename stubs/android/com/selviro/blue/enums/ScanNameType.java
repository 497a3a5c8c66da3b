/* Stand-in for the maker's BLE module com.selviro.blue (not served; older-generation classes only):
   which device names a scan admits. */
package com.selviro.blue.enums;

public enum ScanNameType {
    ALL
}
