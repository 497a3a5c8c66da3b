package com.selviro.jwhfat.util;

/**
 * Count-down helper of the timer screen. The screen only declares fields of this type and never
 * creates one, so the class has no members.
 */
public class TimeCountUtil {
}
