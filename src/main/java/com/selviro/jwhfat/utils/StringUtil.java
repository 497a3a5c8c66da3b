package com.selviro.jwhfat.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date-to-text forms used by the date pickers.
 */
public class StringUtil {

    /** "yyyy-MM-dd", e.g. 2024-03-05. */
    public static String formatDateYMD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** "HH:mm" on the 24-hour clock, e.g. 07:30. */
    public static String formatDateHM(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }
}
