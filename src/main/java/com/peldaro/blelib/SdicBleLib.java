/*
 * Loads the native library "blelib" once, when the class is first initialised, and exposes two
 * native methods that return strings. getInstance lazily creates one shared instance under the
 * class lock.
 */
package com.peldaro.blelib;

public class SdicBleLib {

    static {
        System.loadLibrary("blelib");
    }

    public native String parserDeviceData(byte[] data);
    public native String calculationHealthData(boolean male, int age,int height, long impedance,long weight, int watt);

    private static SdicBleLib sdicBleLib;

    public static synchronized SdicBleLib getInstance(){
        if(null == sdicBleLib)
            sdicBleLib = new SdicBleLib();

        return sdicBleLib;
    }
}
