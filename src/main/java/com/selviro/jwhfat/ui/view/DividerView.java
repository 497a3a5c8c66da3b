/*
 * Draws one dashed line through the middle of the view, horizontally or vertically, styled from
 * XML attributes. The constructor reads dash, gap, stroke width, colour and orientation once into
 * a Paint. onDraw reuses that Paint on each draw, and setBgColor changes the stroke colour and
 * redraws.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selviro.jwhfat.R;

public class DividerView extends View {

    public static int ORIENTATION_VERTICAL = 0x00000001;
    public static int ORIENTATION_HORIZONTAL = 0x00000000;

    private Paint mPaint;
    private int orientation;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView,
                0, 0);

        int intervalLen;
        int lineLen;
        int lineWidth;
        int color;
        try {
            // Attributes are read by index 0 to 4 of the DividerView styleable. The defaults are
            // 5px, 5px, 3px, black and horizontal.
            intervalLen = a.getDimensionPixelSize(0, 5);
            lineLen = a.getDimensionPixelSize(1, 5);
            lineWidth = a.getDimensionPixelSize(2, 3);
            color = a.getColor(3, Color.BLACK);
            orientation = a.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            // recycle sits in finally so the TypedArray is released even if a read throws.
            a.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineWidth);
        // DashPathEffect takes {on, off}, so intervalLen is the drawn dash and lineLen the gap.
        // The defaults give a 5px dash followed by a 5px gap.
        mPaint.setPathEffect(new DashPathEffect(new float[]{intervalLen, lineLen}, 0));
    }

    public void setBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any orientation other than 0 draws vertically. The line sits at the midpoint, so a
        // height of 40 gives y = 20.
        if (orientation == ORIENTATION_HORIZONTAL) {
            float y = getHeight() * .5f;
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        } else {
            float x = getWidth() * .5f;
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
    }
}
