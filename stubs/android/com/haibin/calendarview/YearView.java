/* Stand-in for haibin CalendarView's year selection layout (library not served): the year and its
 * twelve months in a 3 x 4 grid; a tap on a month inside the range opens that month. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;

/**
 * Unlike the library, whose YearView draws each month as a small grid of its days and can be
 * subclassed, this stub is final and draws only the year and the short month names.
 */
final class YearView extends View {
    private final CalendarView calendarView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] months = DateFormatSymbols.getInstance().getShortMonths();
    private int year;

    YearView(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        setBackgroundColor(0xFFFFFFFF);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    void setYear(int year) {
        this.year = year;
        invalidate();
    }

    int getYear() {
        return year;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) (5 * 48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(preferred, heightMeasureSpec));
    }

    private float rowHeight() {
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rh = rowHeight(), cw = getWidth() / 3f, shift = -(paint.ascent() + paint.descent()) / 2;
        paint.setColor(0xFF111111);
        canvas.drawText(String.valueOf(year), getWidth() / 2f, rh / 2 + shift, paint);
        for (int m = 0; m < 12; m++) {
            paint.setColor(calendarView.isMonthInRange(year, m + 1) ? 0xFF333333 : 0xFFE1E1E1);
            canvas.drawText(months[m], cw * (m % 3) + cw / 2, rh * (1 + m / 3) + rh / 2 + shift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int row = (int) (e.getY() / rowHeight()) - 1, col = (int) (e.getX() / (getWidth() / 3f));
            if (row >= 0 && row < 4 && col >= 0 && col < 3 && calendarView.isMonthInRange(year, row * 3 + col + 1)) {
                performClick();
                calendarView.onYearMonthPicked(year, row * 3 + col + 1);
            }
        }
        return true;
    }
}
