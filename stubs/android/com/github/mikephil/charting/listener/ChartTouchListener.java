/* Stand-in for MPAndroidChart's ChartTouchListener (library not served): the gesture kinds that charts
 * report to an OnChartGestureListener (the touch handling itself lives in BarLineChartBase). */
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
