/* Stand-in for haibin CalendarView's BaseView (library not served): the day grid shared by the
 * month and week views. It keeps the paints, cell size and text baseline that subclasses draw
 * with, lays its days out in rows of seven and reports taps to its CalendarView. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    CalendarView mCalendarView;
    final List<Calendar> mItems = new ArrayList<>();
    int mSchemeThemeColor = 0x50CFCFCF;
    protected Paint mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint, mSelectedLunarTextPaint,
            mOtherMonthLunarTextPaint, mSchemeLunarTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint,
            mCurDayLunarTextPaint;
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG), mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight, mItemWidth;
    protected float mTextBaseLine;
    private float downX, downY;

    public BaseView(Context context) {
        super(context);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        mCurMonthTextPaint = text(0xFF111111, 16 * sp);
        mOtherMonthTextPaint = text(0xFFE1E1E1, 16 * sp);
        mSchemeTextPaint = text(0xFF111111, 16 * sp);
        mSelectTextPaint = text(0xFF111111, 16 * sp);
        mCurDayTextPaint = text(0xFFE54D3E, 16 * sp);
        mCurMonthLunarTextPaint = text(0xFF979797, 10 * sp);
        mSelectedLunarTextPaint = text(0xFF979797, 10 * sp);
        mOtherMonthLunarTextPaint = text(0xFFE1E1E1, 10 * sp);
        mSchemeLunarTextPaint = text(0xFF979797, 10 * sp);
        mCurDayLunarTextPaint = text(0xFFE54D3E, 10 * sp);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(mSchemeThemeColor);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    private static Paint text(int color, float size) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        p.setTextSize(size);
        return p;
    }

    void setup(CalendarView cv, int itemHeight, int selectedColor, int selectedTextColor, int schemeColor, int curDayTextColor) {
        mCalendarView = cv;
        mItemHeight = itemHeight;
        mSelectedPaint.setColor(selectedColor);
        mSelectTextPaint.setColor(selectedTextColor);
        mSchemeThemeColor = schemeColor;
        mCurDayTextPaint.setColor(curDayTextColor);
        mCurDayLunarTextPaint.setColor(curDayTextColor);
    }

    void setItems(List<Calendar> items) {
        mItems.clear();
        mItems.addAll(items);
        requestLayout();
        invalidate();
    }

    protected boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    /** No interceptor can be set here, so no day is blocked. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Called before each drawing pass, once the cell size is known. */
    protected void onPreviewHook() {
    }

    int schemeColorOf(Calendar c) {
        return c.getSchemeColor() != 0 ? c.getSchemeColor() : mSchemeThemeColor;
    }

    boolean isSelectedDay(Calendar c) {
        return mCalendarView != null && mCalendarView.isSelected(c);
    }

    abstract void drawCell(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = Math.max(1, (mItems.size() + 6) / 7);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            drawCell(canvas, c, getPaddingLeft() + (i % 7) * mItemWidth, (i / 7) * mItemHeight, c.hasScheme(), isSelectedDay(c));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(e.getX() - downX) < slop && Math.abs(e.getY() - downY) < slop) {
            int w = Math.max(1, (getWidth() - getPaddingLeft() - getPaddingRight()) / 7);
            int col = Math.min(6, Math.max(0, (int) ((e.getX() - getPaddingLeft()) / w)));
            int index = (int) (e.getY() / mItemHeight) * 7 + col;
            if (index >= 0 && index < mItems.size() && mCalendarView != null) {
                performClick();
                mCalendarView.onCellClick(mItems.get(index));
            }
        }
        return true;
    }

    /** Plain drawing used by the built-in views: a filled circle for the selection, a dot for a scheme, day and lunar text. */
    static void drawPlain(BaseView v, Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected, int part) {
        float cx = x + v.mItemWidth / 2f, cy = y + v.mItemHeight / 2f;
        if (part == 0) {
            canvas.drawCircle(cx, cy, Math.min(v.mItemWidth, v.mItemHeight) / 2f - 4, v.mSelectedPaint);
        } else if (part == 1) {
            canvas.drawCircle(cx, y + v.mItemHeight - v.mItemHeight / 8f, Math.max(3, v.mItemHeight / 20f), v.mSchemePaint);
        } else {
            boolean active = c.isCurrentMonth() && v.isInRange(c);
            Paint day = isSelected ? v.mSelectTextPaint : c.isCurrentDay() ? v.mCurDayTextPaint
                    : hasScheme && active ? v.mSchemeTextPaint : active ? v.mCurMonthTextPaint : v.mOtherMonthTextPaint;
            Paint lunar = isSelected ? v.mSelectedLunarTextPaint : c.isCurrentDay() ? v.mCurDayLunarTextPaint
                    : active ? v.mCurMonthLunarTextPaint : v.mOtherMonthLunarTextPaint;
            canvas.drawText(String.valueOf(c.getDay()), cx, v.mTextBaseLine + y - v.mItemHeight / 6f, day);
            canvas.drawText(c.getLunar(), cx, v.mTextBaseLine + y + v.mItemHeight / 10f, lunar);
        }
    }

}
