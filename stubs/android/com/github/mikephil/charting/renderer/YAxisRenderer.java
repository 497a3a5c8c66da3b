/* Stand-in for MPAndroidChart's YAxisRenderer (library not served): draws a y axis's labels, grid lines,
 * zero line, axis line and limit lines. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private boolean isLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        float x;
        if (isLeft()) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            x = mViewPortHandler.offsetLeft() - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            x = mViewPortHandler.contentRight() + mYAxis.getXOffset();
        }
        float yOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f + mYAxis.getYOffset();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            String text = mYAxis.getFormattedLabel(i);
            if (!text.isEmpty()) c.drawText(text, x, mTrans.pixelY(mYAxis.mEntries[i]) + yOffset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        ViewPortHandler v = mViewPortHandler;
        if (mYAxis.isDrawGridLinesEnabled()) {
            setupGridPaint();
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                float y = mTrans.pixelY(mYAxis.mEntries[i]);
                Path p = new Path();
                p.moveTo(v.contentLeft(), y);
                p.lineTo(v.contentRight(), y);
                c.drawPath(p, mGridPaint);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled() && mYAxis.mAxisMinimum <= 0f && mYAxis.mAxisMaximum >= 0f) {
            Paint zero = new Paint(Paint.ANTI_ALIAS_FLAG);
            zero.setColor(Color.GRAY);
            zero.setStrokeWidth(Utils.convertDpToPixel(1f));
            float y = mTrans.pixelY(0f);
            c.drawLine(v.contentLeft(), y, v.contentRight(), y, zero);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        setupAxisLinePaint();
        float x = isLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /** Each enabled limit line across the content area, with its label at the chosen corner. */
    public void renderLimitLines(Canvas c) {
        ViewPortHandler v = mViewPortHandler;
        for (LimitLine l : mYAxis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            float y = mTrans.pixelY(l.getLimit());
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            Path p = new Path();
            p.moveTo(v.contentLeft(), y);
            p.lineTo(v.contentRight(), y);
            c.drawPath(p, mLimitLinePaint);

            String label = l.getLabel();
            if (label == null || label.isEmpty()) continue;
            mLimitLinePaint.setStyle(Paint.Style.FILL);
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setColor(l.getTextColor());
            mLimitLinePaint.setStrokeWidth(0.5f);
            mLimitLinePaint.setTextSize(l.getTextSize());
            float lineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
            float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
            float yOffset = l.getLineWidth() + lineHeight + l.getYOffset();
            switch (l.getLabelPosition()) {
                case RIGHT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, v.contentRight() - xOffset, y - yOffset + lineHeight, mLimitLinePaint);
                    break;
                case RIGHT_BOTTOM:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, v.contentRight() - xOffset, y + yOffset, mLimitLinePaint);
                    break;
                case LEFT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, v.contentLeft() + xOffset, y - yOffset + lineHeight, mLimitLinePaint);
                    break;
                default:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, v.contentLeft() + xOffset, y + yOffset, mLimitLinePaint);
                    break;
            }
        }
    }
}
