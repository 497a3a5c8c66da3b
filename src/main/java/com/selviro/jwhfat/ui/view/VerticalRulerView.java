package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Vertical ruler of whole numbers (heights, cup heights), larger values towards the top. A mark
 * is drawn for every value, a longer one with its number every {@code interval} values; the
 * numbers shown are the values divided by {@code unit}. Dragging moves the scale under the fixed
 * centre line and the listener gets the value under it.
 */
public class VerticalRulerView extends View {

    public interface RuleListener {
        void onRuleChanged(int max, int current);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    private int min = 0, max = 100, number = 50, interval = 10, unit = 1;
    private int space, textOffset = 0;
    private int centerLineColor = 0xFF1BC0C0, grayLineColor = 0xFFD8D8D8;

    /** Scale position while dragging, in values (not snapped). */
    private float position = 50;
    private float lastY;
    private RuleListener ruleListener;

    public VerticalRulerView(Context context) {
        this(context, null);
    }

    public VerticalRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        space = (int) (10 * dp);
        paint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMin(int min) {
        this.min = min;
        setNumber(number);
    }

    public void setMax(int max) {
        this.max = max;
        setNumber(number);
    }

    /** Values between two numbered marks. */
    public void setInterval(int interval) {
        this.interval = Math.max(1, interval);
        invalidate();
    }

    /** Horizontal shift of the numbers, in px. */
    public void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
        invalidate();
    }

    /** Distance between two marks, in px. */
    public void setSpace(int space) {
        this.space = Math.max(1, space);
        invalidate();
    }

    /** Divisor of the numbers shown (10 shows 200 as 20). */
    public void setUnit(int unit) {
        this.unit = Math.max(1, unit);
        invalidate();
    }

    public void setCenterLineColor(String color) {
        centerLineColor = Color.parseColor(color);
        invalidate();
    }

    public void setGrayLineColor(String color) {
        grayLineColor = Color.parseColor(color);
        invalidate();
    }

    /** Moves the scale to a value (kept within min and max); does not call the listener. */
    public void setNumber(int number) {
        this.number = Math.max(min, Math.min(Math.max(min, max), number));
        position = this.number;
        invalidate();
    }

    public void setRuleListener(RuleListener ruleListener) {
        this.ruleListener = ruleListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (80 * dp), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        int visible = (int) (cy / space) + 2;
        float longLen = getWidth() * 0.45f, shortLen = getWidth() * 0.25f;
        paint.setTextAlign(Paint.Align.LEFT);
        for (int v = Math.max(min, (int) position - visible); v <= Math.min(max, (int) position + visible); v++) {
            float y = cy - (v - position) * space;
            boolean major = (v - min) % interval == 0;
            paint.setColor(grayLineColor);
            paint.setStrokeWidth(major ? 2 * dp : dp);
            canvas.drawLine(0, y, major ? longLen : shortLen, y, paint);
            if (major) {
                paint.setColor(0xFF666666);
                String label = v % unit == 0 ? String.valueOf(v / unit) : String.valueOf(v / (float) unit);
                canvas.drawText(label, longLen + 6 * dp + textOffset, y + paint.getTextSize() / 3, paint);
            }
        }
        paint.setColor(centerLineColor);
        paint.setStrokeWidth(3 * dp);
        canvas.drawLine(0, cy, longLen + 4 * dp, cy, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        ViewParent parent = getParent();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down brings larger values to the centre line.
                position = Math.max(min, Math.min(max, position + (e.getY() - lastY) / space));
                lastY = e.getY();
                int value = Math.round(position);
                if (value != number) {
                    number = value;
                    if (ruleListener != null) {
                        ruleListener.onRuleChanged(max, number);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                position = number;
                invalidate();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }
}
