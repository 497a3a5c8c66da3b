/*
 * Keeps an age as separate year, month and day counts and turns it into display text built from
 * localized unit strings fetched through a Context. The two formatters differ: toString(Context)
 * prints the day as stored and drops a month or day that is zero or less, while toStringShort
 * treats the stored day as zero-based and never yields an empty age, even when the year is zero.
 * The object is Serializable and mutable through setters, and getMounthAge and isHasCircumference
 * derive values from the same fields.
 */
package com.selviro.jwhfat.bean;

import android.content.Context;

import com.selviro.jwhfat.R;

import java.io.Serializable;

public class UserAgeEntity implements Serializable {

    private int year;
    private int mounth;
    private int day;

    /**
     * The year and its unit are always printed, even when the year is 0; for example, 2,0,5 gives
     * 2, unit_age, 5, day, with the month left out.
     */
    public String toString(Context context) {
        if (mounth > 0 && day > 0) {
            return year + context.getString(R.string.unit_age)
                    + mounth + context.getString(R.string.tz_mon)
                    + day + context.getString(R.string.day);
        } else if (mounth > 0 && day <= 0) {
            return year + context.getString(R.string.unit_age)
                    + mounth + context.getString(R.string.tz_mon);
        } else if (mounth <= 0 && day > 0) {
            return year + context.getString(R.string.unit_age)
                    + day + context.getString(R.string.day);
        } else {
            return year + context.getString(R.string.unit_age);
        }
    }

    public String toStringShort(Context context) {
        // the stored day is zero-based; show it one-based
        int day = this.day + 1;
        if (year > 0) {
            if (mounth > 0 && day > 0) {
                return year + context.getString(R.string.unit_age)
                        + mounth + context.getString(R.string.tz_mon)
                        + day + context.getString(R.string.day);
            } else if (mounth == 0 && day > 0) {
                return year + context.getString(R.string.unit_age)
                        + day + context.getString(R.string.day);
            } else {
                return year + context.getString(R.string.unit_age);
            }
        } else {
            if (day > 0 && mounth > 0) {
                return mounth + context.getString(R.string.tz_mon)
                        + day + context.getString(R.string.day);
            } else if (day == 0 && mounth > 0) {
                return mounth + context.getString(R.string.tz_mon);
            } else if (day == 0 && mounth == 0) {
                // This branch runs when the stored day is -1 and the month is 0, so a zero age
                // still shows as one day.
                return "1" + context.getString(R.string.day);
            } else {
                return day + context.getString(R.string.day);
            }
        }
    }

    public UserAgeEntity(int year, int mounth, int day) {
        this.year = year;
        this.mounth = mounth;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMounth() {
        return mounth;
    }

    public int getMounthAge() {
        // Gives total months, ignoring the day; for example, 2 years 5 months gives 29.
        return year * 12 + mounth;
    }

    public boolean isHasCircumference() {
        if (getYear() < 3) {
            return true;
        } else if (getYear() == 3 && getMounth() == 0 && (getDay() + 1) == 0) {
            return true;
        }
        return false;
    }

    public void setMounth(int mounth) {
        this.mounth = mounth;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public String toString() {
        return "UserAgeEntity{" +
                "year=" + year +
                ", mounth=" + mounth +
                ", day=" + day +
                '}';
    }

}
