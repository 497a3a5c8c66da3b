/*
 * Builds a dialog of NumberPicker wheels on each show call. The day list is regenerated from start
 * to end, the wheels are set from the given time, and OK reads them back into a time string and a
 * meal number. showSpecificTime and setIsLoop are read only while the dialog is built, so they
 * apply from the next show. A null or unreadable start date falls back to now, an end date to the
 * start, and the shown time to now.
 */
package com.selviro.jwhfat.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.selviro.jwhfat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Picks the day and the meal (1 breakfast, 2 lunch, 3 dinner) of a food record, between a start
 * and an end time ("yyyy-MM-dd HH:mm"). Hours and minutes get wheels too when
 * {@link #showSpecificTime(boolean)} is on; otherwise the current clock time is used. OK hands
 * "yyyy-MM-dd HH:mm" and the meal type to the handler.
 */
public class MakeMealDatePicker {

    public interface ResultHandler {
        void handle(String time, int type);
    }

    private static final String DAY = "yyyy-MM-dd";
    private static final String DAY_TIME = "yyyy-MM-dd HH:mm";
    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean specificTime = true;
    private boolean loop = true;

    public MakeMealDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start.setTime(parse(startDate, new Date()));
        end.setTime(parse(endDate, start.getTime()));
    }

    /** true: hour and minute wheels as well; false: day and meal only. */
    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    /** Whether the wheels wrap round from the last entry to the first. */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** Shows the picker at the given time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"). */
    public void show(String time) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(parse(time, new Date()));

        List<String> days = new ArrayList<>();
        SimpleDateFormat dayFormat = new SimpleDateFormat(DAY, Locale.US);
        // The walk starts at midnight of the start day so each step lands on a day boundary, and
        // the end day is included whenever end has a clock time at or after midnight.
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int selectedDay = 0;
        String selectedText = dayFormat.format(selected.getTime());
        // The isEmpty guard adds the start day even when end is before start, so the day wheel
        // never has zero entries; a start on the 3rd and an end on the 5th at 10:00 give three
        // days.
        while (!c.after(end) || days.isEmpty()) {
            String text = dayFormat.format(c.getTime());
            // A selected time outside the range leaves the first day selected.
            if (text.equals(selectedText)) {
                selectedDay = days.size();
            }
            days.add(text);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        NumberPicker dayWheel = wheel(days.toArray(new String[0]), selectedDay);
        String[] meals = {context.getString(R.string.breakfast), context.getString(R.string.lunch),
                context.getString(R.string.dinner)};
        // The meal wheel always opens on breakfast whatever the time; OK adds 1, turning indices 0
        // to 2 into types 1 to 3.
        NumberPicker mealWheel = wheel(meals, 0);
        NumberPicker hourWheel = wheel(numbers(24), selected.get(Calendar.HOUR_OF_DAY));
        NumberPicker minuteWheel = wheel(numbers(60), selected.get(Calendar.MINUTE));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        // The day wheel gets weight 2 against 1 for each other wheel, giving its longer text twice
        // their width.
        row.addView(dayWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
        row.addView(mealWheel, new LinearLayout.LayoutParams(lp));
        if (specificTime) {
            row.addView(hourWheel, new LinearLayout.LayoutParams(lp));
            row.addView(minuteWheel, new LinearLayout.LayoutParams(lp));
        }
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar now = Calendar.getInstance();
                    // Without the time wheels, the clock time when OK is pressed is used, not the
                    // time passed to show.
                    int hour = specificTime ? hourWheel.getValue() : now.get(Calendar.HOUR_OF_DAY);
                    int minute = specificTime ? minuteWheel.getValue() : now.get(Calendar.MINUTE);
                    String result = days.get(dayWheel.getValue())
                            + String.format(Locale.US, " %02d:%02d", hour, minute);
                    if (handler != null) {
                        handler.handle(result, mealWheel.getValue() + 1);
                    }
                })
                .show();
    }

    private NumberPicker wheel(String[] values, int selected) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(0);
        p.setMaxValue(values.length - 1);
        p.setDisplayedValues(values);
        // The selection is clamped to 0..length-1, so an index past the day list opens on the last
        // entry.
        p.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        p.setWrapSelectorWheel(loop);
        return p;
    }

    private static String[] numbers(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.format(Locale.US, "%02d", i);
        }
        return values;
    }

    private static Date parse(String text, Date fallback) {
        if (text == null) {
            return fallback;
        }
        // The longer form is tried first because SimpleDateFormat.parse matches only a leading
        // part of the text, so "yyyy-MM-dd" would accept a full "yyyy-MM-dd HH:mm" string and drop
        // its time.
        for (String pattern : new String[]{DAY_TIME, DAY}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text.trim());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return fallback;
    }
}
