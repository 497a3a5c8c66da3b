package com.selviro.jwhfat.utils;

import com.selviro.jwhfat.app.WealhubApp;

import java.util.regex.Pattern;

/**
 * Checks on user input (empty, e-mail, phone numbers, emoji) and String.format shorthands.
 */
public class StringUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /** Mainland China mobile number: 11 digits starting 13..19. */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Any phone number: 6 to 15 digits, optionally after a "+". */
    private static final Pattern PHONE = Pattern.compile("^\\+?\\d{6,15}$");
    /** Same ranges as TextEmojiChangeListener: emoji planes, symbols, combining marks, the copyright and registered signs. */
    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u2bff]|[\u3030\u303d\u3297\u3299]|[0-\u007f][\u20d0-\u20ff]|[\u00a9\u00ae]");

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    public static boolean isChinaPhone(String s) {
        return s != null && CHINA_PHONE.matcher(s.trim()).matches();
    }

    public static boolean isPhone(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }

    /** True when the text holds an emoji or another symbol the input fields do not accept. */
    public static boolean isEmoji(String s) {
        return s != null && EMOJI.matcher(s).find();
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /** Formats the app's string resource with the given arguments. */
    public static String format(int resId, Object... args) {
        return WealhubApp.getApplication().getString(resId, args);
    }
}
