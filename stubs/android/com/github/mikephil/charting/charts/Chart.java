/* Stand-in for MPAndroidChart's Chart (library not served): the base View of all charts. Holds the data,
 * x axis, description, legend, marker and animation phases; draws the no-data text when there is nothing
 * to show. */
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected IMarker mMarker;
    protected Highlight mHighlight;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected OnChartGestureListener mGestureListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected Paint mRenderPaint, mValuePaint, mTextPaint;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private ValueAnimator mAnimatorX, mAnimatorY;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        Utils.init(getContext());
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data (the no-data text shows again) and the highlight. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    /** Recomputes ranges after the data changed. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.calcMinMax();
    }

    protected boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(mNoDataTextColor);
                mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        drawChart(canvas);
    }

    /** Draws axes, data, labels and the rest; only called when there are entries. */
    protected abstract void drawChart(Canvas c);

    /** The data set's own formatter, or one whose decimals suit the data's size. */
    protected ValueFormatter valueFormatterFor(DataSet<?> set) {
        if (set.getValueFormatter() != null) return set.getValueFormatter();
        float reference = Math.max(Math.abs(mData.getYMin()), Math.abs(mData.getYMax()));
        float rounded = Utils.roundToNextSignificant(reference);
        int digits = rounded == 0f ? 0 : (int) Math.ceil(-Math.log10(rounded)) + 2;
        return new DefaultValueFormatter(Math.max(0, digits));
    }

    protected void drawValueText(Canvas c, DataSet<?> set, Entry e, float x, float y) {
        String text = valueFormatterFor(set).getFormattedValue(e.getY());
        if (text == null || text.isEmpty()) return;
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        c.drawText(text, x, y, mValuePaint);
    }

    /** Height the legend takes at the bottom, 0 when it is off or no data set has a label. */
    protected float getLegendHeight() {
        if (mLegend == null || !mLegend.isEnabled() || mData == null) return 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            if (!TextUtils.isEmpty(mData.getDataSetByIndex(i).getLabel())) {
                mTextPaint.setTextSize(mLegend.getTextSize());
                return Math.max(Utils.getLineHeight(mTextPaint), mLegend.getFormSize()) + mLegend.getYOffset() * 2f;
            }
        }
        return 0f;
    }

    protected void drawLegend(Canvas c) {
        float height = getLegendHeight();
        if (height == 0f) return;
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = mLegend.getFormSize();
        float centerY = getHeight() - height / 2f;
        float x = mViewPortHandler.offsetLeft() + mLegend.getXOffset();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.getDataSetByIndex(i);
            String label = set.getLabel();
            if (TextUtils.isEmpty(label)) continue;
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor());
            c.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mRenderPaint);
            x += form + Utils.convertDpToPixel(5f);
            c.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, mTextPaint);
            x += mTextPaint.measureText(label) + Utils.convertDpToPixel(10f);
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) return;
        mTextPaint.setTextSize(mDescription.getTextSize());
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(mDescription.getText(),
                getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mTextPaint);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /**
     * The clamped value is only stored, since no code here slows a flung chart; in MPAndroidChart
     * it sets how fast a flung chart slows down.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    /** Extra space (dp) around the content area. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateXY(durationMillisX, durationMillisY, null);
    }

    /** Grows the drawing from left to right (x phase) and from the bottom up (y phase). */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        TimeInterpolator interpolator = easing != null ? easing : new LinearInterpolator();
        if (mAnimatorX != null) mAnimatorX.cancel();
        if (mAnimatorY != null) mAnimatorY.cancel();
        mAnimatorX = startPhase(true, durationMillisX, interpolator);
        mAnimatorY = startPhase(false, durationMillisY, interpolator);
    }

    private ValueAnimator startPhase(final boolean x, int duration, TimeInterpolator interpolator) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.setInterpolator(interpolator);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                if (x) mPhaseX = v; else mPhaseY = v;
                postInvalidate();
            }
        });
        if (x) mPhaseX = 0f; else mPhaseY = 0f;
        a.start();
        return a;
    }
}
