/* Stand-in for MPAndroidChart's LineChart (library not served): draws each line data set as a straight or
 * bezier line with optional area fill, point circles and value texts; the highlighted point gets
 * highlight lines and the marker. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    /** Index of the last entry drawn while the x animation runs. */
    private int lastIndex(int count) {
        float phase = Math.max(0f, Math.min(1f, mPhaseX));
        return Math.min(count - 1, (int) ((count - 1) * phase));
    }

    /** Pixel positions (x, y pairs) of the entries 0..last. */
    private float[] pixels(LineDataSet set, int last) {
        float[] pts = new float[(last + 1) * 2];
        for (int i = 0; i <= last; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mPhaseY;
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    protected void drawData(Canvas c) {
        for (LineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) continue;
            int last = lastIndex(count);
            float[] pts = pixels(set, last);
            if (last > 0) {
                Path line = linePath(set, pts, last);
                if (set.isDrawFilledEnabled()) drawFill(c, set, line, pts, last);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(set.getLineWidth());
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setPathEffect(null);
                c.drawPath(line, mRenderPaint);
            }
            if (set.isDrawCirclesEnabled()) drawCircles(c, set, pts, last);
        }
    }

    private Path linePath(LineDataSet set, float[] p, int last) {
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        for (int j = 1; j <= last; j++) {
            float px = p[j * 2 - 2], py = p[j * 2 - 1], cx = p[j * 2], cy = p[j * 2 + 1];
            switch (set.getMode()) {
                case HORIZONTAL_BEZIER: {
                    float mid = px + (cx - px) / 2f;
                    path.cubicTo(mid, py, mid, cy, cx, cy);
                    break;
                }
                case CUBIC_BEZIER: {
                    // The curve intensity is fixed at 0.2 in this stub, whereas the library reads
                    // it from the data set (setCubicIntensity, 0.2 by default).
                    float intensity = 0.2f;
                    int pp = Math.max(j - 2, 0), n = Math.min(j + 1, last);
                    float prevDx = (cx - p[pp * 2]) * intensity, prevDy = (cy - p[pp * 2 + 1]) * intensity;
                    float curDx = (p[n * 2] - px) * intensity, curDy = (p[n * 2 + 1] - py) * intensity;
                    path.cubicTo(px + prevDx, py + prevDy, cx - curDx, cy - curDy, cx, cy);
                    break;
                }
                // STEPPED mode falls through to straight segments in this stub, unlike the
                // library, which draws horizontal-then-vertical steps for it.
                default:
                    path.lineTo(cx, cy);
            }
        }
        return path;
    }

    /** Area between the line and the axis minimum (or zero when the data crosses zero). */
    private void drawFill(Canvas c, LineDataSet set, Path line, float[] p, int last) {
        // This stub works out the fill edge from the left axis range alone; the library asks the
        // data set's fill formatter (getFillLinePosition), so a fill formatter set on the data set
        // has no effect here.
        float fillMin = set.getYMax() > 0 && set.getYMin() < 0 ? 0f
                : (set.getYMin() >= 0 ? mAxisLeft.mAxisMinimum : mAxisLeft.mAxisMaximum);
        Transformer t = getTransformer(set.getAxisDependency());
        float fillY = t.pixelY(fillMin);
        Path fill = new Path(line);
        fill.lineTo(p[last * 2], fillY);
        fill.lineTo(p[0], fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            ViewPortHandler v = mViewPortHandler;
            int save = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) v.contentLeft(), (int) v.contentTop(), (int) v.contentRight(), (int) v.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
            c.drawPath(fill, mRenderPaint);
        }
    }

    private void drawCircles(Canvas c, LineDataSet set, float[] p, int last) {
        float radius = set.getCircleRadius(), hole = set.getCircleHoleRadius();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i <= last; i++) {
            float x = p[i * 2], y = p[i * 2 + 1];
            if (x < mViewPortHandler.contentLeft() - radius || x > mViewPortHandler.contentRight() + radius) continue;
            mRenderPaint.setColor(set.getCircleColor(i));
            c.drawCircle(x, y, radius, mRenderPaint);
            if (set.isDrawCircleHoleEnabled() && hole > 0f && hole < radius) {
                mRenderPaint.setColor(set.getCircleHoleColor());
                c.drawCircle(x, y, hole, mRenderPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        for (LineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0 || !set.isDrawValuesEnabled()) continue;
            int last = lastIndex(count);
            float[] pts = pixels(set, last);
            float offset = set.getCircleRadius() * 1.75f;
            if (!set.isDrawCirclesEnabled()) offset /= 2f;
            for (int i = 0; i <= last; i++) {
                float x = pts[i * 2], y = pts[i * 2 + 1];
                if (!mViewPortHandler.isInBoundsX(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                drawValueText(c, set, set.getEntryForIndex(i), x, y - offset);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight h) {
        LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return;
        float[] pos = getMarkerPosition(h);
        ViewPortHandler v = mViewPortHandler;
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        Path path = new Path();
        if (set.isVerticalHighlightIndicatorEnabled()) {
            path.moveTo(pos[0], v.contentTop());
            path.lineTo(pos[0], v.contentBottom());
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            path.moveTo(v.contentLeft(), pos[1]);
            path.lineTo(v.contentRight(), pos[1]);
        }
        c.drawPath(path, mHighlightPaint);
    }
}
