/*
 * Declares an empty public class with no fields or methods.
 */
package com.selviro.jwhfat.bleManager.notify;

public class TimeStamp {
}
