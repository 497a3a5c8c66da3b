/* Stand-in for MPAndroidChart's BarChart (library not served): draws each bar entry as a rectangle of the
 * data's bar width centred on its x, with value texts and a highlight over the selected bar. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Half a bar of room on each side of the outer bars. */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        // Always widens the x range by half a bar width on each side; MPAndroidChart does that
        // only after setFitBars(true), and by default uses the bare x minimum and maximum.
        float half = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
    }

    private RectF barRect(BarDataSet set, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float y = e.getY() * mPhaseY;
        float[] pts = {e.getX() - half, Math.max(y, 0f), e.getX() + half, Math.min(y, 0f)};
        Transformer t = getTransformer(set.getAxisDependency());
        t.pointValuesToPixel(pts);
        return new RectF(pts[0], pts[1], pts[2], pts[3]);
    }

    private int visibleCount(BarDataSet set) {
        float phase = Math.max(0f, Math.min(1f, mPhaseX));
        return (int) Math.ceil(set.getEntryCount() * phase);
    }

    @Override
    protected void drawData(Canvas c) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            int n = visibleCount(set);
            for (int i = 0; i < n; i++) {
                RectF r = barRect(set, set.getEntryForIndex(i));
                if (r.right < mViewPortHandler.contentLeft() || r.left > mViewPortHandler.contentRight()) continue;
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(r, mRenderPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) continue;
            int n = visibleCount(set);
            for (int i = 0; i < n; i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e);
                if (!mViewPortHandler.isInBoundsX(r.centerX())) continue;
                float y = e.getY() >= 0 ? r.top - set.getValueTextSize() * 0.4f : r.bottom + set.getValueTextSize();
                drawValueText(c, set, e, r.centerX(), y);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight h) {
        BarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return;
        BarEntry e = set.getEntryForXValue(h.getX());
        if (e == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor((set.getHighLightAlpha() << 24) | (set.getHighLightColor() & 0xffffff));
        c.drawRect(barRect(set, e), mRenderPaint);
    }
}
