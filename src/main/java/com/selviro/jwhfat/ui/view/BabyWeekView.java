/*
 * Day-cell renderer for a single week row, drawing the same white selected disc, top-right scheme
 * dot and text paint choices as the month view. The hooks receive only an x coordinate, so
 * vertical positions are measured from the row's top at 0. One paint choice differs: today's
 * number must also be in range to get the current-day paint.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class BabyWeekView extends WeekView {
    private Paint mTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private float mRadio;
    private int mPadding;
    private float mSchemeBaseLine;


    public BabyWeekView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        // This red is replaced by the entry's scheme colour before every dot is drawn.
        mSchemeBasicPaint.setColor(0xffED5353);
        mSchemeBasicPaint.setFakeBoldText(true);

        // Dot radius and edge inset in pixels; at density 2 they are 6 px and 8 px.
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
     * @return true 则绘制onDrawScheme
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#FFFFFF"));
        // The vertical centre is half the item width, not the height. For a 100 px wide item at x
        // 0, the circle is centred at (50, 50) with radius 42.
        canvas.drawCircle(x + mItemWidth / 2, mItemWidth / 2, mItemWidth / 2 - 8, mSelectedPaint);
        return true;
    }

    /**
     * 绘制标记的事件日子
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        /* 在右上角绘制标记圆点*/
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, mPadding + mRadio, mRadio, mSchemeBasicPaint);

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
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        // With no y offset, the day baseline is mTextBaseLine minus a sixth of the height and the
        // lunar line is mTextBaseLine plus a tenth. For a 120 px item that is -20 and +12.
        int top = -mItemHeight / 6;
        boolean isInRange = isInRange(calendar);
        if (isSelected) {
            // Recolouring mutates the inherited select paints, so the pink persists for later
            // draws.
            mSelectTextPaint.setColor(Color.parseColor("#F7608B"));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            mSelectedLunarTextPaint.setColor(Color.parseColor("#F7608B"));
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            // Marked days use the scheme paint only in the current month and range, and their
            // lunar text always uses the current-month lunar paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mCurMonthLunarTextPaint);
        } else {
            // Both today's number and its lunar line need the day in range to get the current-day
            // paints.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() && isInRange ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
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
        // 4 dp at density 2.625 is 10.5, plus 0.5 gives 11.0, cast to 11.
        return (int) (dpValue * scale + 0.5f);
    }
}
