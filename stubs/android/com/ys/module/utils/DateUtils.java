/* Stand-in for com.ys.module.utils.DateUtils (private utility module, not served): age in whole
   years from a "yyyy-MM-dd" birthday (a longer date-time text is cut to its date); 0 when the
   birthday is missing, unreadable or in the future. */
package com.ys.module.utils;

import java.util.Calendar;

public class DateUtils {
    public static int getAge(String birthday) {
        if (birthday == null || birthday.trim().length() < 10) {
            return 0;
        }
        String[] parts = birthday.trim().substring(0, 10).split("-");
        try {
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            int nowMonth = now.get(Calendar.MONTH) + 1;
            if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            return Math.max(age, 0);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
