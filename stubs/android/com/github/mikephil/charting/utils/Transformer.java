/* Stand-in for MPAndroidChart's Transformer (library not served): maps chart values to pixels in the
 * content area, following the view port's zoom and scroll. */
package com.github.mikephil.charting.utils;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f, mXRange = 1f, mYMin = 0f, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    /** Converts interleaved x,y value pairs to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    public float pixelX(float x) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentLeft() + (x - mXMin) / mXRange * v.contentWidth() * v.getScaleX() + v.getTransX();
    }

    public float pixelY(float y) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentBottom() - (y - mYMin) / mYRange * v.contentHeight();
    }

    public float valueX(float px) {
        ViewPortHandler v = mViewPortHandler;
        float width = v.contentWidth() * v.getScaleX();
        if (width <= 0f) return mXMin;
        return (px - v.contentLeft() - v.getTransX()) / width * mXRange + mXMin;
    }
}
