/* Stand-in for MPAndroidChart's ViewPortHandler (library not served): the chart's content area and its
 * horizontal zoom/scroll state (scale and translation along x; the y axis is not zoomed). */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;
    private float mScaleX = 1f;
    private float mTransX = 0f;
    private float mMinScaleX = 1f;

    public void setChartDimens(float width, float height) {
        float l = offsetLeft(), t = offsetTop(), r = offsetRight(), b = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(l, t, r, b);
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTransAndScale();
    }

    public float offsetLeft() { return mContentRect.left; }
    public float offsetRight() { return mChartWidth - mContentRect.right; }
    public float offsetTop() { return mContentRect.top; }
    public float offsetBottom() { return mChartHeight - mContentRect.bottom; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public RectF getContentRect() { return mContentRect; }
    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }
    public float getScaleX() { return mScaleX; }
    public float getTransX() { return mTransX; }

    /** Scales x by the factor around pixel x (measured from the content's left edge). */
    public void zoom(float scaleX, float x) {
        mTransX = mTransX * scaleX + x * (1f - scaleX);
        mScaleX *= scaleX;
        limitTransAndScale();
    }

    public void resetZoom() {
        mScaleX = 1f;
        mTransX = 0f;
        limitTransAndScale();
    }

    public void setMinimumScaleX(float minScaleX) {
        mMinScaleX = minScaleX < 1f ? 1f : minScaleX;
        limitTransAndScale();
    }

    public void translateX(float dx) {
        setTransX(mTransX + dx);
    }

    public void setTransX(float transX) {
        mTransX = transX;
        limitTransAndScale();
    }

    /** Takes over the x scale and translation of the given matrix (an identity matrix resets the view). */
    public void refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] v = new float[9];
        newMatrix.getValues(v);
        mScaleX = v[Matrix.MSCALE_X];
        mTransX = v[Matrix.MTRANS_X];
        limitTransAndScale();
        if (invalidate) chart.invalidate();
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsY(float y) {
        return mContentRect.top <= y + 1 && mContentRect.bottom >= y - 1;
    }

    private void limitTransAndScale() {
        if (mScaleX < mMinScaleX) mScaleX = mMinScaleX;
        float maxTransX = -mContentRect.width() * (mScaleX - 1f);
        mTransX = Math.min(Math.max(mTransX, maxTransX), 0f);
    }
}
