package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Line chart of values by label: Y ticks from the given list (the last one is the top), one point
 * per X label joined by a line. With cutX on (the default) all points are fitted into the view's
 * width; with it off every point gets a fixed step and the view grows wide enough to scroll.
 */
public class ChartView extends View {
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path line = new Path();
    private final List<String> xValue = new ArrayList<>();
    private final List<Integer> yValue = new ArrayList<>();
    private Map<String, Double> value;
    private boolean cutX = true;
    private final float density;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.parseColor("#DDDDDD"));
        axisPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
        linePaint.setColor(Color.parseColor("#1BC0C0"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.parseColor("#1BC0C0"));
    }

    /** true: fit every point into the view's width; false: fixed step per point, view grows. */
    public void setCutX(boolean cutX) {
        this.cutX = cutX;
        requestLayout();
    }

    /** Values by X label, the X labels in order, and the Y axis ticks in rising order. */
    public void setValue(Map<String, Double> value, List<String> xValue, List<Integer> yValue) {
        this.value = value;
        this.xValue.clear();
        this.xValue.addAll(xValue);
        this.yValue.clear();
        this.yValue.addAll(yValue);
        requestLayout();
        invalidate();
    }

    private float leftAxis() {
        return 40 * density;
    }

    private float step(float width) {
        if (xValue.isEmpty()) {
            return 0;
        }
        if (cutX) {
            return (width - leftAxis() - 10 * density) / Math.max(1, xValue.size());
        }
        return 40 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = getResources().getDisplayMetrics().widthPixels;
        int width = cutX ? resolveSize(defaultWidth, widthMeasureSpec)
                : (int) (leftAxis() + step(0) * xValue.size() + 10 * density);
        int height = resolveSize((int) (220 * density), heightMeasureSpec);
        setMeasuredDimension(Math.max(width, 1), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = 10 * density;
        float bottom = getHeight() - 20 * density;
        float left = leftAxis();
        float step = step(getWidth());
        float maxY = yValue.isEmpty() ? 1 : Math.max(1, yValue.get(yValue.size() - 1));
        float minY = yValue.isEmpty() ? 0 : Math.min(0, yValue.get(0));
        for (Integer tick : yValue) {
            float y = bottom - (tick - minY) / (maxY - minY) * (bottom - top);
            canvas.drawLine(left, y, getWidth(), y, axisPaint);
            canvas.drawText(String.valueOf(tick), 2 * density, y + 4 * density, textPaint);
        }
        line.reset();
        int labelEvery = Math.max(1, (int) Math.ceil(textPaint.measureText("00-00") * 1.5f / Math.max(step, 1)));
        for (int i = 0; i < xValue.size(); i++) {
            String label = xValue.get(i);
            float x = left + step * (i + 0.5f);
            Double v = value == null ? null : value.get(label);
            float y = bottom - ((v == null ? 0f : v.floatValue()) - minY) / (maxY - minY) * (bottom - top);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 3 * density, pointPaint);
            if (i % labelEvery == 0) {
                canvas.drawText(label, x - textPaint.measureText(label) / 2, getHeight() - 5 * density, textPaint);
            }
        }
        canvas.drawPath(line, linePaint);
    }
}
