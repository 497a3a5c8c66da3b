/* Stand-in for haibin CalendarView's CalendarLayout (library not served): a vertical layout around
 * a CalendarView (and the content below it); shrink() shows only the selected day's week,
 * expand() the whole month. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private static CalendarView find(View v) {
        if (v instanceof CalendarView) return (CalendarView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                CalendarView c = find(g.getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    public boolean expand() {
        CalendarView cv = find(this);
        if (cv == null || !cv.isWeekMode()) return false;
        cv.setWeekMode(false);
        return true;
    }

    public boolean shrink() {
        CalendarView cv = find(this);
        if (cv == null || cv.isWeekMode()) return false;
        cv.setWeekMode(true);
        return true;
    }

    public boolean isExpand() {
        CalendarView cv = find(this);
        return cv == null || !cv.isWeekMode();
    }
}
