/*
 * Static helpers that style MPAndroidChart line charts: they set up a chart, build line data sets,
 * make dashed limit lines, work out a y-axis range, add a fill under the first data set and clear
 * chart data. They keep no state of their own and change only the chart and data objects passed to
 * them. The range helpers scan every series and extra value for the lowest and highest y. They
 * then pick a step, drop the minimum one step lower (clamped at zero) and set the maximum five
 * steps above it. setChartFillDrawable only acts once data has been set on the chart.
 */
package com.selviro.jwhfat.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;

import java.util.List;

public class ChartUtils {

    /**
     * Holds a y-axis range: its upper and lower bounds and the step between grid lines, as
     * returned by the range helpers below.
     */
    public static class LineValue {
        private float maxValue;
        private float minValue;
        private float gap;

        public float getGap() {
            return gap;
        }

        public void setGap(float gap) {
            this.gap = gap;
        }

        public LineValue(float maxValue, float minValue, float gap) {
            super();
            this.maxValue = maxValue;
            this.minValue = minValue;
            this.gap = gap;
        }

        /**
         * Leaves gap at its default of 0, so callers that need a step must use setGap or the
         * three-argument constructor.
         */
        public LineValue(float maxValue, float minValue) {
            super();
            this.maxValue = maxValue;
            this.minValue = minValue;
        }

        public float getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(float maxValue) {
            this.maxValue = maxValue;
        }

        public float getMinValue() {
            return minValue;
        }

        public void setMinValue(float minValue) {
            this.minValue = minValue;
        }

        @Override
        public String toString() {
            return "LineValue{" +
                    "maxValue=" + maxValue +
                    ", minValue=" + minValue +
                    ", gap=" + gap +
                    '}';
        }
    }

    /**
     * Builds a data set whose text, highlight line, circles and line all use one colour.
     * Color.parseColor throws IllegalArgumentException if hex is not a colour string it can parse.
     * Values are hidden and circles are drawn solid with no hole.
     */
    public static LineDataSet getLineDataSet(List<Entry> yValues, String hex) {
        LineDataSet lDataSets = new LineDataSet(yValues, "体重");
        lDataSets.setValueTextSize(11);
        lDataSets.setValueTextColor(Color.parseColor(hex));
        lDataSets.setDrawHighlightIndicators(true);//设置点击交点后显示高亮线
        lDataSets.setHighlightLineWidth(1);
        lDataSets.setHighLightColor(Color.parseColor(hex));
        lDataSets.setDrawHorizontalHighlightIndicator(false);//隐藏高亮线
        // Makes the vertical highlight line dashed, with 8-pixel dashes, 8-pixel gaps and no phase
        // shift.
        lDataSets.enableDashedHighlightLine(8, 8, 0);
        lDataSets.setDrawValues(false);//隐藏交点处数据值
        lDataSets.setDrawCircleHole(false);
        lDataSets.setCircleRadius(3);
        lDataSets.setCircleColor(Color.parseColor(hex));
        lDataSets.setColor(Color.parseColor(hex));
        lDataSets.setLineWidth(2);

        return lDataSets;
    }


    /**
     * Turns off the description, legend, grid background and borders, and allows dragging but not
     * scaling on either axis. It also starts an 800 ms X and Y entry animation.
     */
    public static void initLineChart(LineChart lineChart) {
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setDragEnabled(true);
        lineChart.setDrawGridBackground(false);//不绘制网格背景
        lineChart.setDrawBorders(false);//不显示图表边框
        lineChart.setScaleXEnabled(false);//禁止缩放
        lineChart.setScaleYEnabled(false);

        // Adds 20 units of extra space on the right and bottom, with none on the left and top.
        lineChart.setExtraOffsets(0, 0, 20, 20);

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        lineChart.animateXY(800, 800, Easing.EaseInOutBack);
    }


    /**
     * Wraps a single fixed-colour data set in LineData and returns it. Values are drawn with
     * hollow circles: a 6-radius ring with a white 3-radius hole. The line is smoothed with
     * horizontal Bezier curves.
     */
    public static LineData initLineDataSet(LineChart lineChart, List<Entry> entries) {
        LineDataSet lDataSets = new LineDataSet(entries, "体重");
        LineData lData = new LineData(lDataSets);

        lDataSets.setValueTextSize(11);
        lDataSets.setValueTextColor(Color.parseColor("#999999"));
        lDataSets.setDrawHighlightIndicators(true);//设置点击交点后显示高亮线
        lDataSets.setHighlightLineWidth(1);
        lDataSets.setHighLightColor(Color.parseColor("#1BC0C0"));
        lDataSets.setDrawHorizontalHighlightIndicator(false);//隐藏高亮线
        lDataSets.setDrawValues(true);//显示交点处数据值
        lDataSets.setDrawCircleHole(true);
        lDataSets.setCircleRadius(6);
        lDataSets.setCircleHoleRadius(3);
        lDataSets.setCircleColor(Color.parseColor("#1BC0C0"));
        lDataSets.setCircleHoleColor(Color.parseColor("#FFFFFFFF"));
        lDataSets.setColor(Color.parseColor("#1BC0C0"));
        lDataSets.setLineWidth(3);
        lDataSets.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//{HORIZONTAL_BEZIER, CUBIC_BEZIER}是线的样式
        // Shows each value with two decimal digits.
        lDataSets.setValueFormatter(new DefaultValueFormatter(2));
        return lData;
    }

