/*
 * Draws each day cell of a month calendar that supports range selection. For a selected day it
 * draws a band and a filled circle. For a marked day it draws a small dot below the number, and it
 * paints the number with a paint chosen by state. onPreviewHook sizes the circle from the cell
 * before drawing. The draw methods share mSelectedPaint and set its colour before each use, so no
 * colour carries over between cells.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;
import com.selviro.jwhfat.utils.ViewUtil;

public class CustomRangeMonthView extends RangeMonthView {

    /**
     * Selection circle radius, set in onPreviewHook.
     */
    private int mRadius;

    private Paint mTextPaint = new Paint();
    /**
     * Radius of the scheme dot drawn by onDrawScheme, 3dp.
     */
    private float mRadio;
    private int mPadding;
    private float mSchemeBaseLine;

    @Override
    protected void onPreviewHook() {
        // The integer division runs first: an 80×100 cell gives 80 / 5 = 16, times 2 = 32px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    public CustomRangeMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(ViewUtil.dpToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        mRadio = ViewUtil.dpToPx(getContext(), 3);
        mPadding = ViewUtil.dpToPx(getContext(), 4);
        Paint.FontMetrics metrics = mSelectedPaint.getFontMetrics();
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + ViewUtil.dpToPx(getContext(), 1);

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedStart, boolean isSelectedEnd) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // When a range starts and ends on this day, only a full-width band is drawn. On a start
        // day alone, the band covers the cell's left half and the circle is drawn over it.
        if (isSelectedStart) {
            if (isSelectedEnd) {
                mSelectedPaint.setColor(Color.parseColor("#E5E5FC"));

                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                mSelectedPaint.setColor(Color.parseColor("#E5E5FC"));

                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                mSelectedPaint.setColor(Color.parseColor("#6C6FEC"));
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            // Non-start days get a circle. End days first get a band from the centre to the right
            // edge.
            if (isSelectedEnd) {
                mSelectedPaint.setColor(Color.parseColor("#E5E5FC"));
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            mSelectedPaint.setColor(Color.parseColor("#6C6FEC"));
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        mSelectedPaint.setColor(Color.parseColor("#1BC0C0"));
        // The dot sits mItemHeight / 2.5 below the centre, e.g. 40px for a 100px cell, so it stays
        // beneath the day number.
        canvas.drawCircle(cx, cy + mItemHeight / 2.5f, mRadio, mSelectedPaint);
    }


    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        final boolean inRange = isInRange(calendar);
        final boolean isInteractable = !onCalendarIntercept(calendar);

        // Selected days use the select paint. Otherwise today keeps its own paint, and only
        // interactable in-range days of the current month get the scheme or month paint. Every
        // other day is drawn in the other-month style.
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
}
