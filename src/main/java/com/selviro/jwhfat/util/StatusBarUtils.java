package com.selviro.jwhfat.util;

/**
 * Name kept for the older screens that import it from this package; the code is
 * {@link com.selviro.jwhfat.utils.StatusBarUtils}.
 */
public class StatusBarUtils extends com.selviro.jwhfat.utils.StatusBarUtils {
}
