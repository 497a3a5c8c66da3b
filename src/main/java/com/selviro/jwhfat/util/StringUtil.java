package com.selviro.jwhfat.util;

/**
 * Name kept for the screens that import it from this package; the code is
 * {@link com.selviro.jwhfat.utils.StringUtil}.
 */
public class StringUtil extends com.selviro.jwhfat.utils.StringUtil {
}
