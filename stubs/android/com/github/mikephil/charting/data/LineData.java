/* Stand-in for MPAndroidChart's LineData (library not served): the line data sets of a LineChart. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super();
    }

    public LineData(LineDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }
}
