/* Stand-in for com.ys.module.utils.StringUtils (private utility module, not served): the string
   checks the app calls. isEmpty and nullTanst take any object (the app passes beans and numbers);
   isPhone accepts an 11-digit mobile number starting with 1, isEmail a plain address. */
package com.ys.module.utils;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isEmpty(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

    /** "" for null, else the value as text. */
    public static String nullTanst(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean isPhone(String value) {
        return value != null && PHONE.matcher(value.trim()).matches();
    }

    public static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value.trim()).matches();
    }
}
