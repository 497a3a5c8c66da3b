/*
 * Draws x-axis labels like the standard renderer, but colours each one from a list indexed by the
 * label's x value. For each label, x positions are filled into an interleaved x/y array and turned
 * into pixels. Any label inside the horizontal viewport is then formatted, given its colour and
 * drawn. Optional nudges keep the first and last labels from being clipped.
 */
package com.selviro.jwhfat.utils;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Collections;
import java.util.List;

public class ColoredLabelXAxisRenderer extends XAxisRenderer {

    /**
     * Empty by default, so the three-argument constructor makes every label use the axis text
     * colour.
     */
    List<Integer> labelColors = Collections.emptyList();

    public ColoredLabelXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public ColoredLabelXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, List<Integer> labelColors) {
        super(viewPortHandler, xAxis, trans);
        this.labelColors = labelColors;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        // Holds x and y pairs for the pixel transform, but only the even (x) slots are filled.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {

                ValueFormatter valueFormatter = mXAxis.getValueFormatter();
                // Text and colour come from the uncentered entry even when centering moved the
                // position.
                String label = valueFormatter.getFormattedValue(mXAxis.mEntries[i/2], mXAxis);
                // The x value is truncated to an int, so 2.7 picks colour index 2, and anything
                // between -1 and 1 picks index 0.
                int labelColor = getColorForXValue((int) mXAxis.mEntries[i/2]);

                // The label paint is shared, so its colour is set before every label, including
                // labels that fall back to the default.
                mAxisLabelPaint.setColor(labelColor);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // Only the last label (when there are several) is pulled left by half its
                    // width. This happens only if the label is wider than twice the right offset
                    // and would run past the chart's width. The first label is always pushed right
                    // by half its width.
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                    } else if (i == 0) {

                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        x += width / 2;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    /**
     * Falls back to the axis text colour for indexes outside the colour list, so a short or empty
     * list never throws.
     */
    private int getColorForXValue(int xValue) {
        if(xValue>=labelColors.size()){
            return mXAxis.getTextColor();
        }else if(xValue<0){
            return mXAxis.getTextColor();
        }
        return labelColors.get(xValue);
    }
}
