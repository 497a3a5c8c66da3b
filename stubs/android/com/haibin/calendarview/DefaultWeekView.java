/* Stand-in for haibin CalendarView's default week view (library not served): used when the layout
 * names no week_view. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

final class DefaultWeekView extends WeekView {
    DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        drawPlain(this, canvas, calendar, x, 0, hasScheme, true, 0);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        drawPlain(this, canvas, calendar, x, 0, true, false, 1);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        drawPlain(this, canvas, calendar, x, 0, hasScheme, isSelected, 2);
    }
}
