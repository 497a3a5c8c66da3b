/* Stand-in for lyldding's calendarlibrary CalendarView (library not served): a month calendar with
 * a "< year-month >" header, a week-day row and a day grid. Tapping an arrow changes the month;
 * tapping a day selects it and reports year, month (1-12) and day. */
package com.lyldding.calendarlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class CalendarView extends View {
    public interface OnClickDayListener {
        void onClickDay(int year, int month, int day);
    }

    private static final int ROWS = 8; // header, week days, six weeks
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] weekNames = DateFormatSymbols.getInstance().getShortWeekdays();
    private final Calendar today = Calendar.getInstance();
    private int year, month, selYear = -1, selMonth, selDay;
    private int weekBackground = 0xFFF5F5F5, selectBackground = 0xFF53ACD6, selectText = 0xFFFFFFFF;
    private boolean showCurrent = true, showSelected = true;
    private OnClickDayListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setWeekBackgroundColor(int color) { weekBackground = color; invalidate(); }
    public void setSelectBackgroundColor(int color) { selectBackground = color; invalidate(); }
    public void setSelectTextColor(int color) { selectText = color; invalidate(); }
    public void setOnClickDayListener(OnClickDayListener listener) { this.listener = listener; }
    public void showCurrentDate(boolean show) { showCurrent = show; invalidate(); }
    public void showSelectedDate(boolean show) { showSelected = show; invalidate(); }

    private float rowHeight() {
        return getHeight() / (float) ROWS;
    }

    private int firstWeekday() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(w, resolveSize((int) (ROWS * 40 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rh = rowHeight(), cw = getWidth() / 7f, shift = -(paint.ascent() + paint.descent()) / 2;
        paint.setColor(0xFF333333);
        canvas.drawText("<", cw / 2, rh / 2 + shift, paint);
        canvas.drawText(String.format(Locale.US, "%d-%02d", year, month), getWidth() / 2f, rh / 2 + shift, paint);
        canvas.drawText(">", getWidth() - cw / 2, rh / 2 + shift, paint);
        fill.setColor(weekBackground);
        canvas.drawRect(0, rh, getWidth(), 2 * rh, fill);
        for (int i = 0; i < 7; i++) canvas.drawText(weekNames[i + 1], cw * i + cw / 2, rh * 1.5f + shift, paint);
        int first = firstWeekday(), days = daysInMonth();
        boolean thisMonth = year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1;
        for (int d = 1; d <= days; d++) {
            int cell = first + d - 1;
            float cx = cw * (cell % 7) + cw / 2, cy = rh * (2 + cell / 7) + rh / 2;
            boolean sel = showSelected && selYear == year && selMonth == month && selDay == d;
            boolean cur = showCurrent && thisMonth && today.get(Calendar.DAY_OF_MONTH) == d;
            if (sel) {
                fill.setColor(selectBackground);
                canvas.drawCircle(cx, cy, Math.min(cw, rh) / 2 - 2, fill);
            }
            paint.setColor(sel ? selectText : cur ? selectBackground : 0xFF333333);
            canvas.drawText(String.valueOf(d), cx, cy + shift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_UP) return true;
        float rh = rowHeight(), cw = getWidth() / 7f;
        int row = (int) (e.getY() / rh), col = Math.min(6, (int) (e.getX() / cw));
        if (row == 0 && (col == 0 || col == 6)) {
            int index = year * 12 + month - 1 + (col == 0 ? -1 : 1);
            year = index / 12;
            month = index % 12 + 1;
            invalidate();
        } else if (row >= 2) {
            int day = (row - 2) * 7 + col - firstWeekday() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                selYear = year;
                selMonth = month;
                selDay = day;
                showSelected = true;
                invalidate();
                performClick();
                if (listener != null) listener.onClickDay(year, month, day);
            }
        }
        return true;
    }
}
