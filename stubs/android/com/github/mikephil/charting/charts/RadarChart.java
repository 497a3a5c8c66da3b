/* Stand-in for MPAndroidChart's RadarChart (library not served): draws the web (spokes and one ring per
 * y axis label), each data set as a filled/outlined polygon, and the spoke labels through the x axis
 * value formatter (called with the spoke index). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends Chart<RadarData> {

    private YAxis mYAxis;
    private YAxisRenderer mYAxisRenderer;
    private float mWebLineWidth, mInnerWebLineWidth;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    /**
     * Web alpha is fixed at 150 in this stub; the library also starts at 150 but lets setWebAlpha
     * change it.
     */
    private final int mWebAlpha = 150;
    private boolean mDrawWeb = true;
    private boolean mRotateEnabled = true;
    /**
     * Rotation is fixed at 270 degrees in this stub, so spoke 0 points straight up because the
     * canvas y axis runs downward; the library also starts at 270 but lets setRotationAngle change
     * it.
     */
    private final float mRotationAngle = 270f;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mYAxisRenderer = new YAxisRenderer(mViewPortHandler, mYAxis, null);
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) { mWebLineWidth = Utils.convertDpToPixel(width); }
    public void setWebLineWidthInner(float width) { mInnerWebLineWidth = Utils.convertDpToPixel(width); }
    public void setWebColor(int color) { mWebColor = color; }
    public void setWebColorInner(int color) { mWebColorInner = color; }
    public void setDrawWeb(boolean enabled) { mDrawWeb = enabled; }

    /** Turning by touch is not modelled; the flag is kept. */
    public void setRotationEnabled(boolean enabled) { mRotateEnabled = enabled; }

    private static MPPointF position(MPPointF center, float dist, float angle) {
        double rad = Math.toRadians(angle);
        return new MPPointF((float) (center.x + dist * Math.cos(rad)), (float) (center.y + dist * Math.sin(rad)));
    }

    private String spokeLabel(int i) {
        String s = mXAxis.getValueFormatter().getFormattedValue(i, mXAxis);
        return s == null ? "" : s;
    }

    @Override
    protected void drawChart(Canvas c) {
        mData.calcMinMax();
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        mYAxisRenderer.computeAxis(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum);
        int spokes = mData.getMaxEntryCountSet();
        boolean labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();

        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(mXAxis.getTextSize());
        labelPaint.setColor(mXAxis.getTextColor());
        float labelWidth = 0f;
        if (labels) {
            for (int i = 0; i < spokes; i++) labelWidth = Math.max(labelWidth, labelPaint.measureText(spokeLabel(i)));
        }
        float base = labels ? labelWidth : Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(base + mExtraLeftOffset, base + mExtraTopOffset,
                base + mExtraRightOffset, base + mExtraBottomOffset + getLegendHeight());

        MPPointF center = new MPPointF(mViewPortHandler.getContentRect().centerX(), mViewPortHandler.getContentRect().centerY());
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        float factor = mYAxis.mAxisRange == 0f ? 0f : radius / mYAxis.mAxisRange;
        float slice = 360f / Math.max(1, spokes);

        if (mDrawWeb && spokes > 0) {
            Paint web = new Paint(Paint.ANTI_ALIAS_FLAG);
            web.setStyle(Paint.Style.STROKE);
            web.setStrokeWidth(mWebLineWidth);
            web.setColor(mWebColor);
            web.setAlpha(mWebAlpha);
            for (int i = 0; i < spokes; i++) {
                MPPointF p = position(center, radius, slice * i + mRotationAngle);
                c.drawLine(center.x, center.y, p.x, p.y, web);
            }
            web.setStrokeWidth(mInnerWebLineWidth);
            web.setColor(mWebColorInner);
            web.setAlpha(mWebAlpha);
            for (int j = 0; j < mYAxis.mEntryCount; j++) {
                float r = (mYAxis.mEntries[j] - mYAxis.mAxisMinimum) * factor;
                for (int i = 0; i < spokes; i++) {
                    MPPointF a = position(center, r, slice * i + mRotationAngle);
                    MPPointF b = position(center, r, slice * (i + 1) + mRotationAngle);
                    c.drawLine(a.x, a.y, b.x, b.y, web);
                }
            }
        }

        for (RadarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                MPPointF p = position(center, (e.getY() - mYAxis.mAxisMinimum) * factor * mPhaseY,
                        slice * i * mPhaseX + mRotationAngle);
                if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    int save = c.save();
                    c.clipPath(path);
                    d.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    d.draw(c);
                    c.restoreToCount(save);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
                    c.drawPath(path, mRenderPaint);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
            if (set.isDrawValuesEnabled()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    RadarEntry e = set.getEntryForIndex(i);
                    MPPointF p = position(center, (e.getY() - mYAxis.mAxisMinimum) * factor * mPhaseY,
                            slice * i * mPhaseX + mRotationAngle);
                    drawValueText(c, set, e, p.x, p.y - set.getValueTextSize() * 0.5f);
                }
            }
        }

        if (labels) {
            MPPointF anchor = new MPPointF(0.5f, 0.5f);
            for (int i = 0; i < spokes; i++) {
                MPPointF p = position(center, radius + labelWidth / 2f, slice * i + mRotationAngle);
                String text = spokeLabel(i);
                if (!text.isEmpty()) Utils.drawXAxisValue(c, text, p.x, p.y, labelPaint, anchor, 0f);
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            labelPaint.setTextSize(mYAxis.getTextSize());
            labelPaint.setColor(mYAxis.getTextColor());
            for (int j = 0; j < mYAxis.mEntryCount; j++) {
                MPPointF p = position(center, (mYAxis.mEntries[j] - mYAxis.mAxisMinimum) * factor, mRotationAngle);
                c.drawText(mYAxis.getFormattedLabel(j), p.x + Utils.convertDpToPixel(4f), p.y, labelPaint);
            }
        }
        drawDescription(c);
        drawLegend(c);
    }
}
