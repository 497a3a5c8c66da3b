/* Stand-in for haibin CalendarView's default month view (library not served): used when the layout
 * names no month_view. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

final class DefaultMonthView extends MonthView {
    DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        drawPlain(this, canvas, calendar, x, y, hasScheme, true, 0);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        drawPlain(this, canvas, calendar, x, y, true, false, 1);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        drawPlain(this, canvas, calendar, x, y, hasScheme, isSelected, 2);
    }
}
