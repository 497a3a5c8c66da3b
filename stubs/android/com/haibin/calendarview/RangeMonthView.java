/* Stand-in for haibin CalendarView's RangeMonthView (library not served): a month grid for range
 * selection; the selection hook is told whether the previous and the next day are selected too. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {
    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    final void drawCell(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean pre = isSelected && isSelectedDay(CalendarView.shift(c, -1));
        boolean next = isSelected && isSelectedDay(CalendarView.shift(c, 1));
        if (hasScheme) {
            boolean drawScheme = !isSelected || onDrawSelected(canvas, c, x, y, true, pre, next);
            if (drawScheme) {
                mSchemePaint.setColor(schemeColorOf(c));
                onDrawScheme(canvas, c, x, y, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, c, x, y, false, pre, next);
        }
        onDrawText(canvas, c, x, y, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
