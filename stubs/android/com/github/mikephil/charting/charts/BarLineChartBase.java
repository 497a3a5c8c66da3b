/* Stand-in for MPAndroidChart's BarLineChartBase (library not served): charts with an x axis and left/right
 * y axes. Lays out the content area, draws grid, axes, limit lines, labels, highlight and marker, and
 * handles touch: drag scrolls a zoomed chart, tap highlights the nearest entry, double tap zooms in. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft, mAxisRight;
    protected Transformer mLeftAxisTransformer, mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft, mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected Paint mGridBackgroundPaint, mBorderPaint, mHighlightPaint;
    private GestureDetector mGestureDetector;
    private float mLastTouchX;
    private boolean mDragging;
    private int mTouchSlop;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private float mPendingMoveX = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mLastGesture = ChartGesture.SINGLE_TAP;
                if (mGestureListener != null) mGestureListener.onChartSingleTapped(e);
                if (mHighlightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                    highlightValue(h != null && h.equalTo(mHighlight) ? null : h);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mLastGesture = ChartGesture.DOUBLE_TAP;
                if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
                // Zooms only the x axis, and only when x scaling is on; MPAndroidChart's double
                // tap zooms 1.4 times on each axis whose scaling is enabled, including y alone.
                if (mDoubleTapToZoomEnabled && mScaleXEnabled && hasEntries()) {
                    zoom(1.4f, 1f, e.getX() - mViewPortHandler.offsetLeft(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mLastGesture = ChartGesture.LONG_PRESS;
                if (mGestureListener != null) mGestureListener.onChartLongPressed(e);
            }

            // Only records and reports the fling; MPAndroidChart also keeps a zoomed chart
            // scrolling after a fling, slowing it by the drag deceleration friction coefficient.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mLastGesture = ChartGesture.FLING;
                if (mGestureListener != null) mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
                return true;
            }
        });
    }

    /** Computes the axis ranges from the data. */
    protected void calcMinMax() {
        mData.calcMinMax();
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the minimum and maximum of all data sets here; MPAndroidChart scales
        // the left axis only from the sets that depend on it and the right axis only from the sets
        // that depend on the right.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) calcMinMax();
    }

    /** Ranges, y labels, content area, transformers and x labels for the current size and zoom. */
    protected void prepare() {
        if (mData == null) return;
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);

        float left = mExtraLeftOffset, top = mExtraTopOffset, right = mExtraRightOffset, bottom = mExtraBottomOffset;
        bottom += getLegendHeight();
        if (mAxisLeft.needsOffset()) left += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
        if (mAxisRight.needsOffset()) right += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            Paint p = mXAxisRenderer.getPaintAxisLabels();
            p.setTextSize(mXAxis.getTextSize());
            float h = Utils.getLineHeight(p) + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += h; else bottom += h;
        }
        float min = Utils.convertDpToPixel(15f);
        mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top), Math.max(min, right), Math.max(min, bottom));

        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
    }

    @Override
    protected void drawChart(Canvas c) {
        prepare();
        ViewPortHandler v = mViewPortHandler;
        if (mDrawGridBackground) c.drawRect(v.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) c.drawRect(v.getContentRect(), mBorderPaint);
        mXAxisRenderer.renderGridLines(c);
        mAxisRendererLeft.renderGridLines(c);
        mAxisRendererRight.renderGridLines(c);
        mXAxisRenderer.renderAxisLine(c);
        mAxisRendererLeft.renderAxisLine(c);
        mAxisRendererRight.renderAxisLine(c);

        int save = c.save();
        c.clipRect(v.getContentRect());
        drawData(c);
        if (mHighlight != null) drawHighlighted(c, mHighlight);
        c.restoreToCount(save);

        if (mAxisLeft.isEnabled()) mAxisRendererLeft.renderLimitLines(c);
        if (mAxisRight.isEnabled()) mAxisRendererRight.renderLimitLines(c);
        drawValues(c);
        mXAxisRenderer.renderAxisLabels(c);
        mAxisRendererLeft.renderAxisLabels(c);
        mAxisRendererRight.renderAxisLabels(c);
        drawDescription(c);
        drawLegend(c);
        drawMarker(c);
    }

    /** Lines, bars... of every data set, clipped to the content area. */
    protected abstract void drawData(Canvas c);

    /** Value texts of the data sets that show them. */
    protected abstract void drawValues(Canvas c);

    /** Highlight lines or bar for the selected entry. */
    protected abstract void drawHighlighted(Canvas c, Highlight h);

    /** Pixel position where the marker for the highlight is drawn. */
    protected float[] getMarkerPosition(Highlight h) {
        float[] pos = {h.getX(), h.getY() * mPhaseY};
        getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pos);
        return pos;
    }

    private void drawMarker(Canvas c) {
        if (mMarker == null || mHighlight == null) return;
        DataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) return;
        Entry e = set.getEntryForXValue(mHighlight.getX());
        if (e == null) return;
        float[] pos = getMarkerPosition(mHighlight);
        if (!mViewPortHandler.isInBoundsX(pos[0]) || !mViewPortHandler.isInBoundsY(pos[1])) return;
        mMarker.refreshContent(e, mHighlight);
        mMarker.draw(c, pos[0], pos[1]);
    }

    /** The entry nearest to the touch: closest x first, then closest on screen among the data sets. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!hasEntries()) return null;
        prepare();
        Transformer t = getTransformer(YAxis.AxisDependency.LEFT);
        float xValue = t.valueX(x);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXValue(xValue);
            if (e == null) continue;
            float dx = Math.abs(e.getX() - xValue);
            float dist = Math.abs(t.pixelY(e.getY() * mPhaseY) - y);
            if (dx < bestDx || (dx == bestDx && dist < bestDist)) {
                bestDx = dx;
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    /** Selects an entry (null clears the selection) and redraws. */
    public void highlightValue(Highlight h) {
        mHighlight = h;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mDragging = false;
                mLastGesture = ChartGesture.NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastTouchX;
                if (!mDragging && Math.abs(dx) < mTouchSlop) break;
                mDragging = true;
                if (mDragEnabled && mViewPortHandler.getScaleX() > 1f) {
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    mViewPortHandler.translateX(dx);
                    mLastGesture = ChartGesture.DRAG;
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dx, 0f);
                    invalidate();
                } else if (mDragEnabled && mHighlightPerDragEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !h.equalTo(mHighlight)) highlightValue(h);
                }
                mLastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                mDragging = false;
                break;
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!Float.isNaN(mPendingMoveX) && mViewPortHandler.hasChartDimens()) {
            float x = mPendingMoveX;
            mPendingMoveX = Float.NaN;
            moveViewToX(x);
        }
    }

    /** Multiplies the x scale around pixel x of the content area (y zoom is not modelled). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, x);
        invalidate();
    }

    public void zoomOut() {
        // Shrinks only the x scale, by 0.7 around the centre of the content area; MPAndroidChart
        // zooms out both axes.
        mViewPortHandler.zoom(0.7f, mViewPortHandler.contentWidth() / 2f);
        invalidate();
    }

    public void resetZoom() {
        mViewPortHandler.resetZoom();
        invalidate();
    }

    /** The x scale never goes below scaleX (1 = whole range on screen). */
    public void setScaleMinima(float scaleX, float scaleY) {
        // The y minimum is dropped here; MPAndroidChart keeps a minimum scale for each axis.
        mViewPortHandler.setMinimumScaleX(scaleX);
        invalidate();
    }

    /** Scrolls so that xValue is at the left edge, as far as the zoom allows; waits for a size if there is none yet. */
    public void moveViewToX(float xValue) {
        if (!mViewPortHandler.hasChartDimens() || mData == null) {
            mPendingMoveX = xValue;
            return;
        }
        prepare();
        float px = mLeftAxisTransformer.pixelX(xValue) - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX();
        mViewPortHandler.setTransX(-px);
        invalidate();
    }

    public float getHighestVisibleX() {
        if (mData == null) return mXAxis.mAxisMaximum;
        prepare();
        return Math.min(mXAxis.mAxisMaximum, mLeftAxisTransformer.valueX(mViewPortHandler.contentRight()));
    }

    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }
}
