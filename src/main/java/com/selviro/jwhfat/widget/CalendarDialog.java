/*
 * Builds its layout in code: a CalendarView stacked above an OK button. The chosen day is kept as
 * text in a field. It is seeded from the calendar's initial date and rewritten on every date
 * change. OK hands that text to the listener.
 */
package com.selviro.jwhfat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * A month calendar to pick a day, with an OK button that hands the day ("yyyy-MM-dd") to the
 * listener; the listener closes the dialog.
 */
public class CalendarDialog extends Dialog {

    public interface OnOperationClickListener {
        void onCommitSelect(String selectYear);
    }

    private OnOperationClickListener listener;
    private String selected;

    public CalendarDialog(Activity activity, Context context) {
        super(context);
        setOwnerActivity(activity);
    }

    public void setOnOperationClickListener(OnOperationClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be requested before setContentView, so it runs before the layout is built.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        CalendarView calendar = new CalendarView(context);
        // Days after the current moment cannot be picked.
        calendar.setMaxDate(System.currentTimeMillis());
        selected = format(calendar.getDate());
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) ->
                selected = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
        root.addView(calendar);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            // With no listener set, OK does nothing.
            if (listener != null) {
                listener.onCommitSelect(selected);
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private static String format(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date(millis));
    }
}
