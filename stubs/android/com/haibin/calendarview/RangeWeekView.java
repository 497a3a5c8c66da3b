/* Stand-in for haibin CalendarView's RangeWeekView (library not served): one row of seven days for
 * range selection; the selection hook is told whether the neighbouring days are selected too. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {
    public RangeWeekView(Context context) {
        super(context);
    }

    @Override
    final void drawCell(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean pre = isSelected && isSelectedDay(CalendarView.shift(c, -1));
        boolean next = isSelected && isSelectedDay(CalendarView.shift(c, 1));
        if (hasScheme) {
            boolean drawScheme = !isSelected || onDrawSelected(canvas, c, x, true, pre, next);
            if (drawScheme) {
                mSchemePaint.setColor(schemeColorOf(c));
                onDrawScheme(canvas, c, x, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, c, x, false, pre, next);
        }
        onDrawText(canvas, c, x, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
