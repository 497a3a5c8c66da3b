/* Stand-in for Android-PickerView 3.x's TimePickerView (library not served): a bottom dialog with
 * year / month / day / hour / minute / second wheels (those setType enables), kept inside the
 * range; submit reports the chosen Date. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a bottom dialog with wheels for the fields that setType enables. Each field is clamped to
 * the range from setRangDate or, failing that, from setRange's years. On submit it builds a Date
 * from the six held values, so a field whose wheel is off keeps the starting date's value.
 */
public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        final OnTimeSelectListener listener;
        boolean[] type = {true, true, true, true, true, true};
        Calendar date, rangeStart, rangeEnd;
        int startYear = 1900, endYear = 2100;
        String[] labels = {"", "", "", "", "", ""};

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setType(boolean[] type) { this.type = type; return this; }
        public Builder setDate(Calendar date) { this.date = date; return this; }
        public Builder setRangDate(Calendar start, Calendar end) { rangeStart = start; rangeEnd = end; return this; }
        public Builder setRange(int startYear, int endYear) { this.startYear = startYear; this.endYear = endYear; return this; }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {0, 1, 1, 0, 0, 0};
    private static final int[] MAX = {0, 12, 31, 23, 59, 59};
    private final Calendar start, end;
    private final int[] value = new int[6], low = new int[6];
    private final WheelView[] wheels = new WheelView[6];
    private final Dialog dialog;

    TimePickerView(final Builder b) {
        start = b.rangeStart != null ? (Calendar) b.rangeStart.clone() : of(b.startYear, 1, 1, 0, 0, 0);
        end = b.rangeEnd != null ? (Calendar) b.rangeEnd.clone() : of(b.endYear, 12, 31, 23, 59, 59);
        Calendar init = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        if (init.before(start)) init = (Calendar) start.clone();
        if (init.after(end)) init = (Calendar) end.clone();
        for (int i = 0; i < 6; i++) value[i] = get(init, i);
        LinearLayout row = new LinearLayout(b.context);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i] = new WheelView(b.context);
            if (b.type != null && i < b.type.length && b.type[i]) {
                wheels[i] = b.newWheel(row);
                wheels[i].setLabel(b.labels[i]);
            }
            wheels[i].setOnItemSelectedListener(index -> {
                value[field] = low[field] + index;
                refresh(field + 1);
            });
        }
        refresh(0);
        dialog = b.buildDialog(row, () -> {
            if (b.listener != null) {
                // The View passed here is always null in this stub, whereas the library passes the
                // clicked submit view.
                b.listener.onTimeSelect(of(value[0], value[1], value[2], value[3], value[4], value[5]).getTime(), null);
            }
        });
    }

    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= value[j] == get(start, j);
                atEnd &= value[j] == get(end, j);
            }
            int lo = atStart ? get(start, i) : (i == 0 ? value[0] : MIN[i]);
            int hi = atEnd ? get(end, i) : (i == 2 ? daysInMonth(value[0], value[1]) : (i == 0 ? value[0] : MAX[i]));
            if (i == 2) hi = Math.min(hi, daysInMonth(value[0], value[1]));
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            low[i] = lo;
            wheels[i].setAdapter(new NumberAdapter(lo, hi, i == 0 ? "%d" : "%02d"));
            wheels[i].setCurrentItem(value[i] - lo);
        }
    }

    public void show() {
        dialog.show();
    }

    private static int get(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = of(year, month, 1, 0, 0, 0);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static Calendar of(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo - 1, d, h, mi, s);
        return c;
    }

    private static final class NumberAdapter implements WheelAdapter<String> {
        final int lo, hi;
        final String format;

        NumberAdapter(int lo, int hi, String format) {
            this.lo = lo;
            this.hi = Math.max(lo, hi);
            this.format = format;
        }

        public int getItemsCount() { return hi - lo + 1; }
        public String getItem(int index) { return String.format(Locale.US, format, lo + index); }
        public int indexOf(String o) { return Integer.parseInt(o) - lo; }
    }
}
