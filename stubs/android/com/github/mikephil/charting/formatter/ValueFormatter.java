/* Stand-in for MPAndroidChart 3.1's ValueFormatter (library not served): turns axis and point values into label text. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Axis labels; by default the same text as {@link #getFormattedValue(float)}. */
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
