/*
 * Draws each day cell of a one-row week calendar with range selection, mirroring the month view.
 * Because a week view has a single row, the vertical centre and text baseline come from the cell
 * height alone, with no y offset. onPreviewHook must size the radius before the selection and
 * scheme drawing use it.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

public class CustomRangeWeekView extends RangeWeekView{
    /**
     * Shared by selection circles and scheme rings; stays 0 until onPreviewHook runs.
     */
    private int mRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedStart, boolean isSelectedEnd) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // A one-day range gets a full-width band. A start day gets the left half of a band plus a
        // circle. Other days get a circle, and an end day also gets a band from the centre
        // rightward. All of these use mSelectedPaint as the base class left it.
        if (isSelectedStart) {
            if (isSelectedEnd) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedEnd) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelectedStart) {
        // Draws a ring the size of the selection circle around the day, outlined because
        // onPreviewHook sets mSchemePaint to STROKE.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        final boolean inRange = isInRange(calendar);
        final boolean isInteractable = !onCalendarIntercept(calendar);
        // The paint is chosen as in the month view: the select paint when selected, and today's
        // paint for the current day. Only interactable, in-range current-month days get the scheme
        // or month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && inRange && isInteractable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && inRange && isInteractable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onPreviewHook() {
        // For example, a 120×90 cell gives 90 / 5 = 18, times 2 = 36px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
}
