/* Stand-in for MPAndroidChart's RadarDataSet (library not served): the look of one radar polygon. */
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> {

    private boolean mDrawHighlightCircleEnabled = false;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) { mDrawHighlightCircleEnabled = enabled; }
    public boolean isDrawHighlightCircleEnabled() { return mDrawHighlightCircleEnabled; }
}
