/* Stand-in for FastBle's BleException (library not served): the error handed to failure callbacks,
   with a code (timeout, GATT or other) and a description. */
package com.clj.fastble.exception;

public class BleException {
    public static final int ERROR_CODE_TIMER = 100;
    public static final int ERROR_CODE_GATT = 101;
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
