/* Stand-in for haibin CalendarView's MonthView (library not served): a month grid whose cells are
 * drawn by the subclass hooks (selection, then scheme when the selection hook returns true or the
 * day is not selected, then text). */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    @Override
    final void drawCell(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) {
        if (hasScheme) {
            boolean drawScheme = !isSelected || onDrawSelected(canvas, c, x, y, true);
            if (drawScheme) {
                mSchemePaint.setColor(schemeColorOf(c));
                onDrawScheme(canvas, c, x, y);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, c, x, y, false);
        }
        onDrawText(canvas, c, x, y, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