    /**
     * Makes an unlabelled dashed limit line at the given y value, with 5-unit dashes and gaps, in
     * a half-transparent colour (alpha 125).
     */
    public static LimitLine getLimitLine(float limit) {
        LimitLine limitLine = new LimitLine(limit, "");
        limitLine.setLineWidth(1f);
        limitLine.setTextSize(15f);
        limitLine.setTextColor(Color.argb(125, 241, 65, 91));
        limitLine.setTextSize(12f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine.enableDashedLine(5, 5, 0);
        limitLine.setLineColor(Color.argb(125, 241, 65, 91));
        return limitLine;
    }

    /**
     * Example: the values run from 60 to 66. The gap is 2, and the method returns min 58, max 68
     * and gap 2. If the values only span 60 to 61, the gap is 0.5, the min is 59 and the max is
     * 61.5.
     */
    public static ChartUtils.LineValue getLineMaxAndMinVaule(List<Entry> months, List<Entry> monthGoals, float... monthPoints) {
        // Starting at 0 means the result's maximum is never below 0, even when every value is
        // negative.
        float maxValue = 0;
        for (Entry v : months) {
            if (v.getY() > maxValue) {
                maxValue = v.getY();
            }
        }

        for (Entry vaule : monthGoals) {
            if (vaule.getY() > maxValue) {
                maxValue = vaule.getY();
            }
        }
        for (float goal : monthPoints) {
            if (goal > maxValue) {
                maxValue = goal;
            }
        }

        // Any value below 99999 replaces this start. If no values are passed at all, the minimum
        // stays 99999.
        float minValue = 99999;
        for (Entry value : months) {
            if (value.getY() < minValue) {
                minValue = value.getY();
            }
        }
        for (Entry value : monthGoals) {
            if (value.getY() < minValue) {
                minValue = value.getY();
            }
        }

        for (float goal : monthPoints) {
            if (goal < minValue) {
                minValue = goal;
            }
        }

        // The step aims for about three intervals over the data span. Spans up to 1.5 get a 0.5
        // step, and larger spans round a third of the span up to a whole number. For example, a
        // third of 0.6 becomes a step of 1.
        float gap = 1;
        // The division is done in float and only then widened to double.
        double v = (maxValue - minValue) / 3.0f;
        if (v <= 0.5) {
            gap = 0.5f;
        } else if (v > 0.5) {
            gap = (float) Math.ceil(v);
        }
        // Floors one step below the lowest value so the line does not touch the bottom, and clamps
        // at 0 so the axis never starts negative.
        float tmpMin = (float) Math.floor(minValue - gap);
        minValue = tmpMin < 0 ? 0 : tmpMin;
        return new ChartUtils.LineValue(5 * gap + minValue, minValue, gap);

    }

    public static ChartUtils.LineValue getLineMaxAndMinVauleNew(List<Entry> months, List<Entry> monthGoals, float... monthPoints) {
        float maxValue = 0;
        for (Entry v : months) {
            if (v.getY() > maxValue) {
                maxValue = v.getY();
            }
        }

        for (Entry vaule : monthGoals) {
            if (vaule.getY() > maxValue) {
                maxValue = vaule.getY();
            }
        }
        for (float goal : monthPoints) {
            if (goal > maxValue) {
                maxValue = goal;
            }
        }

        float minValue = 99999;
        for (Entry value : months) {
            if (value.getY() < minValue) {
                minValue = value.getY();
            }
        }
        for (Entry value : monthGoals) {
            if (value.getY() < minValue) {
                minValue = value.getY();
            }
        }

        for (float goal : monthPoints) {
            if (goal < minValue) {
                minValue = goal;
            }
        }

        // Same range as above, except that a zero minimum with a positive maximum is replaced by a
        // window from six below to two above the maximum. Example: values of 0 and 70 become 64
        // and 72. That gives a gap of 3 and returns min 61, max 76.
        if (minValue == 0 && maxValue > 0) {
            minValue = maxValue - 6;
            maxValue = maxValue + 2;
        }

        float gap = 1;
        double v = (maxValue - minValue) / 3.0f;
        if (v <= 0.5) {
            gap = 0.5f;
        } else if (v > 0.5) {
            gap = (float) Math.ceil(v);
        }
        float tmpMin = (float) Math.floor(minValue - gap);
        minValue = tmpMin < 0 ? 0 : tmpMin;
        return new ChartUtils.LineValue(5 * gap + minValue, minValue, gap);

    }

    /**
     * Only the first data set gets the fill. The cast throws if that set is not a LineDataSet, and
     * nothing happens when the chart has no data yet. invalidate() redraws the chart so the fill
     * shows at once.
     */
    public static void setChartFillDrawable(Drawable drawable, LineChart mChart) {

        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            mChart.invalidate();
        }
    }

    /**
     * Clears the values and the chart only when line data exists, but always notifies the chart
     * that its data changed.
     */
    public static void clearChartData(LineChart mLineChart) {
        if (mLineChart.getLineData() != null) {
            mLineChart.getLineData().clearValues();
            mLineChart.clear();
        }
        mLineChart.notifyDataSetChanged();
    }
}
