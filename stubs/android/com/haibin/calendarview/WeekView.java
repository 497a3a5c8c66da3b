/* Stand-in for haibin CalendarView's WeekView (library not served): one row of seven days drawn by
 * the subclass hooks, in the same order as MonthView. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    @Override
    final void drawCell(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) {
        if (hasScheme) {
            boolean drawScheme = !isSelected || onDrawSelected(canvas, c, x, true);
            if (drawScheme) {
                mSchemePaint.setColor(schemeColorOf(c));
                onDrawScheme(canvas, c, x);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, c, x, false);
        }
        onDrawText(canvas, c, x, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
