/* Stand-in for haibin CalendarView's Calendar bean (library not served): one day with its scheme
 * (marker) data and flags for the grid; the lunar text comes from ICU's Chinese calendar. */
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Calendar implements Serializable, Comparable<Calendar> {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private int year, month, day;
    private boolean currentMonth, currentDay;
    private String lunar, scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public static class Scheme implements Serializable {
        private int shcemeColor;
        private String scheme;

        public Scheme() {
        }

        public Scheme(int shcemeColor, String scheme) {
            this.shcemeColor = shcemeColor;
            this.scheme = scheme;
        }
    }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public void addScheme(Scheme s) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(s);
    }

    public void addScheme(int schemeColor, String scheme) {
        addScheme(new Scheme(schemeColor, scheme));
    }

    /** Lunar day in Chinese ("初五"), or the lunar month name on the first day of a lunar month. */
    public String getLunar() {
        if (lunar == null) {
            try {
                java.util.Calendar g = java.util.Calendar.getInstance();
                g.clear();
                g.set(year, month - 1, day, 12, 0);
                ChineseCalendar cc = new ChineseCalendar();
                cc.setTimeInMillis(g.getTimeInMillis());
                int m = cc.get(ChineseCalendar.MONTH), d = cc.get(ChineseCalendar.DAY_OF_MONTH);
                if (d == 1) lunar = (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + LUNAR_MONTHS[m];
                else if (d == 10) lunar = "初十";
                else if (d == 20) lunar = "二十";
                else if (d == 30) lunar = "三十";
                else lunar = LUNAR_TENS[d / 10] + LUNAR_UNITS[d % 10];
            } catch (RuntimeException e) {
                lunar = "";
            }
        }
        return lunar;
    }

    boolean hasScheme() {
        return (schemes != null && !schemes.isEmpty()) || (scheme != null && !scheme.isEmpty());
    }

    /** Copies the scheme data of s (or clears it when s is null). */
    void mergeScheme(Calendar s) {
        scheme = s == null ? null : s.scheme;
        schemeColor = s == null ? 0 : s.schemeColor;
        schemes = s == null ? null : s.schemes;
    }

    @Override
    public int compareTo(Calendar o) {
        return Integer.compare(key(), o.key());
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : "" + month) + (day < 10 ? "0" + day : "" + day);
    }
}
