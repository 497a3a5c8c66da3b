/*
 * Custom day-cell renderer for a month grid in a calendar library; the base MonthView calls these
 * hooks per cell with the cell's top-left corner. A selected day gets a white disc with pink day
 * and lunar text. A marked day gets a small dot in its top-right corner in that day's own scheme
 * colour. Otherwise the text paint is picked from inherited paints by mark, today, current month
 * and allowed range.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class BabyMonthView extends MonthView {
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * Dot radius and inset from the cell edges, in pixels, computed once from dp.
     */
    private float mRadio;
    private int mPadding;
    private float mSchemeBaseLine;

    public BabyMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        // At density 2 these are 6 px and 8 px.
        mRadio = dipToPx(getContext(), 3);
        mPadding = dipToPx(getContext(), 4);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     * @return true 则绘制onDrawScheme
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The inherited selected paint is reset to solid white on every call, so other settings do
        // not carry over.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#FFFFFF"));
        // The circle is centred in the cell with a radius of half the width minus 8 px. For a 100
        // x 120 px cell at (0, 0) that is centre (50, 60), radius 42.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mItemWidth / 2 - 8, mSelectedPaint);
        return true;
    }

    /**
     * 绘制标记的事件日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // With width 100, padding 8 and radius 6, the dot's centre is (x + 89, y + 14), leaving 5
        // px to the right edge.
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        /* 在右上角绘制标记圆点*/
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, y + mPadding + mRadio, mRadio, mSchemeBasicPaint);

    }

    /**
     * 获取文本宽度
     *
     * @param text text
     * @return 文本宽度
     */
    private float getTextWidth(String text) {
        return mTextPaint.measureText(text);
    }

    /**
     * 绘制日历文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        // The day number's baseline moves up by a sixth of the height and the lunar line down by a
        // tenth. For a 120 px cell these are mTextBaseLine + y - 20 and mTextBaseLine + y + 12,
        // using integer division.
        int top = y - mItemHeight / 6;
        boolean isInRange = isInRange(calendar);
        if (isSelected) {
            // Setting the colour here changes the inherited select paints for every later draw as
            // well.
            mSelectTextPaint.setColor(Color.parseColor("#F7608B"));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            mSelectedLunarTextPaint.setColor(Color.parseColor("#F7608B"));
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
        }else if (hasScheme) {
            // Marked days use the scheme paint only inside the current month and range, and their
            // lunar text always uses the current-month lunar paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, mCurMonthLunarTextPaint);

        } else {
            // Today's number gets the current-day paint even outside the range. Its lunar line
            // needs both today and in range, and for other days only the month decides.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }

    }

    /**
     * dp转px
     *
     * @param context  context
     * @param dpValue  dp值
     * @return 转换后的px值
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest by adding 0.5 before truncating: 3 dp at density 2.75 is 8.25, plus
        // 0.5 gives 8.75, cast to 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
