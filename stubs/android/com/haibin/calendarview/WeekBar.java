/* Stand-in for haibin CalendarView's WeekBar (library not served): the row of week-day names, Sunday first. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.text.DateFormatSymbols;

/**
 * The names always start on Sunday in this stub, whereas the library's WeekBar follows the
 * calendar's configured first day of the week.
 */
final class WeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] names = DateFormatSymbols.getInstance().getShortWeekdays();

    WeekBar(Context context, int background, int textColor) {
        super(context);
        setBackgroundColor(background);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f, y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < 7; i++) canvas.drawText(names[i + 1], w * i + w / 2, y, paint);
    }
}
