package com.selviro.jwhfat.util;

/**
 * The date helpers of {@link com.selviro.jwhfat.utils.DateUtils} under the name the older screens
 * import, with the age as text.
 */
public class DateUtils extends com.selviro.jwhfat.utils.DateUtils {

    /** Age in years for a "yyyy-MM-dd" birthday, as text (see getAgeFromBirthTime). */
    public static String getAge(String birthday) {
        return String.valueOf(getAgeFromBirthTime(birthday));
    }
}
