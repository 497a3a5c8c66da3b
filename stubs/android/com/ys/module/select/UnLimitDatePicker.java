/* Stand-in for com.ys.module.select.UnLimitDatePicker (private utility module, not served): a date
   picker dialog with no minimum or maximum, opened on a "yyyy-MM-dd" date (today if unreadable);
   confirming passes the chosen day (at midnight) and the picker view to the listener. */
package com.ys.module.select;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UnLimitDatePicker {
    private final Context context;
    private final Calendar initial = Calendar.getInstance();
    private final OnPickerTimeClickListener listener;

    public UnLimitDatePicker(Context context, String date, OnPickerTimeClickListener listener) {
        this.context = context;
        this.listener = listener;
        if (date != null) {
            try {
                initial.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.trim()));
            } catch (ParseException ignored) {
            }
        }
    }

    public void show() {
        new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, day);
            if (listener != null) {
                listener.onSelect(c.getTime(), view);
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH)).show();
    }
}
